/*
 * Holds typed references to the views of the fragment_approval layout so callers need no ID
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child by ID and passes them all to the private constructor, which only
 * stores them in final fields. The root must be a SwipeRefreshLayout, and that same object is
 * exposed both by getRoot and by the refreshLayout field. A missing child stops binding with a
 * NullPointerException instead of giving a partly filled binding.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zalmera.sign2.R;

/**
 * Instances come only from bind, because the constructor is private, and each field points into
 * the single view tree given to bind.
 */
public final class FragmentApprovalBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to SwipeRefreshLayout; refreshLayout holds this very reference.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout approvalAppBar;

  @NonNull
  public final Button btnApprovalDepartSelect;

  @NonNull
  public final Button btnApprovalPersonalSelect;

  @NonNull
  public final ImageView btnBatch;

  @NonNull
  public final Button btnDepartTabSelectMenu;

  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final RelativeLayout layDepartTab;

  @NonNull
  public final LinearLayout layoutAllSelect;

  @NonNull
  public final LinearLayout llApprovalTab;

  @NonNull
  public final RecyclerView lvApproval;

  @NonNull
  public final LinearLayout noData;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TabLayout tabview;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvBatchAppr;

  @NonNull
  public final TextView txtDepartTab;

  @NonNull
  public final TextView txtDepartTabCnt;

  /**
   * Does no checking: bind is the sole caller and has already rejected any missing child before
   * calling this.
   */
  private FragmentApprovalBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout approvalAppBar, @NonNull Button btnApprovalDepartSelect,
      @NonNull Button btnApprovalPersonalSelect, @NonNull ImageView btnBatch,
      @NonNull Button btnDepartTabSelectMenu, @NonNull FloatingActionButton btnScrollToTop,
      @NonNull ImageView ivAllCheck, @NonNull RelativeLayout layDepartTab,
      @NonNull LinearLayout layoutAllSelect, @NonNull LinearLayout llApprovalTab,
      @NonNull RecyclerView lvApproval, @NonNull LinearLayout noData,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TabLayout tabview, @NonNull TextView tvAllCheck, @NonNull TextView tvBatchAppr,
      @NonNull TextView txtDepartTab, @NonNull TextView txtDepartTabCnt) {
    this.rootView = rootView;
    this.approvalAppBar = approvalAppBar;
    this.btnApprovalDepartSelect = btnApprovalDepartSelect;
    this.btnApprovalPersonalSelect = btnApprovalPersonalSelect;
    this.btnBatch = btnBatch;
    this.btnDepartTabSelectMenu = btnDepartTabSelectMenu;
    this.btnScrollToTop = btnScrollToTop;
    this.ivAllCheck = ivAllCheck;
    this.layDepartTab = layDepartTab;
    this.layoutAllSelect = layoutAllSelect;
    this.llApprovalTab = llApprovalTab;
    this.lvApproval = lvApproval;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.shimmerLayout = shimmerLayout;
    this.tabview = tabview;
    this.tvAllCheck = tvAllCheck;
    this.tvBatchAppr = tvBatchAppr;
    this.txtDepartTab = txtDepartTab;
    this.txtDepartTabCnt = txtDepartTabCnt;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Narrows the View result of ViewBinding.getRoot to SwipeRefreshLayout, so callers can use
    // refresh methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for, so the root's
    // layout_* attributes are dropped until a caller adds it somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching would make it return parent instead of the new root, and bind needs the root.
    // Passing parent still lets the root's LayoutParams be built for that container type.
    View root = inflater.inflate(R.layout.fragment_approval, parent, false);
    // Attachment is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing the root has already been added
    // to parent when the exception escapes.
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Every failed lookup breaks out of this labeled block past the return, with id still holding
    // the ID that failed. The lookups follow the alphabetical order of the ID names, so when
    // several are missing, the earliest is reported, e.g. approval_app_bar ahead of btn_batch.
    missingId: {
      id = R.id.approval_app_bar;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null for a root that is not a ViewGroup. That case ends in a report
      // for approval_app_bar. The result's type comes from the variable, so a view with this ID
      // but another class throws ClassCastException here.
      AppBarLayout approvalAppBar = ViewBindings.findChildViewById(rootView, id);
      if (approvalAppBar == null) {
        break missingId;
      }

      id = R.id.btn_approval_depart_select;
      Button btnApprovalDepartSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalDepartSelect == null) {
        break missingId;
      }

      id = R.id.btn_approval_personal_select;
      Button btnApprovalPersonalSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalPersonalSelect == null) {
        break missingId;
      }

      id = R.id.btn_batch;
      ImageView btnBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch == null) {
        break missingId;
      }

      id = R.id.btn_depart_tab_select_menu;
      Button btnDepartTabSelectMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnDepartTabSelectMenu == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_top;
      FloatingActionButton btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.iv_all_check;
      ImageView ivAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.lay_depart_tab;
      RelativeLayout layDepartTab = ViewBindings.findChildViewById(rootView, id);
      if (layDepartTab == null) {
        break missingId;
      }

      id = R.id.layout_all_select;
      LinearLayout layoutAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_approval_tab;
      LinearLayout llApprovalTab = ViewBindings.findChildViewById(rootView, id);
      if (llApprovalTab == null) {
        break missingId;
      }

      id = R.id.lv_approval;
      RecyclerView lvApproval = ViewBindings.findChildViewById(rootView, id);
      if (lvApproval == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The root fills this field, and the cast throws ClassCastException if rootView is not a
      // SwipeRefreshLayout, but only after the twelve lookups above have all passed.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tabview;
      TabLayout tabview = ViewBindings.findChildViewById(rootView, id);
      if (tabview == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_batch_appr;
      TextView tvBatchAppr = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchAppr == null) {
        break missingId;
      }

      id = R.id.txt_depart_tab;
      TextView txtDepartTab = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartTab == null) {
        break missingId;
      }

      id = R.id.txt_depart_tab_cnt;
      TextView txtDepartTabCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartTabCnt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the second cast of rootView yields the same
      // object already held in refreshLayout.
      return new FragmentApprovalBinding((SwipeRefreshLayout) rootView, approvalAppBar,
          btnApprovalDepartSelect, btnApprovalPersonalSelect, btnBatch, btnDepartTabSelectMenu,
          btnScrollToTop, ivAllCheck, layDepartTab, layoutAllSelect, llApprovalTab, lvApproval,
          noData, refreshLayout, shimmerLayout, tabview, tvAllCheck, tvBatchAppr, txtDepartTab,
          txtDepartTabCnt);
    }
    // Reached only through a break. getResourceName turns the numeric ID into package:type/entry
    // form, so a missing btn_batch is reported ending in id/btn_batch. Sharing its name with the
    // label is legal, since Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never return a binding with a null
    // required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
