/*
 * Holds typed references to the fifteen named views of the view_left_slide_menu layout, whose root
 * must be a LinearLayout. These views include the app's own AccountManageView. A caller gets an
 * instance through inflate, which inflates the layout, can attach it to a parent and then calls
 * bind, or by calling bind on a root that is already inflated. bind finds each child by id in a
 * fixed order and keeps the id of the current lookup. It either returns a binding whose public
 * fields are all non-null or throws an exception naming the first id it could not find. The
 * binding keeps no state beyond these final references, which are set once in the constructor.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;
import com.zalmera.sign2.view.AccountManageView;

public final class ViewLeftSlideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnLeftMenuSetting;

  @NonNull
  public final LinearLayout btnMenuHome;

  @NonNull
  public final LinearLayout btnMenuIken;

  @NonNull
  public final LinearLayout btnSelectAccout;

  @NonNull
  public final LinearLayout layoutMainMenu;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout leftSlideMenuTopLayout;

  @NonNull
  public final ScrollView lvBox;

  @NonNull
  public final LinearLayout selectAccountListLayer;

  @NonNull
  public final LinearLayout selectBoxListLayer;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeam;

  /**
   * The field type is the app's own view class, so the layout must place an AccountManageView, or
   * a subclass of it, at view_account_manager for bind to succeed.
   */
  @NonNull
  public final AccountManageView viewAccountManager;

  /**
   * Private, so the only way to build an instance is through bind, which checks each argument
   * before this constructor runs.
   */
  private ViewLeftSlideMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnLeftMenuSetting, @NonNull LinearLayout btnMenuHome,
      @NonNull LinearLayout btnMenuIken, @NonNull LinearLayout btnSelectAccout,
      @NonNull LinearLayout layoutMainMenu, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout leftSlideMenuTopLayout, @NonNull ScrollView lvBox,
      @NonNull LinearLayout selectAccountListLayer, @NonNull LinearLayout selectBoxListLayer,
      @NonNull TextView tvJob, @NonNull TextView tvName, @NonNull TextView tvTeam,
      @NonNull AccountManageView viewAccountManager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeftMenuSetting = btnLeftMenuSetting;
    this.btnMenuHome = btnMenuHome;
    this.btnMenuIken = btnMenuIken;
    this.btnSelectAccout = btnSelectAccout;
    this.layoutMainMenu = layoutMainMenu;
    this.layoutName = layoutName;
    this.leftSlideMenuTopLayout = leftSlideMenuTopLayout;
    this.lvBox = lvBox;
    this.selectAccountListLayer = selectAccountListLayer;
    this.selectBoxListLayer = selectBoxListLayer;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvTeam = tvTeam;
    this.viewAccountManager = viewAccountManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeftSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching
    // happens separately below, so when attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_left_slide_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftSlideMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling to the
    // throw below with id still set to the failed lookup's id. Because the fifteen lookups run in
    // this order, if both tv_job and tv_team were missing, the message would name tv_job, and the
    // lookups after it would never run.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is cast to the variable's declared type, so a view of another class at this id
      // throws ClassCastException here instead of reaching the null check.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_left_menu_setting;
      ImageView btnLeftMenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftMenuSetting == null) {
        break missingId;
      }

      id = R.id.btn_menu_home;
      LinearLayout btnMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuHome == null) {
        break missingId;
      }

      id = R.id.btn_menu_iken;
      LinearLayout btnMenuIken = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuIken == null) {
        break missingId;
      }

      id = R.id.btn_select_accout;
      LinearLayout btnSelectAccout = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAccout == null) {
        break missingId;
      }

      id = R.id.layout_main_menu;
      LinearLayout layoutMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainMenu == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.left_slide_menu_top_layout;
      RelativeLayout leftSlideMenuTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftSlideMenuTopLayout == null) {
        break missingId;
      }

      id = R.id.lv_box;
      ScrollView lvBox = ViewBindings.findChildViewById(rootView, id);
      if (lvBox == null) {
        break missingId;
      }

      id = R.id.select_account_list_layer;
      LinearLayout selectAccountListLayer = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountListLayer == null) {
        break missingId;
      }

      id = R.id.select_box_list_layer;
      LinearLayout selectBoxListLayer = ViewBindings.findChildViewById(rootView, id);
      if (selectBoxListLayer == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.view_account_manager;
      // The cast to AccountManageView happens at this assignment, so a different view class at
      // this id fails here rather than at the null check.
      AccountManageView viewAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountManager == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout, matching getRoot's return type; any
      // other root class throws ClassCastException only after all fifteen lookups have succeeded.
      return new ViewLeftSlideMenuBinding((LinearLayout) rootView, btnClose, btnLeftMenuSetting,
          btnMenuHome, btnMenuIken, btnSelectAccout, layoutMainMenu, layoutName,
          leftSlideMenuTopLayout, lvBox, selectAccountListLayer, selectBoxListLayer, tvJob, tvName,
          tvTeam, viewAccountManager);
    }
    // Turns the numeric id left by the failed lookup into its readable package:id/name resource
    // name, so the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
