/*
 * Binds a one-text row: inflate builds the layout and can add it to a parent, then bind finds the
 * single TextView by id and keeps it with the LinearLayout root. A missing view ends binding with
 * an exception naming its id, so a returned binding always has its text view.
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

public final class ViewDynamicSingletextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailSingleTextItem;

  private ViewDynamicSingletextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailSingleTextItem) {
    this.rootView = rootView;
    this.tvDetailSingleTextItem = tvDetailSingleTextItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicSingletextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicSingletextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the layout params; the flag decides addView, and
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_dynamic_singletext_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicSingletextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_detail_single_text_item;
      // A view of a type other than TextView at this id throws ClassCastException on assignment.
      TextView tvDetailSingleTextItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSingleTextItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewDynamicSingletextItemBinding((LinearLayout) rootView, tvDetailSingleTextItem);
    }
    // Only one lookup runs, so the message always names tv_detail_single_text_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
