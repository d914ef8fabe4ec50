/*
 * Gives typed access to the views of the fragment_dynamic_list layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each child by ID, checks the
 * required ones and hands all of them to the private constructor, which only stores them. The root
 * must be a ConstraintLayout, and the SwipeRefreshLayout is an ordinary child found by ID rather
 * than the root. Of the twenty bound children, nineteen are required and a missing one makes bind
 * throw a NullPointerException naming its ID, while tvNoData may be left null.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
public final class FragmentDynamicListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is a different object from
   * refreshLayout, which sits somewhere below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBatch;

  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final ConstraintLayout clEmptyList;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final TextView groupTabTextView;

  @NonNull
  public final ImageView imaview01;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final LinearLayout layoutAllSelect;

  @NonNull
  public final LinearLayout llServicedeskGroupChildMenuContainer;

  @NonNull
  public final LinearLayout llServicedeskGroupTabContainer;

  /**
   * Found by ID beneath the root, so refresh calls act on this child and not on getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvServicedeskGroupMainRv;

  @NonNull
  public final AppBarLayout servicedeskAppBar;

  @NonNull
  public final TabLayout servicedeskGroupMenuTab;

  /**
   * Typed as plain View, so any widget class carrying this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View servicedeskSplitHorizontalLine1;

  @NonNull
  public final View servicedeskSplitHorizontalLine2;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvBatchAppr;

  @Nullable
  public final TextView tvNoData;

  /**
   * Stores the references as given; tvNoData is the one argument bind may pass as null.
   */
  private FragmentDynamicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBatch, @NonNull FloatingActionButton btnScrollToTop,
      @NonNull ConstraintLayout clEmptyList, @NonNull LinearLayout customLayout,
      @NonNull TextView groupTabTextView, @NonNull ImageView imaview01,
      @NonNull ImageView ivAllCheck, @NonNull LinearLayout layoutAllSelect,
      @NonNull LinearLayout llServicedeskGroupChildMenuContainer,
      @NonNull LinearLayout llServicedeskGroupTabContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvServicedeskGroupMainRv,
      @NonNull AppBarLayout servicedeskAppBar, @NonNull TabLayout servicedeskGroupMenuTab,
      @NonNull View servicedeskSplitHorizontalLine1,
      @NonNull View servicedeskSplitHorizontalLine2, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvAllCheck, @NonNull TextView tvBatchAppr, @Nullable TextView tvNoData) {
    this.rootView = rootView;
    this.btnBatch = btnBatch;
    this.btnScrollToTop = btnScrollToTop;
    this.clEmptyList = clEmptyList;
    this.customLayout = customLayout;
    this.groupTabTextView = groupTabTextView;
    this.imaview01 = imaview01;
    this.ivAllCheck = ivAllCheck;
    this.layoutAllSelect = layoutAllSelect;
    this.llServicedeskGroupChildMenuContainer = llServicedeskGroupChildMenuContainer;
    this.llServicedeskGroupTabContainer = llServicedeskGroupTabContainer;
    this.refreshLayout = refreshLayout;
    this.rvServicedeskGroupMainRv = rvServicedeskGroupMainRv;
    this.servicedeskAppBar = servicedeskAppBar;
    this.servicedeskGroupMenuTab = servicedeskGroupMenuTab;
    this.servicedeskSplitHorizontalLine1 = servicedeskSplitHorizontalLine1;
    this.servicedeskSplitHorizontalLine2 = servicedeskSplitHorizontalLine2;
    this.shimmerLayout = shimmerLayout;
    this.tvAllCheck = tvAllCheck;
    this.tvBatchAppr = tvBatchAppr;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View result of ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for, so the root's
    // layout_* attributes are dropped until a caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here because an attaching inflate returns parent rather than
    // the new root, which bind needs. Passing parent still builds LayoutParams suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_dynamic_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing child the root is already inside parent when the
    // exception escapes.
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // A failed required lookup breaks out of this labeled block with id still set to the ID that
    // failed. Lookups follow the alphabetical order of the ID names, so with several missing, the
    // earliest is reported, e.g. btn_batch ahead of cl_empty_list.
    missingId: {
      id = R.id.btn_batch;
      // findChildViewById searches below rootView, never rootView itself, and returns null for a
      // root that is not a ViewGroup, which ends in a report for btn_batch. The result's type
      // comes from the variable, so a view with this ID but another class throws
      // ClassCastException here.
      ImageView btnBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_top;
      FloatingActionButton btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.cl_empty_list;
      ConstraintLayout clEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyList == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.group_tab_text_view;
      TextView groupTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupTabTextView == null) {
        break missingId;
      }

      id = R.id.imaview01;
      ImageView imaview01 = ViewBindings.findChildViewById(rootView, id);
      if (imaview01 == null) {
        break missingId;
      }

      id = R.id.iv_all_check;
      ImageView ivAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.layout_all_select;
      LinearLayout layoutAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_servicedesk_group_child_menu_container;
      LinearLayout llServicedeskGroupChildMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llServicedeskGroupChildMenuContainer == null) {
        break missingId;
      }

      id = R.id.ll_servicedesk_group_tab_container;
      LinearLayout llServicedeskGroupTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llServicedeskGroupTabContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The refresh container must exist somewhere below the root, and its absence is reported
      // like any other required child.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_servicedesk_group_main_rv;
      RecyclerView rvServicedeskGroupMainRv = ViewBindings.findChildViewById(rootView, id);
      if (rvServicedeskGroupMainRv == null) {
        break missingId;
      }

      id = R.id.servicedesk_app_bar;
      AppBarLayout servicedeskAppBar = ViewBindings.findChildViewById(rootView, id);
      if (servicedeskAppBar == null) {
        break missingId;
      }

      id = R.id.servicedesk_group_menu_tab;
      TabLayout servicedeskGroupMenuTab = ViewBindings.findChildViewById(rootView, id);
      if (servicedeskGroupMenuTab == null) {
        break missingId;
      }

      id = R.id.servicedesk_split_horizontal_line_1;
      // Because the target type is View, this lookup can fail only by absence, never by
      // ClassCastException.
      View servicedeskSplitHorizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (servicedeskSplitHorizontalLine1 == null) {
        break missingId;
      }

      id = R.id.servicedesk_split_horizontal_line_2;
      View servicedeskSplitHorizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (servicedeskSplitHorizontalLine2 == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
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

      // Optional view: absent in some layout variants, so it may be null.
      TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tv_no_data);

      // The tvNoData lookup never assigns id, so its absence cannot be reported and binding
      // continues. The cast to ConstraintLayout comes last, after all nineteen required lookups,
      // and throws ClassCastException for any other root type.
      return new FragmentDynamicListBinding((ConstraintLayout) rootView, btnBatch, btnScrollToTop,
          clEmptyList, customLayout, groupTabTextView, imaview01, ivAllCheck, layoutAllSelect,
          llServicedeskGroupChildMenuContainer, llServicedeskGroupTabContainer, refreshLayout,
          rvServicedeskGroupMainRv, servicedeskAppBar, servicedeskGroupMenuTab,
          servicedeskSplitHorizontalLine1, servicedeskSplitHorizontalLine2, shimmerLayout,
          tvAllCheck, tvBatchAppr, tvNoData);
    }
    // Reached only through a break. getResourceName gives package:type/entry form, so a missing
    // refresh_layout is reported ending in id/refresh_layout. Sharing its name with the label is
    // legal, since Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding never holds null in any @NonNull field,
    // leaving tvNoData as the only field callers must test.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
