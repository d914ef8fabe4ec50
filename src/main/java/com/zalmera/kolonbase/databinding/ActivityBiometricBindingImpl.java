/*
 * Builds the concrete binding for activity_biometric. A static table gives each view with an id a
 * slot number, mapBindings walks the root's tree to fill a 13-element array, and the private
 * constructor casts those slots into the parent's fields. The layout binds no variables, so
 * mDirtyFlags is the only state: construction marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmera.kolonbase.R;

public class ActivityBiometricBindingImpl extends ActivityBiometricBinding {

    /**
     * The value is null because the layout has no included layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1 through 12; slot 0 is kept for the root view, which is
        // why the array size passed to mapBindings is 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_biometric_bg, 1);
        sViewsWithIds.put(R.id.tv_simple_login_title, 2);
        sViewsWithIds.put(R.id.tv_simple_login_status, 3);
        sViewsWithIds.put(R.id.tv_simple_login_status2, 4);
        sViewsWithIds.put(R.id.tv_simple_bio_setting, 5);
        sViewsWithIds.put(R.id.btn_simple_login_ok, 6);
        sViewsWithIds.put(R.id.tv_simple_login_setting, 7);
        sViewsWithIds.put(R.id.cl_simple_login_setting_tip, 8);
        sViewsWithIds.put(R.id.cl_simple_login_setting_tip2, 9);
        sViewsWithIds.put(R.id.tv_simple_login_setting_tip, 10);
        sViewsWithIds.put(R.id.btn_simple_bio_ok, 11);
        sViewsWithIds.put(R.id.pb_loading, 12);
    }

    public ActivityBiometricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled view array, and this constructor only forwards it so that
        // the private constructor can cast the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBiometricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot numbers: for
        // example btnSimpleBioOk comes from slot 11 and the root clBiometricParentLayout from slot
        // 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the plain tag of the root view; setRootTag then records this binding on the root
        // so it can be looked up from the view.
        this.clBiometricParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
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

    /**
     * The layout declares no variables, so every id and value is ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
