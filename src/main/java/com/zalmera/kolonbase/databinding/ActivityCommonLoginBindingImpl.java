/*
 * Builds the concrete binding for activity_common_login. The static block assigns array slots to
 * 18 view ids, mapBindings fills a 19-element array from the root's tree, and the private
 * constructor casts each slot to the parent's field types. No variables or observable fields are
 * bound, so executeBindings only clears mDirtyFlags. The constructor marks the binding dirty
 * through invalidateAll, and hasPendingBindings reports true until executeBindings clears the
 * flag. mDirtyFlags is only touched under synchronized(this).
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmera.kolonbase.R;

public class ActivityCommonLoginBindingImpl extends ActivityCommonLoginBinding {

    /**
     * The value is null because the layout includes no other layouts, so no nested bindings are
     * mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 18 while slot 0 holds the root, giving the array size of 19
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_layout, 1);
        sViewsWithIds.put(R.id.iv_title_back, 2);
        sViewsWithIds.put(R.id.iv_app_logo, 3);
        sViewsWithIds.put(R.id.ll_commonlogin_left_layout, 4);
        sViewsWithIds.put(R.id.ll_commonlogin_right_layout, 5);
        sViewsWithIds.put(R.id.cl_commonlogin_center_layout, 6);
        sViewsWithIds.put(R.id.et_common_id, 7);
        sViewsWithIds.put(R.id.iv_common_clear_id, 8);
        sViewsWithIds.put(R.id.et_common_password, 9);
        sViewsWithIds.put(R.id.iv_common_clear_password, 10);
        sViewsWithIds.put(R.id.iv_common_show_password, 11);
        sViewsWithIds.put(R.id.tv_common_login_fail, 12);
        sViewsWithIds.put(R.id.bt_common_login, 13);
        sViewsWithIds.put(R.id.tv_simple_login_account_change, 14);
        sViewsWithIds.put(R.id.tv_simple_login_kolontalk_alert, 15);
        sViewsWithIds.put(R.id.tv_simple_login_kolontalk_alert_main, 16);
        sViewsWithIds.put(R.id.tv_simple_login_kolontalk_alert_tag, 17);
        sViewsWithIds.put(R.id.pb_loading, 18);
    }

    public ActivityCommonLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings does the tree walk, and the private constructor receives the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCommonLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot numbers: btCommonLogin is
        // cast from slot 13 as a TextView, and scrollView from slot 0 as a NestedScrollView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the plain tag on the root scroll view; setRootTag then records this binding on
        // the root so the view can lead back to it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the binding counts as pending from
        // construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it replaces the all-ones start value.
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
     * The layout has no variables: the id and value are ignored, and true is returned for any
     * input.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to rebind, so any change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
