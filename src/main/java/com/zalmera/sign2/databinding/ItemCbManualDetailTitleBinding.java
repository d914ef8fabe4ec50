/*
 * Binds the item_cb_manual_detail_title layout, a ConstraintLayout root with a single TextView, to
 * a typed field. inflate builds the tree and calls bind, which looks up that one child by id and
 * throws if it is absent.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ItemCbManualDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null once bind returns.
   */
  @NonNull
  public final TextView cbManualDetailTitle;

  private ItemCbManualDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cbManualDetailTitle) {
    this.rootView = rootView;
    this.cbManualDetailTitle = cbManualDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCbManualDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCbManualDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. Attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cb_manual_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCbManualDetailTitleBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, its id is left in `id`.
    int id;
    missingId: {
      id = R.id.cb_manual_detail_title;
      TextView cbManualDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbManualDetailTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new ItemCbManualDetailTitleBinding((ConstraintLayout) rootView, cbManualDetailTitle);
    }
    // With a single lookup, id here can only be the cb_manual_detail_title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
