/*
 * Binds a two-text detail row: inflate creates the layout and can attach it to a parent, then bind
 * finds the contents and title TextViews by id and keeps them with the root. The contents id is
 * checked before the title id. The first view that is not found ends binding with an exception
 * naming it.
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

public final class ViewDynamicDetailColorTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailItemContents;

  @NonNull
  public final TextView detailItemTitle;

  private ViewDynamicDetailColorTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailItemContents, @NonNull TextView detailItemTitle) {
    this.rootView = rootView;
    this.detailItemContents = detailItemContents;
    this.detailItemTitle = detailItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicDetailColorTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicDetailColorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so layout params come from parent while adding the view stays under
    // the attachToParent flag; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_dynamic_detail_color_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicDetailColorTextBinding bind(@NonNull View rootView) {
    int id;
    // If contents is found but title is missing, id still holds R.id.detail_item_title when the
    // block is exited, and the message names that view.
    missingId: {
      id = R.id.detail_item_contents;
      TextView detailItemContents = ViewBindings.findChildViewById(rootView, id);
      if (detailItemContents == null) {
        break missingId;
      }

      id = R.id.detail_item_title;
      TextView detailItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ViewDynamicDetailColorTextBinding((LinearLayout) rootView, detailItemContents,
          detailItemTitle);
    }
    // getResourceName gives the readable name of whichever id the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
