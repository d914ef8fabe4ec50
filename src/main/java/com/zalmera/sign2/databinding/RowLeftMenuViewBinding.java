/*
 * Wraps an inflated row_left_menu_view layout and keeps typed references to its three nested
 * LinearLayout containers and five TextViews, so callers need no findViewById calls. Both inflate
 * overloads pass the new view tree to bind. bind resolves every child by ID in a fixed order. It
 * then either builds the binding through the private constructor or throws, naming the first ID it
 * could not find. All references are final and set once, so a binding stays tied to the one view
 * tree it was built from.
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

public final class RowLeftMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layMenuItemDepth1;

  @NonNull
  public final LinearLayout layMenuItemDepth2;

  @NonNull
  public final LinearLayout layMenuItemDepth3;

  @NonNull
  public final TextView tvMenuItem;

  @NonNull
  public final TextView tvMenuItemNum;

  @NonNull
  public final TextView tvMenuTitleDepth1;

  @NonNull
  public final TextView tvSubMenuItem;

  @NonNull
  public final TextView tvSubMenuItemNum;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private RowLeftMenuViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layMenuItemDepth1, @NonNull LinearLayout layMenuItemDepth2,
      @NonNull LinearLayout layMenuItemDepth3, @NonNull TextView tvMenuItem,
      @NonNull TextView tvMenuItemNum, @NonNull TextView tvMenuTitleDepth1,
      @NonNull TextView tvSubMenuItem, @NonNull TextView tvSubMenuItemNum) {
    this.rootView = rootView;
    this.layMenuItemDepth1 = layMenuItemDepth1;
    this.layMenuItemDepth2 = layMenuItemDepth2;
    this.layMenuItemDepth3 = layMenuItemDepth3;
    this.tvMenuItem = tvMenuItem;
    this.tvMenuItemNum = tvMenuItemNum;
    this.tvMenuTitleDepth1 = tvMenuTitleDepth1;
    this.tvSubMenuItem = tvSubMenuItem;
    this.tvSubMenuItemNum = tvSubMenuItemNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeftMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: with no parent, the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeftMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root rather than the parent, while
    // still using the parent to create the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_left_menu_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeftMenuViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.lay_menu_item_depth1;
      // Lookups run in this order and the first null ends the block, so when several views are
      // missing only the earliest in this sequence is reported.
      LinearLayout layMenuItemDepth1 = ViewBindings.findChildViewById(rootView, id);
      if (layMenuItemDepth1 == null) {
        break missingId;
      }

      id = R.id.lay_menu_item_depth2;
      LinearLayout layMenuItemDepth2 = ViewBindings.findChildViewById(rootView, id);
      if (layMenuItemDepth2 == null) {
        break missingId;
      }

      id = R.id.lay_menu_item_depth3;
      LinearLayout layMenuItemDepth3 = ViewBindings.findChildViewById(rootView, id);
      if (layMenuItemDepth3 == null) {
        break missingId;
      }

      id = R.id.tv_menu_item;
      TextView tvMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItem == null) {
        break missingId;
      }

      id = R.id.tv_menu_item_num;
      TextView tvMenuItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemNum == null) {
        break missingId;
      }

      id = R.id.tv_menu_title_depth1;
      TextView tvMenuTitleDepth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitleDepth1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_menu_item;
      TextView tvSubMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMenuItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_menu_item_num;
      TextView tvSubMenuItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMenuItemNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RowLeftMenuViewBinding((LinearLayout) rootView, layMenuItemDepth1,
          layMenuItemDepth2, layMenuItemDepth3, tvMenuItem, tvMenuItemNum, tvMenuTitleDepth1,
          tvSubMenuItem, tvSubMenuItemNum);
    }
    // Reached only via break, with id still holding the failed ID. The label and this local share
    // a name without clashing because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
