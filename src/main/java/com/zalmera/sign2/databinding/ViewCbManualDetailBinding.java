/*
 * Binds the view_cb_manual_detail layout to typed, final references to its child views so callers
 * can reach them without repeated lookups. Callers can use either inflate overload, which builds
 * the view tree and hands its root to bind, or call bind directly on a tree they already inflated.
 * bind resolves every required child by resource ID in a fixed order. It stops at the first ID it
 * cannot find and throws with that ID's resource name; otherwise it passes every view to the
 * private constructor. An instance holds no state beyond these references, each set once at
 * construction and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.sign2.R;

/**
 * {@link ViewBinding} 객체입니다.
 */
public final class ViewCbManualDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the View it received,
   * so the layout's top-level element has to be a ConstraintLayout or a subclass, or construction
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in alphabetical order of name, the same order as the constructor
   * parameters and the lookups in bind. Keep the three in step, because the constructor call is
   * positional. The constructor is private and is called only after every lookup succeeded, so
   * each public field is non-null on any instance and callers can use it without null checks.
   */
  @NonNull
  public final FloatingActionButton btnScrollToTop;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so cb_manual_detail_shimmer must be
   * declared as that class or a subclass. Any other view type fails in bind with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ShimmerFrameLayout cbManualDetailShimmer;

  /**
   * The ConstraintLayout fields from here to clTestInfo are only containers as far as this class
   * is concerned. None of their children are bound unless they carry one of the IDs listed below.
   */
  @NonNull
  public final ConstraintLayout clAprvHistory;

  @NonNull
  public final ConstraintLayout clAttach;

  @NonNull
  public final ConstraintLayout clAttachContent;

  @NonNull
  public final ConstraintLayout clBottomButtonview;

  @NonNull
  public final ConstraintLayout clCbManualContainer;

  @NonNull
  public final ConstraintLayout clDetailInfo;

  @NonNull
  public final ConstraintLayout clQcResult;

  @NonNull
  public final ConstraintLayout clQcSizeSpec;

  @NonNull
  public final ConstraintLayout clQcSizeSpecSpinner;

  @NonNull
  public final ConstraintLayout clQtyPerSize;

  @NonNull
  public final ConstraintLayout clQtyPerSizeFold;

  @NonNull
  public final ConstraintLayout clRawMat;

  @NonNull
  public final ConstraintLayout clRequester;

  @NonNull
  public final ConstraintLayout clStyle;

  @NonNull
  public final ConstraintLayout clStyleSpinner;

  @NonNull
  public final ConstraintLayout clSubMat;

  @NonNull
  public final ConstraintLayout clSubMatFold;

  @NonNull
  public final ConstraintLayout clTestInfo;

  /**
   * The ImageView fields through ivSubMatFold hold whatever the layout declares for those IDs.
   * This class sets no image, listener or rotation on them, so any click or fold handling has to
   * be wired up by whoever holds the binding.
   */
  @NonNull
  public final ImageView ivAprvHistoryFold;

  @NonNull
  public final ImageView ivAttachFile;

  @NonNull
  public final ImageView ivKolonTalk;

  @NonNull
  public final ImageView ivQcSizeSpecMore;

  @NonNull
  public final ImageView ivQtyPerSizeFold;

  @NonNull
  public final ImageView ivStyleMore;

  @NonNull
  public final ImageView ivSubMatFold;

  /**
   * These LinearLayout fields are final and bound once. If code later replaces one of these views
   * in the tree, the field still points at the old, detached instance.
   */
  @NonNull
  public final LinearLayout llQcSizeSpecStyleCode;

  @NonNull
  public final LinearLayout llQcSizeSpecTableSection;

  @NonNull
  public final LinearLayout llQtyPerSizeTableSection;

  @NonNull
  public final LinearLayout llRawMatTableSection;

  @NonNull
  public final LinearLayout llSubMatTableSection;

  /**
   * Declared as a RelativeLayout, so rl_progress_bar must be a RelativeLayout or a subclass. Views
   * nested inside it get no fields of their own here.
   */
  @NonNull
  public final RelativeLayout rlProgressBar;

  /**
   * The RecyclerView fields through rvTestInfo are stored exactly as inflated. Nothing in this
   * class assigns an adapter, a layout manager or item decorations to any of them.
   */
  @NonNull
  public final RecyclerView rvAprvHistory;

  @NonNull
  public final RecyclerView rvDetailInfo;

  @NonNull
  public final RecyclerView rvQcResult;

  @NonNull
  public final RecyclerView rvQcSizeSpecTable;

  @NonNull
  public final RecyclerView rvQtyPerSizeTable;

  @NonNull
  public final RecyclerView rvRawMatTable;

  @NonNull
  public final RecyclerView rvSubMatTable;

  @NonNull
  public final RecyclerView rvTestInfo;

  /**
   * svCbManual is a separate reference from rootView, so scrolling the content has to go through
   * this field rather than through getRoot.
   */
  @NonNull
  public final NestedScrollView svCbManual;

  /**
   * Declared as a plain View, so bind accepts any view class for top_button_margin and this field
   * offers only View methods.
   */
  @NonNull
  public final View topButtonMargin;

  /**
   * TextView fields from here to tvTitle. bind requires each one, so removing any of these IDs
   * from the layout makes every bind call throw, even if that text is never shown.
   */
  @NonNull
  public final TextView tvAprvHistoryTitle;

  @NonNull
  public final TextView tvAttachFileNum;

  @NonNull
  public final TextView tvAttachFileUnit;

  @NonNull
  public final TextView tvAttachTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetailInfoTitle;

  @NonNull
  public final TextView tvQcResultTitle;

  @NonNull
  public final TextView tvQcSizeSpecSelectSizeTitle;

  @NonNull
  public final TextView tvQcSizeSpecSize;

  @NonNull
  public final TextView tvQcSizeSpecStyleCodeContent;

  @NonNull
  public final TextView tvQcSizeSpecStyleCodeTitle;

  /**
   * tvQcSizeSpecTableCol1 to Col5 are five separate fields, while the RawMat and SubMat tables
   * have four column fields and QtyPerSize has three. Changing a table's column count means
   * editing the layout, the fields, the constructor parameters, the lookups and the constructor
   * call together.
   */
  @NonNull
  public final TextView tvQcSizeSpecTableCol1;

  @NonNull
  public final TextView tvQcSizeSpecTableCol2;

  @NonNull
  public final TextView tvQcSizeSpecTableCol3;

  @NonNull
  public final TextView tvQcSizeSpecTableCol4;

  @NonNull
  public final TextView tvQcSizeSpecTableCol5;

  @NonNull
  public final TextView tvQcSizeSpecTableTitle;

  @NonNull
  public final TextView tvQcSizeSpecTitle;

  @NonNull
  public final TextView tvQtyPerSizeTableCol1;

  @NonNull
  public final TextView tvQtyPerSizeTableCol2;

  @NonNull
  public final TextView tvQtyPerSizeTableCol3;

  @NonNull
  public final TextView tvQtyPerSizeTableTitle;

  @NonNull
  public final TextView tvQtyPerSizeTitle;

  @NonNull
  public final TextView tvRawMatTableCol1;

  @NonNull
  public final TextView tvRawMatTableCol2;

  @NonNull
  public final TextView tvRawMatTableCol3;

  @NonNull
  public final TextView tvRawMatTableCol4;

  @NonNull
  public final TextView tvRawMatTableTitle;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvRequesterRole;

  @NonNull
  public final TextView tvRequesterTeam;

  @NonNull
  public final TextView tvRequesterTitle;

  @NonNull
  public final TextView tvStyleCount;

  @NonNull
  public final TextView tvStyleNotice;

  @NonNull
  public final TextView tvStylePrdCd;

  @NonNull
  public final TextView tvStyleTitle;

  @NonNull
  public final TextView tvSubMatTableCol1;

  @NonNull
  public final TextView tvSubMatTableCol2;

  @NonNull
  public final TextView tvSubMatTableCol3;

  @NonNull
  public final TextView tvSubMatTableCol4;

  @NonNull
  public final TextView tvSubMatTableTitle;

  @NonNull
  public final TextView tvSubMatTitle;

  @NonNull
  public final TextView tvTestInfoTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance. The parameters are positional and many
   * share a type. Swapping two ConstraintLayout or TextView arguments in the call at the end of
   * bind would still compile, yet the fields would point at the wrong views.
   */
  private ViewCbManualDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnScrollToTop,
      @NonNull ShimmerFrameLayout cbManualDetailShimmer, @NonNull ConstraintLayout clAprvHistory,
      @NonNull ConstraintLayout clAttach, @NonNull ConstraintLayout clAttachContent,
      @NonNull ConstraintLayout clBottomButtonview, @NonNull ConstraintLayout clCbManualContainer,
      @NonNull ConstraintLayout clDetailInfo, @NonNull ConstraintLayout clQcResult,
      @NonNull ConstraintLayout clQcSizeSpec, @NonNull ConstraintLayout clQcSizeSpecSpinner,
      @NonNull ConstraintLayout clQtyPerSize, @NonNull ConstraintLayout clQtyPerSizeFold,
      @NonNull ConstraintLayout clRawMat, @NonNull ConstraintLayout clRequester,
      @NonNull ConstraintLayout clStyle, @NonNull ConstraintLayout clStyleSpinner,
      @NonNull ConstraintLayout clSubMat, @NonNull ConstraintLayout clSubMatFold,
      @NonNull ConstraintLayout clTestInfo, @NonNull ImageView ivAprvHistoryFold,
      @NonNull ImageView ivAttachFile, @NonNull ImageView ivKolonTalk,
      @NonNull ImageView ivQcSizeSpecMore, @NonNull ImageView ivQtyPerSizeFold,
      @NonNull ImageView ivStyleMore, @NonNull ImageView ivSubMatFold,
      @NonNull LinearLayout llQcSizeSpecStyleCode, @NonNull LinearLayout llQcSizeSpecTableSection,
      @NonNull LinearLayout llQtyPerSizeTableSection, @NonNull LinearLayout llRawMatTableSection,
      @NonNull LinearLayout llSubMatTableSection, @NonNull RelativeLayout rlProgressBar,
      @NonNull RecyclerView rvAprvHistory, @NonNull RecyclerView rvDetailInfo,
      @NonNull RecyclerView rvQcResult, @NonNull RecyclerView rvQcSizeSpecTable,
      @NonNull RecyclerView rvQtyPerSizeTable, @NonNull RecyclerView rvRawMatTable,
      @NonNull RecyclerView rvSubMatTable, @NonNull RecyclerView rvTestInfo,
      @NonNull NestedScrollView svCbManual, @NonNull View topButtonMargin,
      @NonNull TextView tvAprvHistoryTitle, @NonNull TextView tvAttachFileNum,
      @NonNull TextView tvAttachFileUnit, @NonNull TextView tvAttachTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvDetailInfoTitle,
      @NonNull TextView tvQcResultTitle, @NonNull TextView tvQcSizeSpecSelectSizeTitle,
      @NonNull TextView tvQcSizeSpecSize, @NonNull TextView tvQcSizeSpecStyleCodeContent,
      @NonNull TextView tvQcSizeSpecStyleCodeTitle, @NonNull TextView tvQcSizeSpecTableCol1,
      @NonNull TextView tvQcSizeSpecTableCol2, @NonNull TextView tvQcSizeSpecTableCol3,
      @NonNull TextView tvQcSizeSpecTableCol4, @NonNull TextView tvQcSizeSpecTableCol5,
      @NonNull TextView tvQcSizeSpecTableTitle, @NonNull TextView tvQcSizeSpecTitle,
      @NonNull TextView tvQtyPerSizeTableCol1, @NonNull TextView tvQtyPerSizeTableCol2,
      @NonNull TextView tvQtyPerSizeTableCol3, @NonNull TextView tvQtyPerSizeTableTitle,
      @NonNull TextView tvQtyPerSizeTitle, @NonNull TextView tvRawMatTableCol1,
      @NonNull TextView tvRawMatTableCol2, @NonNull TextView tvRawMatTableCol3,
      @NonNull TextView tvRawMatTableCol4, @NonNull TextView tvRawMatTableTitle,
      @NonNull TextView tvReject, @NonNull TextView tvRequesterName,
      @NonNull TextView tvRequesterRole, @NonNull TextView tvRequesterTeam,
      @NonNull TextView tvRequesterTitle, @NonNull TextView tvStyleCount,
      @NonNull TextView tvStyleNotice, @NonNull TextView tvStylePrdCd, @NonNull TextView tvStyleTitle,
      @NonNull TextView tvSubMatTableCol1, @NonNull TextView tvSubMatTableCol2,
      @NonNull TextView tvSubMatTableCol3, @NonNull TextView tvSubMatTableCol4,
      @NonNull TextView tvSubMatTableTitle, @NonNull TextView tvSubMatTitle,
      @NonNull TextView tvTestInfoTitle, @NonNull TextView tvTitle) {
    // Plain reference copies with no checks of their own. Non-nullness and view types were already
    // established in bind before this constructor runs.
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.cbManualDetailShimmer = cbManualDetailShimmer;
    this.clAprvHistory = clAprvHistory;
    this.clAttach = clAttach;
    this.clAttachContent = clAttachContent;
    this.clBottomButtonview = clBottomButtonview;
    this.clCbManualContainer = clCbManualContainer;
    this.clDetailInfo = clDetailInfo;
    this.clQcResult = clQcResult;
    this.clQcSizeSpec = clQcSizeSpec;
    this.clQcSizeSpecSpinner = clQcSizeSpecSpinner;
    this.clQtyPerSize = clQtyPerSize;
    this.clQtyPerSizeFold = clQtyPerSizeFold;
    this.clRawMat = clRawMat;
    this.clRequester = clRequester;
    this.clStyle = clStyle;
    this.clStyleSpinner = clStyleSpinner;
    this.clSubMat = clSubMat;
    this.clSubMatFold = clSubMatFold;
    this.clTestInfo = clTestInfo;
    this.ivAprvHistoryFold = ivAprvHistoryFold;
    this.ivAttachFile = ivAttachFile;
    this.ivKolonTalk = ivKolonTalk;
    this.ivQcSizeSpecMore = ivQcSizeSpecMore;
    this.ivQtyPerSizeFold = ivQtyPerSizeFold;
    this.ivStyleMore = ivStyleMore;
    this.ivSubMatFold = ivSubMatFold;
    this.llQcSizeSpecStyleCode = llQcSizeSpecStyleCode;
    this.llQcSizeSpecTableSection = llQcSizeSpecTableSection;
    this.llQtyPerSizeTableSection = llQtyPerSizeTableSection;
    this.llRawMatTableSection = llRawMatTableSection;
    this.llSubMatTableSection = llSubMatTableSection;
    this.rlProgressBar = rlProgressBar;
    this.rvAprvHistory = rvAprvHistory;
    this.rvDetailInfo = rvDetailInfo;
    this.rvQcResult = rvQcResult;
    this.rvQcSizeSpecTable = rvQcSizeSpecTable;
    this.rvQtyPerSizeTable = rvQtyPerSizeTable;
    this.rvRawMatTable = rvRawMatTable;
    this.rvSubMatTable = rvSubMatTable;
    this.rvTestInfo = rvTestInfo;
    this.svCbManual = svCbManual;
    this.topButtonMargin = topButtonMargin;
    this.tvAprvHistoryTitle = tvAprvHistoryTitle;
    this.tvAttachFileNum = tvAttachFileNum;
    this.tvAttachFileUnit = tvAttachFileUnit;
    this.tvAttachTitle = tvAttachTitle;
    this.tvConfirm = tvConfirm;
    this.tvDetailInfoTitle = tvDetailInfoTitle;
    this.tvQcResultTitle = tvQcResultTitle;
    this.tvQcSizeSpecSelectSizeTitle = tvQcSizeSpecSelectSizeTitle;
    this.tvQcSizeSpecSize = tvQcSizeSpecSize;
    this.tvQcSizeSpecStyleCodeContent = tvQcSizeSpecStyleCodeContent;
    this.tvQcSizeSpecStyleCodeTitle = tvQcSizeSpecStyleCodeTitle;
    this.tvQcSizeSpecTableCol1 = tvQcSizeSpecTableCol1;
    this.tvQcSizeSpecTableCol2 = tvQcSizeSpecTableCol2;
    this.tvQcSizeSpecTableCol3 = tvQcSizeSpecTableCol3;
    this.tvQcSizeSpecTableCol4 = tvQcSizeSpecTableCol4;
    this.tvQcSizeSpecTableCol5 = tvQcSizeSpecTableCol5;
    this.tvQcSizeSpecTableTitle = tvQcSizeSpecTableTitle;
    this.tvQcSizeSpecTitle = tvQcSizeSpecTitle;
    this.tvQtyPerSizeTableCol1 = tvQtyPerSizeTableCol1;
    this.tvQtyPerSizeTableCol2 = tvQtyPerSizeTableCol2;
    this.tvQtyPerSizeTableCol3 = tvQtyPerSizeTableCol3;
    this.tvQtyPerSizeTableTitle = tvQtyPerSizeTableTitle;
    this.tvQtyPerSizeTitle = tvQtyPerSizeTitle;
    this.tvRawMatTableCol1 = tvRawMatTableCol1;
    this.tvRawMatTableCol2 = tvRawMatTableCol2;
    this.tvRawMatTableCol3 = tvRawMatTableCol3;
    this.tvRawMatTableCol4 = tvRawMatTableCol4;
    this.tvRawMatTableTitle = tvRawMatTableTitle;
    this.tvReject = tvReject;
    this.tvRequesterName = tvRequesterName;
    this.tvRequesterRole = tvRequesterRole;
    this.tvRequesterTeam = tvRequesterTeam;
    this.tvRequesterTitle = tvRequesterTitle;
    this.tvStyleCount = tvStyleCount;
    this.tvStyleNotice = tvStyleNotice;
    this.tvStylePrdCd = tvStylePrdCd;
    this.tvStyleTitle = tvStyleTitle;
    this.tvSubMatTableCol1 = tvSubMatTableCol1;
    this.tvSubMatTableCol2 = tvSubMatTableCol2;
    this.tvSubMatTableCol3 = tvSubMatTableCol3;
    this.tvSubMatTableCol4 = tvSubMatTableCol4;
    this.tvSubMatTableTitle = tvSubMatTableTitle;
    this.tvSubMatTitle = tvSubMatTitle;
    this.tvTestInfoTitle = tvTestInfoTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower ConstraintLayout return type. It returns the
   * same object bind received, not a wrapper or a new container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for inflating without a parent. With a null parent, LayoutInflater cannot
   * generate layout params for the root, so the root's layout_ attributes in the XML are not
   * applied at inflation time.
   */
  @NonNull
  public static ViewCbManualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root has no parent, and attaching
    // it is left to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. parent may be null only when attachToParent is
   * false, because the true branch calls parent.addView without a null check.
   */
  @NonNull
  public static ViewCbManualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. With true, LayoutInflater would
    // return parent itself, and bind would then search parent and cast it to ConstraintLayout.
    // Passing parent still lets the new root get layout params generated from it.
    View root = inflater.inflate(R.layout.view_cb_manual_detail, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent and keeps the layout params produced
      // during inflation.
      parent.addView(root);
    }
    // bind runs after the optional addView. If bind then throws for a missing view, the new root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout containing every required ID.
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
   * rootView itself. If rootView is not a ViewGroup, every lookup returns null, and the first ID,
   * btn_scroll_to_top, is the one reported.
   */
  @NonNull
  public static ViewCbManualDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one breaks out and its ID is reported.
    int id;
    // Labeled block used as a forward jump. Every path inside either returns the new binding or
    // breaks out, so the code after the block runs only for a missing view, with id still holding
    // that view's resource ID.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it names the view that failed.
      // A new lookup added without its own id assignment would report the previous ID instead.
      id = R.id.btn_scroll_to_top;
      // The generic return type is inferred from the local variable's declared type. A view that
      // exists but has a different class therefore throws ClassCastException on this assignment
      // instead of being treated as missing.
      FloatingActionButton btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.cb_manual_detail_shimmer;
      ShimmerFrameLayout cbManualDetailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cbManualDetailShimmer == null) {
        break missingId;
      }

      id = R.id.cl_aprv_history;
      ConstraintLayout clAprvHistory = ViewBindings.findChildViewById(rootView, id);
      if (clAprvHistory == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the fields, and only the first absent ID is
      // ever reported. For example, with both cl_attach and tv_title missing, the message names
      // cl_attach, and tv_title surfaces only after cl_attach is restored.
      id = R.id.cl_attach;
      ConstraintLayout clAttach = ViewBindings.findChildViewById(rootView, id);
      if (clAttach == null) {
        break missingId;
      }

      id = R.id.cl_attach_content;
      ConstraintLayout clAttachContent = ViewBindings.findChildViewById(rootView, id);
      if (clAttachContent == null) {
        break missingId;
      }

      id = R.id.cl_bottom_buttonview;
      ConstraintLayout clBottomButtonview = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtonview == null) {
        break missingId;
      }

      id = R.id.cl_cb_manual_container;
      ConstraintLayout clCbManualContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCbManualContainer == null) {
        break missingId;
      }

      id = R.id.cl_detail_info;
      ConstraintLayout clDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDetailInfo == null) {
        break missingId;
      }

      id = R.id.cl_qc_result;
      ConstraintLayout clQcResult = ViewBindings.findChildViewById(rootView, id);
      if (clQcResult == null) {
        break missingId;
      }

      id = R.id.cl_qc_size_spec;
      ConstraintLayout clQcSizeSpec = ViewBindings.findChildViewById(rootView, id);
      if (clQcSizeSpec == null) {
        break missingId;
      }

      id = R.id.cl_qc_size_spec_spinner;
      ConstraintLayout clQcSizeSpecSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clQcSizeSpecSpinner == null) {
        break missingId;
      }

      id = R.id.cl_qty_per_size;
      ConstraintLayout clQtyPerSize = ViewBindings.findChildViewById(rootView, id);
      if (clQtyPerSize == null) {
        break missingId;
      }

      id = R.id.cl_qty_per_size_fold;
      ConstraintLayout clQtyPerSizeFold = ViewBindings.findChildViewById(rootView, id);
      if (clQtyPerSizeFold == null) {
        break missingId;
      }

      id = R.id.cl_raw_mat;
      ConstraintLayout clRawMat = ViewBindings.findChildViewById(rootView, id);
      if (clRawMat == null) {
        break missingId;
      }

      id = R.id.cl_requester;
      ConstraintLayout clRequester = ViewBindings.findChildViewById(rootView, id);
      if (clRequester == null) {
        break missingId;
      }

      id = R.id.cl_style;
      ConstraintLayout clStyle = ViewBindings.findChildViewById(rootView, id);
      if (clStyle == null) {
        break missingId;
      }

      id = R.id.cl_style_spinner;
      ConstraintLayout clStyleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clStyleSpinner == null) {
        break missingId;
      }

      id = R.id.cl_sub_mat;
      ConstraintLayout clSubMat = ViewBindings.findChildViewById(rootView, id);
      if (clSubMat == null) {
        break missingId;
      }

      id = R.id.cl_sub_mat_fold;
      ConstraintLayout clSubMatFold = ViewBindings.findChildViewById(rootView, id);
      if (clSubMatFold == null) {
        break missingId;
      }

      id = R.id.cl_test_info;
      ConstraintLayout clTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTestInfo == null) {
        break missingId;
      }

      id = R.id.iv_aprv_history_fold;
      ImageView ivAprvHistoryFold = ViewBindings.findChildViewById(rootView, id);
      if (ivAprvHistoryFold == null) {
        break missingId;
      }

      id = R.id.iv_attach_file;
      ImageView ivAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachFile == null) {
        break missingId;
      }

      id = R.id.iv_kolon_talk;
      ImageView ivKolonTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivKolonTalk == null) {
        break missingId;
      }

      id = R.id.iv_qc_size_spec_more;
      ImageView ivQcSizeSpecMore = ViewBindings.findChildViewById(rootView, id);
      if (ivQcSizeSpecMore == null) {
        break missingId;
      }

      id = R.id.iv_qty_per_size_fold;
      ImageView ivQtyPerSizeFold = ViewBindings.findChildViewById(rootView, id);
      if (ivQtyPerSizeFold == null) {
        break missingId;
      }

      id = R.id.iv_style_more;
      ImageView ivStyleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleMore == null) {
        break missingId;
      }

      id = R.id.iv_sub_mat_fold;
      ImageView ivSubMatFold = ViewBindings.findChildViewById(rootView, id);
      if (ivSubMatFold == null) {
        break missingId;
      }

      id = R.id.ll_qc_size_spec_style_code;
      LinearLayout llQcSizeSpecStyleCode = ViewBindings.findChildViewById(rootView, id);
      if (llQcSizeSpecStyleCode == null) {
        break missingId;
      }

      id = R.id.ll_qc_size_spec_table_section;
      LinearLayout llQcSizeSpecTableSection = ViewBindings.findChildViewById(rootView, id);
      if (llQcSizeSpecTableSection == null) {
        break missingId;
      }

      id = R.id.ll_qty_per_size_table_section;
      LinearLayout llQtyPerSizeTableSection = ViewBindings.findChildViewById(rootView, id);
      if (llQtyPerSizeTableSection == null) {
        break missingId;
      }

      id = R.id.ll_raw_mat_table_section;
      LinearLayout llRawMatTableSection = ViewBindings.findChildViewById(rootView, id);
      if (llRawMatTableSection == null) {
        break missingId;
      }

      id = R.id.ll_sub_mat_table_section;
      LinearLayout llSubMatTableSection = ViewBindings.findChildViewById(rootView, id);
      if (llSubMatTableSection == null) {
        break missingId;
      }

      // Only presence and class are checked, not visibility. A view marked GONE or INVISIBLE in
      // the XML still binds; hiding a view is fine, removing it from the layout is not.
      id = R.id.rl_progress_bar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      // A RecyclerView found here is accepted as-is. The lookup does not depend on it having an
      // adapter, items or a measured size.
      id = R.id.rv_aprv_history;
      RecyclerView rvAprvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvAprvHistory == null) {
        break missingId;
      }

      id = R.id.rv_detail_info;
      RecyclerView rvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailInfo == null) {
        break missingId;
      }

      id = R.id.rv_qc_result;
      RecyclerView rvQcResult = ViewBindings.findChildViewById(rootView, id);
      if (rvQcResult == null) {
        break missingId;
      }

      id = R.id.rv_qc_size_spec_table;
      RecyclerView rvQcSizeSpecTable = ViewBindings.findChildViewById(rootView, id);
      if (rvQcSizeSpecTable == null) {
        break missingId;
      }

      id = R.id.rv_qty_per_size_table;
      RecyclerView rvQtyPerSizeTable = ViewBindings.findChildViewById(rootView, id);
      if (rvQtyPerSizeTable == null) {
        break missingId;
      }

      id = R.id.rv_raw_mat_table;
      RecyclerView rvRawMatTable = ViewBindings.findChildViewById(rootView, id);
      if (rvRawMatTable == null) {
        break missingId;
      }

      id = R.id.rv_sub_mat_table;
      RecyclerView rvSubMatTable = ViewBindings.findChildViewById(rootView, id);
      if (rvSubMatTable == null) {
        break missingId;
      }

      id = R.id.rv_test_info;
      RecyclerView rvTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvTestInfo == null) {
        break missingId;
      }

      // sv_cb_manual must be a NestedScrollView or a subclass. A plain ScrollView is not a
      // subclass, so it would fail this assignment with a ClassCastException.
      id = R.id.sv_cb_manual;
      NestedScrollView svCbManual = ViewBindings.findChildViewById(rootView, id);
      if (svCbManual == null) {
        break missingId;
      }

      // Because the local is typed View, this lookup can fail only when the ID is absent, never
      // because of the view's class.
      id = R.id.top_button_margin;
      View topButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (topButtonMargin == null) {
        break missingId;
      }

      id = R.id.tv_aprv_history_title;
      TextView tvAprvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAprvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_attach_file_num;
      TextView tvAttachFileNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachFileNum == null) {
        break missingId;
      }

      id = R.id.tv_attach_file_unit;
      TextView tvAttachFileUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachFileUnit == null) {
        break missingId;
      }

      id = R.id.tv_attach_title;
      TextView tvAttachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail_info_title;
      TextView tvDetailInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_qc_result_title;
      TextView tvQcResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQcResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_qc_size_spec_select_size_title;
      TextView tvQcSizeSpecSelectSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQcSizeSpecSelectSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_qc_size_spec_size;
      TextView tvQcSizeSpecSize = ViewBindings.findChildViewById(rootView, id);
      if (tvQcSizeSpecSize == null) {
        break missingId;
      }

      id = R.id.tv_qc_size_spec_style_code_content;
      TextView tvQcSizeSpecStyleCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQcSizeSpecStyleCodeContent == null) {
        break missingId;
      }

      id = R.id.tv_qc_size_spec_style_code_title;
      TextView tvQcSizeSpecStyleCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQcSizeSpecStyleCodeTitle == null) {
        break missingId;
      }

      // The five column headers are checked one by one. If an alternative version of this layout
      // for another configuration omits one of these column IDs, bind fails only on that
      // configuration, at the first absent column.
      id = R.id.tv_qc_size_spec_table_col1;
      TextView tvQcSizeSpecTableCol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQcSizeSpecTableCol1 == null) {
        break missingId;
      }

      id = R.id.tv_qc_size_spec_table_col2;
      TextView tvQcSizeSpecTableCol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQcSizeSpecTableCol2 == null) {
        break missingId;
      }

      id = R.id.tv_qc_size_spec_table_col3;
      TextView tvQcSizeSpecTableCol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQcSizeSpecTableCol3 == null) {
        break missingId;
      }

      id = R.id.tv_qc_size_spec_table_col4;
      TextView tvQcSizeSpecTableCol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQcSizeSpecTableCol4 == null) {
        break missingId;
      }

      id = R.id.tv_qc_size_spec_table_col5;
      TextView tvQcSizeSpecTableCol5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQcSizeSpecTableCol5 == null) {
        break missingId;
      }

      id = R.id.tv_qc_size_spec_table_title;
      TextView tvQcSizeSpecTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQcSizeSpecTableTitle == null) {
        break missingId;
      }

      id = R.id.tv_qc_size_spec_title;
      TextView tvQcSizeSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQcSizeSpecTitle == null) {
        break missingId;
      }

      id = R.id.tv_qty_per_size_table_col1;
      TextView tvQtyPerSizeTableCol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyPerSizeTableCol1 == null) {
        break missingId;
      }

      id = R.id.tv_qty_per_size_table_col2;
      TextView tvQtyPerSizeTableCol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyPerSizeTableCol2 == null) {
        break missingId;
      }

      id = R.id.tv_qty_per_size_table_col3;
      TextView tvQtyPerSizeTableCol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyPerSizeTableCol3 == null) {
        break missingId;
      }

      id = R.id.tv_qty_per_size_table_title;
      TextView tvQtyPerSizeTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyPerSizeTableTitle == null) {
        break missingId;
      }

      id = R.id.tv_qty_per_size_title;
      TextView tvQtyPerSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyPerSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_raw_mat_table_col1;
      TextView tvRawMatTableCol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRawMatTableCol1 == null) {
        break missingId;
      }

      id = R.id.tv_raw_mat_table_col2;
      TextView tvRawMatTableCol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRawMatTableCol2 == null) {
        break missingId;
      }

      id = R.id.tv_raw_mat_table_col3;
      TextView tvRawMatTableCol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRawMatTableCol3 == null) {
        break missingId;
      }

      id = R.id.tv_raw_mat_table_col4;
      TextView tvRawMatTableCol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRawMatTableCol4 == null) {
        break missingId;
      }

      id = R.id.tv_raw_mat_table_title;
      TextView tvRawMatTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRawMatTableTitle == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_requester_name;
      TextView tvRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterName == null) {
        break missingId;
      }

      id = R.id.tv_requester_role;
      TextView tvRequesterRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterRole == null) {
        break missingId;
      }

      id = R.id.tv_requester_team;
      TextView tvRequesterTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterTeam == null) {
        break missingId;
      }

      id = R.id.tv_requester_title;
      TextView tvRequesterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterTitle == null) {
        break missingId;
      }

      id = R.id.tv_style_count;
      TextView tvStyleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleCount == null) {
        break missingId;
      }

      id = R.id.tv_style_notice;
      TextView tvStyleNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleNotice == null) {
        break missingId;
      }

      id = R.id.tv_style_prd_cd;
      TextView tvStylePrdCd = ViewBindings.findChildViewById(rootView, id);
      if (tvStylePrdCd == null) {
        break missingId;
      }

      id = R.id.tv_style_title;
      TextView tvStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_mat_table_col1;
      TextView tvSubMatTableCol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMatTableCol1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_mat_table_col2;
      TextView tvSubMatTableCol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMatTableCol2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_mat_table_col3;
      TextView tvSubMatTableCol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMatTableCol3 == null) {
        break missingId;
      }

      id = R.id.tv_sub_mat_table_col4;
      TextView tvSubMatTableCol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMatTableCol4 == null) {
        break missingId;
      }

      id = R.id.tv_sub_mat_table_title;
      TextView tvSubMatTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMatTableTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_mat_title;
      TextView tvSubMatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMatTitle == null) {
        break missingId;
      }

      id = R.id.tv_test_info_title;
      TextView tvTestInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestInfoTitle == null) {
        break missingId;
      }

      // tv_title is the last lookup. Reaching the return below means every required view was found
      // with an assignable type.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. A layout whose root is not a
      // ConstraintLayout therefore passes all the child checks and then fails here with
      // ClassCastException, not with the missing-view message. The argument order must mirror the
      // constructor's parameter list exactly.
      return new ViewCbManualDetailBinding((ConstraintLayout) rootView, btnScrollToTop,
          cbManualDetailShimmer, clAprvHistory, clAttach, clAttachContent, clBottomButtonview,
          clCbManualContainer, clDetailInfo, clQcResult, clQcSizeSpec, clQcSizeSpecSpinner,
          clQtyPerSize, clQtyPerSizeFold, clRawMat, clRequester, clStyle, clStyleSpinner, clSubMat,
          clSubMatFold, clTestInfo, ivAprvHistoryFold, ivAttachFile, ivKolonTalk, ivQcSizeSpecMore,
          ivQtyPerSizeFold, ivStyleMore, ivSubMatFold, llQcSizeSpecStyleCode,
          llQcSizeSpecTableSection, llQtyPerSizeTableSection, llRawMatTableSection,
          llSubMatTableSection, rlProgressBar, rvAprvHistory, rvDetailInfo, rvQcResult,
          rvQcSizeSpecTable, rvQtyPerSizeTable, rvRawMatTable, rvSubMatTable, rvTestInfo,
          svCbManual, topButtonMargin, tvAprvHistoryTitle, tvAttachFileNum, tvAttachFileUnit,
          tvAttachTitle, tvConfirm, tvDetailInfoTitle, tvQcResultTitle, tvQcSizeSpecSelectSizeTitle,
          tvQcSizeSpecSize, tvQcSizeSpecStyleCodeContent, tvQcSizeSpecStyleCodeTitle,
          tvQcSizeSpecTableCol1, tvQcSizeSpecTableCol2, tvQcSizeSpecTableCol3,
          tvQcSizeSpecTableCol4, tvQcSizeSpecTableCol5, tvQcSizeSpecTableTitle, tvQcSizeSpecTitle,
          tvQtyPerSizeTableCol1, tvQtyPerSizeTableCol2, tvQtyPerSizeTableCol3,
          tvQtyPerSizeTableTitle, tvQtyPerSizeTitle, tvRawMatTableCol1, tvRawMatTableCol2,
          tvRawMatTableCol3, tvRawMatTableCol4, tvRawMatTableTitle, tvReject, tvRequesterName,
          tvRequesterRole, tvRequesterTeam, tvRequesterTitle, tvStyleCount, tvStyleNotice,
          tvStylePrdCd, tvStyleTitle, tvSubMatTableCol1, tvSubMatTableCol2, tvSubMatTableCol3,
          tvSubMatTableCol4, tvSubMatTableTitle, tvSubMatTitle, tvTestInfoTitle, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry form; for example, a missing
    // tv_title is reported as com.zalmera.sign2:id/tv_title, which can be matched directly against
    // the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException that neither bind nor either inflate overload
    // catches, so it propagates to whoever called them, carrying the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
