/*
 * Binds the row_dialog_opinion layout, a LinearLayout root, to seven typed fields: a Button, a
 * nested LinearLayout and five TextViews. inflate creates the view tree and hands its root to
 * bind. bind resolves the ids in the order btn_state, lay_comment, tv_comment, tv_name, tv_state,
 * tv_team, tv_time and throws on the first missing one. Only bind calls the private constructor,
 * so the fields are set once and stay final.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class RowDialogOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnState;

  @NonNull
  public final LinearLayout layComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTime;

  private RowDialogOpinionBinding(@NonNull LinearLayout rootView, @NonNull Button btnState,
      @NonNull LinearLayout layComment, @NonNull TextView tvComment, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvTeam, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.layComment = layComment;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTeam = tvTeam;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the attach, if asked for, is the
    // addView below.
    View root = inflater.inflate(R.layout.row_dialog_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogOpinionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The labeled block exits early on any missing view, leaving id at that view's id. For
    // example, if tv_comment and tv_time are both absent, only tv_comment is reported, because the
    // block stops there.
    missingId: {
      id = R.id.btn_state;
      Button btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.lay_comment;
      // The view with lay_comment must be a LinearLayout or a subclass. The assignment casts the
      // result, so another type throws ClassCastException rather than reaching the null check.
      LinearLayout layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, which requires the layout's root element to be
      // one.
      return new RowDialogOpinionBinding((LinearLayout) rootView, btnState, layComment, tvComment,
          tvName, tvState, tvTeam, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
