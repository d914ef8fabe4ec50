/*
 * Wraps the row_approval_line_add layout so callers get its five child views as typed fields
 * instead of looking each up by id. Both inflate overloads end in bind. bind finds every child
 * once, checks that none is absent and passes them to the private constructor, and the binding
 * then holds those views for as long as the caller keeps it. A missing child stops binding with a
 * NullPointerException that names that view's resource.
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

public final class RowApprovalLineAddBinding implements ViewBinding {
  /**
   * Same object that bind received, kept so getRoot can hand back the row's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout approvalLineAddLay1;

  @NonNull
  public final LinearLayout approvalLineAddLay2;

  @NonNull
  public final TextView approvalLineAddTxt1;

  @NonNull
  public final TextView approvalLineAddTxt2;

  @NonNull
  public final TextView approvalLineAddTxt3;

  private RowApprovalLineAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout approvalLineAddLay1, @NonNull LinearLayout approvalLineAddLay2,
      @NonNull TextView approvalLineAddTxt1, @NonNull TextView approvalLineAddTxt2,
      @NonNull TextView approvalLineAddTxt3) {
    this.rootView = rootView;
    this.approvalLineAddLay1 = approvalLineAddLay1;
    this.approvalLineAddLay2 = approvalLineAddLay2;
    this.approvalLineAddTxt1 = approvalLineAddTxt1;
    this.approvalLineAddTxt2 = approvalLineAddTxt2;
    this.approvalLineAddTxt3 = approvalLineAddTxt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApprovalLineAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApprovalLineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below makes this return the inflated root rather than the
    // parent. A parent, when given, still supplies layout parameters to the root.
    View root = inflater.inflate(R.layout.row_approval_line_add, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApprovalLineAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.approval_line_add_lay1;
      LinearLayout approvalLineAddLay1 = ViewBindings.findChildViewById(rootView, id);
      if (approvalLineAddLay1 == null) {
        break missingId;
      }

      id = R.id.approval_line_add_lay2;
      LinearLayout approvalLineAddLay2 = ViewBindings.findChildViewById(rootView, id);
      if (approvalLineAddLay2 == null) {
        break missingId;
      }

      id = R.id.approval_line_add_txt1;
      TextView approvalLineAddTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (approvalLineAddTxt1 == null) {
        break missingId;
      }

      id = R.id.approval_line_add_txt2;
      TextView approvalLineAddTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (approvalLineAddTxt2 == null) {
        break missingId;
      }

      id = R.id.approval_line_add_txt3;
      TextView approvalLineAddTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (approvalLineAddTxt3 == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast needs the row's top view to be a
      // LinearLayout and throws ClassCastException for any other root type.
      return new RowApprovalLineAddBinding((LinearLayout) rootView, approvalLineAddLay1,
          approvalLineAddLay2, approvalLineAddTxt1, approvalLineAddTxt2, approvalLineAddTxt3);
    }
    // getResourceName turns the int id into its full name. If the fourth lookup failed, this is
    // com.zalmera.sign2:id/approval_line_add_txt2, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
