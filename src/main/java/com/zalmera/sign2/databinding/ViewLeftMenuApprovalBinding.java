/*
 * Holds typed references to the five named views of the view_left_menu_approval layout, whose root
 * must be a LinearLayout. Both inflate overloads end in bind, and bind can also be called directly
 * on a root that is already inflated. bind looks up every child id in a fixed order. It then
 * either builds the binding or throws an exception naming the first id it could not find.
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

public final class ViewLeftMenuApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnExpandMenu;

  @NonNull
  public final View ivDiv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lvExpandMenuLayer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private ViewLeftMenuApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnExpandMenu, @NonNull View ivDiv, @NonNull ImageView ivIcon,
      @NonNull LinearLayout lvExpandMenuLayer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExpandMenu = btnExpandMenu;
    this.ivDiv = ivDiv;
    this.ivIcon = ivIcon;
    this.lvExpandMenuLayer = lvExpandMenuLayer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeftMenuApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftMenuApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false defers
    // attaching to the step below. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_left_menu_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftMenuApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, which skips the return and reaches the throw with
    // id still set to the failed lookup's id. The lookups run in the order written, so if both
    // iv_div and tv_title were absent, only iv_div would be reported.
    missingId: {
      id = R.id.btn_expand_menu;
      LinearLayout btnExpandMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandMenu == null) {
        break missingId;
      }

      id = R.id.iv_div;
      View ivDiv = ViewBindings.findChildViewById(rootView, id);
      if (ivDiv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lv_expand_menu_layer;
      LinearLayout lvExpandMenuLayer = ViewBindings.findChildViewById(rootView, id);
      if (lvExpandMenuLayer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class fails here with a
      // ClassCastException.
      return new ViewLeftMenuApprovalBinding((LinearLayout) rootView, btnExpandMenu, ivDiv, ivIcon,
          lvExpandMenuLayer, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
