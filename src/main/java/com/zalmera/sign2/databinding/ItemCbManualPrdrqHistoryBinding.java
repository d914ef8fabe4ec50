/*
 * Binds the item_cb_manual_prdrq_history layout, a LinearLayout root with four TextViews, to typed
 * fields. inflate creates the view tree and passes its root to bind, which resolves the four
 * children by id in a fixed order. The binding is built only when all four are present, and
 * getRoot gives back the root view.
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

public final class ItemCbManualPrdrqHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means the layout's root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAprvDescription;

  @NonNull
  public final TextView tvAprvDttm;

  @NonNull
  public final TextView tvAprvId;

  @NonNull
  public final TextView tvAprvName;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ItemCbManualPrdrqHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAprvDescription, @NonNull TextView tvAprvDttm,
      @NonNull TextView tvAprvId, @NonNull TextView tvAprvName) {
    this.rootView = rootView;
    this.tvAprvDescription = tvAprvDescription;
    this.tvAprvDttm = tvAprvDttm;
    this.tvAprvId = tvAprvId;
    this.tvAprvName = tvAprvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCbManualPrdrqHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCbManualPrdrqHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a parent here only shapes
    // layout params.
    View root = inflater.inflate(R.layout.item_cb_manual_prdrq_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCbManualPrdrqHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one leaves its id in `id`.
    int id;
    missingId: {
      // Looked up first. With tv_aprv_description and tv_aprv_name both missing, the exception
      // names tv_aprv_description.
      id = R.id.tv_aprv_description;
      TextView tvAprvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAprvDescription == null) {
        break missingId;
      }

      id = R.id.tv_aprv_dttm;
      TextView tvAprvDttm = ViewBindings.findChildViewById(rootView, id);
      if (tvAprvDttm == null) {
        break missingId;
      }

      id = R.id.tv_aprv_id;
      TextView tvAprvId = ViewBindings.findChildViewById(rootView, id);
      if (tvAprvId == null) {
        break missingId;
      }

      id = R.id.tv_aprv_name;
      TextView tvAprvName = ViewBindings.findChildViewById(rootView, id);
      if (tvAprvName == null) {
        break missingId;
      }

      // Three arguments after the root are TextViews, so swapping two would still compile; their
      // order must match the constructor's parameters.
      return new ItemCbManualPrdrqHistoryBinding((LinearLayout) rootView, tvAprvDescription,
          tvAprvDttm, tvAprvId, tvAprvName);
    }
    // id holds the first child not found, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
