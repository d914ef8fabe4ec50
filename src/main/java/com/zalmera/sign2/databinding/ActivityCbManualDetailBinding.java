/*
 * Binds the activity_cb_manual_detail layout to a ConstraintLayout root and eleven required
 * children. Several child types appear twice under different IDs: cb_view_pager2 and view_pager
 * are both ViewPagerFixed, and cb_view_text_size_adj and view_text_size_adj are both
 * TextSizeAdjView. The inflate overloads produce the tree and call bind, which checks all eleven
 * IDs in order. bind constructs the binding only when every one resolves, and otherwise throws
 * naming the first that did not.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.view.ViewPagerFixed;

public final class ActivityCbManualDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbBtnBack;

  @NonNull
  public final ImageView cbBtnTextsize;

  @NonNull
  public final RelativeLayout cbProgressBar;

  @NonNull
  public final ConstraintLayout cbTitleBar;

  @NonNull
  public final ViewPagerFixed cbViewPager2;

  @NonNull
  public final TextSizeAdjView cbViewTextSizeAdj;

  @NonNull
  public final ImageView ivHomeNoData;

  @NonNull
  public final RelativeLayout tempBody;

  @NonNull
  public final TextView tvHomeNoData;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final TextSizeAdjView viewTextSizeAdj;

  private ActivityCbManualDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbBtnBack, @NonNull ImageView cbBtnTextsize,
      @NonNull RelativeLayout cbProgressBar, @NonNull ConstraintLayout cbTitleBar,
      @NonNull ViewPagerFixed cbViewPager2, @NonNull TextSizeAdjView cbViewTextSizeAdj,
      @NonNull ImageView ivHomeNoData, @NonNull RelativeLayout tempBody,
      @NonNull TextView tvHomeNoData, @NonNull ViewPagerFixed viewPager,
      @NonNull TextSizeAdjView viewTextSizeAdj) {
    this.rootView = rootView;
    this.cbBtnBack = cbBtnBack;
    this.cbBtnTextsize = cbBtnTextsize;
    this.cbProgressBar = cbProgressBar;
    this.cbTitleBar = cbTitleBar;
    this.cbViewPager2 = cbViewPager2;
    this.cbViewTextSizeAdj = cbViewTextSizeAdj;
    this.ivHomeNoData = ivHomeNoData;
    this.tempBody = tempBody;
    this.tvHomeNoData = tvHomeNoData;
    this.viewPager = viewPager;
    this.viewTextSizeAdj = viewTextSizeAdj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCbManualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbManualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off so the inflater returns the new root itself, which bind needs. An
    // attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_cb_manual_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, after inflation
      // has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCbManualDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run from cb_btn_back to view_text_size_adj. Each writes its ID to id first,
    // so leaving the block early keeps the ID of the first view not found.
    missingId: {
      id = R.id.cb_btn_back;
      ImageView cbBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (cbBtnBack == null) {
        break missingId;
      }

      id = R.id.cb_btn_textsize;
      ImageView cbBtnTextsize = ViewBindings.findChildViewById(rootView, id);
      if (cbBtnTextsize == null) {
        break missingId;
      }

      id = R.id.cb_progress_bar;
      RelativeLayout cbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cbProgressBar == null) {
        break missingId;
      }

      id = R.id.cb_title_bar;
      ConstraintLayout cbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cbTitleBar == null) {
        break missingId;
      }

      // Both cb_view_pager2 and view_pager are required. A layout that keeps only one of them
      // fails binding at whichever ID is absent.
      id = R.id.cb_view_pager2;
      ViewPagerFixed cbViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (cbViewPager2 == null) {
        break missingId;
      }

      id = R.id.cb_view_text_size_adj;
      TextSizeAdjView cbViewTextSizeAdj = ViewBindings.findChildViewById(rootView, id);
      if (cbViewTextSizeAdj == null) {
        break missingId;
      }

      id = R.id.iv_home_no_data;
      ImageView ivHomeNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNoData == null) {
        break missingId;
      }

      id = R.id.temp_body;
      RelativeLayout tempBody = ViewBindings.findChildViewById(rootView, id);
      if (tempBody == null) {
        break missingId;
      }

      id = R.id.tv_home_no_data;
      TextView tvHomeNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNoData == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Last check. Both this TextSizeAdjView and cb_view_text_size_adj must be present for bind
      // to succeed.
      id = R.id.view_text_size_adj;
      TextSizeAdjView viewTextSizeAdj = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeAdj == null) {
        break missingId;
      }

      // Only this return yields a binding. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityCbManualDetailBinding((ConstraintLayout) rootView, cbBtnBack,
          cbBtnTextsize, cbProgressBar, cbTitleBar, cbViewPager2, cbViewTextSizeAdj, ivHomeNoData,
          tempBody, tvHomeNoData, viewPager, viewTextSizeAdj);
    }
    // Example: if every view before iv_home_no_data resolves but that one does not, id holds
    // R.id.iv_home_no_data. The exception text then ends with a name of the form
    // package:id/iv_home_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
