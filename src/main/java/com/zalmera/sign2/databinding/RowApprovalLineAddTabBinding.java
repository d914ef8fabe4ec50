/*
 * Binds the row_approval_line_add_tab layout, whose LinearLayout root holds two images and one
 * text view, into typed fields. The inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id and creates the binding only after all three are found.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class RowApprovalLineAddTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final ImageView keywordImage;

  @NonNull
  public final TextView keywordTxt;

  private RowApprovalLineAddTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeImg,
      @NonNull ImageView keywordImage, @NonNull TextView keywordTxt) {
    this.rootView = rootView;
    this.homeImg = homeImg;
    this.keywordImage = keywordImage;
    this.keywordTxt = keywordTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApprovalLineAddTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApprovalLineAddTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because false is passed and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.row_approval_line_add_tab, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApprovalLineAddTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookups run home_img, keyword_image, keyword_txt in that order. If two of these are absent,
    // the exception names the earlier one.
    missingId: {
      id = R.id.home_img;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.keyword_image;
      ImageView keywordImage = ViewBindings.findChildViewById(rootView, id);
      if (keywordImage == null) {
        break missingId;
      }

      id = R.id.keyword_txt;
      TextView keywordTxt = ViewBindings.findChildViewById(rootView, id);
      if (keywordTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
      return new RowApprovalLineAddTabBinding((LinearLayout) rootView, homeImg, keywordImage,
          keywordTxt);
    }
    // For example, if keyword_image is absent, the name ends in id/keyword_image and keyword_txt
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
