/*
 * Binds the sap_dialog_comment layout: a RelativeLayout root that is also exposed as dialogBg, two
 * Buttons, an EditText, two LinearLayouts and two TextViews. inflate builds the tree and passes it
 * to bind, which resolves each child by id in a fixed order. bind returns a binding whose fields
 * are all non-null, or throws a NullPointerException naming the first id not found.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class SapDialogCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComment1;

  @NonNull
  public final Button btnComment2;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final TextView customerCodeNumber;

  @NonNull
  public final RelativeLayout dialogBg;

  @NonNull
  public final LinearLayout linearLayoutCustomerCodeText;

  @NonNull
  public final LinearLayout linearLayoutNoCustomerCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; it is private, so instances come only from bind, which has already
   * checked each view.
   */
  private SapDialogCommentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnComment1,
      @NonNull Button btnComment2, @NonNull EditText commentEdit,
      @NonNull TextView customerCodeNumber, @NonNull RelativeLayout dialogBg,
      @NonNull LinearLayout linearLayoutCustomerCodeText,
      @NonNull LinearLayout linearLayoutNoCustomerCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComment1 = btnComment1;
    this.btnComment2 = btnComment2;
    this.commentEdit = commentEdit;
    this.customerCodeNumber = customerCodeNumber;
    this.dialogBg = dialogBg;
    this.linearLayoutCustomerCodeText = linearLayoutCustomerCodeText;
    this.linearLayoutNoCustomerCode = linearLayoutNoCustomerCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SapDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SapDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides LayoutParams; when attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.sap_dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SapDialogCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the missing view; the
    // code after the block turns it into a readable name.
    missingId: {
      id = R.id.btn_comment1;
      Button btnComment1 = ViewBindings.findChildViewById(rootView, id);
      if (btnComment1 == null) {
        break missingId;
      }

      id = R.id.btn_comment2;
      Button btnComment2 = ViewBindings.findChildViewById(rootView, id);
      if (btnComment2 == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.customer_code_number;
      TextView customerCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerCodeNumber == null) {
        break missingId;
      }

      // The root layout itself is the dialog background
      RelativeLayout dialogBg = (RelativeLayout) rootView;

      id = R.id.linear_layout_customer_code_text;
      LinearLayout linearLayoutCustomerCodeText = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCustomerCodeText == null) {
        break missingId;
      }

      id = R.id.linear_layout_no_customer_code;
      LinearLayout linearLayoutNoCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoCustomerCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SapDialogCommentBinding((RelativeLayout) rootView, btnComment1, btnComment2,
          commentEdit, customerCodeNumber, dialogBg, linearLayoutCustomerCodeText,
          linearLayoutNoCustomerCode, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, e.g. com.zalmera.sign2:id/tv_title
    // when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
