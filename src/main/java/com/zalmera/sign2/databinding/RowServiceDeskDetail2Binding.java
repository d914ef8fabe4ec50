/*
 * Holds a typed reference to each id'd view in the row_service_desk_detail_2 layout, whose root is
 * a RelativeLayout, so callers read fields instead of searching by id. The two inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child in a fixed order and fails fast, naming the missing id's resource, if any lookup comes
 * back empty. Every field is final and set only in the private constructor, so a returned binding
 * keeps pointing at the views it was built with.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.sign2.R;

/**
 * The class is final and its constructor private, so instances come only from bind or the inflate
 * overloads, and the inflate overloads themselves end in bind and its checks.
 */
public final class RowServiceDeskDetail2Binding implements ViewBinding {
  /**
   * This is the layout's outer RelativeLayout, exposed only through getRoot, which narrows
   * ViewBinding's View return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below maps one layout id to its view, typed as bind assigns it. None can be
   * null, because bind refuses to build a binding when any lookup fails.
   */
  @NonNull
  public final TextView attachFileNum;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final LinearLayout btnServiceDeskCancel;

  @NonNull
  public final LinearLayout btnServiceDeskConfirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final LinearLayout layoutAttachFile;

  /**
   * This is declared as a plain View, matching its lookup in bind, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View layoutAttachFileDiv;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RelativeLayout popupBackground;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView rvServiceDetail2;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final NestedScrollView svServicedeskDetail2;

  /**
   * Like layoutAttachFileDiv, this is held as a plain View, so any view class under
   * top_button_margin satisfies bind.
   */
  @NonNull
  public final View topButtonMargin;

  @NonNull
  public final TextView tvBossCancel;

  @NonNull
  public final TextView tvBossConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Stores views that bind has already found and does no lookups or null checks of its own. Most
   * parameters share the TextView type, so passing two of them in swapped order would still
   * compile; the argument order in bind must match this list.
   */
  private RowServiceDeskDetail2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachFileNum, @NonNull ImageView btnCall, @NonNull RelativeLayout btnOk,
      @NonNull FloatingActionButton btnScrollToTop, @NonNull LinearLayout btnServiceDeskCancel,
      @NonNull LinearLayout btnServiceDeskConfirm, @NonNull TextView dialogContent,
      @NonNull LinearLayout layoutAttachFile, @NonNull View layoutAttachFileDiv,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutHistory,
      @NonNull RelativeLayout popupBackground, @NonNull RelativeLayout progressBar,
      @NonNull RecyclerView rvServiceDetail2, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull NestedScrollView svServicedeskDetail2, @NonNull View topButtonMargin,
      @NonNull TextView tvBossCancel, @NonNull TextView tvBossConfirm, @NonNull TextView tvDate,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvTeam,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.attachFileNum = attachFileNum;
    this.btnCall = btnCall;
    this.btnOk = btnOk;
    this.btnScrollToTop = btnScrollToTop;
    this.btnServiceDeskCancel = btnServiceDeskCancel;
    this.btnServiceDeskConfirm = btnServiceDeskConfirm;
    this.dialogContent = dialogContent;
    this.layoutAttachFile = layoutAttachFile;
    this.layoutAttachFileDiv = layoutAttachFileDiv;
    this.layoutBtn = layoutBtn;
    this.layoutHistory = layoutHistory;
    this.popupBackground = popupBackground;
    this.progressBar = progressBar;
    this.rvServiceDetail2 = rvServiceDetail2;
    this.shimmerLayout = shimmerLayout;
    this.svServicedeskDetail2 = svServicedeskDetail2;
    this.topButtonMargin = topButtonMargin;
    this.tvBossCancel = tvBossCancel;
    this.tvBossConfirm = tvBossConfirm;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTeam = tvTeam;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind. For inflate-built bindings, that is the freshly
    // inflated layout root, the view to add to a container when attachToParent was false.
    return rootView;
  }

  @NonNull
  public static RowServiceDeskDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from its XML layout_
    // attributes, so those are dropped. The caller must also add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceDeskDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type. attachToRoot
    // stays false because inflating with true would return the parent rather than the layout root,
    // and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.row_service_desk_detail_2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if an id is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, since the cast at construction throws ClassCastException
   * otherwise; the child lookups all run before that cast.
   */
  @NonNull
  public static RowServiceDeskDetail2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The labelled block is the single failure exit: any break skips the constructor call and
    // falls through to the throw, with id still holding the id that failed. Lookups run in field
    // order, so for a tree lacking both tv_date and tv_name, tv_date is the one reported.
    missingId: {
      id = R.id.attach_file_num;
      // findChildViewById searches beneath rootView. Its result is cast to the declared type on
      // assignment, so a view with this id but a different class throws ClassCastException rather
      // than taking the break.
      TextView attachFileNum = ViewBindings.findChildViewById(rootView, id);
      if (attachFileNum == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_top;
      FloatingActionButton btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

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

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.layout_attach_file;
      LinearLayout layoutAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachFile == null) {
        break missingId;
      }

      id = R.id.layout_attach_file_div;
      // The lookup asks only for View, so any widget carrying layout_attach_file_div passes this
      // check.
      View layoutAttachFileDiv = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachFileDiv == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.popup_background;
      RelativeLayout popupBackground = ViewBindings.findChildViewById(rootView, id);
      if (popupBackground == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_service_detail2;
      RecyclerView rvServiceDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceDetail2 == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.sv_servicedesk_detail2;
      NestedScrollView svServicedeskDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (svServicedeskDetail2 == null) {
        break missingId;
      }

      id = R.id.top_button_margin;
      View topButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (topButtonMargin == null) {
        break missingId;
      }

      id = R.id.tv_boss_cancel;
      TextView tvBossCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBossCancel == null) {
        break missingId;
      }

      id = R.id.tv_boss_confirm;
      TextView tvBossConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBossConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when all 27 lookups have returned a view.
      return new RowServiceDeskDetail2Binding((RelativeLayout) rootView, attachFileNum, btnCall,
          btnOk, btnScrollToTop, btnServiceDeskCancel, btnServiceDeskConfirm, dialogContent,
          layoutAttachFile, layoutAttachFileDiv, layoutBtn, layoutHistory, popupBackground,
          progressBar, rvServiceDetail2, shimmerLayout, svServicedeskDetail2, topButtonMargin,
          tvBossCancel, tvBossConfirm, tvDate, tvDetail, tvName, tvTeam, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message. The
    // NullPointerException reaches whoever called bind or either inflate overload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
