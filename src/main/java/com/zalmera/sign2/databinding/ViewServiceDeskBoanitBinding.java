/*
 * Holds typed references to the ten child views of the view_service_desk_boanit layout under a
 * RelativeLayout root. These include a list, batch and confirm controls, a scroll-to-top button, a
 * shimmer placeholder, a progress bar and a no-data panel. The inflate overloads create the
 * hierarchy and then pass it to bind. bind checks every ID in turn and only then calls the private
 * constructor, so each public field is non-null once a holder exists.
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

public final class ViewServiceDeskBoanitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBatch;

  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final LinearLayout btnServiceDeskConfirm;

  @NonNull
  public final ConstraintLayout clBottomButtonview;

  @NonNull
  public final LinearLayout layoutBottomButton;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBoanitList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvServiceDeskConfirm;

  /**
   * Private. Instances come only from bind, after each reference has passed its null check.
   */
  private ViewServiceDeskBoanitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBatch,
      @NonNull FloatingActionButton btnScrollToTop,
      @NonNull LinearLayout btnServiceDeskConfirm,
      @NonNull ConstraintLayout clBottomButtonview, @NonNull LinearLayout layoutBottomButton,
      @NonNull LinearLayout layoutNoData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBoanitList, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvServiceDeskConfirm) {
    this.rootView = rootView;
    this.btnBatch = btnBatch;
    this.btnScrollToTop = btnScrollToTop;
    this.btnServiceDeskConfirm = btnServiceDeskConfirm;
    this.clBottomButtonview = clBottomButtonview;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutNoData = layoutNoData;
    this.progressBar = progressBar;
    this.rvBoanitList = rvBoanitList;
    this.shimmerLayout = shimmerLayout;
    this.tvServiceDeskConfirm = tvServiceDeskConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceDeskBoanitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters, and the caller adds
    // it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceDeskBoanitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself. That root is what bind
    // expects, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_service_desk_boanit, parent, false);
    // A true flag with a null parent throws at addView, because nothing here checks the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceDeskBoanitBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID that was not found.
    int id;
    // Each failed lookup leaves the block early, and the code after it builds the message. Lookups
    // after the first missing view are not attempted.
    missingId: {
      id = R.id.btn_batch;
      ImageView btnBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_top;
      // The found view is assigned to a FloatingActionButton variable, so the layout must declare
      // that class or a subclass for this ID.
      FloatingActionButton btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.btn_service_desk_confirm;
      LinearLayout btnServiceDeskConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceDeskConfirm == null) {
        break missingId;
      }

      id = R.id.cl_bottom_buttonview;
      ConstraintLayout clBottomButtonview = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtonview == null) {
        break missingId;
      }

      id = R.id.layout_bottom_button;
      LinearLayout layoutBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButton == null) {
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

      id = R.id.rv_boanit_list;
      RecyclerView rvBoanitList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoanitList == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_service_desk_confirm;
      TextView tvServiceDeskConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDeskConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all ten
      // lookups have succeeded.
      return new ViewServiceDeskBoanitBinding((RelativeLayout) rootView, btnBatch, btnScrollToTop,
          btnServiceDeskConfirm, clBottomButtonview, layoutBottomButton, layoutNoData, progressBar,
          rvBoanitList, shimmerLayout, tvServiceDeskConfirm);
    }
    // Converts the stored integer ID into its resource name, so the error reads as the missing
    // view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
