/*
 * Holds typed references to the views of the row_service_detail_doc_view layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind, which checks that each of
 * the 24 required children exists in a fixed order. Only a full set reaches the private
 * constructor, which stores the children in final public fields. The first missing id is reported
 * through a NullPointerException.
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

public final class RowServiceDetailDocViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view given to bind, cast to LinearLayout,
   * not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once in the private constructor, which only bind calls after
   * all lookups succeed, so none of them can be null in a constructed binding.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDriveNo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvForeignNo;

  @NonNull
  public final TextView tvJumin;

  @NonNull
  public final TextView tvPassportNo;

  @NonNull
  public final TextView tvTelno;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Declared right after tvTitle1 and looked up in that same position in bind, not after tvTitle9.
   */
  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  /**
   * The argument order in bind must follow this parameter list. With 21 TextView parameters in a
   * row, a swap compiles silently and binds the wrong views.
   */
  private RowServiceDetailDocViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout layoutCheck, @NonNull LinearLayout layoutFile, @NonNull TextView tvBan,
      @NonNull TextView tvBankNo, @NonNull TextView tvCardNo, @NonNull TextView tvCheck,
      @NonNull TextView tvDriveNo, @NonNull TextView tvEmail, @NonNull TextView tvFileName,
      @NonNull TextView tvForeignNo, @NonNull TextView tvJumin, @NonNull TextView tvPassportNo,
      @NonNull TextView tvTelno, @NonNull TextView tvTitle1, @NonNull TextView tvTitle10,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull TextView tvTitle6, @NonNull TextView tvTitle7,
      @NonNull TextView tvTitle8, @NonNull TextView tvTitle9) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layoutCheck = layoutCheck;
    this.layoutFile = layoutFile;
    this.tvBan = tvBan;
    this.tvBankNo = tvBankNo;
    this.tvCardNo = tvCardNo;
    this.tvCheck = tvCheck;
    this.tvDriveNo = tvDriveNo;
    this.tvEmail = tvEmail;
    this.tvFileName = tvFileName;
    this.tvForeignNo = tvForeignNo;
    this.tvJumin = tvJumin;
    this.tvPassportNo = tvPassportNo;
    this.tvTelno = tvTelno;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing ViewBinding.getRoot so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no LayoutParams until a caller
   * adds it to a container.
   */
  @NonNull
  public static RowServiceDetailDocViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation, since attachToRoot is passed as false.
   * When attachToParent is true, the root is appended with addView, which needs parent to be
   * non-null.
   */
  @NonNull
  public static RowServiceDetailDocViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_service_detail_doc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id throws from bind, after root may already have been added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches beneath rootView, not rootView itself. Assigning each result to a
   * typed local throws ClassCastException if the id belongs to a view of another class.
   */
  @NonNull
  public static RowServiceDetailDocViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block and report its id.
    int id;
    // id always holds the id being checked, so after a break it names the view that was not found.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout_check;
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_file;
      LinearLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = ViewBindings.findChildViewById(rootView, id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_drive_no;
      TextView tvDriveNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveNo == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_foreign_no;
      TextView tvForeignNo = ViewBindings.findChildViewById(rootView, id);
      if (tvForeignNo == null) {
        break missingId;
      }

      id = R.id.tv_jumin;
      TextView tvJumin = ViewBindings.findChildViewById(rootView, id);
      if (tvJumin == null) {
        break missingId;
      }

      id = R.id.tv_passport_no;
      TextView tvPassportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportNo == null) {
        break missingId;
      }

      id = R.id.tv_telno;
      TextView tvTelno = ViewBindings.findChildViewById(rootView, id);
      if (tvTelno == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // tv_title10 is checked before tv_title2. If both are absent, tv_title10 is the one
      // reported, and tv_title2 is never looked up.
      id = R.id.tv_title10;
      TextView tvTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle10 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_title8;
      TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = R.id.tv_title9;
      TextView tvTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle9 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The cast fails with ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new RowServiceDetailDocViewBinding((LinearLayout) rootView, ivCheck, layoutCheck,
          layoutFile, tvBan, tvBankNo, tvCardNo, tvCheck, tvDriveNo, tvEmail, tvFileName,
          tvForeignNo, tvJumin, tvPassportNo, tvTelno, tvTitle1, tvTitle10, tvTitle2, tvTitle3,
          tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends in, for
    // example, id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
