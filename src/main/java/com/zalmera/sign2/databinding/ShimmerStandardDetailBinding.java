/*
 * Wraps the shimmer_standard_detail layout, a RelativeLayout root holding one required TextView,
 * shimerName. inflate builds the view tree and optionally attaches it, then bind finds shimerName
 * by id. If the layout lacks that view, bind fails with a NullPointerException that names the id.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ShimmerStandardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among the views below the root by ViewBindings.findChildViewById; bind never stores null
   * here.
   */
  @NonNull
  public final TextView shimerName;

  private ShimmerStandardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shimerName) {
    this.rootView = rootView;
    this.shimerName = shimerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerStandardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_standard_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerStandardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a failed lookup, id2 is copied into id so the code after the block can turn it into a
      // resource name for the message.
      int id2 = R.id.shimer_name;
      TextView shimerName = ViewBindings.findChildViewById(rootView, id2);
      if (shimerName == null) {
        id = id2;
        break missingId;
      }

      return new ShimmerStandardDetailBinding((RelativeLayout) rootView, shimerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
