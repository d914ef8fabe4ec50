/*
 * Binds the row_approval_search layout, a LinearLayout row of three icons and four text views,
 * into typed fields. inflate turns the layout resource into views and hands the root to bind,
 * which resolves all seven children. The caller therefore gets either a binding with every field
 * set or a NullPointerException, and never a binding with some fields unset.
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

public final class RowApprovalSearchBinding implements ViewBinding {
  /**
   * Kept for getRoot; it is the same view that bind was given.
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
  public final TextView tvApprovalName;

  @NonNull
  public final TextView tvApprovalState;

  @NonNull
  public final TextView tvApprovalTime;

  @NonNull
  public final TextView tvApprovalTxt;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private RowApprovalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApprovalComment, @NonNull ImageView ivApprovalFile,
      @NonNull ImageView ivApprovalLock, @NonNull TextView tvApprovalName,
      @NonNull TextView tvApprovalState, @NonNull TextView tvApprovalTime,
      @NonNull TextView tvApprovalTxt) {
    this.rootView = rootView;
    this.ivApprovalComment = ivApprovalComment;
    this.ivApprovalFile = ivApprovalFile;
    this.ivApprovalLock = ivApprovalLock;
    this.tvApprovalName = tvApprovalName;
    this.tvApprovalState = tvApprovalState;
    this.tvApprovalTime = tvApprovalTime;
    this.tvApprovalTxt = tvApprovalTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApprovalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApprovalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the row root. A given parent still supplies layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.row_approval_search, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApprovalSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Checks run icons first, then the text views, in field order. For example, if both
    // tv_approval_state and tv_approval_txt are absent, tv_approval_state is reported.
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

      id = R.id.tv_approval_name;
      TextView tvApprovalName = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalName == null) {
        break missingId;
      }

      id = R.id.tv_approval_state;
      TextView tvApprovalState = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalState == null) {
        break missingId;
      }

      id = R.id.tv_approval_time;
      TextView tvApprovalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalTime == null) {
        break missingId;
      }

      id = R.id.tv_approval_txt;
      TextView tvApprovalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all seven
      // lookups have passed.
      return new RowApprovalSearchBinding((LinearLayout) rootView, ivApprovalComment, ivApprovalFile,
          ivApprovalLock, tvApprovalName, tvApprovalState, tvApprovalTime, tvApprovalTxt);
    }
    // getResourceName gives the full name of the failed id, such as
    // com.zalmera.sign2:id/iv_approval_lock when the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
