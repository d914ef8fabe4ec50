/*
 * Binds the notice screen layout: a close button and a web view under a RelativeLayout root.
 * Callers inflate or bind, and bind throws naming the first of the two ids it cannot find.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name this is a RelativeLayout, and it is the same object as the root, not a
   * separate child.
   */
  @NonNull
  public final RelativeLayout LinearLayout1;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final WebView webContent;

  /**
   * The rootView and LinearLayout1 arguments receive the same object from bind.
   */
  private ActivityNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LinearLayout1, @NonNull Button btnClose,
      @NonNull WebView webContent) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.btnClose = btnClose;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // No lookup happens here because the root itself is reused. This cast fails with a
      // ClassCastException before any id is checked if the root is not a RelativeLayout.
      RelativeLayout LinearLayout1 = (RelativeLayout) rootView;

      // Setting id before the lookup lets the shared error path below name btnClose if it is
      // absent.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.webContent;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((RelativeLayout) rootView, LinearLayout1, btnClose,
          webContent);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
