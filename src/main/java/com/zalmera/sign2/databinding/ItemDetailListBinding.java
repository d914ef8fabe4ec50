/*
 * Holds direct references to the child views of the item_detail_list layout, so callers can read
 * and set them without looking them up again. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves the eight children by id in a fixed order and stops at the
 * first one it cannot find. bind can also be called alone, on a tree that was inflated elsewhere.
 * Every reference is final and set once in the private constructor, so each inflated row needs its
 * own binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

/**
 * Implements ViewBinding, so generic code can reach the row's root through getRoot without knowing
 * this concrete class.
 */
public final class ItemDetailListBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed only through getRoot. Its type is LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApprovalComment;

  @NonNull
  public final ImageView ivApprovalFile;

  @NonNull
  public final ImageView ivApprovalLock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null. The
   * constructor itself checks nothing.
   */
  private ItemDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApprovalComment, @NonNull ImageView ivApprovalFile,
      @NonNull ImageView ivApprovalLock, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvState2, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivApprovalComment = ivApprovalComment;
    this.ivApprovalFile = ivApprovalFile;
    this.ivApprovalLock = ivApprovalLock;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvState2 = tvState2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached row: passes a null parent and no attach, so the root is inflated
   * without layout params from any parent.
   */
  @NonNull
  public static ItemDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.item_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailListBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Labeled block: each failed lookup breaks out, which skips the constructor and falls through
    // to the error path with id still holding the missing view's id. Example: if tv_state is
    // absent, the three image views and tv_name are found, id becomes R.id.tv_state, and the
    // exception names that id.
    missingId: {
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

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemDetailListBinding((LinearLayout) rootView, ivApprovalComment, ivApprovalFile,
          ivApprovalLock, tvName, tvState, tvState2, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
