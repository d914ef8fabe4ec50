/*
 * Holds typed references to the views of the activity_approval_detail layout so callers need not
 * look each one up. inflate reads the layout without attaching it, optionally adds it to a parent,
 * and passes the root to bind. bind finds eleven required descendants in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Once built, every field is
 * final and non-null, and getRoot returns the RelativeLayout root.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmera.sign2.R;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.view.ViewPagerFixed;

public final class ActivityApprovalDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, and its RelativeLayout type relies on
   * the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApprovalLine;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView btnTextsize;

  @NonNull
  public final ImageView ivHomeNoData;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvHomeNoData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final TextSizeAdjView viewTextSizeAdj;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityApprovalDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApprovalLine,
      @NonNull Button btnBack, @NonNull ImageView btnTextsize, @NonNull ImageView ivHomeNoData,
      @NonNull RelativeLayout progressBar, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvHomeNoData, @NonNull TextView tvTitle,
      @NonNull ViewPagerFixed viewPager, @NonNull TextSizeAdjView viewTextSizeAdj) {
    this.rootView = rootView;
    this.btnApprovalLine = btnApprovalLine;
    this.btnBack = btnBack;
    this.btnTextsize = btnTextsize;
    this.ivHomeNoData = ivHomeNoData;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.titleBar = titleBar;
    this.tvHomeNoData = tvHomeNoData;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewTextSizeAdj = viewTextSizeAdj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and its layout parameters are not applied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards, and parent, when
    // given, only supplies layout parameters. Passing attachToParent true with a null parent calls
    // addView on null.
    View root = inflater.inflate(R.layout.activity_approval_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the missing view.
    int id;
    // Any break leaves this labeled block and falls through to the throw below, so only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.btn_approval_line;
      // findChildViewById searches rootView's descendants, and a view of another type under this
      // id fails the assignment with ClassCastException.
      Button btnApprovalLine = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalLine == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_textsize;
      ImageView btnTextsize = ViewBindings.findChildViewById(rootView, id);
      if (btnTextsize == null) {
        break missingId;
      }

      id = R.id.iv_home_no_data;
      ImageView ivHomeNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNoData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // This id is titleBar rather than snake case like the others, so the layout must use that
      // exact name.
      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_home_no_data;
      TextView tvHomeNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_text_size_adj;
      TextSizeAdjView viewTextSizeAdj = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeAdj == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityApprovalDetailBinding((RelativeLayout) rootView, btnApprovalLine, btnBack,
          btnTextsize, ivHomeNoData, progressBar, shimmerLayout, titleBar, tvHomeNoData, tvTitle,
          viewPager, viewTextSizeAdj);
    }
    // getResourceName gives the package:type/entry form, so a missing back button is reported by
    // its id/btn_back entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
