/*
 * Holds typed references to the sixteen child views of the view_service_desk_auth layout under a
 * RelativeLayout root. Those views are a list, selection and confirm controls, a shimmer
 * placeholder, a progress bar and a no-data panel. Callers get a holder through one of the inflate
 * overloads, or through bind for a view they already inflated. Every path ends in bind, which
 * resolves each ID in a fixed order and refuses to build a partial holder. The fields are final
 * and set once in the private constructor, so a holder always points at the same view objects for
 * its whole life.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.sign2.R;

public final class ViewServiceDeskAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBatch;

  /**
   * Typed as FloatingActionButton, so the view with this ID must be that class or a subclass. If
   * it is not, the assignment in bind fails with a ClassCastException instead of a null check.
   */
  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final LinearLayout btnServiceDeskConfirmCheck;

  @NonNull
  public final LinearLayout btnServiceDeskName;

  /**
   * A ConstraintLayout, unlike the LinearLayout containers beside it, so the layout's tag for this
   * ID must match that class.
   */
  @NonNull
  public final ConstraintLayout clBottomButtonview;

  @NonNull
  public final ImageView ivServiceDeskAllCheck;

  @NonNull
  public final LinearLayout layoutAllSelect;

  @NonNull
  public final LinearLayout layoutApproval;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAuthList;

  /**
   * Comes from the shimmer library, not the platform widgets.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvServiceDeskAllCheck;

  @NonNull
  public final TextView tvServiceDeskConfirm;

  @NonNull
  public final TextView tvServiceDeskName;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so the only way to get an instance is through bind. That guarantees every argument
   * has already been checked for null.
   */
  private ViewServiceDeskAuthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBatch,
      @NonNull FloatingActionButton btnScrollToTop,
      @NonNull LinearLayout btnServiceDeskConfirmCheck,
      @NonNull LinearLayout btnServiceDeskName, @NonNull ConstraintLayout clBottomButtonview,
      @NonNull ImageView ivServiceDeskAllCheck, @NonNull LinearLayout layoutAllSelect,
      @NonNull LinearLayout layoutApproval, @NonNull LinearLayout layoutNoData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAuthList,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvServiceDeskAllCheck,
      @NonNull TextView tvServiceDeskConfirm, @NonNull TextView tvServiceDeskName,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnBatch = btnBatch;
    this.btnScrollToTop = btnScrollToTop;
    this.btnServiceDeskConfirmCheck = btnServiceDeskConfirmCheck;
    this.btnServiceDeskName = btnServiceDeskName;
    this.clBottomButtonview = clBottomButtonview;
    this.ivServiceDeskAllCheck = ivServiceDeskAllCheck;
    this.layoutAllSelect = layoutAllSelect;
    this.layoutApproval = layoutApproval;
    this.layoutNoData = layoutNoData;
    this.progressBar = progressBar;
    this.rvAuthList = rvAuthList;
    this.shimmerLayout = shimmerLayout;
    this.tvServiceDeskAllCheck = tvServiceDeskAllCheck;
    this.tvServiceDeskConfirm = tvServiceDeskConfirm;
    this.tvServiceDeskName = tvServiceDeskName;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewServiceDeskAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching. The result has no
    // layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceDeskAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when the caller asked for attaching, so inflate
    // returns the layout's own root and not the parent. The parent is used only to produce layout
    // parameters.
    View root = inflater.inflate(R.layout.view_service_desk_auth, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation. When attachToParent is true, a null parent fails
      // here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceDeskAuthBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When the block breaks, it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code with one break.
    // The final return inside the block is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.btn_batch;
      // Looks under rootView for the ID. A view that has this ID but a different class causes a
      // ClassCastException at this assignment, not a null.
      ImageView btnBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch == null) {
        break missingId;
      }

      // Suppose btn_batch is found but btn_scroll_to_top is not. id then holds
      // R.id.btn_scroll_to_top at the break, and the exception reports that name and no later one.
      id = R.id.btn_scroll_to_top;
      FloatingActionButton btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.btn_service_desk_confirm_check;
      LinearLayout btnServiceDeskConfirmCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceDeskConfirmCheck == null) {
        break missingId;
      }

      id = R.id.btn_service_desk_name;
      LinearLayout btnServiceDeskName = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceDeskName == null) {
        break missingId;
      }

      id = R.id.cl_bottom_buttonview;
      ConstraintLayout clBottomButtonview = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtonview == null) {
        break missingId;
      }

      id = R.id.iv_service_desk_all_check;
      ImageView ivServiceDeskAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceDeskAllCheck == null) {
        break missingId;
      }

      id = R.id.layout_all_select;
      LinearLayout layoutAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSelect == null) {
        break missingId;
      }

      id = R.id.layout_approval;
      LinearLayout layoutApproval = ViewBindings.findChildViewById(rootView, id);
      if (layoutApproval == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_auth_list;
      RecyclerView rvAuthList = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthList == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_service_desk_all_check;
      TextView tvServiceDeskAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDeskAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_service_desk_confirm;
      TextView tvServiceDeskConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDeskConfirm == null) {
        break missingId;
      }

      id = R.id.tv_service_desk_name;
      TextView tvServiceDeskName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDeskName == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all the lookups have already passed.
      return new ViewServiceDeskAuthBinding((RelativeLayout) rootView, btnBatch, btnScrollToTop,
          btnServiceDeskConfirmCheck, btnServiceDeskName, clBottomButtonview, ivServiceDeskAllCheck,
          layoutAllSelect, layoutApproval, layoutNoData, progressBar, rvAuthList, shimmerLayout,
          tvServiceDeskAllCheck, tvServiceDeskConfirm, tvServiceDeskName, tvTitle1);
    }
    // getResourceName gives a name of the form package:id/entry, so the message shows the resource
    // name and not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch other exception types do not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
