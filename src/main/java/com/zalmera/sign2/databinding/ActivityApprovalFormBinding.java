/*
 * Gives typed access to the views of the activity_approval_form layout: a close button, a
 * SubsamplingScaleImageView for the form image and five bottom menu icons. inflate builds the view
 * tree and hands its root to bind. bind requires all seven views and a RelativeLayout root before
 * it returns a binding.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalmera.sign2.R;

public final class ActivityApprovalFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final SubsamplingScaleImageView formImage;

  @NonNull
  public final ImageView ivBottomMenuIcon1;

  @NonNull
  public final ImageView ivBottomMenuIcon2;

  @NonNull
  public final ImageView ivBottomMenuIcon3;

  @NonNull
  public final ImageView ivBottomMenuIcon4;

  @NonNull
  public final ImageView ivBottomMenuIcon5;

  /**
   * Reached only from bind after all seven lookups succeed, so no field is null.
   */
  private ActivityApprovalFormBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull SubsamplingScaleImageView formImage,
      @NonNull ImageView ivBottomMenuIcon1, @NonNull ImageView ivBottomMenuIcon2,
      @NonNull ImageView ivBottomMenuIcon3, @NonNull ImageView ivBottomMenuIcon4,
      @NonNull ImageView ivBottomMenuIcon5) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.formImage = formImage;
    this.ivBottomMenuIcon1 = ivBottomMenuIcon1;
    this.ivBottomMenuIcon2 = ivBottomMenuIcon2;
    this.ivBottomMenuIcon3 = ivBottomMenuIcon3;
    this.ivBottomMenuIcon4 = ivBottomMenuIcon4;
    this.ivBottomMenuIcon5 = ivBottomMenuIcon5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, addView adds the root
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_approval_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalFormBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so it always names the view being checked when the block is
    // left.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.form_image;
      // The layout must declare this id on a SubsamplingScaleImageView or a subclass, or the
      // assignment throws ClassCastException.
      SubsamplingScaleImageView formImage = ViewBindings.findChildViewById(rootView, id);
      if (formImage == null) {
        break missingId;
      }

      // The icons are checked in numeric order, so if icons 2 and 4 were both missing, only icon
      // 2's id would be reported.
      id = R.id.iv_bottom_menu_icon_1;
      ImageView ivBottomMenuIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMenuIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_menu_icon_2;
      ImageView ivBottomMenuIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMenuIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_menu_icon_3;
      ImageView ivBottomMenuIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMenuIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_menu_icon_4;
      ImageView ivBottomMenuIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMenuIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_menu_icon_5;
      ImageView ivBottomMenuIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMenuIcon5 == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so bind works only on a root of that type.
      return new ActivityApprovalFormBinding((RelativeLayout) rootView, closeBtn, formImage,
          ivBottomMenuIcon1, ivBottomMenuIcon2, ivBottomMenuIcon3, ivBottomMenuIcon4,
          ivBottomMenuIcon5);
    }
    // Reached only through a break. The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
