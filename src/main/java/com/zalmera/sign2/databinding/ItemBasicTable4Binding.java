/*
 * Binds a four-column row from item_basic_table4: a LinearLayout root with one TextView per
 * column. Either inflate overload builds the row and delegates to bind, which looks up the columns
 * in order col1 to col4. bind returns an instance only when all four exist; otherwise it throws
 * with the first missing id's resource name.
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

public final class ItemBasicTable4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTable4Col1;

  @NonNull
  public final TextView tvTable4Col2;

  @NonNull
  public final TextView tvTable4Col3;

  @NonNull
  public final TextView tvTable4Col4;

  /**
   * Private; arguments arrive from bind in column order.
   */
  private ItemBasicTable4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTable4Col1,
      @NonNull TextView tvTable4Col2, @NonNull TextView tvTable4Col3,
      @NonNull TextView tvTable4Col4) {
    this.rootView = rootView;
    this.tvTable4Col1 = tvTable4Col1;
    this.tvTable4Col2 = tvTable4Col2;
    this.tvTable4Col3 = tvTable4Col3;
    this.tvTable4Col4 = tvTable4Col4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicTable4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicTable4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated row itself is returned for bind; attaching is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basic_table4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicTable4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is declared before this block so it stays in scope for the error path after a break.
    missingId: {
      id = R.id.tv_table4_col1;
      TextView tvTable4Col1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable4Col1 == null) {
        break missingId;
      }

      id = R.id.tv_table4_col2;
      TextView tvTable4Col2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable4Col2 == null) {
        break missingId;
      }

      id = R.id.tv_table4_col3;
      TextView tvTable4Col3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable4Col3 == null) {
        break missingId;
      }

      id = R.id.tv_table4_col4;
      TextView tvTable4Col4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable4Col4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemBasicTable4Binding((LinearLayout) rootView, tvTable4Col1, tvTable4Col2,
          tvTable4Col3, tvTable4Col4);
    }
    // Example: with col2 and col4 missing, lookup stops at col2, so tv_table4_col2 is the reported
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
