/*
 * Binds the layout_ai_loading layout to seventeen views on a FrameLayout root: containers, three
 * line rows with their fills, four corner ImageViews, two plain Views, a ShimmerFrameLayout and a
 * sparkle ImageView. Both inflate overloads end in bind. bind looks each view up by id in a fixed
 * order and fails on the first missing one. One field, skeletonRootLayout, is not looked up at
 * all. bind fills it with the root itself, so that field and getRoot refer to the same object.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmera.sign2.R;

public final class LayoutAiLoadingBinding implements ViewBinding {
  /**
   * Same object as skeletonRootLayout, because bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout animContainer;

  @NonNull
  public final FrameLayout centralReport;

  /**
   * Typed as plain View, so any view class under this id satisfies bind, and callers get only View
   * methods unless they cast. The other line fills and both pulse rings work the same way.
   */
  @NonNull
  public final View lineFill1;

  @NonNull
  public final View lineFill2;

  @NonNull
  public final View lineFill3;

  @NonNull
  public final FrameLayout lineRow1;

  @NonNull
  public final FrameLayout lineRow2;

  @NonNull
  public final FrameLayout lineRow3;

  /**
   * The four corner ImageViews are looked up separately, so each one must carry its own id in the
   * layout.
   */
  @NonNull
  public final ImageView nodeBottomLeft;

  @NonNull
  public final ImageView nodeBottomRight;

  @NonNull
  public final ImageView nodeTopLeft;

  @NonNull
  public final ImageView nodeTopRight;

  @NonNull
  public final View pulseRing1;

  @NonNull
  public final View pulseRing2;

  /**
   * Shimmer library container. If the view under shimmer_view_container is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Never found by id. bind assigns the root view cast to FrameLayout, so changing the root's
   * class in the layout breaks both this field and rootView.
   */
  @NonNull
  public final FrameLayout skeletonRootLayout;

  @NonNull
  public final ImageView sparkleIcon;

  /**
   * Takes eighteen views in field order. bind supplies the root twice, first as rootView and later
   * as skeletonRootLayout.
   */
  private LayoutAiLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animContainer, @NonNull FrameLayout centralReport,
      @NonNull View lineFill1, @NonNull View lineFill2, @NonNull View lineFill3,
      @NonNull FrameLayout lineRow1, @NonNull FrameLayout lineRow2, @NonNull FrameLayout lineRow3,
      @NonNull ImageView nodeBottomLeft, @NonNull ImageView nodeBottomRight,
      @NonNull ImageView nodeTopLeft, @NonNull ImageView nodeTopRight, @NonNull View pulseRing1,
      @NonNull View pulseRing2, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull FrameLayout skeletonRootLayout, @NonNull ImageView sparkleIcon) {
    this.rootView = rootView;
    this.animContainer = animContainer;
    this.centralReport = centralReport;
    this.lineFill1 = lineFill1;
    this.lineFill2 = lineFill2;
    this.lineFill3 = lineFill3;
    this.lineRow1 = lineRow1;
    this.lineRow2 = lineRow2;
    this.lineRow3 = lineRow3;
    this.nodeBottomLeft = nodeBottomLeft;
    this.nodeBottomRight = nodeBottomRight;
    this.nodeTopLeft = nodeTopLeft;
    this.nodeTopRight = nodeTopRight;
    this.pulseRing1 = pulseRing1;
    this.pulseRing2 = pulseRing2;
    this.shimmerViewContainer = shimmerViewContainer;
    this.skeletonRootLayout = skeletonRootLayout;
    this.sparkleIcon = sparkleIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view has no parent for layout parameters and stays
   * detached.
   */
  @NonNull
  public static LayoutAiLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching is done below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_loading, parent, false);
    // This path requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiLoadingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order matters for the error message. If lineRow2 and nodeTopLeft are both missing, id
    // is R.id.lineRow2 at the break, so only that view is named.
    missingId: {
      id = R.id.animContainer;
      FrameLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = R.id.centralReport;
      FrameLayout centralReport = ViewBindings.findChildViewById(rootView, id);
      if (centralReport == null) {
        break missingId;
      }

      id = R.id.lineFill1;
      View lineFill1 = ViewBindings.findChildViewById(rootView, id);
      if (lineFill1 == null) {
        break missingId;
      }

      id = R.id.lineFill2;
      View lineFill2 = ViewBindings.findChildViewById(rootView, id);
      if (lineFill2 == null) {
        break missingId;
      }

      id = R.id.lineFill3;
      View lineFill3 = ViewBindings.findChildViewById(rootView, id);
      if (lineFill3 == null) {
        break missingId;
      }

      id = R.id.lineRow1;
      FrameLayout lineRow1 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow1 == null) {
        break missingId;
      }

      id = R.id.lineRow2;
      FrameLayout lineRow2 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow2 == null) {
        break missingId;
      }

      id = R.id.lineRow3;
      FrameLayout lineRow3 = ViewBindings.findChildViewById(rootView, id);
      if (lineRow3 == null) {
        break missingId;
      }

      id = R.id.nodeBottomLeft;
      ImageView nodeBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (nodeBottomLeft == null) {
        break missingId;
      }

      id = R.id.nodeBottomRight;
      ImageView nodeBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (nodeBottomRight == null) {
        break missingId;
      }

      id = R.id.nodeTopLeft;
      ImageView nodeTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (nodeTopLeft == null) {
        break missingId;
      }

      id = R.id.nodeTopRight;
      ImageView nodeTopRight = ViewBindings.findChildViewById(rootView, id);
      if (nodeTopRight == null) {
        break missingId;
      }

      id = R.id.pulseRing1;
      View pulseRing1 = ViewBindings.findChildViewById(rootView, id);
      if (pulseRing1 == null) {
        break missingId;
      }

      id = R.id.pulseRing2;
      View pulseRing2 = ViewBindings.findChildViewById(rootView, id);
      if (pulseRing2 == null) {
        break missingId;
      }

      // The ids here mix camelCase and snake_case. Each id must match the name declared in the
      // layout exactly.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // id is not updated here, which is harmless because no break can occur before the
      // sparkleIcon lookup reassigns it. The root cast cannot fail at this point differently from
      // the cast at the constructor call.
      FrameLayout skeletonRootLayout = (FrameLayout) rootView;

      id = R.id.sparkleIcon;
      ImageView sparkleIcon = ViewBindings.findChildViewById(rootView, id);
      if (sparkleIcon == null) {
        break missingId;
      }

      // rootView appears twice in this call: once as the root and once, through
      // skeletonRootLayout, as its own field.
      return new LayoutAiLoadingBinding((FrameLayout) rootView, animContainer, centralReport,
          lineFill1, lineFill2, lineFill3, lineRow1, lineRow2, lineRow3, nodeBottomLeft,
          nodeBottomRight, nodeTopLeft, nodeTopRight, pulseRing1, pulseRing2, shimmerViewContainer,
          skeletonRootLayout, sparkleIcon);
    }
    // Reached only by a break, so id names the first lookup that returned null, resolved to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
