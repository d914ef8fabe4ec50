/*
 * Binds the push_receive_list_menu_item layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, a line ImageView, a ToggleButton and two TextViews. Callers go through inflate
 * or bind. bind finds the five children in a fixed order, throws NullPointerException naming the
 * first missing id, and otherwise returns an instance whose fields are all non-null.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class PushReceiveListMenuItemBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot, distinct from clMenuView, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root. Only its own reference is bound; the children it
   * holds may also be bound separately if they carry the ids searched by bind.
   */
  @NonNull
  public final ConstraintLayout clMenuView;

  @NonNull
  public final ImageView ivLine;

  /**
   * ToggleButton under tb_push_receive; a view of another class there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ToggleButton tbPushReceive;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Private: only bind creates instances, passing views already checked for null.
   */
  private PushReceiveListMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenuView, @NonNull ImageView ivLine,
      @NonNull ToggleButton tbPushReceive, @NonNull TextView tvGroupName,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.clMenuView = clMenuView;
    this.ivLine = ivLine;
    this.tbPushReceive = tbPushReceive;
    this.tvGroupName = tvGroupName;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushReceiveListMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushReceiveListMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.push_receive_list_menu_item, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushReceiveListMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if cl_menu_view, iv_line and tb_push_receive are found but tv_group_name is not,
      // id is R.id.tv_group_name at the break, and tv_menu_name is never searched.
      id = R.id.cl_menu_view;
      ConstraintLayout clMenuView = ViewBindings.findChildViewById(rootView, id);
      if (clMenuView == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tb_push_receive;
      ToggleButton tbPushReceive = ViewBindings.findChildViewById(rootView, id);
      if (tbPushReceive == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new PushReceiveListMenuItemBinding((ConstraintLayout) rootView, clMenuView, ivLine,
          tbPushReceive, tvGroupName, tvMenuName);
    }
    // Turns the stored id into its resource name, giving a message like "Missing required view
    // with ID: " plus that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
