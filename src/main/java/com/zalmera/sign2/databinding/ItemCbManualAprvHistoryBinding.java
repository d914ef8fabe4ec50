/*
 * Binds the views of the item_cb_manual_aprv_history layout to typed fields. inflate loads the
 * layout and hands its root to bind, which looks up five TextView children by id and builds an
 * instance holding them. Instances do not change after construction, and getRoot returns the
 * LinearLayout root so callers can place it in a view hierarchy. A caller that already has an
 * inflated root can call bind directly and skip inflate.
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

public final class ItemCbManualAprvHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAprvDept;

  @NonNull
  public final TextView tvAprvDttm;

  @NonNull
  public final TextView tvAprvName;

  @NonNull
  public final TextView tvAprvStatus;

  @NonNull
  public final TextView tvAprvType;

  /**
   * Private, so every instance comes from bind, which has already confirmed that all five children
   * were found; nothing here checks for null again.
   */
  private ItemCbManualAprvHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAprvDept, @NonNull TextView tvAprvDttm, @NonNull TextView tvAprvName,
      @NonNull TextView tvAprvStatus, @NonNull TextView tvAprvType) {
    this.rootView = rootView;
    this.tvAprvDept = tvAprvDept;
    this.tvAprvDttm = tvAprvDttm;
    this.tvAprvName = tvAprvName;
    this.tvAprvStatus = tvAprvStatus;
    this.tvAprvType = tvAprvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCbManualAprvHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCbManualAprvHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done by hand below, which keeps the returned view the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_cb_manual_aprv_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCbManualAprvHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one leaves its id in `id`.
    int id;
    missingId: {
      id = R.id.tv_aprv_dept;
      TextView tvAprvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvAprvDept == null) {
        break missingId;
      }

      id = R.id.tv_aprv_dttm;
      TextView tvAprvDttm = ViewBindings.findChildViewById(rootView, id);
      if (tvAprvDttm == null) {
        break missingId;
      }

      id = R.id.tv_aprv_name;
      TextView tvAprvName = ViewBindings.findChildViewById(rootView, id);
      if (tvAprvName == null) {
        break missingId;
      }

      id = R.id.tv_aprv_status;
      TextView tvAprvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAprvStatus == null) {
        break missingId;
      }

      id = R.id.tv_aprv_type;
      TextView tvAprvType = ViewBindings.findChildViewById(rootView, id);
      if (tvAprvType == null) {
        break missingId;
      }

      return new ItemCbManualAprvHistoryBinding((LinearLayout) rootView, tvAprvDept, tvAprvDttm,
          tvAprvName, tvAprvStatus, tvAprvType);
    }
    // Reached only through a break, with id holding the first child not found. For example, if
    // tv_aprv_name and tv_aprv_type are both absent, the message names tv_aprv_name because it is
    // looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
