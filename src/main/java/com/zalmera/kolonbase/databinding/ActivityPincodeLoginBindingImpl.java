/*
 * Binds the PIN-code login layout's views for data binding. The static table gives each view id a
 * slot, mapBindings fills a 41-slot array from the inflated root, and the constructor passes slots
 * 1 to 40 to the superclass, in order, as typed fields. The layout has no variables, so
 * setVariable refuses every id and executeBindings only clears the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's own lock.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.BR;
import com.zalmera.kolonbase.R;

public class ActivityPincodeLoginBindingImpl extends ActivityPincodeLoginBinding {

    /**
     * Null because this binding tracks no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. Each
        // number must match the cast position in the private constructor, or a view lands in the
        // wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_numberkey_0, 1);
        sViewsWithIds.put(R.id.cl_numberkey_1, 2);
        sViewsWithIds.put(R.id.cl_numberkey_2, 3);
        sViewsWithIds.put(R.id.cl_numberkey_3, 4);
        sViewsWithIds.put(R.id.cl_numberkey_4, 5);
        sViewsWithIds.put(R.id.cl_numberkey_5, 6);
        sViewsWithIds.put(R.id.cl_numberkey_6, 7);
        sViewsWithIds.put(R.id.cl_numberkey_7, 8);
        sViewsWithIds.put(R.id.cl_numberkey_8, 9);
        sViewsWithIds.put(R.id.cl_numberkey_9, 10);
        sViewsWithIds.put(R.id.cl_pin_num_center_layout, 11);
        sViewsWithIds.put(R.id.cl_title_layout, 12);
        sViewsWithIds.put(R.id.iv_passwd_1, 13);
        sViewsWithIds.put(R.id.iv_passwd_2, 14);
        sViewsWithIds.put(R.id.iv_passwd_3, 15);
        sViewsWithIds.put(R.id.iv_passwd_4, 16);
        sViewsWithIds.put(R.id.iv_passwd_5, 17);
        sViewsWithIds.put(R.id.iv_passwd_6, 18);
        sViewsWithIds.put(R.id.iv_title_back, 19);
        sViewsWithIds.put(R.id.ll_number_key_layout, 20);
        sViewsWithIds.put(R.id.ll_passwd_input_layout, 21);
        sViewsWithIds.put(R.id.ll_pin_num_bottom_layout, 22);
        sViewsWithIds.put(R.id.ll_pin_num_left_layout, 23);
        sViewsWithIds.put(R.id.ll_pin_num_right_layout, 24);
        sViewsWithIds.put(R.id.pb_loading, 25);
        sViewsWithIds.put(R.id.tv_numberkey_0, 26);
        sViewsWithIds.put(R.id.tv_numberkey_1, 27);
        sViewsWithIds.put(R.id.tv_numberkey_2, 28);
        sViewsWithIds.put(R.id.tv_numberkey_3, 29);
        sViewsWithIds.put(R.id.tv_numberkey_4, 30);
        sViewsWithIds.put(R.id.tv_numberkey_5, 31);
        sViewsWithIds.put(R.id.tv_numberkey_6, 32);
        sViewsWithIds.put(R.id.tv_numberkey_7, 33);
        sViewsWithIds.put(R.id.tv_numberkey_8, 34);
        sViewsWithIds.put(R.id.tv_numberkey_9, 35);
        sViewsWithIds.put(R.id.tv_numberkey_clear, 36);
        sViewsWithIds.put(R.id.tv_numberkey_del, 37);
        sViewsWithIds.put(R.id.tv_pincode_input_info, 38);
        sViewsWithIds.put(R.id.tv_pincode_login_title, 39);
        sViewsWithIds.put(R.id.tv_simple_login_cancel, 40);
    }

    public ActivityPincodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Java allows no work before a this or super call, so mapBindings runs as an argument
        // here. The count of 41 is the root slot plus the 40 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityPincodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields. The casts follow slot order, so for example slot 37
        // must be an ImageView and the other slots of their cast types, or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty right after construction, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
