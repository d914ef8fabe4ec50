/*
 * Holds typed, non-null references to the views of activity_common_login, including two EditTexts
 * etCommonId and etCommonPassword, several ImageViews, a TextView btCommonLogin, a ProgressBar and
 * a NestedScrollView. It also offers static factories that build the binding. The inflate and bind
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * delegate. The overloads that take a component pass R.layout.activity_common_login to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Instances come through the protected
 * constructor from a subclass such as ActivityCommonLoginBindingImpl.
 */
package com.zalmera.kolonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.R;

public abstract class ActivityCommonLoginBinding extends ViewDataBinding {
  /**
   * Despite the bt prefix this field is typed TextView, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView btCommonLogin;

  @NonNull
  public final ConstraintLayout clCommonloginCenterLayout;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final EditText etCommonId;

  @NonNull
  public final EditText etCommonPassword;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final ImageView ivCommonClearId;

  @NonNull
  public final ImageView ivCommonClearPassword;

  @NonNull
  public final ImageView ivCommonShowPassword;

  @NonNull
  public final AppCompatImageView ivTitleBack;

  @NonNull
  public final LinearLayout llCommonloginLeftLayout;

  @NonNull
  public final LinearLayout llCommonloginRightLayout;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * This is the layout root: ActivityCommonLoginBindingImpl supplies bindings[0], the slot
   * mapBindings reserves for the root view, for this field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCommonLoginFail;

  @NonNull
  public final TextView tvSimpleLoginAccountChange;

  /**
   * Typed LinearLayout despite the tv prefix, so TextView methods such as setText do not apply to
   * it.
   */
  @NonNull
  public final LinearLayout tvSimpleLoginKolontalkAlert;

  @NonNull
  public final TextView tvSimpleLoginKolontalkAlertMain;

  @NonNull
  public final TextView tvSimpleLoginKolontalkAlertTag;

  /**
   * Each view is stored as given. The subclass casts views out of its mapped array before calling,
   * so a type mismatch fails there with ClassCastException before any field is set.
   */
  protected ActivityCommonLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCommonLogin, ConstraintLayout clCommonloginCenterLayout,
      ConstraintLayout clTitleLayout, EditText etCommonId, EditText etCommonPassword,
      AppCompatImageView ivAppLogo, ImageView ivCommonClearId, ImageView ivCommonClearPassword,
      ImageView ivCommonShowPassword, AppCompatImageView ivTitleBack,
      LinearLayout llCommonloginLeftLayout, LinearLayout llCommonloginRightLayout,
      ProgressBar pbLoading, NestedScrollView scrollView, TextView tvCommonLoginFail,
      TextView tvSimpleLoginAccountChange, LinearLayout tvSimpleLoginKolontalkAlert,
      TextView tvSimpleLoginKolontalkAlertMain, TextView tvSimpleLoginKolontalkAlertTag) {
    // ViewDataBinding is initialised first with the component, root and local field count; the
    // subclass passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommonLogin = btCommonLogin;
    this.clCommonloginCenterLayout = clCommonloginCenterLayout;
    this.clTitleLayout = clTitleLayout;
    this.etCommonId = etCommonId;
    this.etCommonPassword = etCommonPassword;
    this.ivAppLogo = ivAppLogo;
    this.ivCommonClearId = ivCommonClearId;
    this.ivCommonClearPassword = ivCommonClearPassword;
    this.ivCommonShowPassword = ivCommonShowPassword;
    this.ivTitleBack = ivTitleBack;
    this.llCommonloginLeftLayout = llCommonloginLeftLayout;
    this.llCommonloginRightLayout = llCommonloginRightLayout;
    this.pbLoading = pbLoading;
    this.scrollView = scrollView;
    this.tvCommonLoginFail = tvCommonLoginFail;
    this.tvSimpleLoginAccountChange = tvSimpleLoginAccountChange;
    this.tvSimpleLoginKolontalkAlert = tvSimpleLoginKolontalkAlert;
    this.tvSimpleLoginKolontalkAlertMain = tvSimpleLoginKolontalkAlertMain;
    this.tvSimpleLoginKolontalkAlertTag = tvSimpleLoginKolontalkAlertTag;
  }

  @NonNull
  public static ActivityCommonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, null unless one was set, and forwards to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated tree; otherwise root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<ActivityCommonLoginBinding>inflateInternal(inflater, R.layout.activity_common_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument form, which leads to an inflation
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<ActivityCommonLoginBinding>inflateInternal(inflater, R.layout.activity_common_login, null, false, component);
  }

  public static ActivityCommonLoginBinding bind(@NonNull View view) {
    // Supplies the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id, and the cast narrows
    // the result to this type.
    return (ActivityCommonLoginBinding)bind(component, view, R.layout.activity_common_login);
  }
}
