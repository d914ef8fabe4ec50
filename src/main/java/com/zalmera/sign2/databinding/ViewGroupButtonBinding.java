/*
 * Binds the group button: inflate builds the layout and can attach it, then bind finds the badge
 * image and then the name text by id and wraps them with the root. Unlike the rows bound
 * elsewhere, this root is a ConstraintLayout, so getRoot returns that type. The first view that is
 * missing ends binding with an exception naming its id.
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

public final class ViewGroupButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupBadge;

  @NonNull
  public final TextView tvGroupName;

  private ViewGroupButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGroupBadge, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupBadge = ivGroupBadge;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent gives only layout params; attaching follows the flag, and
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_group_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupButtonBinding bind(@NonNull View rootView) {
    int id;
    // A missing badge leaves id at R.id.iv_group_badge and skips the name lookup, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.iv_group_badge;
      ImageView ivGroupBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBadge == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewGroupButtonBinding((ConstraintLayout) rootView, ivGroupBadge, tvGroupName);
    }
    // getResourceName turns the id left by the break into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
