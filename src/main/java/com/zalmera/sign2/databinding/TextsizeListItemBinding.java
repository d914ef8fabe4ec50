/*
 * Wraps a text-size list row: a ConstraintLayout root holding a checkbox and two text views, kept
 * as fields so callers skip repeated lookups. Both inflate overloads inflate the row layout and
 * pass it to bind. bind resolves every child by ID before the private constructor runs, so a
 * returned instance never has a null field.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class TextsizeListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox cbTextsizeSelected;

  public final TextView tvTextsizeSample;

  public final TextView tvTextsizeValue;

  private TextsizeListItemBinding(ConstraintLayout rootView, CheckBox cbTextsizeSelected,
      TextView tvTextsizeSample, TextView tvTextsizeValue) {
    this.rootView = rootView;
    this.cbTextsizeSelected = cbTextsizeSelected;
    this.tvTextsizeSample = tvTextsizeSample;
    this.tvTextsizeValue = tvTextsizeValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TextsizeListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextsizeListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets parent supply layout
    // params while root itself is returned. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.textsize_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextsizeListItemBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before testing, so breaking out reports the first absent view.
    // With the checkbox present but no sample text, the message names tv_textsize_sample.
    missingId: {
      id = R.id.cb_textsize_selected;
      CheckBox cbTextsizeSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbTextsizeSelected == null) {
        break missingId;
      }

      id = R.id.tv_textsize_sample;
      TextView tvTextsizeSample = ViewBindings.findChildViewById(rootView, id);
      if (tvTextsizeSample == null) {
        break missingId;
      }

      id = R.id.tv_textsize_value;
      TextView tvTextsizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTextsizeValue == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new TextsizeListItemBinding((ConstraintLayout) rootView, cbTextsizeSelected,
          tvTextsizeSample, tvTextsizeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
