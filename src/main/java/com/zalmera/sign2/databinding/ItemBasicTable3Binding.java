/*
 * Binds a three-column row from item_basic_table3, exposing one TextView per column under a
 * LinearLayout root. The inflate overloads create the row and call bind. bind fetches the columns
 * left to right and either builds the instance or throws with the name of the first missing id.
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

public final class ItemBasicTable3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTable3Col1;

  @NonNull
  public final TextView tvTable3Col2;

  @NonNull
  public final TextView tvTable3Col3;

  /**
   * Private; only bind creates instances, once every column was found.
   */
  private ItemBasicTable3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTable3Col1,
      @NonNull TextView tvTable3Col2, @NonNull TextView tvTable3Col3) {
    this.rootView = rootView;
    this.tvTable3Col1 = tvTable3Col1;
    this.tvTable3Col2 = tvTable3Col2;
    this.tvTable3Col3 = tvTable3Col3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicTable3Binding inflate(@NonNull LayoutInflater inflater) {
    // Yields a row with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicTable3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back for bind; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_basic_table3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicTable3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_table3_col1;
      // Searches below rootView only, returning null when no descendant has this id.
      TextView tvTable3Col1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable3Col1 == null) {
        break missingId;
      }

      id = R.id.tv_table3_col2;
      TextView tvTable3Col2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable3Col2 == null) {
        break missingId;
      }

      id = R.id.tv_table3_col3;
      TextView tvTable3Col3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable3Col3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemBasicTable3Binding((LinearLayout) rootView, tvTable3Col1, tvTable3Col2,
          tvTable3Col3);
    }
    // Example: if col1 exists but col2 and col3 do not, the message names tv_table3_col2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
