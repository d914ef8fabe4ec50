/*
 * Holds typed references to the views of the row_service_desk_detail_4 layout, whose root is a
 * RelativeLayout, so callers skip repeated id lookups. Either inflate overload builds the layout
 * and passes its root to bind. A caller may also pass an already inflated root straight to bind.
 * bind looks up the 31 child views by id in a fixed order and, only when every one is found, calls
 * the private constructor, which stores them in public final fields. If any child is absent, no
 * binding is created and a NullPointerException naming the first missing id is thrown.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.sign2.R;

public final class RowServiceDeskDetail4Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Unlike the other fields, it is not found by id: it
   * is the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor. The constructor is private
   * and called only from bind, so every child field has passed bind's null check before a binding
   * exists.
   */
  @NonNull
  public final TextView attachFileNum;

  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final LinearLayout btnServiceDeskCancel;

  @NonNull
  public final LinearLayout btnServiceDeskConfirm;

  @NonNull
  public final LinearLayout btnViewMainContent;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final LinearLayout layoutAttachFile;

  /**
   * Declared as plain View, so callers get only View methods here; any view class carrying this id
   * satisfies bind's lookup without a narrower cast.
   */
  @NonNull
  public final View layoutAttachFileDiv;

  @NonNull
  public final LinearLayout layoutDetectDetail;

  @NonNull
  public final LinearLayout llBottomButtonview;

  @NonNull
  public final RelativeLayout popupBackground;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ScrollView sv;

  /**
   * Like layoutAttachFileDiv, typed as plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View topButtonMargin;

  @NonNull
  public final TextView tvBossCancel;

  @NonNull
  public final TextView tvBossConfirm;

  @NonNull
  public final TextView tvDetectDetail;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSendDate;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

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
  public final WebView wvMainDetal;

  /**
   * Parameter order must match the argument list in bind exactly. Most parameters are TextViews,
   * so swapping two of them would still compile but wire the wrong views to the fields.
   */
  private RowServiceDeskDetail4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachFileNum, @NonNull RelativeLayout btnOk,
      @NonNull FloatingActionButton btnScrollToTop, @NonNull LinearLayout btnServiceDeskCancel,
      @NonNull LinearLayout btnServiceDeskConfirm, @NonNull LinearLayout btnViewMainContent,
      @NonNull TextView dialogContent, @NonNull LinearLayout layoutAttachFile,
      @NonNull View layoutAttachFileDiv, @NonNull LinearLayout layoutDetectDetail,
      @NonNull LinearLayout llBottomButtonview, @NonNull RelativeLayout popupBackground,
      @NonNull RelativeLayout progressBar, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ScrollView sv, @NonNull View topButtonMargin, @NonNull TextView tvBossCancel,
      @NonNull TextView tvBossConfirm, @NonNull TextView tvDetectDetail, @NonNull TextView tvReceiver,
      @NonNull TextView tvSendDate, @NonNull TextView tvSender, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvTitle7, @NonNull WebView wvMainDetal) {
    this.rootView = rootView;
    this.attachFileNum = attachFileNum;
    this.btnOk = btnOk;
    this.btnScrollToTop = btnScrollToTop;
    this.btnServiceDeskCancel = btnServiceDeskCancel;
    this.btnServiceDeskConfirm = btnServiceDeskConfirm;
    this.btnViewMainContent = btnViewMainContent;
    this.dialogContent = dialogContent;
    this.layoutAttachFile = layoutAttachFile;
    this.layoutAttachFileDiv = layoutAttachFileDiv;
    this.layoutDetectDetail = layoutDetectDetail;
    this.llBottomButtonview = llBottomButtonview;
    this.popupBackground = popupBackground;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.sv = sv;
    this.topButtonMargin = topButtonMargin;
    this.tvBossCancel = tvBossCancel;
    this.tvBossConfirm = tvBossConfirm;
    this.tvDetectDetail = tvDetectDetail;
    this.tvReceiver = tvReceiver;
    this.tvSendDate = tvSendDate;
    this.tvSender = tvSender;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.wvMainDetal = wvMainDetal;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Layout attributes on the root element therefore get no container to
   * produce LayoutParams for, and the caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static RowServiceDeskDetail4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's LayoutParams are built for that container,
   * and always with attachToRoot false; attaching is done separately below. A true attachToParent
   * leads to parent.addView, so it needs a non-null parent.
   */
  @NonNull
  public static RowServiceDeskDetail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_service_desk_detail_4, parent, false);
    // addView with no index appends root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout lacking a required id throws here even though root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Accepts any inflated instance of this layout, such as a view being reused. findChildViewById
   * searches the views beneath rootView, not rootView itself. Each result is assigned to a typed
   * local, so a view found under the right id but of the wrong class fails with ClassCastException
   * rather than reaching the null check.
   */
  @NonNull
  public static RowServiceDeskDetail4Binding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block and report its id.
    int id;
    // A failed check breaks to the error code after this block, while the return inside it is
    // reached only when all lookups succeed. id is set before each lookup so that, after a break,
    // it still holds the id that failed.
    missingId: {
      id = R.id.attach_file_num;
      TextView attachFileNum = ViewBindings.findChildViewById(rootView, id);
      if (attachFileNum == null) {
        break missingId;
      }

      // The fixed order decides which id is reported. If both btn_ok and tv_title are absent, the
      // break happens here, btn_ok is named, and the later views are never looked up.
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

      id = R.id.btn_view_main_content;
      LinearLayout btnViewMainContent = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMainContent == null) {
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
      View layoutAttachFileDiv = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachFileDiv == null) {
        break missingId;
      }

      id = R.id.layout_detect_detail;
      LinearLayout layoutDetectDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectDetail == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buttonview;
      LinearLayout llBottomButtonview = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtonview == null) {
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

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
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

      id = R.id.tv_detect_detail;
      TextView tvDetectDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectDetail == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_send_date;
      TextView tvSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDate == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // tv_title7 is the last title lookup; only wv_main_detal is checked after it.
      id = R.id.tv_title7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.wv_main_detal;
      WebView wvMainDetal = ViewBindings.findChildViewById(rootView, id);
      if (wvMainDetal == null) {
        break missingId;
      }

      // Builds the binding only after all 31 checks pass. The cast throws ClassCastException if
      // bind was given a root that is not a RelativeLayout, even when every child was found.
      return new RowServiceDeskDetail4Binding((RelativeLayout) rootView, attachFileNum, btnOk,
          btnScrollToTop, btnServiceDeskCancel, btnServiceDeskConfirm, btnViewMainContent,
          dialogContent, layoutAttachFile, layoutAttachFileDiv, layoutDetectDetail,
          llBottomButtonview, popupBackground, progressBar, shimmerLayout, sv, topButtonMargin,
          tvBossCancel, tvBossConfirm, tvDetectDetail, tvReceiver, tvSendDate, tvSender, tvTitle,
          tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, wvMainDetal);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so a missing btn_ok gives a name ending in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller sees the fixed prefix followed by that name, for example a message ending in
    // id/btn_ok, as a NullPointerException instead of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
