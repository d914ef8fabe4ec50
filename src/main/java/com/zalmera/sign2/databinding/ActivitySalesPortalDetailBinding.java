/*
 * Binds the sales portal detail screen: a title bar with back and text-size buttons, a paging
 * view, a progress overlay, a text-size control and a body container, all under a RelativeLayout
 * root. inflate builds the view tree and hands the root to bind. bind requires all seven children
 * and throws naming the first absent id. Once built, the holder only exposes the references it
 * found.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.view.ViewPagerFixed;

/**
 * Every field is required, so a constructed instance never holds a null view.
 */
public final class ActivitySalesPortalDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sapBtnBack;

  @NonNull
  public final ImageView sapBtnTextsize;

  @NonNull
  public final RelativeLayout sapProgressBar;

  @NonNull
  public final ConstraintLayout sapTitleBar;

  /**
   * This uses the ViewPagerFixed type. If the id is bound to another view class, the typed
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ViewPagerFixed sapViewPager2;

  @NonNull
  public final TextSizeAdjView sapViewTextSizeAdj;

  @NonNull
  public final RelativeLayout tempBody;

  /**
   * ImageView appears twice and RelativeLayout three times counting the root, so swapped arguments
   * of the same type would compile. The order must match the call in bind.
   */
  private ActivitySalesPortalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sapBtnBack, @NonNull ImageView sapBtnTextsize,
      @NonNull RelativeLayout sapProgressBar, @NonNull ConstraintLayout sapTitleBar,
      @NonNull ViewPagerFixed sapViewPager2, @NonNull TextSizeAdjView sapViewTextSizeAdj,
      @NonNull RelativeLayout tempBody) {
    this.rootView = rootView;
    this.sapBtnBack = sapBtnBack;
    this.sapBtnTextsize = sapBtnTextsize;
    this.sapProgressBar = sapProgressBar;
    this.sapTitleBar = sapTitleBar;
    this.sapViewPager2 = sapViewPager2;
    this.sapViewTextSizeAdj = sapViewTextSizeAdj;
    this.tempBody = tempBody;
  }

  /**
   * Returns the RelativeLayout root that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller gets a detached root.
   */
  @NonNull
  public static ActivitySalesPortalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesPortalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only lends layout parameters to the root.
    View root = inflater.inflate(R.layout.activity_sales_portal_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw. Attaching happens before bind,
    // so the view remains attached even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks proceed in the listed order, and each step overwrites id, so the reported name is the
   * earliest missing one. With sap_title_bar and temp_body both absent, the message names
   * sap_title_bar.
   */
  @NonNull
  public static ActivitySalesPortalDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.sap_btn_back;
      ImageView sapBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (sapBtnBack == null) {
        break missingId;
      }

      id = R.id.sap_btn_textsize;
      ImageView sapBtnTextsize = ViewBindings.findChildViewById(rootView, id);
      if (sapBtnTextsize == null) {
        break missingId;
      }

      id = R.id.sap_progress_bar;
      RelativeLayout sapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sapProgressBar == null) {
        break missingId;
      }

      id = R.id.sap_title_bar;
      ConstraintLayout sapTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sapTitleBar == null) {
        break missingId;
      }

      id = R.id.sap_view_pager2;
      ViewPagerFixed sapViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (sapViewPager2 == null) {
        break missingId;
      }

      id = R.id.sap_view_text_size_adj;
      TextSizeAdjView sapViewTextSizeAdj = ViewBindings.findChildViewById(rootView, id);
      if (sapViewTextSizeAdj == null) {
        break missingId;
      }

      id = R.id.temp_body;
      RelativeLayout tempBody = ViewBindings.findChildViewById(rootView, id);
      if (tempBody == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivitySalesPortalDetailBinding((RelativeLayout) rootView, sapBtnBack,
          sapBtnTextsize, sapProgressBar, sapTitleBar, sapViewPager2, sapViewTextSizeAdj, tempBody);
    }
    // Turns the failing id into its resource name, and the following line throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
