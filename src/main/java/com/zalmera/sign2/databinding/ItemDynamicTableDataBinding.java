/*
 * Binds the item_dynamic_table_data layout and gives direct references to its two children: a
 * plain View and a LinearLayout. inflate builds the tree and always ends in bind. bind looks up
 * both children by id and throws on the first one that is missing. The root must be a
 * ConstraintLayout.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ItemDynamicTableDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only the
   * View methods.
   */
  @NonNull
  public final View tableDataEmptyView;

  @NonNull
  public final LinearLayout tableDataView;

  private ItemDynamicTableDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tableDataEmptyView, @NonNull LinearLayout tableDataView) {
    this.rootView = rootView;
    this.tableDataEmptyView = tableDataEmptyView;
    this.tableDataView = tableDataView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTableDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When attachToParent is true,
    // the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_dynamic_table_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTableDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Lookups run in declaration order. If both views are missing, the error names
    // table_data_empty_view, the first one checked.
    missingId: {
      id = R.id.table_data_empty_view;
      View tableDataEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tableDataEmptyView == null) {
        break missingId;
      }

      id = R.id.table_data_view;
      LinearLayout tableDataView = ViewBindings.findChildViewById(rootView, id);
      if (tableDataView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ItemDynamicTableDataBinding((ConstraintLayout) rootView, tableDataEmptyView,
          tableDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
