/*
 * Declares the typed view holder for the activity_user_auth layout. It has one public final field
 * for each view that has an id in that layout, 47 in all, and each is set once in the constructor
 * by a subclass that has already located the views. Callers get an instance from the static
 * inflate methods, which inflate the layout, or from bind, which wraps a view tree that is already
 * inflated. The layout's root view has no field here; only its children with ids are exposed.
 */
package com.zalmera.kolonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.R;

/**
 * Abstract: ActivityUserAuthBindingImpl maps the views, passes them to the constructor below and
 * handles rebinding.
 */
public abstract class ActivityUserAuthBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoSave;

  @NonNull
  public final CheckBox cbIdSave;

  /**
   * Nine ConstraintLayout containers follow, and each matches a slot of the subclass's id table;
   * for example, clTitleLayout comes from slot 1.
   */
  @NonNull
  public final ConstraintLayout clDefaultCheck;

  @NonNull
  public final ConstraintLayout clFingerCheck;

  @NonNull
  public final ConstraintLayout clLoginStepLayout;

  @NonNull
  public final ConstraintLayout clPinCheck;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ConstraintLayout clUserAuth;

  @NonNull
  public final ConstraintLayout clUserAuthStep1;

  @NonNull
  public final ConstraintLayout clUserAuthStep2;

  @NonNull
  public final ConstraintLayout clUserLoginSetting;

  /**
   * Both EditText fields give callers direct access to the typed text; this class neither reads
   * nor writes it.
   */
  @NonNull
  public final EditText etUserAuthNum;

  @NonNull
  public final EditText etUserPhoneNum;

  /**
   * The image views are typed as plain ImageView, except ivBack below, which is declared as
   * AppCompatImageView.
   */
  @NonNull
  public final ImageView ivAuthStepCenter;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivSettingTopLine;

  @NonNull
  public final LinearLayout llAutoLogin;

  @NonNull
  public final LinearLayout llDefaultCheckTextArea;

  @NonNull
  public final LinearLayout llDefaultLoginCheckboxLayout;

  @NonNull
  public final LinearLayout llIdSave;

  @NonNull
  public final LinearLayout llUserAuthLeftLayout;

  @NonNull
  public final LinearLayout llUserAuthRightLayout;

  @NonNull
  public final LinearLayout llUserTempAuthRequest;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Each RadioButton is a separate field, and this class keeps no state that ties the three
   * together.
   */
  @NonNull
  public final RadioButton rbDefaultCheck;

  @NonNull
  public final RadioButton rbFingerCheck;

  @NonNull
  public final RadioButton rbPinCheck;

  /**
   * Nineteen TextView fields close the list, sorted by name like every group above.
   */
  @NonNull
  public final TextView tvAuthNextStep;

  @NonNull
  public final TextView tvAuthNumCheck;

  @NonNull
  public final TextView tvAuthNumSend;

  @NonNull
  public final TextView tvAuthStepTitle;

  @NonNull
  public final TextView tvAuthTimeCount;

  @NonNull
  public final TextView tvAutoSave;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDefaultLoginText;

  @NonNull
  public final TextView tvDefaultLoginTip;

  @NonNull
  public final TextView tvIdSave;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSimpleLoginSettingInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAuthNum;

  @NonNull
  public final TextView tvUserAuthSendNotice;

  @NonNull
  public final TextView tvUserAuthStep1Tip;

  @NonNull
  public final TextView tvUserAuthType1;

  @NonNull
  public final TextView tvUserAuthType2;

  @NonNull
  public final TextView tvUserLoginSettingTip;

  /**
   * The parameter order must match the subclass's arguments exactly. Many parameters share a type,
   * so swapping two ConstraintLayouts or two TextViews still compiles but binds the wrong view to
   * each field. _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass
   * passes 0.
   */
  protected ActivityUserAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutoSave, CheckBox cbIdSave, ConstraintLayout clDefaultCheck,
      ConstraintLayout clFingerCheck, ConstraintLayout clLoginStepLayout,
      ConstraintLayout clPinCheck, ConstraintLayout clTitleLayout, ConstraintLayout clUserAuth,
      ConstraintLayout clUserAuthStep1, ConstraintLayout clUserAuthStep2,
      ConstraintLayout clUserLoginSetting, EditText etUserAuthNum, EditText etUserPhoneNum,
      ImageView ivAuthStepCenter, AppCompatImageView ivBack, ImageView ivBottomLine,
      ImageView ivSettingTopLine, LinearLayout llAutoLogin, LinearLayout llDefaultCheckTextArea,
      LinearLayout llDefaultLoginCheckboxLayout, LinearLayout llIdSave,
      LinearLayout llUserAuthLeftLayout, LinearLayout llUserAuthRightLayout,
      LinearLayout llUserTempAuthRequest, ProgressBar pbLoading, RadioButton rbDefaultCheck,
      RadioButton rbFingerCheck, RadioButton rbPinCheck, TextView tvAuthNextStep,
      TextView tvAuthNumCheck, TextView tvAuthNumSend, TextView tvAuthStepTitle,
      TextView tvAuthTimeCount, TextView tvAutoSave, TextView tvCountryCode,
      TextView tvDefaultLoginText, TextView tvDefaultLoginTip, TextView tvIdSave,
      TextView tvPhoneNum, TextView tvSimpleLoginSettingInfo, TextView tvTitle,
      TextView tvUserAuthNum, TextView tvUserAuthSendNotice, TextView tvUserAuthStep1Tip,
      TextView tvUserAuthType1, TextView tvUserAuthType2, TextView tvUserLoginSettingTip) {
    // The superclass runs first and records the root view and the binding component before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoSave = cbAutoSave;
    this.cbIdSave = cbIdSave;
    this.clDefaultCheck = clDefaultCheck;
    this.clFingerCheck = clFingerCheck;
    this.clLoginStepLayout = clLoginStepLayout;
    this.clPinCheck = clPinCheck;
    this.clTitleLayout = clTitleLayout;
    this.clUserAuth = clUserAuth;
    this.clUserAuthStep1 = clUserAuthStep1;
    this.clUserAuthStep2 = clUserAuthStep2;
    this.clUserLoginSetting = clUserLoginSetting;
    this.etUserAuthNum = etUserAuthNum;
    this.etUserPhoneNum = etUserPhoneNum;
    this.ivAuthStepCenter = ivAuthStepCenter;
    this.ivBack = ivBack;
    this.ivBottomLine = ivBottomLine;
    this.ivSettingTopLine = ivSettingTopLine;
    this.llAutoLogin = llAutoLogin;
    this.llDefaultCheckTextArea = llDefaultCheckTextArea;
    this.llDefaultLoginCheckboxLayout = llDefaultLoginCheckboxLayout;
    this.llIdSave = llIdSave;
    this.llUserAuthLeftLayout = llUserAuthLeftLayout;
    this.llUserAuthRightLayout = llUserAuthRightLayout;
    this.llUserTempAuthRequest = llUserTempAuthRequest;
    this.pbLoading = pbLoading;
    this.rbDefaultCheck = rbDefaultCheck;
    this.rbFingerCheck = rbFingerCheck;
    this.rbPinCheck = rbPinCheck;
    this.tvAuthNextStep = tvAuthNextStep;
    this.tvAuthNumCheck = tvAuthNumCheck;
    this.tvAuthNumSend = tvAuthNumSend;
    this.tvAuthStepTitle = tvAuthStepTitle;
    this.tvAuthTimeCount = tvAuthTimeCount;
    this.tvAutoSave = tvAutoSave;
    this.tvCountryCode = tvCountryCode;
    this.tvDefaultLoginText = tvDefaultLoginText;
    this.tvDefaultLoginTip = tvDefaultLoginTip;
    this.tvIdSave = tvIdSave;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSimpleLoginSettingInfo = tvSimpleLoginSettingInfo;
    this.tvTitle = tvTitle;
    this.tvUserAuthNum = tvUserAuthNum;
    this.tvUserAuthSendNotice = tvUserAuthSendNotice;
    this.tvUserAuthStep1Tip = tvUserAuthStep1Tip;
    this.tvUserAuthType1 = tvUserAuthType1;
    this.tvUserAuthType2 = tvUserAuthType2;
    this.tvUserLoginSettingTip = tvUserLoginSettingTip;
  }

  /**
   * Fetches the default component from DataBindingUtil and delegates to the four-argument form;
   * when attachToRoot is true, the new tree is added to root.
   */
  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_auth and returns the binding for that layout
    // id; root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ActivityUserAuthBinding>inflateInternal(inflater, R.layout.activity_user_auth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the two-argument form.
   */
  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the tree detached, with no layout parameters from a parent.
    return ViewDataBinding.<ActivityUserAuthBinding>inflateInternal(inflater, R.layout.activity_user_auth, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_user_auth; delegates with the default
   * component.
   */
  public static ActivityUserAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast assumes the view belongs to this
    // layout.
    return (ActivityUserAuthBinding)bind(component, view, R.layout.activity_user_auth);
  }
}
