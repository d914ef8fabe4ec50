/*
 * Exposes the views of fragment_setting, rooted at a ConstraintLayout, including a nested header
 * binding. inflate produces the tree and bind walks ten required ids in order. The header view is
 * found here, then its children are bound through ViewSettingHeaderBinding.bind, and that nested
 * binding is stored in place of the raw view. The first missing id stops binding with a named
 * error. The setting rows, fragment container and version text are then reached directly through
 * the public fields.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout llSettingAccountManager;

  @NonNull
  public final LinearLayout llSettingAlarm;

  @NonNull
  public final LinearLayout llSettingLogout;

  @NonNull
  public final LinearLayout llSettingMenuManager;

  @NonNull
  public final LinearLayout llSettingSimpleLogin;

  @NonNull
  public final LinearLayout llSettingTextsizeManager;

  /**
   * A nested binding over the header's own children, not the header view itself. Callers reach
   * header widgets through it.
   */
  @NonNull
  public final ViewSettingHeaderBinding settingHeader;

  /**
   * Typed as a plain View, so any widget type carrying this id satisfies bind.
   */
  @NonNull
  public final View settingLine;

  @NonNull
  public final TextView tvAppVersion;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearLayout llSettingAccountManager, @NonNull LinearLayout llSettingAlarm,
      @NonNull LinearLayout llSettingLogout, @NonNull LinearLayout llSettingMenuManager,
      @NonNull LinearLayout llSettingSimpleLogin,
      @NonNull LinearLayout llSettingTextsizeManager,
      @NonNull ViewSettingHeaderBinding settingHeader, @NonNull View settingLine,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llSettingAccountManager = llSettingAccountManager;
    this.llSettingAlarm = llSettingAlarm;
    this.llSettingLogout = llSettingLogout;
    this.llSettingMenuManager = llSettingMenuManager;
    this.llSettingSimpleLogin = llSettingSimpleLogin;
    this.llSettingTextsizeManager = llSettingTextsizeManager;
    this.settingHeader = settingHeader;
    this.settingLine = settingLine;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately so it is never
    // done twice. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run in this order and the first null exits with id naming it. Only a full pass
    // reaches the constructor call.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_setting_account_manager;
      LinearLayout llSettingAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (llSettingAccountManager == null) {
        break missingId;
      }

      id = R.id.ll_setting_alarm;
      LinearLayout llSettingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llSettingAlarm == null) {
        break missingId;
      }

      id = R.id.ll_setting_logout;
      LinearLayout llSettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingLogout == null) {
        break missingId;
      }

      id = R.id.ll_setting_menu_manager;
      LinearLayout llSettingMenuManager = ViewBindings.findChildViewById(rootView, id);
      if (llSettingMenuManager == null) {
        break missingId;
      }

      id = R.id.ll_setting_simple_login;
      LinearLayout llSettingSimpleLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSettingSimpleLogin == null) {
        break missingId;
      }

      id = R.id.ll_setting_textsize_manager;
      LinearLayout llSettingTextsizeManager = ViewBindings.findChildViewById(rootView, id);
      if (llSettingTextsizeManager == null) {
        break missingId;
      }

      id = R.id.setting_header;
      // Looked up as a plain View because only its children are bound, through the nested binding
      // below.
      View settingHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingHeader == null) {
        break missingId;
      }
      // The header's child lookups are delegated to ViewSettingHeaderBinding.bind. An exception
      // from that call propagates directly instead of taking the missingId path below.
      ViewSettingHeaderBinding binding_settingHeader = ViewSettingHeaderBinding.bind(settingHeader);

      id = R.id.setting_line;
      View settingLine = ViewBindings.findChildViewById(rootView, id);
      if (settingLine == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The nested header binding, not the raw settingHeader view, fills that constructor slot.
      // The seven LinearLayouts are adjacent in the parameter list, so their order matters.
      return new FragmentSettingBinding((ConstraintLayout) rootView, fragmentContainer,
          llSettingAccountManager, llSettingAlarm, llSettingLogout, llSettingMenuManager,
          llSettingSimpleLogin, llSettingTextsizeManager, binding_settingHeader, settingLine,
          tvAppVersion);
    }
    // For example, if setting_line is absent, id is R.id.setting_line when the block exits, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
