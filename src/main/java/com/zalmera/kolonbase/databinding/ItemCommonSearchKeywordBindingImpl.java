/*
 * Binds a KeywordItem to a search keyword row: executeBindings puts the keyword text into
 * tvKeyword and wires root and delete-icon clicks to the item's own callbacks. Two dirty bits are
 * used: setItem ORs in 0x1, and invalidateAll overwrites the flags with 0x2. Both setItem and
 * invalidateAll request a rebind, and executeBindings clears all bits and then applies the current
 * item, whichever bit was set. setVariable is the generic entry that forwards only BR.item to
 * setItem.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.BR;
import com.zalmera.kolonbase.R;

public class ItemCommonSearchKeywordBindingImpl extends ItemCommonSearchKeywordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 becomes tvKeyword and slot 2 becomes ivDelete in the private constructor below.
        sViewsWithIds.put(R.id.tv_keyword, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }

    public ItemCommonSearchKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0, then the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommonSearchKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; for example, flags of 0x1 left by setItem become 0x2,
                // which is still nonzero and so still pending.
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
        // Only BR.item is accepted; the value is cast to KeywordItem, so a different type fails
        // here.
        if (BR.item == variableId) {
            setItem((com.zalmera.kolonbase.ui.employee.model.KeywordItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.zalmera.kolonbase.ui.employee.model.KeywordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Starting from 0x2 after construction, this yields 0x3; executeBindings resets the
            // flags to 0 either way.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the item variable changed before the rebind
        // happens.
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
        // Read into a final local so that both lambdas capture the item present at this bind
        // rather than a later value of mItem.
        final com.zalmera.kolonbase.ui.employee.model.KeywordItem item = mItem;
        this.tvKeyword.setText(item == null ? null : item.getKeyword());
        // Root and delete-icon clicks each pass the bound item to its own callback; with a null
        // item both listeners are removed.
        getRoot().setOnClickListener(item == null ? null : v -> item.getOnClickItem().invoke(item));
        this.ivDelete.setOnClickListener(item == null ? null : v -> item.getOnClickDelete().invoke(item));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
