/*
 * Binds the editable detail row: inflate builds the layout and can add it to a parent, then bind
 * resolves six child views in a fixed order and stores them with the root. There are two
 * EditTexts, a RelativeLayout date area with its date TextView, and two title TextViews. Each
 * lookup must succeed before the next one runs. The first missing id ends the process with an
 * exception, so a constructed binding never holds a null view.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ViewDynamicDetailEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDynamicDetailEditContents;

  @NonNull
  public final EditText etDynamicDetailEditMinute;

  @NonNull
  public final RelativeLayout rlDynamicDateLayout;

  @NonNull
  public final TextView tvDynamicDetailEditDate;

  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle9;

  private ViewDynamicDetailEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDynamicDetailEditContents, @NonNull EditText etDynamicDetailEditMinute,
      @NonNull RelativeLayout rlDynamicDateLayout, @NonNull TextView tvDynamicDetailEditDate,
      @NonNull TextView tvTitle10, @NonNull TextView tvTitle9) {
    this.rootView = rootView;
    this.etDynamicDetailEditContents = etDynamicDetailEditContents;
    this.etDynamicDetailEditMinute = etDynamicDetailEditMinute;
    this.rlDynamicDateLayout = rlDynamicDateLayout;
    this.tvDynamicDetailEditDate = tvDynamicDetailEditDate;
    this.tvTitle10 = tvTitle10;
    this.tvTitle9 = tvTitle9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicDetailEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicDetailEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; addView below attaches, and a
    // null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.view_dynamic_detail_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicDetailEditItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the view that was not found.
    missingId: {
      id = R.id.et_dynamic_detail_edit_contents;
      // The generic result is cast to EditText on assignment, so a view of a different type at
      // this id throws ClassCastException rather than a missing-view error.
      EditText etDynamicDetailEditContents = ViewBindings.findChildViewById(rootView, id);
      if (etDynamicDetailEditContents == null) {
        break missingId;
      }

      id = R.id.et_dynamic_detail_edit_minute;
      EditText etDynamicDetailEditMinute = ViewBindings.findChildViewById(rootView, id);
      if (etDynamicDetailEditMinute == null) {
        break missingId;
      }

      id = R.id.rl_dynamic_date_layout;
      // The date area must be a RelativeLayout; a view of another type at this id fails with a
      // cast error here.
      RelativeLayout rlDynamicDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamicDateLayout == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_detail_edit_date;
      TextView tvDynamicDetailEditDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDetailEditDate == null) {
        break missingId;
      }

      // tv_title10 is checked before tv_title9; if both are absent the message names only
      // tv_title10, because the first failure exits.
      id = R.id.tv_title10;
      TextView tvTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle10 == null) {
        break missingId;
      }

      id = R.id.tv_title9;
      TextView tvTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle9 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ViewDynamicDetailEditItemBinding((LinearLayout) rootView, etDynamicDetailEditContents, etDynamicDetailEditMinute, rlDynamicDateLayout, tvDynamicDetailEditDate, tvTitle10, tvTitle9);
    }
    // The id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
