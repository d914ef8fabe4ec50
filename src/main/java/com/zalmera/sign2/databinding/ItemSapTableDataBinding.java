/*
 * Binds the item_sap_table_data layout: a LinearLayout root holding four TextViews whose names end
 * in Col1 to Col4. inflate creates the tree and passes its root to bind. bind finds the four views
 * in ascending order and throws a NullPointerException for the first id that is absent. The
 * resulting references are final and belong to this one inflated view.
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

public final class ItemSapTableDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four column fields map one to one to the ids tv_table_data_col_1 to tv_table_data_col_4.
   * In the ids an underscore comes before the digit, in the field names it does not.
   */
  @NonNull
  public final TextView tvTableDataCol1;

  @NonNull
  public final TextView tvTableDataCol2;

  @NonNull
  public final TextView tvTableDataCol3;

  @NonNull
  public final TextView tvTableDataCol4;

  private ItemSapTableDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTableDataCol1, @NonNull TextView tvTableDataCol2,
      @NonNull TextView tvTableDataCol3, @NonNull TextView tvTableDataCol4) {
    this.rootView = rootView;
    this.tvTableDataCol1 = tvTableDataCol1;
    this.tvTableDataCol2 = tvTableDataCol2;
    this.tvTableDataCol3 = tvTableDataCol3;
    this.tvTableDataCol4 = tvTableDataCol4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapTableDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapTableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it and not the parent. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sap_table_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapTableDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Columns are checked from 1 to 4. For example, if columns 2 and 4 are missing, column 1 is
    // found, id becomes R.id.tv_table_data_col_2, and the message names that id.
    missingId: {
      id = R.id.tv_table_data_col_1;
      TextView tvTableDataCol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableDataCol1 == null) {
        break missingId;
      }

      id = R.id.tv_table_data_col_2;
      TextView tvTableDataCol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableDataCol2 == null) {
        break missingId;
      }

      id = R.id.tv_table_data_col_3;
      TextView tvTableDataCol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableDataCol3 == null) {
        break missingId;
      }

      id = R.id.tv_table_data_col_4;
      TextView tvTableDataCol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableDataCol4 == null) {
        break missingId;
      }

      // Reached only after all four columns are found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemSapTableDataBinding((LinearLayout) rootView, tvTableDataCol1, tvTableDataCol2,
          tvTableDataCol3, tvTableDataCol4);
    }
    // Turns the failed numeric id into its resource name, so the message identifies the column
    // view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
