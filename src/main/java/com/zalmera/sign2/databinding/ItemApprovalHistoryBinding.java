/*
 * Binds one entry of the item_approval_history layout: a LinearLayout root holding date, contents,
 * status, order manager and detail text views, a detail container and a Button. bind is the single
 * place that resolves these seven children, each by id in a fixed sequence, and the private
 * constructor stores them in final public fields. Both inflate overloads end in bind, so an
 * instance exists only when every child was found.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ItemApprovalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemApprovalHistoryContentsTv;

  @NonNull
  public final TextView itemApprovalHistoryDateTv;

  /**
   * Container for the detail text; bind looks up both this and itemApprovalHistoryDetailContentsTv
   * from rootView, each on its own.
   */
  @NonNull
  public final LinearLayout itemApprovalHistoryDetailContentsLayout;

  @NonNull
  public final TextView itemApprovalHistoryDetailContentsTv;

  @NonNull
  public final TextView itemApprovalHistoryOrderManagerTv;

  /**
   * Declared as Button, so bind requires a Button at item_approval_history_order_tv.
   */
  @NonNull
  public final Button itemApprovalHistoryOrderTv;

  @NonNull
  public final TextView itemApprovalHistoryStatusInfoTv;

  /**
   * Private; the parameter order matches the lookup order in bind.
   */
  private ItemApprovalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemApprovalHistoryContentsTv, @NonNull TextView itemApprovalHistoryDateTv,
      @NonNull LinearLayout itemApprovalHistoryDetailContentsLayout,
      @NonNull TextView itemApprovalHistoryDetailContentsTv,
      @NonNull TextView itemApprovalHistoryOrderManagerTv,
      @NonNull Button itemApprovalHistoryOrderTv,
      @NonNull TextView itemApprovalHistoryStatusInfoTv) {
    this.rootView = rootView;
    this.itemApprovalHistoryContentsTv = itemApprovalHistoryContentsTv;
    this.itemApprovalHistoryDateTv = itemApprovalHistoryDateTv;
    this.itemApprovalHistoryDetailContentsLayout = itemApprovalHistoryDetailContentsLayout;
    this.itemApprovalHistoryDetailContentsTv = itemApprovalHistoryDetailContentsTv;
    this.itemApprovalHistoryOrderManagerTv = itemApprovalHistoryOrderManagerTv;
    this.itemApprovalHistoryOrderTv = itemApprovalHistoryOrderTv;
    this.itemApprovalHistoryStatusInfoTv = itemApprovalHistoryStatusInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached entry with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the entry root, which bind expects; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_approval_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block with id still naming that
      // view.
      id = R.id.item_approval_history_contents_tv;
      TextView itemApprovalHistoryContentsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemApprovalHistoryContentsTv == null) {
        break missingId;
      }

      id = R.id.item_approval_history_date_tv;
      TextView itemApprovalHistoryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemApprovalHistoryDateTv == null) {
        break missingId;
      }

      id = R.id.item_approval_history_detail_contents_layout;
      LinearLayout itemApprovalHistoryDetailContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemApprovalHistoryDetailContentsLayout == null) {
        break missingId;
      }

      id = R.id.item_approval_history_detail_contents_tv;
      TextView itemApprovalHistoryDetailContentsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemApprovalHistoryDetailContentsTv == null) {
        break missingId;
      }

      id = R.id.item_approval_history_order_manager_tv;
      TextView itemApprovalHistoryOrderManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (itemApprovalHistoryOrderManagerTv == null) {
        break missingId;
      }

      id = R.id.item_approval_history_order_tv;
      // The generic lookup casts to Button at this assignment, so a different view class here
      // throws ClassCastException rather than reaching the missing-id branch.
      Button itemApprovalHistoryOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemApprovalHistoryOrderTv == null) {
        break missingId;
      }

      id = R.id.item_approval_history_status_info_tv;
      TextView itemApprovalHistoryStatusInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemApprovalHistoryStatusInfoTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemApprovalHistoryBinding((LinearLayout) rootView, itemApprovalHistoryContentsTv,
          itemApprovalHistoryDateTv, itemApprovalHistoryDetailContentsLayout,
          itemApprovalHistoryDetailContentsTv, itemApprovalHistoryOrderManagerTv,
          itemApprovalHistoryOrderTv, itemApprovalHistoryStatusInfoTv);
    }
    // Example: with both the date and status text views absent, the date id is reported, because
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
