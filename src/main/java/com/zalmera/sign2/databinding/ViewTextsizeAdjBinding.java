/*
 * Holds typed references to the view_textsize_adj layout: a RelativeLayout root with minus and
 * plus ImageViews, an inner RelativeLayout and three TextViews. bind is the single path both
 * inflate overloads take. It throws on the first missing required ID, but it lets top_div be
 * absent, so topDiv is the only field that may be null. bgView is not looked up, because it is the
 * root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ViewTextsizeAdjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgView;

  @NonNull
  public final ImageView btnTextSizeMinus;

  @NonNull
  public final ImageView btnTextSizePlus;

  @NonNull
  public final RelativeLayout mainView;

  @Nullable
  public final View topDiv;

  @NonNull
  public final TextView tvInfoTxt1;

  @NonNull
  public final TextView tvInfoTxt2;

  @NonNull
  public final TextView tvInfoTxt3;

  private ViewTextsizeAdjBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgView,
      @NonNull ImageView btnTextSizeMinus, @NonNull ImageView btnTextSizePlus,
      @NonNull RelativeLayout mainView, @Nullable View topDiv, @NonNull TextView tvInfoTxt1,
      @NonNull TextView tvInfoTxt2, @NonNull TextView tvInfoTxt3) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnTextSizeMinus = btnTextSizeMinus;
    this.btnTextSizePlus = btnTextSizePlus;
    this.mainView = mainView;
    this.topDiv = topDiv;
    this.tvInfoTxt1 = tvInfoTxt1;
    this.tvInfoTxt2 = tvInfoTxt2;
    this.tvInfoTxt3 = tvInfoTxt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextsizeAdjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextsizeAdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by hand afterwards.
    // With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.view_textsize_adj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextsizeAdjBinding bind(@NonNull View rootView) {
    // Set before each required lookup, so a break leaves it at the ID that was missing.
    int id;
    missingId: {
      // Reuses the root as bgView. A root that is not a RelativeLayout throws ClassCastException
      // before any lookup runs.
      RelativeLayout bgView = (RelativeLayout) rootView;

      id = R.id.btn_text_size_minus;
      ImageView btnTextSizeMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnTextSizeMinus == null) {
        break missingId;
      }

      id = R.id.btn_text_size_plus;
      ImageView btnTextSizePlus = ViewBindings.findChildViewById(rootView, id);
      if (btnTextSizePlus == null) {
        break missingId;
      }

      id = R.id.main_view;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // top_div is optional and may be absent from some layout variants
      View topDiv = ViewBindings.findChildViewById(rootView, R.id.top_div);

      // The top_div step above does not touch id, and a null topDiv causes no break. Because of
      // that, the only IDs that can reach the message are the required ones.
      id = R.id.tv_info_txt1;
      TextView tvInfoTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_info_txt2;
      TextView tvInfoTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_info_txt3;
      TextView tvInfoTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTxt3 == null) {
        break missingId;
      }

      // topDiv is passed on as found, null or not. All the other arguments have already passed
      // their null checks.
      return new ViewTextsizeAdjBinding((RelativeLayout) rootView, bgView, btnTextSizeMinus,
          btnTextSizePlus, mainView, topDiv, tvInfoTxt1, tvInfoTxt2, tvInfoTxt3);
    }
    // Converts the numeric ID of the missing required view into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
