/*
 * Binds the view_child_option_menu layout: a status TextView and a Button are found by ID, while
 * layDepartTab is not looked up but is the root view itself. Both inflate overloads end in bind,
 * which throws NullPointerException naming the first absent ID.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ViewChildOptionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childOptionMenuStatusTv;

  @NonNull
  public final Button departTabSelectMenuBtn;

  /**
   * The same object as rootView and getRoot(), so changes made through this field affect the root
   * view.
   */
  @NonNull
  public final ConstraintLayout layDepartTab;

  private ViewChildOptionMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childOptionMenuStatusTv, @NonNull Button departTabSelectMenuBtn,
      @NonNull ConstraintLayout layDepartTab) {
    this.rootView = rootView;
    this.childOptionMenuStatusTv = childOptionMenuStatusTv;
    this.departTabSelectMenuBtn = departTabSelectMenuBtn;
    this.layDepartTab = layDepartTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChildOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, comes back for binding; attaching
    // with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.view_child_option_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChildOptionMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_option_menu_status_tv;
      TextView childOptionMenuStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (childOptionMenuStatusTv == null) {
        break missingId;
      }

      id = R.id.depart_tab_select_menu_btn;
      Button departTabSelectMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (departTabSelectMenuBtn == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so this view can never be missing; the root only
      // has to be a ConstraintLayout, otherwise ClassCastException is thrown here before the
      // constructor runs.
      ConstraintLayout layDepartTab = (ConstraintLayout) rootView;

      return new ViewChildOptionMenuBinding((ConstraintLayout) rootView, childOptionMenuStatusTv,
          departTabSelectMenuBtn, layDepartTab);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
