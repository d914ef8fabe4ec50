/*
 * Gives typed access to the views of the setting_menu_change_item layout: a ConstraintLayout root
 * with two ImageViews and a TextView. Both inflate overloads end in bind, which looks up each
 * child by id before calling the private constructor, so an instance never holds a null view. If a
 * child is missing, bind throws a NullPointerException naming that child's id.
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

public final class SettingMenuChangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for
   * it by id, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clReservationFavoriteLayout;

  @NonNull
  public final ImageView ivMenuChangeIcon;

  @NonNull
  public final ImageView ivReservationFavoriteDelete;

  @NonNull
  public final TextView tvReservationFavoriteListname;

  private SettingMenuChangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReservationFavoriteLayout,
      @NonNull ImageView ivMenuChangeIcon, @NonNull ImageView ivReservationFavoriteDelete,
      @NonNull TextView tvReservationFavoriteListname) {
    this.rootView = rootView;
    this.clReservationFavoriteLayout = clReservationFavoriteLayout;
    this.ivMenuChangeIcon = ivMenuChangeIcon;
    this.ivReservationFavoriteDelete = ivReservationFavoriteDelete;
    this.tvReservationFavoriteListname = tvReservationFavoriteListname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMenuChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMenuChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. Attaching happens
    // below, because inflating with attach set to true would return the parent instead of the item
    // root.
    View root = inflater.inflate(R.layout.setting_menu_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMenuChangeItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so a break leaves the missing view's id for the
    // message. Lookups run in field order, and the first missing view is the one reported.
    missingId: {
      ConstraintLayout clReservationFavoriteLayout = (ConstraintLayout) rootView;

      id = R.id.iv_menu_change_icon;
      ImageView ivMenuChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuChangeIcon == null) {
        break missingId;
      }

      id = R.id.iv_reservation_favorite_delete;
      ImageView ivReservationFavoriteDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivReservationFavoriteDelete == null) {
        break missingId;
      }

      id = R.id.tv_reservation_favorite_listname;
      TextView tvReservationFavoriteListname = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationFavoriteListname == null) {
        break missingId;
      }

      return new SettingMenuChangeItemBinding((ConstraintLayout) rootView,
          clReservationFavoriteLayout, ivMenuChangeIcon, ivReservationFavoriteDelete,
          tvReservationFavoriteListname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
