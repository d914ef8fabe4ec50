/*
 * Holds typed references to the view_tab_menu layout: a ConstraintLayout root with a count Button,
 * a LinearLayout container and a label TextView. Both inflate overloads lead to bind. bind looks
 * up the three children in order, builds the holder only when all are found, and otherwise throws
 * with the name of the missing ID.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ViewTabMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button itemMenuCountBtn;

  @NonNull
  public final LinearLayout itemMenuSubContainer;

  @NonNull
  public final TextView itemMenuTv;

  private ViewTabMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button itemMenuCountBtn,
      @NonNull LinearLayout itemMenuSubContainer, @NonNull TextView itemMenuTv) {
    this.rootView = rootView;
    this.itemMenuCountBtn = itemMenuCountBtn;
    this.itemMenuSubContainer = itemMenuSubContainer;
    this.itemMenuTv = itemMenuTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is fixed at false, so the layout root is returned and not the parent. The parent
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.view_tab_menu, parent, false);
    // Adding to the parent needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id at the view that was not found.
    // For example, a missing item_menu_tv stops at the third step with that ID.
    missingId: {
      id = R.id.item_menu_countBtn;
      Button itemMenuCountBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuCountBtn == null) {
        break missingId;
      }

      id = R.id.item_menu_sub_container;
      LinearLayout itemMenuSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuSubContainer == null) {
        break missingId;
      }

      id = R.id.item_menu_tv;
      TextView itemMenuTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ViewTabMenuBinding((ConstraintLayout) rootView, itemMenuCountBtn,
          itemMenuSubContainer, itemMenuTv);
    }
    // The resource name makes the message readable. The exception stops callers from receiving a
    // holder that has a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
