/*
 * Maps the fragment_search_employee_global tree onto its typed fields and drives two included
 * bindings, the toolbar and the search bar. It has no variables of its own, so a pass clears its
 * flag and then runs each child's pending bindings, toolbar first. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all handle this object and then both
 * children in that same order.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.BR;
import com.zalmera.kolonbase.R;

public class FragmentSearchEmployeeGlobalBindingImpl extends FragmentSearchEmployeeGlobalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, and 1 and 2 are the toolbar and search-bar includes inside the
        // root, matched by position across the three parallel arrays. Slots 3 to 5 hold the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar", "layout_search_keyword_input"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar, R.layout.layout_search_keyword_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_recent_keyword_list, 3);
        sViewsWithIds.put(R.id.rv_keyword_list, 4);
        sViewsWithIds.put(R.id.rv_search_result_all, 5);
    }

    public FragmentSearchEmployeeGlobalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed here must match the IncludedLayouts size, or the include and id slots would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchEmployeeGlobalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalmera.kolonbase.databinding.LayoutToolbarBinding) bindings[1]
            , (com.zalmera.kolonbase.databinding.LayoutSearchKeywordInputBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Both children record this binding as their container, so a rebind request from either
        // one goes through this binding.
        setContainedBinding(this.lyToolbar);
        setContainedBinding(this.lySearchBar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because a pass always runs both children anyway.
                mDirtyFlags = 0x1L;
        }
        lyToolbar.invalidateAll();
        // Both children are dirtied, so a full refresh reaches every included view.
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
        // Checks the toolbar and then the search bar, stopping at the first one with pending work.
        if (lyToolbar.hasPendingBindings()) {
            return true;
        }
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
        lyToolbar.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        lySearchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so a request made during the pass stays
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyToolbar);
        // The search bar's pass runs after the toolbar's, matching the order used elsewhere in
        // this class.
        executeBindingsOn(lySearchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
