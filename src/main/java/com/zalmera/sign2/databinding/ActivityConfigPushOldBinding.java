/*
 * Holds typed references to the five required views of the activity_config_push_old layout, whose
 * app list is a plain ListView. inflate creates the tree from that layout and delegates to bind,
 * and bind can also be called directly on a tree inflated elsewhere. bind checks each id in
 * declaration order and builds the binding only once every view is found, so no field is null
 * after construction returns.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ActivityConfigPushOldBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed only through getRoot; the cast in bind requires the
   * layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSettingTitleBack;

  @NonNull
  public final ListView lvSettingAppList;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout relativelayout1;

  @NonNull
  public final TextView tvMenuChangeTip;

  private ActivityConfigPushOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSettingTitleBack, @NonNull ListView lvSettingAppList,
      @NonNull RelativeLayout progressBar, @NonNull RelativeLayout relativelayout1,
      @NonNull TextView tvMenuChangeTip) {
    this.rootView = rootView;
    this.llSettingTitleBack = llSettingTitleBack;
    this.lvSettingAppList = lvSettingAppList;
    this.progressBar = progressBar;
    this.relativelayout1 = relativelayout1;
    this.tvMenuChangeTip = tvMenuChangeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigPushOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, no layout params from one, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigPushOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, addView attaches the root
    // afterwards and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_config_push_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigPushOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A null result breaks out with id left at that view; for example, a missing
    // lv_setting_app_list leaves id equal to R.id.lv_setting_app_list, and progress_bar,
    // relativelayout1 and tv_menu_change_tip are never looked up.
    missingId: {
      id = R.id.ll_setting_title_back;
      LinearLayout llSettingTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (llSettingTitleBack == null) {
        break missingId;
      }

      id = R.id.lv_setting_app_list;
      ListView lvSettingAppList = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingAppList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativelayout1;
      RelativeLayout relativelayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout1 == null) {
        break missingId;
      }

      id = R.id.tv_menu_change_tip;
      TextView tvMenuChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuChangeTip == null) {
        break missingId;
      }

      return new ActivityConfigPushOldBinding((ConstraintLayout) rootView, llSettingTitleBack,
          lvSettingAppList, progressBar, relativelayout1, tvMenuChangeTip);
    }
    // Converts the id into its full resource name so the thrown message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
