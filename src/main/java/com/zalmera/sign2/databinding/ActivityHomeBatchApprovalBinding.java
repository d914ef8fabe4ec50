/*
 * Binds the five views of the activity_home_batch_approval layout to typed final fields, following
 * the same flow as ActivityHomeAiAssistantBinding. inflate builds the tree, bind finds each child
 * by id in order, and the private constructor stores them. A missing view stops bind at that id
 * and raises a NullPointerException naming it, so no partly filled instance exists.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ActivityHomeBatchApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * A RelativeLayout despite its name; bind requires that class under progress_bar.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvApproval;

  @NonNull
  public final TextView tvBundleAppr;

  private ActivityHomeBatchApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull RelativeLayout progressBar, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvApproval, @NonNull TextView tvBundleAppr) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.rvApproval = rvApproval;
    this.tvBundleAppr = tvBundleAppr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBatchApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBatchApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root. A given parent only supplies
    // LayoutParams until attachToParent adds the view below, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_home_batch_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBatchApprovalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the first missing view.
    int id;
    // Any failed lookup breaks to the throw, and the return at the block's end is the only success
    // path.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_approval;
      RecyclerView rvApproval = ViewBindings.findChildViewById(rootView, id);
      if (rvApproval == null) {
        break missingId;
      }

      id = R.id.tv_bundle_appr;
      TextView tvBundleAppr = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleAppr == null) {
        break missingId;
      }

      // Casts the root only after all five children were found.
      return new ActivityHomeBatchApprovalBinding((ConstraintLayout) rootView, btnBack, progressBar,
          rlTitle, rvApproval, tvBundleAppr);
    }
    // Names the first absent view in lookup order, for example rv_approval when both it and
    // tv_bundle_appr are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
