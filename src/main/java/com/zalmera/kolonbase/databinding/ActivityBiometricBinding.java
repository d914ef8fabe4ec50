/*
 * Exposes the views of the activity_biometric layout as final typed fields and offers static entry
 * points that either inflate that layout or attach to a view that is already inflated. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. That overload calls ViewDataBinding.inflateInternal, or
 * ViewDataBinding.bind, with R.layout.activity_biometric. The constructor is protected, so
 * instances come from a subclass such as ActivityBiometricBindingImpl, which supplies every view
 * from the array it maps.
 */
package com.zalmera.kolonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.R;

public abstract class ActivityBiometricBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSimpleBioOk;

  @NonNull
  public final Button btnSimpleLoginOk;

  @NonNull
  public final ConstraintLayout clBiometricBg;

  /**
   * This is the layout root: ActivityBiometricBindingImpl passes bindings[0], the slot mapBindings
   * fills with the root view, into this field.
   */
  @NonNull
  public final ConstraintLayout clBiometricParentLayout;

  @NonNull
  public final ConstraintLayout clSimpleLoginSettingTip;

  @NonNull
  public final ConstraintLayout clSimpleLoginSettingTip2;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvSimpleBioSetting;

  @NonNull
  public final TextView tvSimpleLoginSetting;

  @NonNull
  public final TextView tvSimpleLoginSettingTip;

  @NonNull
  public final TextView tvSimpleLoginStatus;

  @NonNull
  public final TextView tvSimpleLoginStatus2;

  @NonNull
  public final TextView tvSimpleLoginTitle;

  /**
   * Stores each view argument unchanged after handing the component, root and local field count to
   * ViewDataBinding; ActivityBiometricBindingImpl passes 0 for the count.
   */
  protected ActivityBiometricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSimpleBioOk, Button btnSimpleLoginOk, ConstraintLayout clBiometricBg,
      ConstraintLayout clBiometricParentLayout, ConstraintLayout clSimpleLoginSettingTip,
      ConstraintLayout clSimpleLoginSettingTip2, ProgressBar pbLoading, TextView tvSimpleBioSetting,
      TextView tvSimpleLoginSetting, TextView tvSimpleLoginSettingTip, TextView tvSimpleLoginStatus,
      TextView tvSimpleLoginStatus2, TextView tvSimpleLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSimpleBioOk = btnSimpleBioOk;
    this.btnSimpleLoginOk = btnSimpleLoginOk;
    this.clBiometricBg = clBiometricBg;
    this.clBiometricParentLayout = clBiometricParentLayout;
    this.clSimpleLoginSettingTip = clSimpleLoginSettingTip;
    this.clSimpleLoginSettingTip2 = clSimpleLoginSettingTip2;
    this.pbLoading = pbLoading;
    this.tvSimpleBioSetting = tvSimpleBioSetting;
    this.tvSimpleLoginSetting = tvSimpleLoginSetting;
    this.tvSimpleLoginSettingTip = tvSimpleLoginSettingTip;
    this.tvSimpleLoginStatus = tvSimpleLoginStatus;
    this.tvSimpleLoginStatus2 = tvSimpleLoginStatus2;
    this.tvSimpleLoginTitle = tvSimpleLoginTitle;
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless one was set, and
    // forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated tree and, when attachToRoot is true, also
    // becomes its parent; root may be null.
    return ViewDataBinding.<ActivityBiometricBinding>inflateInternal(inflater, R.layout.activity_biometric, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument form, but it leads to an inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityBiometricBinding>inflateInternal(inflater, R.layout.activity_biometric, null, false, component);
  }

  public static ActivityBiometricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiometricBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and the activity_biometric layout
    // id; the cast narrows its general ViewDataBinding result to this type.
    return (ActivityBiometricBinding)bind(component, view, R.layout.activity_biometric);
  }
}
