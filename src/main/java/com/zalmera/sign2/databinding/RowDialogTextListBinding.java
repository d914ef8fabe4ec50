/*
 * Binds the row_dialog_text_list layout, a ConstraintLayout root, to two TextViews and two plain
 * Views. inflate builds the tree, and bind resolves left_text, right_text, view_extra_bottom and
 * view_extra_top in that order, throwing on the first absent one; only then does the private
 * constructor run.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class RowDialogTextListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View viewExtraBottom;

  @NonNull
  public final View viewExtraTop;

  private RowDialogTextListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull View viewExtraBottom, @NonNull View viewExtraTop) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.viewExtraBottom = viewExtraBottom;
    this.viewExtraTop = viewExtraTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; when attachToParent is true, attaching happens through
    // addView.
    View root = inflater.inflate(R.layout.row_dialog_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogTextListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Leaving this block by break skips the return, so the throw below runs with id naming the
    // first view not found.
    missingId: {
      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.view_extra_bottom;
      // Typed as View, this lookup accepts any widget with this id, so only its absence can fail
      // here. The TextView lookups, by contrast, also need the matching type.
      View viewExtraBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewExtraBottom == null) {
        break missingId;
      }

      id = R.id.view_extra_top;
      View viewExtraTop = ViewBindings.findChildViewById(rootView, id);
      if (viewExtraTop == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, which the return type of getRoot relies on.
      return new RowDialogTextListBinding((ConstraintLayout) rootView, leftText, rightText,
          viewExtraBottom, viewExtraTop);
    }
    // The message carries the resource name, e.g. ending in id/view_extra_top when that is the
    // only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
