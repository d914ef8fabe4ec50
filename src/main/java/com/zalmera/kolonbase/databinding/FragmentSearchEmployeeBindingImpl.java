/*
 * Maps the fragment_search_employee tree onto its typed fields and ties the included search-bar
 * binding into this binding's lifecycle. It has no variables or observed fields, so a pass only
 * clears the single dirty flag and then runs the search bar's pending bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this object first and then
 * pass the call to lySearchBar.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.BR;
import com.zalmera.kolonbase.R;

public class FragmentSearchEmployeeBindingImpl extends FragmentSearchEmployeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the layout_search_keyword_input include found inside the
        // root, and 2 to 8 are the id-tagged views in the same order as the constructor
        // parameters.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_search_keyword_input"},
            new int[] {1},
            new int[] {R.layout.layout_search_keyword_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_recent_keyword_list, 2);
        sViewsWithIds.put(R.id.tv_recent_keyword, 3);
        sViewsWithIds.put(R.id.tv_delete_all, 4);
        sViewsWithIds.put(R.id.rv_keyword_list, 5);
        sViewsWithIds.put(R.id.ly_search_result, 6);
        sViewsWithIds.put(R.id.tv_search_result, 7);
        sViewsWithIds.put(R.id.rv_search_result, 8);
    }

    public FragmentSearchEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed here must equal the IncludedLayouts size above. A larger slot index would
        // not fit in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalmera.kolonbase.databinding.LayoutSearchKeywordInputBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Makes this binding the container of the search bar, so the search bar's rebind requests
        // go through this binding.
        setContainedBinding(this.lySearchBar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used here, so any nonzero value means a full pass.
                mDirtyFlags = 0x1L;
        }
        // Dirties the search bar as well, so both refresh together in the next pass.
        lySearchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending for this binding too.
        if (lySearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is declined.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the search bar the same lifecycle owner as this binding.
        lySearchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's flag before running the child, so a new request made during
            // the pass stays pending.
            mDirtyFlags = 0;
        }
        // Runs the search bar's own pending pass from inside this one.
        executeBindingsOn(lySearchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
