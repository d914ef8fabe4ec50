/*
 * Turns the activity_approval_progress layout into one object holding typed references to its root
 * and seven required child views, under the androidx ViewBinding contract. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks the children up by ID in a fixed
 * order. It returns a binding only when every lookup succeeds; otherwise it throws, naming the
 * first ID it could not find. All references are final, so a binding stays tied to the tree it was
 * built from.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;
import com.zalmera.sign2.view.TextSizeAdjView;

public final class ActivityApprovalProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView btnTextsize;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView lvApprovalProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextSizeAdjView viewTextSizeAdj;

  private ActivityApprovalProgressBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
                  @NonNull ImageView btnTextsize, @NonNull LinearLayout layoutNoData,
                  @NonNull RecyclerView lvApprovalProgress, @NonNull TextView title,
                  @NonNull RelativeLayout titleBar, @NonNull TextSizeAdjView viewTextSizeAdj) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTextsize = btnTextsize;
    this.layoutNoData = layoutNoData;
    this.lvApprovalProgress = lvApprovalProgress;
    this.title = title;
    this.titleBar = titleBar;
    this.viewTextSizeAdj = viewTextSizeAdj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment always off matters because an attaching inflate returns the parent
    // rather than the new root, and bind would then search the wrong view. The parent is still
    // passed so the root's layout attributes get matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_approval_progress, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view; calling with attachToParent
      // true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the missing view. Reaching the return at the block's end is the only way to
    // succeed.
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

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.lv_approval_progress;
      RecyclerView lvApprovalProgress = ViewBindings.findChildViewById(rootView, id);
      if (lvApprovalProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_text_size_adj;
      TextSizeAdjView viewTextSizeAdj = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeAdj == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if all seven
      // children were found.
      return new ActivityApprovalProgressBinding((LinearLayout) rootView, btnBack, btnTextsize,
          layoutNoData, lvApprovalProgress, title, titleBar, viewTextSizeAdj);
    }
    // Example: btn_back is found but btn_textsize is not, so id still holds R.id.btn_textsize.
    // getResourceName returns a name of the form package:id/btn_textsize, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
