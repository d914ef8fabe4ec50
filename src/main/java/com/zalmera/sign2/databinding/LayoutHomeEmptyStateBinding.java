/*
 * Binds the layout_home_empty_state layout, a ConstraintLayout root holding a Lottie animation
 * view and a LinearLayout of content. The inflate overloads create the layout and delegate to
 * bind, which requires both children and a ConstraintLayout root.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmera.sign2.R;

public final class LayoutHomeEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lottie library view. A view of another class under home_empty_lottie makes bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LottieAnimationView homeEmptyLottie;

  /**
   * A container only; any views inside it are not bound here and must be found through it.
   */
  @NonNull
  public final LinearLayout llHomeEmptyContent;

  /**
   * Private: only bind constructs, and only after both lookups succeed.
   */
  private LayoutHomeEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView homeEmptyLottie, @NonNull LinearLayout llHomeEmptyContent) {
    this.rootView = rootView;
    this.homeEmptyLottie = homeEmptyLottie;
    this.llHomeEmptyContent = llHomeEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the check below; parent, when given, only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_home_empty_state, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeEmptyStateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_empty_lottie;
      LottieAnimationView homeEmptyLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyLottie == null) {
        break missingId;
      }

      // Example: if home_empty_lottie is found but this lookup returns null, id holds
      // R.id.ll_home_empty_content at the break and the message names it.
      id = R.id.ll_home_empty_content;
      LinearLayout llHomeEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (llHomeEmptyContent == null) {
        break missingId;
      }

      return new LayoutHomeEmptyStateBinding((ConstraintLayout) rootView, homeEmptyLottie,
          llHomeEmptyContent);
    }
    // Converts the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
