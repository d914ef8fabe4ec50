/*
 * Binds a ChartItem to a department row in the employee chart: executeBindings shows the item's
 * title in tvTitle and makes a root click call the item's onClick with the item itself. setItem
 * ORs in dirty bit 0x1, and invalidateAll resets the flags to 0x2. Both calls request a rebind,
 * and executeBindings clears the flags and then applies the current mItem regardless of which bit
 * was set.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.BR;
import com.zalmera.kolonbase.R;

public class ItemEmployeeChartDeptBindingImpl extends ItemEmployeeChartDeptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The only id-bearing view; slot 1 becomes tvTitle in the private constructor.
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    public ItemEmployeeChartDeptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmployeeChartDeptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 so that the first rebind applies whatever item is present,
        // including null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, but any nonzero value is enough for
                // hasPendingBindings to report pending work.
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
        // Only BR.item is handled; any other id returns false so the caller knows it was not
        // applied.
        if (BR.item == variableId) {
            setItem((com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, 0x2 after construction becomes 0x3; executeBindings clears both bits
            // together.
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
        // The final local fixes the item that the click lambda passes to its callback.
        final com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem item = mItem;
        this.tvTitle.setText(item == null ? null : item.getTitle());
        // Without an item or an onClick callback, the root gets no listener, so a previously set
        // listener is cleared on rebind.
        getRoot().setOnClickListener(item == null || item.getOnClick() == null ? null : v -> item.getOnClick().invoke(item));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
