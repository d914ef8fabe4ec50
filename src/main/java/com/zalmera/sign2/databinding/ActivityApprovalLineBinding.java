/*
 * Maps the activity_approval_line layout, whose root is a LinearLayout, onto typed fields. inflate
 * creates the tree, optionally adds it to a parent, and delegates to bind. bind searches for eight
 * required views in order and either returns a binding holding them or throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityApprovalLineBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the RelativeLayout roots of the other approval bindings, and getRoot
   * returns this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so the layout's btn_add element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView btnTextsize;

  @NonNull
  public final RecyclerView rvApprovalLine;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvApprovalLineTxt;

  @NonNull
  public final TextSizeAdjView viewTextSizeAdj;

  /**
   * Private and called only by bind, so every field is set once to a view already checked for
   * null.
   */
  private ActivityApprovalLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAdd,
      @NonNull Button btnBack, @NonNull Button btnConfirm, @NonNull ImageView btnTextsize,
      @NonNull RecyclerView rvApprovalLine, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvApprovalLineTxt, @NonNull TextSizeAdjView viewTextSizeAdj) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnTextsize = btnTextsize;
    this.rvApprovalLine = rvApprovalLine;
    this.titleBar = titleBar;
    this.tvApprovalLineTxt = tvApprovalLineTxt;
    this.viewTextSizeAdj = viewTextSizeAdj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching happens in the next step, only when the flag
    // is set, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_approval_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalLineBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so it always holds the id of the view being checked.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw.
    missingId: {
      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_textsize;
      ImageView btnTextsize = ViewBindings.findChildViewById(rootView, id);
      if (btnTextsize == null) {
        break missingId;
      }

      id = R.id.rv_approval_line;
      RecyclerView rvApprovalLine = ViewBindings.findChildViewById(rootView, id);
      if (rvApprovalLine == null) {
        break missingId;
      }

      // Uses title_bar, as the line-add binding does, whereas the detail binding uses titleBar.
      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_approval_line_txt;
      TextView tvApprovalLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalLineTxt == null) {
        break missingId;
      }

      id = R.id.view_text_size_adj;
      TextSizeAdjView viewTextSizeAdj = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeAdj == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when all
      // eight views exist.
      return new ActivityApprovalLineBinding((LinearLayout) rootView, btnAdd, btnBack, btnConfirm,
          btnTextsize, rvApprovalLine, titleBar, tvApprovalLineTxt, viewTextSizeAdj);
    }
    // Builds the message from the last assigned id, so a layout without btn_confirm fails with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
