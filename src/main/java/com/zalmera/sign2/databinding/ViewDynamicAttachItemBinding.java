/*
 * Binds the attach-item layout: inflate builds the view tree and can add it to a parent, then bind
 * finds the attach-file container and its number label by id and stores them with the root in one
 * immutable holder. Lookups run in a fixed order. The first id that is not found stops binding
 * with an exception naming that id, so any binding that is returned has all its views.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ViewDynamicAttachItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDynamicDetailAttachFile;

  @NonNull
  public final TextView tvDynamicDetailAttachFileNum;

  private ViewDynamicAttachItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDynamicDetailAttachFile,
      @NonNull TextView tvDynamicDetailAttachFileNum) {
    this.rootView = rootView;
    this.llDynamicDetailAttachFile = llDynamicDetailAttachFile;
    this.tvDynamicDetailAttachFileNum = tvDynamicDetailAttachFileNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicAttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the root still gets layout params from
    // parent and is added by hand below; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_dynamic_attach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicAttachItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup just tried, so a break leaves the missing view's id for the error
    // below.
    missingId: {
      id = R.id.ll_dynamic_detail_attach_file;
      LinearLayout llDynamicDetailAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicDetailAttachFile == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_detail_attach_file_num;
      TextView tvDynamicDetailAttachFileNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDetailAttachFileNum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewDynamicAttachItemBinding((LinearLayout) rootView, llDynamicDetailAttachFile,
          tvDynamicDetailAttachFileNum);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
