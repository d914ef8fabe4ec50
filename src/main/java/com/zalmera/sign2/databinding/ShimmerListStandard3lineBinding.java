/*
 * Wraps the shimmer_list_standard_3line layout, whose root is a LinearLayout and which exposes no
 * child views. Every inflate path ends in bind, which only checks for null and casts the root.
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

public final class ShimmerListStandard3lineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerListStandard3lineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListStandard3lineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerListStandard3lineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off lets the inflater give the root layout params from that
    // parent. The addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_list_standard_3line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListStandard3lineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerListStandard3lineBinding((LinearLayout) rootView);
  }
}
