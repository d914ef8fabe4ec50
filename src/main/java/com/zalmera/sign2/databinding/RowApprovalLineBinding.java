/*
 * Binds the row_approval_line layout, a RelativeLayout row holding a SwipeRevealLayout and edit
 * and delete controls, into typed fields. inflate creates the tree, adds it to a parent if asked,
 * and passes it to bind. bind looks up eight children by id in a fixed order and stops at the
 * first absent one. layoutLine is not looked up: it is the root itself, so getRoot and layoutLine
 * return the same RelativeLayout.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;
import com.zalmera.sign2.approval.SwipeRevealLayout;

public final class RowApprovalLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnDelete;

  @NonNull
  public final ConstraintLayout btnEdit;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageView ivSwipeDelete;

  @NonNull
  public final ImageView ivSwipeEdit;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout layoutLine;

  /**
   * Typed as the app's SwipeRevealLayout, so the view with the swipe_layout id must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvSwipeDelete;

  @NonNull
  public final TextView tvSwipeEdit;

  private RowApprovalLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnDelete, @NonNull ConstraintLayout btnEdit,
      @NonNull LinearLayout deleteLayout, @NonNull ImageView ivSwipeDelete,
      @NonNull ImageView ivSwipeEdit, @NonNull RelativeLayout layoutLine,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvSwipeDelete,
      @NonNull TextView tvSwipeEdit) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.deleteLayout = deleteLayout;
    this.ivSwipeDelete = ivSwipeDelete;
    this.ivSwipeEdit = ivSwipeEdit;
    this.layoutLine = layoutLine;
    this.swipeLayout = swipeLayout;
    this.tvSwipeDelete = tvSwipeDelete;
    this.tvSwipeEdit = tvSwipeEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApprovalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApprovalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root itself, which bind needs as its rootView.
    View root = inflater.inflate(R.layout.row_approval_line, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApprovalLineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ConstraintLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ConstraintLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.iv_swipe_delete;
      ImageView ivSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeDelete == null) {
        break missingId;
      }

      id = R.id.iv_swipe_edit;
      ImageView ivSwipeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeEdit == null) {
        break missingId;
      }

      // layoutLine takes the root with no id lookup, so this step can never leave the block and
      // the top view needs no particular id. The cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout layoutLine = (RelativeLayout) rootView;

      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_swipe_delete;
      TextView tvSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeDelete == null) {
        break missingId;
      }

      id = R.id.tv_swipe_edit;
      TextView tvSwipeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeEdit == null) {
        break missingId;
      }

      // This cast of rootView yields the same object as layoutLine, so the binding's root and its
      // layoutLine field are one view.
      return new RowApprovalLineBinding((RelativeLayout) rootView, btnDelete, btnEdit, deleteLayout,
          ivSwipeDelete, ivSwipeEdit, layoutLine, swipeLayout, tvSwipeDelete, tvSwipeEdit);
    }
    // If only tv_swipe_edit is absent, the seven earlier lookups pass, id is left at
    // tv_swipe_edit, and the message ends with id/tv_swipe_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
