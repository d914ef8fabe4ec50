/*
 * Binds a text-button row: inflate creates the layout and can attach it, then bind looks up the
 * image and then the user-info text by id and stores both with the root. The image is looked up
 * first. Binding stops at the first missing view and throws with that view's id, so callers never
 * get a partly filled binding.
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

public final class ViewDynamicTxtbtnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailTxtbtnItemImage;

  @NonNull
  public final TextView tvDetailTxtbtnItemUserinfo;

  private ViewDynamicTxtbtnItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetailTxtbtnItemImage, @NonNull TextView tvDetailTxtbtnItemUserinfo) {
    this.rootView = rootView;
    this.ivDetailTxtbtnItemImage = ivDetailTxtbtnItemImage;
    this.tvDetailTxtbtnItemUserinfo = tvDetailTxtbtnItemUserinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicTxtbtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicTxtbtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and addView follows the flag;
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_dynamic_txtbtn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicTxtbtnItemBinding bind(@NonNull View rootView) {
    int id;
    // If the image is found but the text is not, id holds R.id.tv_detail_txtbtn_item_userinfo at
    // the break, and that name appears in the message.
    missingId: {
      id = R.id.iv_detail_txtbtn_item_image;
      ImageView ivDetailTxtbtnItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTxtbtnItemImage == null) {
        break missingId;
      }

      id = R.id.tv_detail_txtbtn_item_userinfo;
      TextView tvDetailTxtbtnItemUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTxtbtnItemUserinfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ViewDynamicTxtbtnItemBinding((LinearLayout) rootView, ivDetailTxtbtnItemImage,
          tvDetailTxtbtnItemUserinfo);
    }
    // The id left by the break is changed to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
