/*
 * Holds typed references to the root and 48 child views of the row_approval_detail layout, so
 * callers can reach each view without their own lookups and casts. An instance comes from inflate,
 * which inflates the layout and hands the result to bind, or from bind directly on a view
 * hierarchy that already exists. bind looks up the child views one by one in a fixed order and
 * calls the private constructor only after every lookup has returned a view. The first lookup that
 * returns null stops the search, and an exception names that id. After construction the root stays
 * private behind getRoot, and the child views are public final fields that are never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmera.sign2.R;
import com.zalmera.sign2.approval.ApprovalBottomMenuView;
import com.zalmera.sign2.approval.ApprovalOpinionPopupView;

/**
 * Implementing ViewBinding lets shared code get the root view through getRoot without knowing this
 * concrete layout class. Being final, the class cannot be subclassed, so its set of fields is
 * exactly what bind fills in.
 */
public final class RowApprovalDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, typed as RelativeLayout because bind casts the view it
   * receives to that type. It is private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and each public field below it down to viewApprovalBottomMenu are final and set
   * once, in the constructor. Instances come only from bind, which constructs only after every
   * lookup returned non-null, so callers holding a binding from bind or inflate can use these
   * fields without null checks.
   */
  @NonNull
  public final LinearLayout btnApprovalDetailAttachFile;

  @NonNull
  public final RelativeLayout btnApprovalDetailOpen;

  @NonNull
  public final LinearLayout btnApprovalDetailOpinion;

  @NonNull
  public final ImageView btnApprovalDetailPlus;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final RelativeLayout btnFloating1;

  @NonNull
  public final RelativeLayout btnFloating2;

  @NonNull
  public final RelativeLayout btnFloating3;

  @NonNull
  public final Button btnFormExpand;

  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final ConstraintLayout clAi;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout detailLayoutTop;

  @NonNull
  public final TextView dialogContent;

  /**
   * Typed as the subsampling image view from the scale-image library rather than a plain
   * ImageView, so callers can use that library's methods on it directly. If the layout puts a
   * different view class at this id, bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final SubsamplingScaleImageView formImage;

  @NonNull
  public final TextView formImageLoading;

  @NonNull
  public final ImageView ivDeatilArrow;

  @NonNull
  public final ImageView ivSummary;

  @NonNull
  public final ImageView ivSummaryLand;

  @NonNull
  public final LinearLayout layoutApprovalDetailRefer;

  @NonNull
  public final RelativeLayout layoutApprovalForm;

  @NonNull
  public final LinearLayout layoutApprovalOpen;

  @NonNull
  public final LinearLayout layoutOpinionComment;

  @NonNull
  public final RelativeLayout lytFloating;

  @NonNull
  public final RelativeLayout popupBackground;

  /**
   * Typed as the app's own ApprovalOpinionPopupView, so callers can reach its methods without a
   * cast. The layout must declare that class at this id for bind to succeed.
   */
  @NonNull
  public final ApprovalOpinionPopupView popupView;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, exposed with its own type so callers
   * can use that library's methods on it directly.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutApproval;

  @NonNull
  public final TextView tvApprovalDetailAttach;

  @NonNull
  public final TextView tvApprovalDetailAttachNum;

  @NonNull
  public final TextView tvApprovalDetailLine;

  @NonNull
  public final TextView tvApprovalDetailName;

  @NonNull
  public final TextView tvApprovalDetailOpen;

  @NonNull
  public final TextView tvApprovalDetailOpinion;

  @NonNull
  public final TextView tvApprovalDetailOpinionNum;

  @NonNull
  public final TextView tvApprovalDetailRefer;

  @NonNull
  public final TextView tvApprovalDetailTeam;

  @NonNull
  public final TextView tvApprovalDetailTime;

  @NonNull
  public final TextView tvApprovalDetailTitle;

  @NonNull
  public final TextView tvChamjo;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvFloating1;

  @NonNull
  public final TextView tvFloating2;

  @NonNull
  public final TextView tvFloating3;

  @NonNull
  public final TextView tvGyuljaesun;

  @NonNull
  public final TextView tvSummary;

  /**
   * The last child view. Its position at the end of the field list matches its position at the end
   * of the constructor parameters and of the lookups in bind.
   */
  @NonNull
  public final ApprovalBottomMenuView viewApprovalBottomMenu;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument list in bind. Many parameters share a type, such as TextView or RelativeLayout, so
   * two swapped arguments would still compile but would leave fields pointing at the wrong views.
   */
  private RowApprovalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnApprovalDetailAttachFile,
      @NonNull RelativeLayout btnApprovalDetailOpen, @NonNull LinearLayout btnApprovalDetailOpinion,
      @NonNull ImageView btnApprovalDetailPlus, @NonNull ImageView btnCall,
      @NonNull Button btnClose, @NonNull RelativeLayout btnFloating1,
      @NonNull RelativeLayout btnFloating2, @NonNull RelativeLayout btnFloating3,
      @NonNull Button btnFormExpand, @NonNull RelativeLayout btnOk, @NonNull ConstraintLayout clAi,
      @NonNull LinearLayout detailLayout, @NonNull LinearLayout detailLayoutTop,
      @NonNull TextView dialogContent, @NonNull SubsamplingScaleImageView formImage,
      @NonNull TextView formImageLoading, @NonNull ImageView ivDeatilArrow,
      @NonNull ImageView ivSummary, @NonNull ImageView ivSummaryLand,
      @NonNull LinearLayout layoutApprovalDetailRefer, @NonNull RelativeLayout layoutApprovalForm,
      @NonNull LinearLayout layoutApprovalOpen, @NonNull LinearLayout layoutOpinionComment,
      @NonNull RelativeLayout lytFloating, @NonNull RelativeLayout popupBackground,
      @NonNull ApprovalOpinionPopupView popupView, @NonNull RelativeLayout progressBar,
      @NonNull ShimmerFrameLayout shimmerLayoutApproval, @NonNull TextView tvApprovalDetailAttach,
      @NonNull TextView tvApprovalDetailAttachNum, @NonNull TextView tvApprovalDetailLine,
      @NonNull TextView tvApprovalDetailName, @NonNull TextView tvApprovalDetailOpen,
      @NonNull TextView tvApprovalDetailOpinion, @NonNull TextView tvApprovalDetailOpinionNum,
      @NonNull TextView tvApprovalDetailRefer, @NonNull TextView tvApprovalDetailTeam,
      @NonNull TextView tvApprovalDetailTime, @NonNull TextView tvApprovalDetailTitle,
      @NonNull TextView tvChamjo, @NonNull TextView tvColon, @NonNull TextView tvFloating1,
      @NonNull TextView tvFloating2, @NonNull TextView tvFloating3, @NonNull TextView tvGyuljaesun,
      @NonNull TextView tvSummary, @NonNull ApprovalBottomMenuView viewApprovalBottomMenu) {
    // Each assignment stores the reference it was given. Changes made through a field therefore
    // act on the view that is actually in the inflated hierarchy.
    this.rootView = rootView;
    this.btnApprovalDetailAttachFile = btnApprovalDetailAttachFile;
    this.btnApprovalDetailOpen = btnApprovalDetailOpen;
    this.btnApprovalDetailOpinion = btnApprovalDetailOpinion;
    this.btnApprovalDetailPlus = btnApprovalDetailPlus;
    this.btnCall = btnCall;
    this.btnClose = btnClose;
    this.btnFloating1 = btnFloating1;
    this.btnFloating2 = btnFloating2;
    this.btnFloating3 = btnFloating3;
    this.btnFormExpand = btnFormExpand;
    this.btnOk = btnOk;
    this.clAi = clAi;
    this.detailLayout = detailLayout;
    this.detailLayoutTop = detailLayoutTop;
    this.dialogContent = dialogContent;
    this.formImage = formImage;
    this.formImageLoading = formImageLoading;
    this.ivDeatilArrow = ivDeatilArrow;
    this.ivSummary = ivSummary;
    this.ivSummaryLand = ivSummaryLand;
    this.layoutApprovalDetailRefer = layoutApprovalDetailRefer;
    this.layoutApprovalForm = layoutApprovalForm;
    this.layoutApprovalOpen = layoutApprovalOpen;
    this.layoutOpinionComment = layoutOpinionComment;
    this.lytFloating = lytFloating;
    this.popupBackground = popupBackground;
    this.popupView = popupView;
    this.progressBar = progressBar;
    this.shimmerLayoutApproval = shimmerLayoutApproval;
    this.tvApprovalDetailAttach = tvApprovalDetailAttach;
    this.tvApprovalDetailAttachNum = tvApprovalDetailAttachNum;
    this.tvApprovalDetailLine = tvApprovalDetailLine;
    this.tvApprovalDetailName = tvApprovalDetailName;
    this.tvApprovalDetailOpen = tvApprovalDetailOpen;
    this.tvApprovalDetailOpinion = tvApprovalDetailOpinion;
    this.tvApprovalDetailOpinionNum = tvApprovalDetailOpinionNum;
    this.tvApprovalDetailRefer = tvApprovalDetailRefer;
    this.tvApprovalDetailTeam = tvApprovalDetailTeam;
    this.tvApprovalDetailTime = tvApprovalDetailTime;
    this.tvApprovalDetailTitle = tvApprovalDetailTitle;
    this.tvChamjo = tvChamjo;
    this.tvColon = tvColon;
    this.tvFloating1 = tvFloating1;
    this.tvFloating2 = tvFloating2;
    this.tvFloating3 = tvFloating3;
    this.tvGyuljaesun = tvGyuljaesun;
    this.tvSummary = tvSummary;
    this.viewApprovalBottomMenu = viewApprovalBottomMenu;
  }

  /**
   * Narrows the return type of the ViewBinding method to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout parameters from a container and is
   * attached to nothing. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static RowApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent if asked, and then binds the child views. A missing
   * child view therefore throws only after the root may already have been added to parent.
   */
  @NonNull
  public static RowApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from parent's type without adding it yet. Attaching is done separately below.
    View root = inflater.inflate(R.layout.row_approval_detail, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise the addView call throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned unchanged, so any exception bind raises for a missing view or
    // a wrong type reaches the caller of inflate.
    return bind(root);
  }

  /**
   * Accepts any view, but rootView must be a RelativeLayout, and every id below must resolve to a
   * view of the declared type among its descendants. Otherwise the call throws and no binding is
   * produced.
   */
  @NonNull
  public static RowApprovalDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labeled block used as a forward jump. Each failed check breaks out to the error path after
    // the block, and the block itself ends only by returning the finished binding. The label and
    // the String variable after the block share a name without conflict because Java keeps labels
    // in a separate namespace.
    missingId: {
      // The first of 48 lookups, in the same order as the fields. That order decides which id is
      // reported when several views are missing. For example, if btn_approval_detail_plus and
      // btn_call were both absent, only btn_approval_detail_plus would be named, because it is
      // checked first.
      id = R.id.btn_approval_detail_attach_file;
      // The lookup result is cast to the declared local type. A view of another class at this id
      // throws a ClassCastException here, before the null check is reached.
      LinearLayout btnApprovalDetailAttachFile = ViewBindings.findChildViewById(rootView, id);
      // Breaking right after the failed lookup leaves id holding this lookup's id, which is what
      // the error path reports.
      if (btnApprovalDetailAttachFile == null) {
        break missingId;
      }

      id = R.id.btn_approval_detail_open;
      RelativeLayout btnApprovalDetailOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalDetailOpen == null) {
        break missingId;
      }

      id = R.id.btn_approval_detail_opinion;
      LinearLayout btnApprovalDetailOpinion = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalDetailOpinion == null) {
        break missingId;
      }

      id = R.id.btn_approval_detail_plus;
      ImageView btnApprovalDetailPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalDetailPlus == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_floating1;
      RelativeLayout btnFloating1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFloating1 == null) {
        break missingId;
      }

      id = R.id.btn_floating2;
      RelativeLayout btnFloating2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFloating2 == null) {
        break missingId;
      }

      id = R.id.btn_floating3;
      RelativeLayout btnFloating3 = ViewBindings.findChildViewById(rootView, id);
      if (btnFloating3 == null) {
        break missingId;
      }

      id = R.id.btn_form_expand;
      Button btnFormExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnFormExpand == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_ai;
      ConstraintLayout clAi = ViewBindings.findChildViewById(rootView, id);
      if (clAi == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout_top;
      LinearLayout detailLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutTop == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.form_image;
      SubsamplingScaleImageView formImage = ViewBindings.findChildViewById(rootView, id);
      if (formImage == null) {
        break missingId;
      }

      id = R.id.form_image_loading;
      TextView formImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (formImageLoading == null) {
        break missingId;
      }

      id = R.id.iv_deatil_arrow;
      ImageView ivDeatilArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDeatilArrow == null) {
        break missingId;
      }

      id = R.id.iv_summary;
      ImageView ivSummary = ViewBindings.findChildViewById(rootView, id);
      if (ivSummary == null) {
        break missingId;
      }

      id = R.id.iv_summary_land;
      ImageView ivSummaryLand = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryLand == null) {
        break missingId;
      }

      id = R.id.layout_approval_detail_refer;
      LinearLayout layoutApprovalDetailRefer = ViewBindings.findChildViewById(rootView, id);
      if (layoutApprovalDetailRefer == null) {
        break missingId;
      }

      id = R.id.layout_approval_form;
      RelativeLayout layoutApprovalForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutApprovalForm == null) {
        break missingId;
      }

      id = R.id.layout_approval_open;
      LinearLayout layoutApprovalOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutApprovalOpen == null) {
        break missingId;
      }

      id = R.id.layout_opinion_comment;
      LinearLayout layoutOpinionComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpinionComment == null) {
        break missingId;
      }

      id = R.id.lyt_floating;
      RelativeLayout lytFloating = ViewBindings.findChildViewById(rootView, id);
      if (lytFloating == null) {
        break missingId;
      }

      id = R.id.popup_background;
      RelativeLayout popupBackground = ViewBindings.findChildViewById(rootView, id);
      if (popupBackground == null) {
        break missingId;
      }

      id = R.id.popup_view;
      ApprovalOpinionPopupView popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_approval;
      ShimmerFrameLayout shimmerLayoutApproval = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutApproval == null) {
        break missingId;
      }

      id = R.id.tv_approval_detail_attach;
      TextView tvApprovalDetailAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalDetailAttach == null) {
        break missingId;
      }

      id = R.id.tv_approval_detail_attach_num;
      TextView tvApprovalDetailAttachNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalDetailAttachNum == null) {
        break missingId;
      }

      id = R.id.tv_approval_detail_line;
      TextView tvApprovalDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalDetailLine == null) {
        break missingId;
      }

      id = R.id.tv_approval_detail_name;
      TextView tvApprovalDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalDetailName == null) {
        break missingId;
      }

      id = R.id.tv_approval_detail_open;
      TextView tvApprovalDetailOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalDetailOpen == null) {
        break missingId;
      }

      id = R.id.tv_approval_detail_opinion;
      TextView tvApprovalDetailOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalDetailOpinion == null) {
        break missingId;
      }

      id = R.id.tv_approval_detail_opinion_num;
      TextView tvApprovalDetailOpinionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalDetailOpinionNum == null) {
        break missingId;
      }

      id = R.id.tv_approval_detail_refer;
      TextView tvApprovalDetailRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalDetailRefer == null) {
        break missingId;
      }

      id = R.id.tv_approval_detail_team;
      TextView tvApprovalDetailTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalDetailTeam == null) {
        break missingId;
      }

      id = R.id.tv_approval_detail_time;
      TextView tvApprovalDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_approval_detail_title;
      TextView tvApprovalDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_chamjo;
      TextView tvChamjo = ViewBindings.findChildViewById(rootView, id);
      if (tvChamjo == null) {
        break missingId;
      }

      id = R.id.tv_colon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tv_floating1;
      TextView tvFloating1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloating1 == null) {
        break missingId;
      }

      id = R.id.tv_floating2;
      TextView tvFloating2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloating2 == null) {
        break missingId;
      }

      id = R.id.tv_floating3;
      TextView tvFloating3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloating3 == null) {
        break missingId;
      }

      id = R.id.tv_gyuljaesun;
      TextView tvGyuljaesun = ViewBindings.findChildViewById(rootView, id);
      if (tvGyuljaesun == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every one of the 48 views was found, so the
      // constructor below receives no null argument.
      id = R.id.view_approval_bottom_menu;
      ApprovalBottomMenuView viewApprovalBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewApprovalBottomMenu == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a RelativeLayout
      // throws a ClassCastException instead of a missing-view error, even though the children were
      // found.
      return new RowApprovalDetailBinding((RelativeLayout) rootView,
          btnApprovalDetailAttachFile, btnApprovalDetailOpen, btnApprovalDetailOpinion,
          btnApprovalDetailPlus, btnCall, btnClose, btnFloating1, btnFloating2, btnFloating3,
          btnFormExpand, btnOk, clAi, detailLayout, detailLayoutTop, dialogContent, formImage,
          formImageLoading, ivDeatilArrow, ivSummary, ivSummaryLand, layoutApprovalDetailRefer,
          layoutApprovalForm, layoutApprovalOpen, layoutOpinionComment, lytFloating,
          popupBackground, popupView, progressBar, shimmerLayoutApproval, tvApprovalDetailAttach,
          tvApprovalDetailAttachNum, tvApprovalDetailLine, tvApprovalDetailName,
          tvApprovalDetailOpen, tvApprovalDetailOpinion, tvApprovalDetailOpinionNum,
          tvApprovalDetailRefer, tvApprovalDetailTeam, tvApprovalDetailTime, tvApprovalDetailTitle,
          tvChamjo, tvColon, tvFloating1, tvFloating2, tvFloating3, tvGyuljaesun, tvSummary,
          viewApprovalBottomMenu);
    }
    // Reached only through a break, with id set to the first lookup that returned null. For
    // example, if btn_call is the first view missing, the four lookups before it succeed, the
    // fifth breaks, and getResourceName turns that id into the qualified name in package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the fixed prefix followed
    // by the resource name. Callers that catch the exception can tell which view was missing from
    // that message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
