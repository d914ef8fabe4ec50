/*
 * Gives typed, non-null access to the views of activity_pincode_login, and offers static factories
 * that inflate that layout or attach to a view that is already inflated. The fields include ten
 * ConstraintLayouts and ten TextViews numbered 0 to 9, six ImageViews numbered 1 to 6, several
 * LinearLayouts, a ProgressBar and further TextViews and ImageViews. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * That overload calls ViewDataBinding.inflateInternal, or ViewDataBinding.bind, with
 * R.layout.activity_pincode_login. The constructor is protected, so a subclass must supply every
 * view.
 */
package com.zalmera.kolonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.R;

/**
 * The class is abstract, so callers obtain an instance from inflate or bind rather than by
 * construction.
 */
public abstract class ActivityPincodeLoginBinding extends ViewDataBinding {
  /**
   * clNumberkey0 through clNumberkey9 are ten ConstraintLayouts whose suffixes match tvNumberkey0
   * through tvNumberkey9 below. Code that handles these fields by number must pick both from the
   * same suffix.
   */
  @NonNull
  public final ConstraintLayout clNumberkey0;

  @NonNull
  public final ConstraintLayout clNumberkey1;

  @NonNull
  public final ConstraintLayout clNumberkey2;

  @NonNull
  public final ConstraintLayout clNumberkey3;

  @NonNull
  public final ConstraintLayout clNumberkey4;

  @NonNull
  public final ConstraintLayout clNumberkey5;

  @NonNull
  public final ConstraintLayout clNumberkey6;

  @NonNull
  public final ConstraintLayout clNumberkey7;

  @NonNull
  public final ConstraintLayout clNumberkey8;

  @NonNull
  public final ConstraintLayout clNumberkey9;

  /**
   * This and clTitleLayout are the two ConstraintLayouts outside the numbered run of ten.
   */
  @NonNull
  public final ConstraintLayout clPinNumCenterLayout;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  /**
   * There are exactly six fields ivPasswd1 through ivPasswd6, so code that walks them by position
   * covers 1 to 6 and nothing beyond.
   */
  @NonNull
  public final ImageView ivPasswd1;

  @NonNull
  public final ImageView ivPasswd2;

  @NonNull
  public final ImageView ivPasswd3;

  @NonNull
  public final ImageView ivPasswd4;

  @NonNull
  public final ImageView ivPasswd5;

  @NonNull
  public final ImageView ivPasswd6;

  /**
   * Typed AppCompatImageView, a subclass of ImageView, unlike the plain ImageView fields above.
   */
  @NonNull
  public final AppCompatImageView ivTitleBack;

  /**
   * Five LinearLayout fields follow, from llNumberKeyLayout to llPinNumRightLayout.
   */
  @NonNull
  public final LinearLayout llNumberKeyLayout;

  @NonNull
  public final LinearLayout llPasswdInputLayout;

  @NonNull
  public final LinearLayout llPinNumBottomLayout;

  @NonNull
  public final LinearLayout llPinNumLeftLayout;

  @NonNull
  public final LinearLayout llPinNumRightLayout;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * tvNumberkey0 through tvNumberkey9 are ten TextViews whose suffixes match clNumberkey0 through
   * clNumberkey9 above.
   */
  @NonNull
  public final TextView tvNumberkey0;

  @NonNull
  public final TextView tvNumberkey1;

  @NonNull
  public final TextView tvNumberkey2;

  @NonNull
  public final TextView tvNumberkey3;

  @NonNull
  public final TextView tvNumberkey4;

  @NonNull
  public final TextView tvNumberkey5;

  @NonNull
  public final TextView tvNumberkey6;

  @NonNull
  public final TextView tvNumberkey7;

  @NonNull
  public final TextView tvNumberkey8;

  @NonNull
  public final TextView tvNumberkey9;

  /**
   * tvNumberkeyClear is a TextView, while its neighbour tvNumberkeyDel is not.
   */
  @NonNull
  public final TextView tvNumberkeyClear;

  /**
   * Declared ImageView despite the tv prefix, so TextView calls such as setText are not available
   * on it.
   */
  @NonNull
  public final ImageView tvNumberkeyDel;

  @NonNull
  public final TextView tvPincodeInputInfo;

  @NonNull
  public final TextView tvPincodeLoginTitle;

  @NonNull
  public final TextView tvSimpleLoginCancel;

  /**
   * Takes forty views: twelve ConstraintLayouts, seven image views, five LinearLayouts, one
   * ProgressBar and fifteen TextView or ImageView fields in the tv run. The parameters run in the
   * order of the field names. Many neighbouring parameters share a type, so a subclass that swaps
   * two of them still compiles but wires the wrong views, for example clNumberkey3 into
   * clNumberkey4.
   */
  protected ActivityPincodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNumberkey0, ConstraintLayout clNumberkey1, ConstraintLayout clNumberkey2,
      ConstraintLayout clNumberkey3, ConstraintLayout clNumberkey4, ConstraintLayout clNumberkey5,
      ConstraintLayout clNumberkey6, ConstraintLayout clNumberkey7, ConstraintLayout clNumberkey8,
      ConstraintLayout clNumberkey9, ConstraintLayout clPinNumCenterLayout,
      ConstraintLayout clTitleLayout, ImageView ivPasswd1, ImageView ivPasswd2, ImageView ivPasswd3,
      ImageView ivPasswd4, ImageView ivPasswd5, ImageView ivPasswd6,
      AppCompatImageView ivTitleBack, LinearLayout llNumberKeyLayout,
      LinearLayout llPasswdInputLayout, LinearLayout llPinNumBottomLayout,
      LinearLayout llPinNumLeftLayout, LinearLayout llPinNumRightLayout, ProgressBar pbLoading,
      TextView tvNumberkey0, TextView tvNumberkey1, TextView tvNumberkey2, TextView tvNumberkey3,
      TextView tvNumberkey4, TextView tvNumberkey5, TextView tvNumberkey6, TextView tvNumberkey7,
      TextView tvNumberkey8, TextView tvNumberkey9, TextView tvNumberkeyClear,
      ImageView tvNumberkeyDel, TextView tvPincodeInputInfo, TextView tvPincodeLoginTitle,
      TextView tvSimpleLoginCancel) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNumberkey0 = clNumberkey0;
    this.clNumberkey1 = clNumberkey1;
    this.clNumberkey2 = clNumberkey2;
    this.clNumberkey3 = clNumberkey3;
    this.clNumberkey4 = clNumberkey4;
    this.clNumberkey5 = clNumberkey5;
    this.clNumberkey6 = clNumberkey6;
    this.clNumberkey7 = clNumberkey7;
    this.clNumberkey8 = clNumberkey8;
    this.clNumberkey9 = clNumberkey9;
    this.clPinNumCenterLayout = clPinNumCenterLayout;
    this.clTitleLayout = clTitleLayout;
    this.ivPasswd1 = ivPasswd1;
    this.ivPasswd2 = ivPasswd2;
    this.ivPasswd3 = ivPasswd3;
    this.ivPasswd4 = ivPasswd4;
    this.ivPasswd5 = ivPasswd5;
    this.ivPasswd6 = ivPasswd6;
    this.ivTitleBack = ivTitleBack;
    this.llNumberKeyLayout = llNumberKeyLayout;
    this.llPasswdInputLayout = llPasswdInputLayout;
    this.llPinNumBottomLayout = llPinNumBottomLayout;
    this.llPinNumLeftLayout = llPinNumLeftLayout;
    this.llPinNumRightLayout = llPinNumRightLayout;
    // The ProgressBar is stored like every other view; nothing here sets its visibility.
    this.pbLoading = pbLoading;
    this.tvNumberkey0 = tvNumberkey0;
    this.tvNumberkey1 = tvNumberkey1;
    this.tvNumberkey2 = tvNumberkey2;
    this.tvNumberkey3 = tvNumberkey3;
    this.tvNumberkey4 = tvNumberkey4;
    this.tvNumberkey5 = tvNumberkey5;
    this.tvNumberkey6 = tvNumberkey6;
    this.tvNumberkey7 = tvNumberkey7;
    this.tvNumberkey8 = tvNumberkey8;
    this.tvNumberkey9 = tvNumberkey9;
    this.tvNumberkeyClear = tvNumberkeyClear;
    this.tvNumberkeyDel = tvNumberkeyDel;
    this.tvPincodeInputInfo = tvPincodeInputInfo;
    this.tvPincodeLoginTitle = tvPincodeLoginTitle;
    this.tvSimpleLoginCancel = tvSimpleLoginCancel;
  }

  @NonNull
  public static ActivityPincodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, null unless one was set, and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPincodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated tree and, when attachToRoot is true,
    // becomes its parent; root may be null.
    return ViewDataBinding.<ActivityPincodeLoginBinding>inflateInternal(inflater, R.layout.activity_pincode_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPincodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the two-argument overload, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPincodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned tree is not attached to any view
    // group.
    return ViewDataBinding.<ActivityPincodeLoginBinding>inflateInternal(inflater, R.layout.activity_pincode_login, null, false, component);
  }

  public static ActivityPincodeLoginBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPincodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id, and the cast narrows
    // that ViewDataBinding to this type.
    return (ActivityPincodeLoginBinding)bind(component, view, R.layout.activity_pincode_login);
  }
}
