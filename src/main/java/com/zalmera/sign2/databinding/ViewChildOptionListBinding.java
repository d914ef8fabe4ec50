/*
 * Binds the view_child_option_list layout: its ConstraintLayout root, plus one LinearLayout and
 * two TextViews found by ID. Both inflate overloads end in bind, which checks the IDs in the order
 * container, count, status. It builds the object only if all three are found, and otherwise throws
 * NullPointerException naming the first one absent.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ViewChildOptionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout childOptionListContainer;

  @NonNull
  public final TextView childOptionListCountTv;

  @NonNull
  public final TextView childOptionListStatusTv;

  private ViewChildOptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout childOptionListContainer, @NonNull TextView childOptionListCountTv,
      @NonNull TextView childOptionListStatusTv) {
    this.rootView = rootView;
    this.childOptionListContainer = childOptionListContainer;
    this.childOptionListCountTv = childOptionListCountTv;
    this.childOptionListStatusTv = childOptionListStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChildOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. It is added to parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_child_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChildOptionListBinding bind(@NonNull View rootView) {
    int id;
    // If child_option_list_count_tv is missing, the container lookup passes, id becomes
    // R.id.child_option_list_count_tv, that lookup returns null, and the break leaves id at that
    // value for the message below.
    missingId: {
      id = R.id.child_option_list_container;
      LinearLayout childOptionListContainer = ViewBindings.findChildViewById(rootView, id);
      if (childOptionListContainer == null) {
        break missingId;
      }

      id = R.id.child_option_list_count_tv;
      TextView childOptionListCountTv = ViewBindings.findChildViewById(rootView, id);
      if (childOptionListCountTv == null) {
        break missingId;
      }

      id = R.id.child_option_list_status_tv;
      TextView childOptionListStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (childOptionListStatusTv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewChildOptionListBinding((ConstraintLayout) rootView, childOptionListContainer,
          childOptionListCountTv, childOptionListStatusTv);
    }
    // Converts the last ID tried, the one whose lookup returned null, into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
