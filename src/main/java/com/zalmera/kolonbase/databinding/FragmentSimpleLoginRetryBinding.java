/*
 * Declares typed fields and factory methods for the fragment_simple_login_retry layout. The layout
 * has eight views: a title, two status texts, a bio-setting text, a login OK button, a
 * login-setting text, a setting-tip container and a bio OK button. No binding variables are
 * declared, so this class sets no text, visibility or listener itself. The public inflate and bind
 * methods supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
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

public abstract class FragmentSimpleLoginRetryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSimpleLoginTitle;

  @NonNull
  public final android.widget.TextView tvSimpleLoginStatus;

  /**
   * This is a separate view from tvSimpleLoginStatus, and each one has its own slot in the
   * mapping.
   */
  @NonNull
  public final android.widget.TextView tvSimpleLoginStatus2;

  @NonNull
  public final android.widget.TextView tvSimpleBioSetting;

  /**
   * Typed as Button rather than TextView, so the mapped view must be a Button or the subclass's
   * cast fails.
   */
  @NonNull
  public final android.widget.Button btnSimpleLoginOk;

  @NonNull
  public final android.widget.TextView tvSimpleLoginSetting;

  /**
   * This field is a ConstraintLayout container rather than a text view, so hiding it hides all of
   * its children.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSimpleLoginSettingTip;

  @NonNull
  public final android.widget.Button btnSimpleBioOk;

  /**
   * A subclass must pass the eight views in exactly this order, because each slot of its mapping
   * array is cast to the matching parameter type.
   */
  protected FragmentSimpleLoginRetryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSimpleLoginTitle, android.widget.TextView tvSimpleLoginStatus, android.widget.TextView tvSimpleLoginStatus2, android.widget.TextView tvSimpleBioSetting, android.widget.Button btnSimpleLoginOk, android.widget.TextView tvSimpleLoginSetting, androidx.constraintlayout.widget.ConstraintLayout clSimpleLoginSettingTip, android.widget.Button btnSimpleBioOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSimpleLoginTitle = tvSimpleLoginTitle;
    this.tvSimpleLoginStatus = tvSimpleLoginStatus;
    this.tvSimpleLoginStatus2 = tvSimpleLoginStatus2;
    this.tvSimpleBioSetting = tvSimpleBioSetting;
    this.btnSimpleLoginOk = btnSimpleLoginOk;
    this.tvSimpleLoginSetting = tvSimpleLoginSetting;
    this.clSimpleLoginSettingTip = clSimpleLoginSettingTip;
    this.btnSimpleBioOk = btnSimpleBioOk;
  }

  @NonNull
  public static FragmentSimpleLoginRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the tree is added to root; otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleLoginRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleLoginRetryBinding>inflateInternal(inflater, R.layout.fragment_simple_login_retry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleLoginRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleLoginRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentSimpleLoginRetryBinding>inflateInternal(inflater, R.layout.fragment_simple_login_retry, null, false, component);
  }

  public static FragmentSimpleLoginRetryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_simple_login_retry, supplying the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleLoginRetryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSimpleLoginRetryBinding)bind(component, view, R.layout.fragment_simple_login_retry);
  }
}
