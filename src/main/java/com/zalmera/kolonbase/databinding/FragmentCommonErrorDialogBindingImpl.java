/*
 * Shows the error text of a CommonErrorDialogData in a dialog layout through data binding.
 * mapBindings fills a 3-slot array whose slots 1 and 2 become tvDesc and tvOk. setErrorDialogData
 * stores the data, sets a dirty bit and requests a rebind. executeBindings then copies
 * getErrorText() into tvDesc. setVariable accepts only BR.errorDialogData, and tvOk gets no
 * binding here.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.BR;
import com.zalmera.kolonbase.R;

public class FragmentCommonErrorDialogBindingImpl extends FragmentCommonErrorDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is tv_desc and slot 2 is tv_ok; these must match the cast order in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
    }

    public FragmentCommonErrorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommonErrorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 here and 0x1 from the setter both just mean a rebind is pending, because
                // executeBindings refreshes everything.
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
        // Any other id returns false. An object that is not a CommonErrorDialogData fails the
        // cast.
        if (BR.errorDialogData == variableId) {
            setErrorDialogData((com.zalmera.kolonbase.ui.error.CommonErrorDialogData) variable);
            return true;
        }
        return false;
    }

    public void setErrorDialogData(@Nullable com.zalmera.kolonbase.ui.error.CommonErrorDialogData ErrorDialogData) {
        this.mErrorDialogData = ErrorDialogData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules the rebind that updates tvDesc.
        notifyPropertyChanged(BR.errorDialogData);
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
        com.zalmera.kolonbase.ui.error.CommonErrorDialogData data = mErrorDialogData;
        // Null data sets null text, which clears tvDesc. The text is read once per rebind and
        // onFieldChange tracks nothing, so a later change inside the same data object shows only
        // after another setErrorDialogData or invalidateAll call.
        this.tvDesc.setText(data == null ? null : data.getErrorText());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
