/*
 * Binds the row_dialog_list layout, a LinearLayout root with one TextView, to a typed field.
 * inflate leads to bind, which checks that the TextView exists before the private constructor
 * runs.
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

public final class RowDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogTextRow;

  private RowDialogListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogTextRow) {
    this.rootView = rootView;
    this.tvDialogTextRow = tvDialogTextRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With this inflater flag, addView and not inflate does any attach, so root is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.row_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Only one id is checked; if it is absent, the break jumps to the throw with id set to
    // tv_dialog_text_row.
    missingId: {
      id = R.id.tv_dialog_text_row;
      TextView tvDialogTextRow = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTextRow == null) {
        break missingId;
      }

      return new RowDialogListBinding((LinearLayout) rootView, tvDialogTextRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
