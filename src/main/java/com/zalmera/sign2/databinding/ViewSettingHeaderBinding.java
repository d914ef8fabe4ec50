/*
 * Holds typed references to the view_setting_header layout: a ConstraintLayout root with a back
 * ImageView, a title TextView and a plain View. bind resolves the children in order and throws on
 * the first missing one. The relativelayout1 field needs no lookup because it is the root itself.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ViewSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyTitle;

  @NonNull
  public final ImageView ivSettingTitleBack;

  @NonNull
  public final ConstraintLayout relativelayout1;

  @NonNull
  public final TextView tvSettingTitle;

  private ViewSettingHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyTitle,
      @NonNull ImageView ivSettingTitleBack, @NonNull ConstraintLayout relativelayout1,
      @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.emptyTitle = emptyTitle;
    this.ivSettingTitleBack = ivSettingTitleBack;
    this.relativelayout1 = relativelayout1;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the header without a parent, so the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching follows by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID of the first missing view, and the message after the block names
    // it.
    missingId: {
      id = R.id.empty_title;
      View emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.iv_setting_title_back;
      ImageView ivSettingTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingTitleBack == null) {
        break missingId;
      }

      // The root is reused as relativelayout1, so this step cannot fail and leaves id unchanged. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout relativelayout1 = (ConstraintLayout) rootView;

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      return new ViewSettingHeaderBinding((ConstraintLayout) rootView, emptyTitle,
          ivSettingTitleBack, relativelayout1, tvSettingTitle);
    }
    // Turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
