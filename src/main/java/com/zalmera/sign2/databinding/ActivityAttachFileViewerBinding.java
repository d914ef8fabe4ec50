/*
 * Wraps the activity_attach_file_viewer layout, whose root must be a LinearLayout, and exposes
 * eight required children as final fields. These are three RelativeLayouts, a WebView and four
 * TextViews. A caller either inflates the layout through one of the two inflate methods or passes
 * an existing root to bind. Either way, bind resolves every child before the private constructor
 * runs, so a binding never exists with a view missing.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ActivityAttachFileViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout btnDescription;

  @NonNull
  public final WebView fileWebview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityAttachFileViewerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull RelativeLayout btnDescription,
      @NonNull WebView fileWebview, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDescription = btnDescription;
    this.fileWebview = fileWebview;
    this.rlTitle = rlTitle;
    this.tvDescription = tvDescription;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to build LayoutParams from and is left
    // detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because that path returns the parent instead
    // of the new root and bind needs the root.
    View root = inflater.inflate(R.layout.activity_attach_file_viewer, parent, false);
    if (attachToParent) {
      // Passing true here requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachFileViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from btn_close to tv_title, and the first null ends the search. Example: if
    // btn_close and btn_description exist but file_webview does not, id holds R.id.file_webview
    // when control leaves the block.
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_description;
      RelativeLayout btnDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnDescription == null) {
        break missingId;
      }

      id = R.id.file_webview;
      WebView fileWebview = ViewBindings.findChildViewById(rootView, id);
      if (fileWebview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the single success exit. A root of any class other than LinearLayout fails the
      // cast here with ClassCastException.
      return new ActivityAttachFileViewerBinding((LinearLayout) rootView, btnClose, btnDescription,
          fileWebview, rlTitle, tvDescription, tvLeft, tvRight, tvTitle);
    }
    // getResourceName turns the numeric id saved before the break into a package:type/entry name,
    // so the error identifies the view by its layout name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
