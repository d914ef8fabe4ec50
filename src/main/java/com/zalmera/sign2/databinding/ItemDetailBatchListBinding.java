/*
 * Binds the item_detail_batch_list layout to typed fields: a LinearLayout root, a
 * ConstraintLayout, four ImageViews, six TextViews and a plain View. inflate builds the tree and
 * hands the root to bind. bind resolves all twelve children by id, in the same order as the fields
 * are declared, before constructing the binding. A single missing child stops the whole bind with
 * an exception naming it, so no instance ever holds a partial set of views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ItemDetailBatchListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with the cl_info_left id must be a ConstraintLayout, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clInfoLeft;

  @NonNull
  public final ImageView ivApprovalComment;

  @NonNull
  public final ImageView ivApprovalFile;

  @NonNull
  public final ImageView ivApprovalLock;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvBatchInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * A separate view from tvState with its own id, tv_state2. Both must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so its lookup accepts any view class under that id.
   */
  @NonNull
  public final View viewTitleGuide;

  /**
   * Private, so every instance comes from bind with all twelve children non-null.
   */
  private ItemDetailBatchListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInfoLeft, @NonNull ImageView ivApprovalComment,
      @NonNull ImageView ivApprovalFile, @NonNull ImageView ivApprovalLock,
      @NonNull ImageView ivCheck, @NonNull TextView tvBatchInfo, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvState2, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewTitleGuide) {
    this.rootView = rootView;
    this.clInfoLeft = clInfoLeft;
    this.ivApprovalComment = ivApprovalComment;
    this.ivApprovalFile = ivApprovalFile;
    this.ivApprovalLock = ivApprovalLock;
    this.ivCheck = ivCheck;
    this.tvBatchInfo = tvBatchInfo;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvState2 = tvState2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewTitleGuide = viewTitleGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind casts. A parent given
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.item_detail_batch_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBatchListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one leaves its id in `id`.
    int id;
    missingId: {
      // cl_info_left is checked first, so its absence is reported before that of any image or text
      // view.
      id = R.id.cl_info_left;
      ConstraintLayout clInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (clInfoLeft == null) {
        break missingId;
      }

      id = R.id.iv_approval_comment;
      ImageView ivApprovalComment = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovalComment == null) {
        break missingId;
      }

      id = R.id.iv_approval_file;
      ImageView ivApprovalFile = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovalFile == null) {
        break missingId;
      }

      id = R.id.iv_approval_lock;
      ImageView ivApprovalLock = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovalLock == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_batch_info;
      TextView tvBatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title_guide;
      View viewTitleGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleGuide == null) {
        break missingId;
      }

      // Eight arguments share a type with a neighbour, such as tvState and tvState2, so a swapped
      // pair would compile unnoticed. The order must match the constructor's parameter list.
      return new ItemDetailBatchListBinding((LinearLayout) rootView, clInfoLeft, ivApprovalComment,
          ivApprovalFile, ivApprovalLock, ivCheck, tvBatchInfo, tvName, tvState, tvState2, tvTime,
          tvTitle, viewTitleGuide);
    }
    // For example, if only tv_time is missing, the nine lookups before it succeed, the tenth
    // breaks out, and the message carries the tv_time resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
