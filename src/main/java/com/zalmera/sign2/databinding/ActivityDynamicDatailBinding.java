/*
 * Binds the eight required views of the activity_dynamic_datail layout to typed fields, including
 * the app's own ViewPagerFixed and TextSizeAdjView classes. inflate creates the tree from that
 * layout and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves each id in a fixed order and constructs the binding only after all eight are found; the
 * first missing one ends the method with an exception naming it. Every public field is therefore
 * non-null once a binding exists, and the root is reached through getRoot.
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

public final class ActivityDynamicDatailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to ConstraintLayout, so the layout's top
   * view must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnTextsize;

  /**
   * A ConstraintLayout nested inside the root, held separately from rootView and found by its own
   * id.
   */
  @NonNull
  public final ConstraintLayout clDynamicDetailTitleLayout;

  @NonNull
  public final ImageView ivHomeNoData;

  @NonNull
  public final RelativeLayout rlDynamicDetailTitleBack;

  @NonNull
  public final TextView tvDynamicDetailTitle;

  @NonNull
  public final TextView tvHomeNoData;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final TextSizeAdjView viewTextSizeAdj;

  private ActivityDynamicDatailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnTextsize, @NonNull ConstraintLayout clDynamicDetailTitleLayout,
      @NonNull ImageView ivHomeNoData, @NonNull RelativeLayout rlDynamicDetailTitleBack,
      @NonNull TextView tvDynamicDetailTitle, @NonNull TextView tvHomeNoData,
      @NonNull ViewPagerFixed viewPager, @NonNull TextSizeAdjView viewTextSizeAdj) {
    this.rootView = rootView;
    this.btnTextsize = btnTextsize;
    this.clDynamicDetailTitleLayout = clDynamicDetailTitleLayout;
    this.ivHomeNoData = ivHomeNoData;
    this.rlDynamicDetailTitleBack = rlDynamicDetailTitleBack;
    this.tvDynamicDetailTitle = tvDynamicDetailTitle;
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
  public static ActivityDynamicDatailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and addView
    // attaches afterwards, needing a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_datail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDatailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in this order and the first null breaks out with id at that view; for example,
    // if view_pager is absent, the six earlier views are found, id is R.id.view_pager, and
    // view_text_size_adj is never looked up.
    missingId: {
      id = R.id.btn_textsize;
      ImageView btnTextsize = ViewBindings.findChildViewById(rootView, id);
      if (btnTextsize == null) {
        break missingId;
      }

      id = R.id.cl_dynamic_detail_title_layout;
      ConstraintLayout clDynamicDetailTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDynamicDetailTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_home_no_data;
      ImageView ivHomeNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNoData == null) {
        break missingId;
      }

      id = R.id.rl_dynamic_detail_title_back;
      RelativeLayout rlDynamicDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamicDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_detail_title;
      TextView tvDynamicDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_no_data;
      TextView tvHomeNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNoData == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById is generic, so a view with this id that is not a ViewPagerFixed fails
      // with ClassCastException at this assignment rather than returning null.
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_text_size_adj;
      TextSizeAdjView viewTextSizeAdj = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeAdj == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast here can still throw
      // ClassCastException.
      return new ActivityDynamicDatailBinding((ConstraintLayout) rootView, btnTextsize,
          clDynamicDetailTitleLayout, ivHomeNoData, rlDynamicDetailTitleBack, tvDynamicDetailTitle,
          tvHomeNoData, viewPager, viewTextSizeAdj);
    }
    // getResourceName turns the int id into its package:type/entry name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
