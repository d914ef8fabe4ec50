/*
 * Concrete binding for the date picker dialog layout: the public constructor maps the five views
 * that carry ids into slots 1 to 5 of a six-slot array, with slot 0 for the root, and passes them
 * to the abstract parent. The layout declares no variables. setVariable therefore refuses every
 * id, and executeBindings only clears the dirty flag. invalidateAll sets bit 0x1 and requests a
 * rebind, and hasPendingBindings reports whether any bit is still set.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.BR;
import com.zalmera.kolonbase.R;

public class FragmentWheelSpinnerDatepickerDialogBindingImpl extends FragmentWheelSpinnerDatepickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index cast in the private constructor; for example, the
        // year picker id maps to slot 1, which becomes npDatepickerYear.
        sViewsWithIds.put(R.id.np_datepicker_year, 1);
        sViewsWithIds.put(R.id.np_datepicker_month, 2);
        sViewsWithIds.put(R.id.np_datepicker_day, 3);
        sViewsWithIds.put(R.id.tv_datepicker_left, 4);
        sViewsWithIds.put(R.id.tv_datepicker_right, 5);
    }

    public FragmentWheelSpinnerDatepickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root plus one for each id put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWheelSpinnerDatepickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.NumberPicker) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs even though nothing can be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; hasPendingBindings treats any
                // nonzero value as pending.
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
        // Returns false for every id, which tells a generic caller that this layout has no
        // variable to receive the value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock means that an invalidateAll arriving after this point still
            // leaves a flag set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
