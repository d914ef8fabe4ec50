/*
 * Connects the fragment_baselogin_common_dialog layout to a BaseLoginCommonDialogViewModel through
 * data binding. The static id table and mapBindings fill an 8-slot array whose slots 1 to 7 become
 * typed fields. setCommonDialogViewModel stores the model, marks it dirty and requests a rebind.
 * executeBindings then points the close button at that model's onCloseClick. setVariable routes
 * only BR.commonDialogViewModel to the setter, and all of these methods use mDirtyFlags under the
 * object's lock.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.BR;
import com.zalmera.kolonbase.R;

public class FragmentBaseloginCommonDialogBindingImpl extends FragmentBaseloginCommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must equal the cast positions in the private constructor; slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_country_keyword, 2);
        sViewsWithIds.put(R.id.iv_delete_keyword, 3);
        sViewsWithIds.put(R.id.iv_go_search, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.cl_result_no_data, 6);
        sViewsWithIds.put(R.id.tv_close, 7);
    }

    public FragmentBaseloginCommonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBaseloginCommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; each cast must match the view type at its slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces one full binding pass after construction, so the listener state is set even
        // before any model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 while the setter uses 0x1. executeBindings does not check which bit
                // is set, so either one causes a full rebind.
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
        // Only this id is accepted. An object of another type fails the cast with a
        // ClassCastException, and any other id returns false.
        if (BR.commonDialogViewModel == variableId) {
            setCommonDialogViewModel((com.zalmera.kolonbase.ui.login.model.BaseLoginCommonDialogViewModel) variable);
            return true;
        }
        return false;
    }

    public void setCommonDialogViewModel(@Nullable com.zalmera.kolonbase.ui.login.model.BaseLoginCommonDialogViewModel CommonDialogViewModel) {
        this.mCommonDialogViewModel = CommonDialogViewModel;
        synchronized(this) {
            // Sets the bit under the lock, so a concurrent executeBindings either sees it or runs
            // after it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the binding's own property observers first, then schedules the rebind that
        // applies the new model.
        notifyPropertyChanged(BR.commonDialogViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before reading the model, so a setter call during this pass is not
            // lost.
            mDirtyFlags = 0;
        }
        // Copied to a final local, so the lambda captures the model present at this rebind, not
        // one set later.
        final com.zalmera.kolonbase.ui.login.model.BaseLoginCommonDialogViewModel viewModel = mCommonDialogViewModel;
        // With no model, the click listener is removed; otherwise a click calls onCloseClick on
        // that model. tvClose is the only view this binding updates.
        this.tvClose.setOnClickListener(viewModel == null ? null : v -> viewModel.onCloseClick());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
