/*
 * Binds the fragment_service_desk_detail layout, rooted at a RelativeLayout, to final typed
 * fields. The inflate overloads inflate the tree, optionally attach it, and then call bind. bind
 * resolves nine required children one after another and stops at the first that is absent. It
 * reports that child by resource name, so a layout edit that drops or renames any of these ids
 * fails when the fragment first binds, not later when a field is used.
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

import com.zalmera.sign2.R;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.view.ViewPagerFixed;

public final class FragmentServiceDeskDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView btnTextsize;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivHomeNoData;

  /**
   * Typed as a RelativeLayout, so the view carrying this id in the layout must be a
   * RelativeLayout. Otherwise the generic lookup result fails with ClassCastException when
   * assigned in bind.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout rlServiceDeskDetailTitleLayout;

  @NonNull
  public final TextView tvHomeNoData;

  /**
   * The layout must declare a ViewPagerFixed here, not a plain pager, or the typed assignment in
   * bind fails.
   */
  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final TextSizeAdjView viewTextSizeAdj;

  private FragmentServiceDeskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull ImageView btnTextsize, @NonNull TextView headerTitle,
      @NonNull ImageView ivHomeNoData, @NonNull RelativeLayout progressBar,
      @NonNull RelativeLayout rlServiceDeskDetailTitleLayout, @NonNull TextView tvHomeNoData,
      @NonNull ViewPagerFixed viewPager, @NonNull TextSizeAdjView viewTextSizeAdj) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTextsize = btnTextsize;
    this.headerTitle = headerTitle;
    this.ivHomeNoData = ivHomeNoData;
    this.progressBar = progressBar;
    this.rlServiceDeskDetailTitleLayout = rlServiceDeskDetailTitleLayout;
    this.tvHomeNoData = tvHomeNoData;
    this.viewPager = viewPager;
    this.viewTextSizeAdj = viewTextSizeAdj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDeskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDeskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root manually makes both overloads end in
    // bind with the bare root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_desk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDeskDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the error path with id set.
    // Reaching the return means all nine views were found.
    missingId: {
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

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iv_home_no_data;
      ImageView ivHomeNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNoData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The found view is a container, not a progress widget, which is why the RelativeLayout type
      // applies.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_service_desk_detail_title_layout;
      RelativeLayout rlServiceDeskDetailTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceDeskDetailTitleLayout == null) {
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

      id = R.id.view_text_size_adj;
      TextSizeAdjView viewTextSizeAdj = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeAdj == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Neighbours share types (two
      // ImageViews, two RelativeLayouts, two TextViews), so swapping two of them would still
      // compile.
      return new FragmentServiceDeskDetailBinding((RelativeLayout) rootView, btnBack, btnTextsize,
          headerTitle, ivHomeNoData, progressBar, rlServiceDeskDetailTitleLayout, tvHomeNoData,
          viewPager, viewTextSizeAdj);
    }
    // For example, if viewPager is missing, id was last set to R.id.view_pager. The thrown
    // NullPointerException then names that resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
