/*
 * Declares the tvDesc and tvOk fields of the fragment_common_error_dialog layout and its
 * CommonErrorDialogData variable. The variable is read through getErrorDialogData and written by a
 * subclass's setErrorDialogData. Inflation and binding go through the static inflate and bind
 * overloads, which use the default DataBindingComponent unless a component is given.
 */
package com.zalmera.kolonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.R;

public abstract class FragmentCommonErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvOk;

  /**
   * Null until setErrorDialogData runs; the getter returns whatever was last set.
   */
  @Nullable
  protected com.zalmera.kolonbase.ui.error.CommonErrorDialogData mErrorDialogData;

  /**
   * tvDesc and tvOk are stored in this parameter order, which the implementing constructor must
   * follow.
   */
  protected FragmentCommonErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDesc, android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
  }

  /**
   * The implementation stores the data and schedules a rebind that refreshes tvDesc.
   */
  public abstract void setErrorDialogData(@Nullable com.zalmera.kolonbase.ui.error.CommonErrorDialogData errorDialogData);

  @Nullable
  public com.zalmera.kolonbase.ui.error.CommonErrorDialogData getErrorDialogData() {
    return mErrorDialogData;
  }

  @NonNull
  public static FragmentCommonErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, using R.layout.fragment_common_error_dialog.
    return ViewDataBinding.<FragmentCommonErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_common_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentCommonErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_common_error_dialog, null, false, component);
  }

  /**
   * view must be the root of this layout, and the result is cast to this type.
   */
  public static FragmentCommonErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonErrorDialogBinding)bind(component, view, R.layout.fragment_common_error_dialog);
  }
}
