/*
 * Concrete binding for activity_user_auth that locates every view once and has no expressions to
 * evaluate. The public constructor lets mapBindings walk the inflated tree and fill a 48-slot
 * array, using the static id table to put each view with an id into its slot. The private
 * constructor then casts those slots into the superclass's field order and keeps slot 0, the root,
 * for itself. All rebinding state is the single mDirtyFlags long, read and written under
 * synchronized(this): invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it without touching any view.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.R;

public class ActivityUserAuthBindingImpl extends ActivityUserAuthBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slot numbers must agree
        // with the casts in the private constructor: R.id.cb_auto_save goes to slot 39, and
        // bindings[39] is cast to CheckBox and passed as the first field argument, cbAutoSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_layout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.cl_login_step_layout, 4);
        sViewsWithIds.put(R.id.tv_user_auth_type1, 5);
        sViewsWithIds.put(R.id.iv_auth_step_center, 6);
        sViewsWithIds.put(R.id.tv_user_auth_type2, 7);
        sViewsWithIds.put(R.id.tv_auth_step_title, 8);
        sViewsWithIds.put(R.id.cl_user_auth, 9);
        sViewsWithIds.put(R.id.ll_user_auth_left_layout, 10);
        sViewsWithIds.put(R.id.cl_user_auth_step_1, 11);
        sViewsWithIds.put(R.id.tv_user_auth_step_1_tip, 12);
        sViewsWithIds.put(R.id.tv_phone_num, 13);
        sViewsWithIds.put(R.id.tv_country_code, 14);
        sViewsWithIds.put(R.id.et_user_phone_num, 15);
        sViewsWithIds.put(R.id.tv_auth_num_send, 16);
        sViewsWithIds.put(R.id.tv_user_auth_send_notice, 17);
        sViewsWithIds.put(R.id.ll_user_temp_auth_request, 18);
        sViewsWithIds.put(R.id.cl_user_auth_step_2, 19);
        sViewsWithIds.put(R.id.tv_user_auth_num, 20);
        sViewsWithIds.put(R.id.et_user_auth_num, 21);
        sViewsWithIds.put(R.id.tv_auth_time_count, 22);
        sViewsWithIds.put(R.id.tv_auth_num_check, 23);
        sViewsWithIds.put(R.id.ll_user_auth_right_layout, 24);
        sViewsWithIds.put(R.id.cl_user_login_setting, 25);
        sViewsWithIds.put(R.id.tv_user_login_setting_tip, 26);
        sViewsWithIds.put(R.id.iv_setting_top_line, 27);
        sViewsWithIds.put(R.id.cl_finger_check, 28);
        sViewsWithIds.put(R.id.rb_finger_check, 29);
        sViewsWithIds.put(R.id.cl_pin_check, 30);
        sViewsWithIds.put(R.id.rb_pin_check, 31);
        sViewsWithIds.put(R.id.cl_default_check, 32);
        sViewsWithIds.put(R.id.ll_default_check_text_area, 33);
        sViewsWithIds.put(R.id.tv_default_login_text, 34);
        sViewsWithIds.put(R.id.tv_default_login_tip, 35);
        sViewsWithIds.put(R.id.rb_default_check, 36);
        sViewsWithIds.put(R.id.ll_default_login_checkbox_layout, 37);
        sViewsWithIds.put(R.id.ll_auto_login, 38);
        sViewsWithIds.put(R.id.cb_auto_save, 39);
        sViewsWithIds.put(R.id.tv_auto_save, 40);
        sViewsWithIds.put(R.id.ll_id_save, 41);
        sViewsWithIds.put(R.id.cb_id_save, 42);
        sViewsWithIds.put(R.id.tv_id_save, 43);
        sViewsWithIds.put(R.id.iv_bottom_line, 44);
        sViewsWithIds.put(R.id.tv_simple_login_setting_info, 45);
        sViewsWithIds.put(R.id.tv_auth_next_step, 46);
        sViewsWithIds.put(R.id.pb_loading, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 48 slots: the root in slot 0 plus the 47 ids of the table in slots 1 to 47. An id added to
     * the table without raising this count gets no slot.
     */
    public ActivityUserAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. Each cast picks the
        // slot for its parameter, following the superclass's parameter order rather than slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the root view; it is kept here because no public field covers it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root; setRootTag then stores this
        // binding on the root, so a later lookup on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the whole-layout bit. The field starts at all ones, so the
                // constructor's call lowers it to this single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings zeroes the field, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores no variable and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; no view is written, so the views keep whatever the activity
        // sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
