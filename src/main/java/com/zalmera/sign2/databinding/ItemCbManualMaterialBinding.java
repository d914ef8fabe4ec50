/*
 * Binds the item_cb_manual_material layout, a LinearLayout root with six TextViews in value and
 * title pairs plus a divider View, to typed fields. inflate builds the views and hands the root to
 * bind, which checks all seven children by id before constructing the binding. A missing child
 * stops construction with an exception that names it. getRoot returns the root for use as a list
 * item or for adding to a parent.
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

public final class ItemCbManualMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreeVal;

  @NonNull
  public final TextView tvAgreeValTitle;

  @NonNull
  public final TextView tvMatCode;

  @NonNull
  public final TextView tvMatCodeTitle;

  @NonNull
  public final TextView tvMatType;

  @NonNull
  public final TextView tvMatTypeTitle;

  /**
   * Declared as a plain View, so its lookup accepts any view class.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Private, so every instance is made in bind with all seven children non-null.
   */
  private ItemCbManualMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreeVal, @NonNull TextView tvAgreeValTitle,
      @NonNull TextView tvMatCode, @NonNull TextView tvMatCodeTitle, @NonNull TextView tvMatType,
      @NonNull TextView tvMatTypeTitle, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.tvAgreeVal = tvAgreeVal;
    this.tvAgreeValTitle = tvAgreeValTitle;
    this.tvMatCode = tvMatCode;
    this.tvMatCodeTitle = tvMatCodeTitle;
    this.tvMatType = tvMatType;
    this.tvMatTypeTitle = tvMatTypeTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCbManualMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCbManualMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if any, supplies layout params only. Attaching is a separate step, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.item_cb_manual_material, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCbManualMaterialBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one leaves its id in `id`.
    int id;
    missingId: {
      // Each value view is looked up before its title. For example, with tv_mat_code and
      // view_divide both missing, the exception names tv_mat_code.
      id = R.id.tv_agree_val;
      TextView tvAgreeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeVal == null) {
        break missingId;
      }

      id = R.id.tv_agree_val_title;
      TextView tvAgreeValTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeValTitle == null) {
        break missingId;
      }

      id = R.id.tv_mat_code;
      TextView tvMatCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMatCode == null) {
        break missingId;
      }

      id = R.id.tv_mat_code_title;
      TextView tvMatCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_mat_type;
      TextView tvMatType = ViewBindings.findChildViewById(rootView, id);
      if (tvMatType == null) {
        break missingId;
      }

      id = R.id.tv_mat_type_title;
      TextView tvMatTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      return new ItemCbManualMaterialBinding((LinearLayout) rootView, tvAgreeVal, tvAgreeValTitle,
          tvMatCode, tvMatCodeTitle, tvMatType, tvMatTypeTitle, viewDivide);
    }
    // Reached only by a break, with id holding the first missing child; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
