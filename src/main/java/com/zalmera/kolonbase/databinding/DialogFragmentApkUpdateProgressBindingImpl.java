/*
 * Concrete progress binding that turns the stored int into both the bar position and a percent
 * label. setProgress records the value, sets dirty bit 0x1 under synchronized(this) and schedules
 * a rebind. executeBindings later copies and clears the flags under the same lock, then writes
 * both views outside it. invalidateAll sets bit 0x2 to force the same write for the current value.
 */
package com.zalmera.kolonbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.BR;

public class DialogFragmentApkUpdateProgressBindingImpl extends DialogFragmentApkUpdateProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no includes, and the three views are found through the
        // tags mapBindings reads, which the constructor then clears.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentApkUpdateProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, tvProgress 1, pbDownloadPercent 2; the bar is passed first below to
        // follow the superclass's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFragmentApkUpdateProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbDownloadPercent.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still passes the 0x3 test in executeBindings, so the views are
                // written from mProgress, which gives "0%" before any setProgress.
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
        boolean variableSet = true;
        if (BR.progress == variableId) {
            // The cast unboxes an Integer; a null argument throws NullPointerException, and any
            // other type throws ClassCastException.
            setProgress((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view changes here; both are written on the rebind that requestRebind schedules.
     */
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock; a setProgress that runs afterwards
        // sets 0x1 again and requests another rebind, so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = mProgress;
        java.lang.String progressInt = null;

        // 0x3 covers both bits: after setProgress(42) the flags are 0x1 and the label becomes
        // "42%".
        if ((dirtyFlags & 0x3L) != 0) {

            progressInt = (progress) + ("%");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ProgressBar.setProgress clamps to the bar's range, while the label shows the raw
            // number, so 150 gives a clamped bar beside "150%".
            this.pbDownloadPercent.setProgress(progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
