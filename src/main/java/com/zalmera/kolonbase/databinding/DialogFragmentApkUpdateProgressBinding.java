/*
 * Declares the typed holder for the dialog_fragment_apk_update_progress layout: a ProgressBar, a
 * TextView and one bindable int, mProgress. Callers set the value through setProgress, which the
 * subclass implements by storing it and scheduling both views to be rewritten from it; getProgress
 * reads the stored value back. The static inflate and bind methods create or attach an instance
 * for that layout.
 */
package com.zalmera.kolonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.R;

public abstract class DialogFragmentApkUpdateProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbDownloadPercent;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected int mProgress;

  protected DialogFragmentApkUpdateProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbDownloadPercent, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbDownloadPercent = pbDownloadPercent;
    this.tvProgress = tvProgress;
  }

  /**
   * Implementations must write mProgress, or getProgress returns a stale value.
   */
  public abstract void setProgress(int progress);

  /**
   * Returns the last value given to setProgress, not the ProgressBar's own progress, which may
   * have been clamped.
   */
  public int getProgress() {
    return mProgress;
  }

  @NonNull
  public static DialogFragmentApkUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component on to inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentApkUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentApkUpdateProgressBinding>inflateInternal(inflater, R.layout.dialog_fragment_apk_update_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentApkUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with false returns the tree detached, with no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentApkUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentApkUpdateProgressBinding>inflateInternal(inflater, R.layout.dialog_fragment_apk_update_progress, null, false, component);
  }

  public static DialogFragmentApkUpdateProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from dialog_fragment_apk_update_progress.
   */
  @Deprecated
  public static DialogFragmentApkUpdateProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentApkUpdateProgressBinding)bind(component, view, R.layout.dialog_fragment_apk_update_progress);
  }
}
