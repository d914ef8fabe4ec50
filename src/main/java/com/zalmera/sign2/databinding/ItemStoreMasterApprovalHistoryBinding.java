/*
 * Binds the item_store_master_approval_history layout to one LinearLayout and six TextViews, each
 * held in a final field. Callers either inflate through one of the two inflate overloads or pass
 * an existing root to bind. Both paths end in bind, which looks up the seven views in a fixed
 * order and builds the instance only when all are present. The root must itself be a LinearLayout,
 * since bind casts it to that class.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ItemStoreMasterApprovalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only field that is a container rather than a TextView. Its children are not bound
   * here and must be reached through it.
   */
  @NonNull
  public final LinearLayout llApprOpinion;

  @NonNull
  public final TextView tvApprDate;

  @NonNull
  public final TextView tvApprDept;

  @NonNull
  public final TextView tvApprName;

  @NonNull
  public final TextView tvApprOpinion;

  @NonNull
  public final TextView tvApprStatus;

  @NonNull
  public final TextView tvOrderSeq;

  /**
   * Private: bind is its only caller, and bind passes only views it has already checked for null.
   */
  private ItemStoreMasterApprovalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApprOpinion, @NonNull TextView tvApprDate,
      @NonNull TextView tvApprDept, @NonNull TextView tvApprName, @NonNull TextView tvApprOpinion,
      @NonNull TextView tvApprStatus, @NonNull TextView tvOrderSeq) {
    this.rootView = rootView;
    this.llApprOpinion = llApprOpinion;
    this.tvApprDate = tvApprDate;
    this.tvApprDept = tvApprDept;
    this.tvApprName = tvApprName;
    this.tvApprOpinion = tvApprOpinion;
    this.tvApprStatus = tvApprStatus;
    this.tvOrderSeq = tvOrderSeq;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The view gets no layout parameters from a parent
   * and stays detached.
   */
  @NonNull
  public static ItemStoreMasterApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreMasterApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. A non-null parent is used only for layout
    // parameters, and attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.item_store_master_approval_history, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreMasterApprovalHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the first missing view is reported. If both tv_appr_name and tv_order_seq are absent,
    // the exception names tv_appr_name, and tv_order_seq is reported only once the first is
    // present.
    missingId: {
      id = R.id.ll_appr_opinion;
      // findChildViewById returns a generic type, so a view that exists under this id but has the
      // wrong class fails with ClassCastException rather than the missing-view exception.
      LinearLayout llApprOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llApprOpinion == null) {
        break missingId;
      }

      id = R.id.tv_appr_date;
      TextView tvApprDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApprDate == null) {
        break missingId;
      }

      id = R.id.tv_appr_dept;
      TextView tvApprDept = ViewBindings.findChildViewById(rootView, id);
      if (tvApprDept == null) {
        break missingId;
      }

      id = R.id.tv_appr_name;
      TextView tvApprName = ViewBindings.findChildViewById(rootView, id);
      if (tvApprName == null) {
        break missingId;
      }

      id = R.id.tv_appr_opinion;
      TextView tvApprOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvApprOpinion == null) {
        break missingId;
      }

      id = R.id.tv_appr_status;
      TextView tvApprStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApprStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_seq;
      TextView tvOrderSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSeq == null) {
        break missingId;
      }

      return new ItemStoreMasterApprovalHistoryBinding((LinearLayout) rootView, llApprOpinion,
          tvApprDate, tvApprDept, tvApprName, tvApprOpinion, tvApprStatus, tvOrderSeq);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
