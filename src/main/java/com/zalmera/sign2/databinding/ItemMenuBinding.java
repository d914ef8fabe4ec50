/*
 * Binds the item_menu layout: a ConstraintLayout root that holds two LinearLayouts, a Button and a
 * TextView. inflate produces the tree and always ends in bind. bind resolves the four children in
 * a fixed order and stops at the first missing one with a NullPointerException that carries its
 * resource name. All references are final, so each inflated view needs a binding of its own.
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

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two LinearLayout fields are bound by separate ids, so the layout must contain both, or
   * bind throws.
   */
  @NonNull
  public final LinearLayout itemMenuContainer;

  @NonNull
  public final Button itemMenuCountBtn;

  @NonNull
  public final LinearLayout itemMenuSubContainer;

  @NonNull
  public final TextView itemMenuTv;

  private ItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemMenuContainer, @NonNull Button itemMenuCountBtn,
      @NonNull LinearLayout itemMenuSubContainer, @NonNull TextView itemMenuTv) {
    this.rootView = rootView;
    this.itemMenuContainer = itemMenuContainer;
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
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the layout root. A true attachToParent
    // then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // A missing view leaves id at that view's id. For example, if only item_menu_tv is absent, the
    // first three lookups pass and the message names item_menu_tv.
    missingId: {
      id = R.id.item_menu_container;
      LinearLayout itemMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuContainer == null) {
        break missingId;
      }

      // This id name is in mixed case, item_menu_countBtn. Layout ids must match it exactly.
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

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMenuBinding((ConstraintLayout) rootView, itemMenuContainer, itemMenuCountBtn,
          itemMenuSubContainer, itemMenuTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not a resource exception, and its
    // message carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
