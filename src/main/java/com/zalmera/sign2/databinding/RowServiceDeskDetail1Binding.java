/*
 * Binds the row_service_desk_detail_1 layout, rooted at a RelativeLayout, to 32 public final view
 * fields. These cover buttons, two EditTexts, containers, a RecyclerView, a divider and many
 * TextViews. Both inflate overloads end in bind, which looks up each ID inside the root in one
 * fixed sequence. bind stops at the first ID that is not found and throws a NullPointerException
 * carrying that ID's resource name. Only when all lookups succeed does bind call the private
 * constructor, so a binding never holds a null field and stays tied to a single inflated tree.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class RowServiceDeskDetail1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a LinearLayout, so the element with this ID must be a LinearLayout or subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnServiceDeskCancel;

  @NonNull
  public final LinearLayout btnServiceDeskConfirm;

  /**
   * bind requires the btn_sub_call element to be an ImageView or subclass.
   */
  @NonNull
  public final ImageView btnSubCall;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final RelativeLayout layoutEndDate;

  @NonNull
  public final LinearLayout layoutHistory;

  /**
   * Typed as RelativeLayout rather than ProgressBar, so the progress_bar element must be a
   * RelativeLayout or subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * The binding only stores this reference; nothing here sets an adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficer;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeam;

  /**
   * The numbered title fields are passed in string order of their IDs, which puts 10 and 11
   * between 1 and 2; this order matters only when editing the constructor call.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle11;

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

  @NonNull
  public final TextView tvWantDate;

  /**
   * Kept as a plain View, so any element class under view_div is accepted because no narrower type
   * is required.
   */
  @NonNull
  public final View viewDiv;

  /**
   * Private, with 33 parameters; bind is the only caller and passes the arguments in exactly this
   * order, so adding or reordering a view means changing both places together. Many parameters
   * share a type, so a misordered call still compiles but binds the wrong views to fields.
   */
  private RowServiceDeskDetail1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnServiceDeskCancel, @NonNull LinearLayout btnServiceDeskConfirm,
      @NonNull ImageView btnSubCall, @NonNull EditText commentEdit, @NonNull EditText edit1,
      @NonNull RelativeLayout layoutEndDate, @NonNull LinearLayout layoutHistory,
      @NonNull RelativeLayout progressBar, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvContent, @NonNull TextView tvEndDate, @NonNull TextView tvJob,
      @NonNull TextView tvKey, @NonNull TextView tvKeyTitle, @NonNull TextView tvName,
      @NonNull TextView tvOfficer, @NonNull TextView tvRegDate, @NonNull TextView tvState,
      @NonNull TextView tvTeam, @NonNull TextView tvTitle1, @NonNull TextView tvTitle10,
      @NonNull TextView tvTitle11, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvTitle7, @NonNull TextView tvTitle8, @NonNull TextView tvTitle9,
      @NonNull TextView tvWantDate, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.btnServiceDeskCancel = btnServiceDeskCancel;
    this.btnServiceDeskConfirm = btnServiceDeskConfirm;
    this.btnSubCall = btnSubCall;
    this.commentEdit = commentEdit;
    this.edit1 = edit1;
    this.layoutEndDate = layoutEndDate;
    this.layoutHistory = layoutHistory;
    this.progressBar = progressBar;
    this.rvHistory = rvHistory;
    this.tvContent = tvContent;
    this.tvEndDate = tvEndDate;
    this.tvJob = tvJob;
    this.tvKey = tvKey;
    this.tvKeyTitle = tvKeyTitle;
    this.tvName = tvName;
    this.tvOfficer = tvOfficer;
    this.tvRegDate = tvRegDate;
    this.tvState = tvState;
    this.tvTeam = tvTeam;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle11 = tvTitle11;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
    this.tvWantDate = tvWantDate;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceDeskDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceDeskDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // while still returning the root itself; bind would fail if it received the parent instead.
    View root = inflater.inflate(R.layout.row_service_desk_detail_1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceDeskDetail1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Lookups follow the field order, and each failed one jumps past the return; with several
      // views missing, only the first in this sequence is named.
      id = R.id.btn_service_desk_cancel;
      LinearLayout btnServiceDeskCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceDeskCancel == null) {
        break missingId;
      }

      id = R.id.btn_service_desk_confirm;
      LinearLayout btnServiceDeskConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceDeskConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sub_call;
      ImageView btnSubCall = ViewBindings.findChildViewById(rootView, id);
      if (btnSubCall == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.layout_end_date;
      RelativeLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key_title;
      TextView tvKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_officer;
      TextView tvOfficer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficer == null) {
        break missingId;
      }

      id = R.id.tv_reg_date;
      TextView tvRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // tv_title10 is checked right after tv_title1, so if tv_title2 and tv_title10 are both
      // absent, the error names tv_title10.
      id = R.id.tv_title10;
      TextView tvTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle10 == null) {
        break missingId;
      }

      id = R.id.tv_title11;
      TextView tvTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle11 == null) {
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

      id = R.id.tv_want_date;
      TextView tvWantDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWantDate == null) {
        break missingId;
      }

      id = R.id.view_div;
      // The lookup targets View, so any element with this ID satisfies it.
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Runs only after all 32 lookups returned non-null; a root that is not a RelativeLayout
      // makes this cast throw ClassCastException instead.
      return new RowServiceDeskDetail1Binding((RelativeLayout) rootView, btnServiceDeskCancel,
          btnServiceDeskConfirm, btnSubCall, commentEdit, edit1, layoutEndDate, layoutHistory,
          progressBar, rvHistory, tvContent, tvEndDate, tvJob, tvKey, tvKeyTitle, tvName, tvOfficer,
          tvRegDate, tvState, tvTeam, tvTitle1, tvTitle10, tvTitle11, tvTitle2, tvTitle3, tvTitle4,
          tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9, tvWantDate, viewDiv);
    }
    // Reached only by break, with id still holding the ID that failed. getResourceName gives a
    // package:type/entry string, such as one ending in id/view_div, and throws
    // Resources.NotFoundException for an ID the root's resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of inflate or bind never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
