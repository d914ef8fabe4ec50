/*
 * Binds a ResultItem to a global search result row. executeBindings writes the user name and
 * position into tvName and attaches root, email and phone click listeners, each of which is set
 * only when the item and its matching callback are both non-null. The other four views receive
 * nothing from this binding. Dirty bits follow the same scheme as the other item bindings: setItem
 * ORs in 0x1, invalidateAll sets 0x2, and executeBindings clears everything before it applies the
 * current item.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.BR;
import com.zalmera.kolonbase.R;

public class ItemCommonSearchResultGlobalBindingImpl extends ItemCommonSearchResultGlobalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 match, in order, the casts passed to the parent constructor: result name,
        // profile, name, department, email and phone.
        sViewsWithIds.put(R.id.tv_search_result_name, 1);
        sViewsWithIds.put(R.id.iv_profile, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_dept, 4);
        sViewsWithIds.put(R.id.iv_email, 5);
        sViewsWithIds.put(R.id.iv_phone, 6);
    }

    public ItemCommonSearchResultGlobalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommonSearchResultGlobalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any 0x1 left by setItem, but the flags stay nonzero, so a rebind is
                // still pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Forwards only BR.item; the cast requires a ResultItem or null.
        if (BR.item == variableId) {
            setItem((com.zalmera.kolonbase.ui.employee.model.ResultItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.zalmera.kolonbase.ui.employee.model.ResultItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, flags of 0 after a bind become 0x1, which makes hasPendingBindings
            // return true until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Captured in a final local so that the three lambdas all refer to the item from this
        // bind.
        final com.zalmera.kolonbase.ui.employee.model.ResultItem item = mItem;
        // Joins the user name and the position name with one space; for example, "Alex" and "Lead"
        // give "Alex Lead". A null item clears the text.
        this.tvName.setText(item == null ? null : item.getUserName() + " " + item.getPositionName());
        // Each listener is removed when either the item or its callback is null, so a row with no
        // callback does not respond to clicks on that view.
        getRoot().setOnClickListener(item == null || item.getOnClickItem() == null ? null : v -> item.getOnClickItem().invoke(item));
        this.ivEmail.setOnClickListener(item == null || item.getOnClickEmail() == null ? null : v -> item.getOnClickEmail().invoke(item));
        this.ivPhone.setOnClickListener(item == null || item.getOnClickPhone() == null ? null : v -> item.getOnClickPhone().invoke(item));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
