/*
 * Connects a four-text-view dialog layout to a CommonTitleDialogData object. The setter stores the
 * object and marks it dirty, and the base class later runs executeBindings, which copies the
 * title, description, OK and close texts into the views. A null title or close text hides that
 * view, and a null data object leaves every view as it was. One lock-guarded long holds the dirty
 * state; the setter, invalidateAll, hasPendingBindings and executeBindings all read or write it.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.BR;
import com.zalmera.kolonbase.R;

public class FragmentCommonNoTitleDialogBindingImpl extends FragmentCommonNoTitleDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 holds the root, so the four
        // text views take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
    }

    public FragmentCommonNoTitleDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5: the root plus the four
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommonNoTitleDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Java runs the all-ones field initializer once super returns and before this call, so
        // invalidateAll replaces that value with 0x2. While no data is set, the first pass changes
        // no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. executeBindings does not test individual
                // bits, so 0x2 here and 0x1 from the setter lead to the same full pass.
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
        // Returns true only for the noTitleDialogData id. The cast throws ClassCastException if
        // the object is not a CommonTitleDialogData.
        if (BR.noTitleDialogData == variableId) {
            setNoTitleDialogData((com.zalmera.kolonbase.ui.dialog.CommonTitleDialogData) variable);
            return true;
        }
        return false;
    }

    public void setNoTitleDialogData(@Nullable com.zalmera.kolonbase.ui.dialog.CommonTitleDialogData NoTitleDialogData) {
        this.mNoTitleDialogData = NoTitleDialogData;
        synchronized(this) {
            // This uses the same lock that hasPendingBindings and executeBindings take, so the bit
            // is never set halfway through a clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noTitleDialogData);
        // requestRebind asks the base class to schedule executeBindings rather than running it
        // here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so nothing is observed and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the data is read. A setter call during this pass
            // therefore leaves its bit set for a later pass.
            mDirtyFlags = 0;
        }
        com.zalmera.kolonbase.ui.dialog.CommonTitleDialogData data = mNoTitleDialogData;
        // With null data, the views keep whatever text and visibility they already had.
        if (data != null) {
            this.tvTitle.setText(data.getTitleText());
            // For example, a null title text gives GONE, so the title takes no space, while any
            // non-null title gives VISIBLE.
            this.tvTitle.setVisibility(data.getTitleText() == null ? View.GONE : View.VISIBLE);
            this.tvDesc.setText(data.getDescText());
            this.tvOk.setText(data.getOkText());
            this.tvClose.setText(data.getCloseText());
            // The close view follows the same rule that null hides it. The description and OK
            // texts are set but never hidden.
            this.tvClose.setVisibility(data.getCloseText() == null ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
