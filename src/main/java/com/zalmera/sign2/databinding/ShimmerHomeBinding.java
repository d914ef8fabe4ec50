/*
 * Wraps the shimmer_home layout, whose root is a LinearLayout with no child views exposed. The
 * inflate overloads inflate it, add it to the parent when asked and pass the root to bind.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalmera.sign2.R;

public final class ShimmerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only failure path besides the
    // cast below, which needs the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerHomeBinding((LinearLayout) rootView);
  }
}
