/*
 * Binds a single-input row: inflate creates the layout and can attach it, then bind finds the one
 * EditText by id and wraps it with the root. If that view is absent, binding throws instead of
 * returning a holder with a null field.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ViewDynamicDetailInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText detailItemInput;

  private ViewDynamicDetailInputTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText detailItemInput) {
    this.rootView = rootView;
    this.detailItemInput = detailItemInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicDetailInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicDetailInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; adding follows the flag, and
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_dynamic_detail_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicDetailInputTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_item_input;
      // Assigning the lookup to EditText casts it, so a non-EditText view at this id throws
      // ClassCastException.
      EditText detailItemInput = ViewBindings.findChildViewById(rootView, id);
      if (detailItemInput == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ViewDynamicDetailInputTextBinding((LinearLayout) rootView, detailItemInput);
    }
    // With one lookup, id here is always R.id.detail_item_input, and it is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
