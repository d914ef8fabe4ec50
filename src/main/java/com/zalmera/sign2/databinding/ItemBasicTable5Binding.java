/*
 * Binds a five-column row from item_basic_table5, one TextView per column inside a LinearLayout
 * root. Both inflate overloads end in bind, which fetches col1 through col5 in sequence. The first
 * absent column aborts the labeled block and the method throws naming it, so a partly filled
 * instance is never built.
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

public final class ItemBasicTable5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTable5Col1;

  @NonNull
  public final TextView tvTable5Col2;

  @NonNull
  public final TextView tvTable5Col3;

  @NonNull
  public final TextView tvTable5Col4;

  @NonNull
  public final TextView tvTable5Col5;

  /**
   * Private; bind is the only caller and passes the five columns in order.
   */
  private ItemBasicTable5Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTable5Col1,
      @NonNull TextView tvTable5Col2, @NonNull TextView tvTable5Col3,
      @NonNull TextView tvTable5Col4, @NonNull TextView tvTable5Col5) {
    this.rootView = rootView;
    this.tvTable5Col1 = tvTable5Col1;
    this.tvTable5Col2 = tvTable5Col2;
    this.tvTable5Col3 = tvTable5Col3;
    this.tvTable5Col4 = tvTable5Col4;
    this.tvTable5Col5 = tvTable5Col5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicTable5Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicTable5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row root that bind needs; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basic_table5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicTable5Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // findChildViewById checks descendants of rootView, not rootView itself, and gives null when
      // none matches.
      id = R.id.tv_table5_col1;
      TextView tvTable5Col1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable5Col1 == null) {
        break missingId;
      }

      id = R.id.tv_table5_col2;
      TextView tvTable5Col2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable5Col2 == null) {
        break missingId;
      }

      id = R.id.tv_table5_col3;
      TextView tvTable5Col3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable5Col3 == null) {
        break missingId;
      }

      id = R.id.tv_table5_col4;
      TextView tvTable5Col4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable5Col4 == null) {
        break missingId;
      }

      id = R.id.tv_table5_col5;
      // Last lookup; reaching the constructor below means all five columns were found.
      TextView tvTable5Col5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable5Col5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the row root is not a LinearLayout.
      return new ItemBasicTable5Binding((LinearLayout) rootView, tvTable5Col1, tvTable5Col2,
          tvTable5Col3, tvTable5Col4, tvTable5Col5);
    }
    // Example: if only col5 is missing, the first four lookups pass and the message names
    // tv_table5_col5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
