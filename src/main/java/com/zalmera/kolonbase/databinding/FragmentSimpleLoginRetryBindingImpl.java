/*
 * Finds the eight id-tagged views of fragment_simple_login_retry and hands them to the base
 * class's fields. There are no included layouts, variables or observed fields, so its binding pass
 * only clears the dirty flag. The constructor maps the views, tags the root and queues that first
 * empty pass.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.BR;
import com.zalmera.kolonbase.R;

public class FragmentSimpleLoginRetryBindingImpl extends FragmentSimpleLoginRetryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means this layout has no included child bindings to create.
        sIncludes = null;
        // Each id maps to a slot from 1 to 8; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_simple_login_title, 1);
        sViewsWithIds.put(R.id.tv_simple_login_status, 2);
        sViewsWithIds.put(R.id.tv_simple_login_status2, 3);
        sViewsWithIds.put(R.id.tv_simple_bio_setting, 4);
        sViewsWithIds.put(R.id.btn_simple_login_ok, 5);
        sViewsWithIds.put(R.id.tv_simple_login_setting, 6);
        sViewsWithIds.put(R.id.cl_simple_login_setting_tip, 7);
        sViewsWithIds.put(R.id.btn_simple_bio_ok, 8);
    }

    public FragmentSimpleLoginRetryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are the root plus the eight views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleLoginRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones field initializer has run by this point, and invalidateAll replaces it with
        // 0x1 before queuing a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit used, and any nonzero value makes hasPendingBindings report
                // true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is declined with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. hasPendingBindings then stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
