/*
 * Holds typed references to the four column TextViews of the item_sap_table_title layout, so
 * callers can reach them without repeated id lookups. Both inflate overloads create the layout and
 * pass its root to bind. bind finds each column in turn and builds an instance only when all four
 * exist. A missing view ends in a NullPointerException that names its id, so a returned instance
 * never holds a null field.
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

public final class ItemSapTableTitleBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns. bind casts the root it receives to
   * LinearLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTableTitleCol1;

  @NonNull
  public final TextView tvTableTitleCol2;

  @NonNull
  public final TextView tvTableTitleCol3;

  @NonNull
  public final TextView tvTableTitleCol4;

  /**
   * Private, so instances come only from bind, after every view passed here has been checked for
   * null.
   */
  private ItemSapTableTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTableTitleCol1, @NonNull TextView tvTableTitleCol2,
      @NonNull TextView tvTableTitleCol3, @NonNull TextView tvTableTitleCol4) {
    this.rootView = rootView;
    this.tvTableTitleCol1 = tvTableTitleCol1;
    this.tvTableTitleCol2 = tvTableTitleCol2;
    this.tvTableTitleCol3 = tvTableTitleCol3;
    this.tvTableTitleCol4 = tvTableTitleCol4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapTableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. When parent is given, it only
    // supplies layout parameters, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_sap_table_title, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapTableTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if col_1 and col_2 are found but col_3 is not, id still holds
      // R.id.tv_table_title_col_3 at the break, and the exception names that resource.
      id = R.id.tv_table_title_col_1;
      TextView tvTableTitleCol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitleCol1 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_col_2;
      TextView tvTableTitleCol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitleCol2 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_col_3;
      TextView tvTableTitleCol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitleCol3 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_col_4;
      TextView tvTableTitleCol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitleCol4 == null) {
        break missingId;
      }

      return new ItemSapTableTitleBinding((LinearLayout) rootView, tvTableTitleCol1,
          tvTableTitleCol2, tvTableTitleCol3, tvTableTitleCol4);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
