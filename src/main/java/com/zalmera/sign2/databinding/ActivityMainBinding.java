/*
 * Gives typed access to the main screen's views: a drawer, a side menu, a top menu, a fragment
 * container, loading indicators and a text-size control, plus title-bar and content views that may
 * be absent. Construction goes through inflate or bind. bind fetches each view by id, lets the
 * optional ones stay null, and throws on the first required one it cannot find. Callers must
 * null-check the @Nullable fields before use, while the @NonNull fields are set on every instance
 * that exists.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmera.sign2.R;
import com.zalmera.sign2.view.LeftSlideMenuView;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.view.TopMenuView;

/**
 * Holds eighteen optional references and fourteen required ones besides the root. The annotations
 * on each field tell which group it belongs to.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the given view to ConstraintLayout, so the
   * layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable fields like this one come from unchecked lookups. They hold null whenever the
   * inflated tree lacks the id, for example when btn_approval_line is not in the layout.
   */
  @Nullable
  public final Button btnApprovalLine;

  @Nullable
  public final ImageView btnBack;

  @Nullable
  public final Button btnConfirm;

  @NonNull
  public final Button btnLeftMenu;

  @NonNull
  public final Button btnSearch;

  @Nullable
  public final Button btnSearchRight;

  @NonNull
  public final ImageView btnTextsize;

  @NonNull
  public final Button btnTopMenu;

  @Nullable
  public final ImageView btnZoomIn;

  @Nullable
  public final ImageView btnZoomOut;

  @Nullable
  public final ConstraintLayout clLeft;

  @Nullable
  public final ConstraintLayout clRight;

  /**
   * Guideline is a View subclass, so it is found by the same id lookup as the widgets.
   */
  @Nullable
  public final Guideline contentGuide;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout fragmentLayer;

  @Nullable
  public final RelativeLayout fragmentLayerLeft;

  @Nullable
  public final ConstraintLayout fragmentLayerRight;

  @Nullable
  public final ImageView ivHomeNoData;

  @NonNull
  public final RelativeLayout leftSlideMenuLayout;

  /**
   * Custom view types are looked up the same way. If the id exists but belongs to a different view
   * class, the typed assignment in bind throws a ClassCastException rather than giving null.
   */
  @NonNull
  public final LeftSlideMenuView leftSlideMenuView;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @Nullable
  public final Guideline titleGuide;

  @NonNull
  public final TopMenuView topMenuView;

  @Nullable
  public final RelativeLayout topTitleLayer;

  @Nullable
  public final ConstraintLayout topTitleLayerLeft;

  @Nullable
  public final ConstraintLayout topTitleLayerRight;

  @Nullable
  public final TextView tvHomeNoData;

  @Nullable
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMenuTitle;

  @NonNull
  public final ConstraintLayout viewBackground;

  @NonNull
  public final TextSizeAdjView viewTextSizeAdj;

  /**
   * Many parameters share a type, such as seven Buttons or ImageViews and several
   * ConstraintLayouts. Two swapped arguments of the same type would still compile and bind the
   * wrong view, so this order must match the call in bind exactly.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @Nullable Button btnApprovalLine,
      @Nullable ImageView btnBack, @Nullable Button btnConfirm, @NonNull Button btnLeftMenu,
      @NonNull Button btnSearch, @Nullable Button btnSearchRight, @NonNull ImageView btnTextsize,
      @NonNull Button btnTopMenu, @Nullable ImageView btnZoomIn, @Nullable ImageView btnZoomOut,
      @Nullable ConstraintLayout clLeft, @Nullable ConstraintLayout clRight,
      @Nullable Guideline contentGuide, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout fragmentLayer, @Nullable RelativeLayout fragmentLayerLeft,
      @Nullable ConstraintLayout fragmentLayerRight, @Nullable ImageView ivHomeNoData,
      @NonNull RelativeLayout leftSlideMenuLayout, @NonNull LeftSlideMenuView leftSlideMenuView,
      @NonNull RelativeLayout progressBar, @NonNull ShimmerFrameLayout shimmerLayout,
      @Nullable Guideline titleGuide, @NonNull TopMenuView topMenuView,
      @Nullable RelativeLayout topTitleLayer, @Nullable ConstraintLayout topTitleLayerLeft,
      @Nullable ConstraintLayout topTitleLayerRight, @Nullable TextView tvHomeNoData,
      @Nullable TextView tvTitle, @NonNull TextView txtMenuTitle,
      @NonNull ConstraintLayout viewBackground, @NonNull TextSizeAdjView viewTextSizeAdj) {
    this.rootView = rootView;
    this.btnApprovalLine = btnApprovalLine;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnLeftMenu = btnLeftMenu;
    this.btnSearch = btnSearch;
    this.btnSearchRight = btnSearchRight;
    this.btnTextsize = btnTextsize;
    this.btnTopMenu = btnTopMenu;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.contentGuide = contentGuide;
    this.drawerLayout = drawerLayout;
    this.fragmentLayer = fragmentLayer;
    this.fragmentLayerLeft = fragmentLayerLeft;
    this.fragmentLayerRight = fragmentLayerRight;
    this.ivHomeNoData = ivHomeNoData;
    this.leftSlideMenuLayout = leftSlideMenuLayout;
    this.leftSlideMenuView = leftSlideMenuView;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.titleGuide = titleGuide;
    this.topMenuView = topMenuView;
    this.topTitleLayer = topTitleLayer;
    this.topTitleLayerLeft = topTitleLayerLeft;
    this.topTitleLayerRight = topTitleLayerRight;
    this.tvHomeNoData = tvHomeNoData;
    this.tvTitle = tvTitle;
    this.txtMenuTitle = txtMenuTitle;
    this.viewBackground = viewBackground;
    this.viewTextSizeAdj = viewTextSizeAdj;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the returned root detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent, when non-null, only provides layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent makes addView throw. Attaching happens before bind,
    // so the view stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks are left to bind, so both inflate overloads and direct callers of
    // bind pass through the same rules.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view breaks out with its id.
    int id;
    // The labeled block gives all fourteen required checks one shared error path below instead of
    // fourteen separate throws.
    missingId: {
      // Optional lookups like this one leave id untouched. After a break, id therefore names the
      // required view that failed, never an optional one.
      Button btnApprovalLine = ViewBindings.findChildViewById(rootView, R.id.btn_approval_line);

      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);

      Button btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);

      // Each required lookup sets id first. If btn_search is absent, id holds R.id.btn_search at
      // the moment of the break, and the message names it.
      id = R.id.btn_left_menu;
      Button btnLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftMenu == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      Button btnSearchRight = ViewBindings.findChildViewById(rootView, R.id.btn_search_right);

      id = R.id.btn_textsize;
      ImageView btnTextsize = ViewBindings.findChildViewById(rootView, id);
      if (btnTextsize == null) {
        break missingId;
      }

      id = R.id.btn_top_menu;
      Button btnTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnTopMenu == null) {
        break missingId;
      }

      ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, R.id.btn_zoom_in);

      ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, R.id.btn_zoom_out);

      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, R.id.cl_left);

      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, R.id.cl_right);

      Guideline contentGuide = ViewBindings.findChildViewById(rootView, R.id.content_guide);

      // Checks run top to bottom, so with both btn_left_menu and drawer_layout absent, only
      // btn_left_menu is reported.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_layer;
      RelativeLayout fragmentLayer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayer == null) {
        break missingId;
      }

      // An absent optional container is stored as null without stopping the binding.
      RelativeLayout fragmentLayerLeft = ViewBindings.findChildViewById(rootView,
          R.id.fragment_layer_left);

      ConstraintLayout fragmentLayerRight = ViewBindings.findChildViewById(rootView,
          R.id.fragment_layer_right);

      ImageView ivHomeNoData = ViewBindings.findChildViewById(rootView, R.id.iv_home_no_data);

      id = R.id.left_slide_menu_layout;
      RelativeLayout leftSlideMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftSlideMenuLayout == null) {
        break missingId;
      }

      id = R.id.left_slide_menu_view;
      LeftSlideMenuView leftSlideMenuView = ViewBindings.findChildViewById(rootView, id);
      if (leftSlideMenuView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      Guideline titleGuide = ViewBindings.findChildViewById(rootView, R.id.title_guide);

      id = R.id.top_menu_view;
      TopMenuView topMenuView = ViewBindings.findChildViewById(rootView, id);
      if (topMenuView == null) {
        break missingId;
      }

      RelativeLayout topTitleLayer = ViewBindings.findChildViewById(rootView, R.id.top_title_layer);

      ConstraintLayout topTitleLayerLeft = ViewBindings.findChildViewById(rootView,
          R.id.top_title_layer_left);

      ConstraintLayout topTitleLayerRight = ViewBindings.findChildViewById(rootView,
          R.id.top_title_layer_right);

      TextView tvHomeNoData = ViewBindings.findChildViewById(rootView, R.id.tv_home_no_data);

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);

      id = R.id.txt_menu_title;
      TextView txtMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      ConstraintLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_text_size_adj;
      TextSizeAdjView viewTextSizeAdj = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeAdj == null) {
        break missingId;
      }

      // Reached only after all fourteen required lookups succeeded. Optional arguments may still
      // be null here.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnApprovalLine, btnBack,
          btnConfirm, btnLeftMenu, btnSearch, btnSearchRight, btnTextsize, btnTopMenu, btnZoomIn,
          btnZoomOut, clLeft, clRight, contentGuide, drawerLayout, fragmentLayer, fragmentLayerLeft,
          fragmentLayerRight, ivHomeNoData, leftSlideMenuLayout, leftSlideMenuView, progressBar,
          shimmerLayout, titleGuide, topMenuView, topTitleLayer, topTitleLayerLeft,
          topTitleLayerRight, tvHomeNoData, tvTitle, txtMenuTitle, viewBackground,
          viewTextSizeAdj);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException that names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
