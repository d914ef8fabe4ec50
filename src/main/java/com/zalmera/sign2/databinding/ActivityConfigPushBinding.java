/*
 * Binds the views of the activity_config_push layout to typed fields. Either inflate builds the
 * view tree and passes it to bind, or a caller hands an already inflated tree straight to bind.
 * bind looks up five required views by id in a fixed order and calls the private constructor only
 * after every lookup succeeds, so each public field is set once and is non-null for the binding's
 * lifetime. The root stays private and is reached through getRoot.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;
import com.zalmera.sign2.common.RecyclerViewEmptySupport;

public final class ActivityConfigPushBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSettingTitleBack;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout relativelayout1;

  @NonNull
  public final RecyclerViewEmptySupport rvSettingAppList;

  @NonNull
  public final TextView tvMenuChangeTip;

  private ActivityConfigPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSettingTitleBack, @NonNull RelativeLayout progressBar,
      @NonNull RelativeLayout relativelayout1,
      @NonNull RecyclerViewEmptySupport rvSettingAppList, @NonNull TextView tvMenuChangeTip) {
    this.rootView = rootView;
    this.llSettingTitleBack = llSettingTitleBack;
    this.progressBar = progressBar;
    this.relativelayout1 = relativelayout1;
    this.rvSettingAppList = rvSettingAppList;
    this.tvMenuChangeTip = tvMenuChangeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build the root's layout params;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_config_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigPushBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view; for example, if
    // progress_bar is absent, id is R.id.progress_bar and the list lookup, the tip lookup and the
    // root cast are never reached.
    missingId: {
      id = R.id.ll_setting_title_back;
      LinearLayout llSettingTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (llSettingTitleBack == null) {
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

      id = R.id.rv_setting_app_list;
      RecyclerViewEmptySupport rvSettingAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingAppList == null) {
        break missingId;
      }

      id = R.id.tv_menu_change_tip;
      TextView tvMenuChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuChangeTip == null) {
        break missingId;
      }

      return new ActivityConfigPushBinding((ConstraintLayout) rootView, llSettingTitleBack,
          progressBar, relativelayout1, rvSettingAppList, tvMenuChangeTip);
    }
    // getResourceName turns the int id into its package:type/entry form so the exception message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
