/*
 * Wraps the shimmer_list_approval layout, a bare LinearLayout root with no child fields. inflate
 * produces the root, attaches it to the parent when asked and passes it on to bind, which only
 * checks for null and casts.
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

public final class ShimmerListApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerListApprovalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerListApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the item root rather than the parent. The addView
    // below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_list_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListApprovalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerListApprovalBinding((LinearLayout) rootView);
  }
}
