/*
 * Binds the row_dynamic_detail layout, a ConstraintLayout root, to eleven typed child views: two
 * ConstraintLayouts, two LinearLayouts, a NestedScrollView, a RelativeLayout, a
 * ShimmerFrameLayout, a Material FloatingActionButton, two TextViews and a plain View. inflate
 * builds the tree and passes its root to bind. bind looks up every id, and only when all are found
 * does it call the private constructor, which stores them in final fields. The first id that
 * cannot be found ends bind with a NullPointerException naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.sign2.R;

public final class RowDynamicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptText1;

  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final ConstraintLayout dynamicDetailAcceptBtn;

  @NonNull
  public final LinearLayout dynamicDetailContainer;

  @NonNull
  public final ConstraintLayout dynamicDetailRejectBtn;

  @NonNull
  public final NestedScrollView dynamicDetailScrollview;

  @NonNull
  public final LinearLayout llDynamicDetailBottomBtnContainer;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView rejectText1;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View topButtonMargin;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private RowDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptText1, @NonNull FloatingActionButton btnScrollToTop,
      @NonNull ConstraintLayout dynamicDetailAcceptBtn,
      @NonNull LinearLayout dynamicDetailContainer,
      @NonNull ConstraintLayout dynamicDetailRejectBtn,
      @NonNull NestedScrollView dynamicDetailScrollview,
      @NonNull LinearLayout llDynamicDetailBottomBtnContainer,
      @NonNull RelativeLayout progressBar, @NonNull TextView rejectText1,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View topButtonMargin) {
    this.rootView = rootView;
    this.acceptText1 = acceptText1;
    this.btnScrollToTop = btnScrollToTop;
    this.dynamicDetailAcceptBtn = dynamicDetailAcceptBtn;
    this.dynamicDetailContainer = dynamicDetailContainer;
    this.dynamicDetailRejectBtn = dynamicDetailRejectBtn;
    this.dynamicDetailScrollview = dynamicDetailScrollview;
    this.llDynamicDetailBottomBtnContainer = llDynamicDetailBottomBtnContainer;
    this.progressBar = progressBar;
    this.rejectText1 = rejectText1;
    this.shimmerLayout = shimmerLayout;
    this.topButtonMargin = topButtonMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but with attach false; the addView below attaches
    // instead, so root stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.row_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDynamicDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order. A missing view breaks out with id still set to its id, so only
    // the first of several missing views is reported.
    missingId: {
      id = R.id.accept_text1;
      TextView acceptText1 = ViewBindings.findChildViewById(rootView, id);
      if (acceptText1 == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_top;
      // Each assignment casts the found view to the field's type. For example, if
      // btn_scroll_to_top named a plain ImageView, this line would throw ClassCastException
      // instead of reaching the null check.
      FloatingActionButton btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_accept_btn;
      ConstraintLayout dynamicDetailAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDetailAcceptBtn == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_container;
      LinearLayout dynamicDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDetailContainer == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_reject_btn;
      ConstraintLayout dynamicDetailRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDetailRejectBtn == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_scrollview;
      NestedScrollView dynamicDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDetailScrollview == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_detail_bottom_btn_container;
      LinearLayout llDynamicDetailBottomBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicDetailBottomBtnContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The view with progress_bar must be a RelativeLayout or a subclass to satisfy this
      // assignment.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reject_text1;
      TextView rejectText1 = ViewBindings.findChildViewById(rootView, id);
      if (rejectText1 == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.top_button_margin;
      // Typed as View, so any widget carrying top_button_margin passes; only its absence fails.
      View topButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (topButtonMargin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the return type of getRoot.
      return new RowDynamicDetailBinding((ConstraintLayout) rootView, acceptText1, btnScrollToTop,
          dynamicDetailAcceptBtn, dynamicDetailContainer, dynamicDetailRejectBtn,
          dynamicDetailScrollview, llDynamicDetailBottomBtnContainer, progressBar, rejectText1,
          shimmerLayout, topButtonMargin);
    }
    // getResourceName turns the int id into a readable name such as
    // com.zalmera.sign2:id/shimmer_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
