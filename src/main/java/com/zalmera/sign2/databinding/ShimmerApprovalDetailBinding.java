/*
 * Wraps the shimmer_approval_detail layout, a RelativeLayout root with one required LinearLayout,
 * shimmerHide. The inflate overloads inflate the layout, optionally attach it and pass the root to
 * bind. bind finds shimmerHide by id and builds the binding, or throws a NullPointerException
 * naming the id when it is absent.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ShimmerApprovalDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout shimmerHide;

  private ShimmerApprovalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout shimmerHide) {
    this.rootView = rootView;
    this.shimmerHide = shimmerHide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view afterwards still gives the root layout params
    // from the parent, and it returns the inflated root, not the parent, for bind.
    View root = inflater.inflate(R.layout.shimmer_approval_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerApprovalDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is kept in id2 and copied into id only on the failure path, where getResourceName
      // turns it into the name shown in the exception.
      int id2 = R.id.shimmer_hide;
      LinearLayout shimmerHide = ViewBindings.findChildViewById(rootView, id2);
      if (shimmerHide == null) {
        id = id2;
        break missingId;
      }

      return new ShimmerApprovalDetailBinding((RelativeLayout) rootView, shimmerHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
