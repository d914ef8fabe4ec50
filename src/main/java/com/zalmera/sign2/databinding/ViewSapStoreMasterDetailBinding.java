/*
 * Wraps one inflated view_sap_store_master_detail layout, whose root is a RelativeLayout, and
 * holds a typed, non-null reference to each of 28 child views found by id. Both inflate overloads
 * inflate the layout and then hand its root to bind. bind looks up each child in a fixed order and
 * either builds the binding from all of them or throws, naming the first id it could not find. The
 * constructor is private, so an instance can only come from inflate or bind, never directly. The
 * binding holds nothing beyond those final references, and callers read the views through its
 * public fields and getRoot.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ViewSapStoreMasterDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that class; kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind has already
   * checked for null, so a constructed binding never holds a null view. The layout's view under
   * each id must be castable to the field's declared type.
   */
  @NonNull
  public final ImageView btnKolonTalkCall;

  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final TextView sapConfirmDialogContent;

  @NonNull
  public final RelativeLayout sapConfirmPopupBtnOk;

  @NonNull
  public final RecyclerView sapStoreManagerAdditionalInfoRecycler;

  @NonNull
  public final TextView sapStoreManagerAdditionalInfoTitle;

  @NonNull
  public final ConstraintLayout sapStoreManagerAdditionalInfoTitleLayout;

  @NonNull
  public final RecyclerView sapStoreManagerApprHistoryRecycler;

  @NonNull
  public final TextView sapStoreManagerApprHistoryTitle;

  @NonNull
  public final ConstraintLayout sapStoreManagerApprLayout;

  @NonNull
  public final RecyclerView sapStoreManagerBasicInfoRecycler;

  @NonNull
  public final TextView sapStoreManagerBasicInfoTitle;

  @NonNull
  public final ConstraintLayout sapStoreManagerCommonCode;

  @NonNull
  public final ImageView sapStoreManagerCommonCodeMore;

  @NonNull
  public final TextView sapStoreManagerCommonCodeName;

  @NonNull
  public final ConstraintLayout sapStoreManagerCommonCodeSpinner;

  @NonNull
  public final TextView sapStoreManagerCommonCodeTitle1;

  @NonNull
  public final TextView sapStoreManagerCommonCodeTitle2;

  @NonNull
  public final TextView sapStoreManagerDetailCancel;

  @NonNull
  public final TextView sapStoreManagerDetailConfirm;

  @NonNull
  public final ShimmerFrameLayout sapStoreManagerDetailShimmerLayout;

  @NonNull
  public final TextView sapStoreManagerReqName;

  @NonNull
  public final TextView sapStoreManagerReqTeam;

  @NonNull
  public final TextView sapStoreManagerReqTitle;

  @NonNull
  public final NestedScrollView sapStoreManagerScrollView;

  @NonNull
  public final TextView sapStoreManagerTitle;

  @NonNull
  public final ConstraintLayout sapStoreMasterDetailLayout;

  /**
   * Declared as plain View, so any view class under top_button_margin satisfies this lookup.
   */
  @NonNull
  public final View topButtonMargin;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * only after its null checks; the arguments are taken in the same order bind passes them.
   */
  private ViewSapStoreMasterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnKolonTalkCall, @NonNull FloatingActionButton btnScrollToTop,
      @NonNull TextView sapConfirmDialogContent, @NonNull RelativeLayout sapConfirmPopupBtnOk,
      @NonNull RecyclerView sapStoreManagerAdditionalInfoRecycler,
      @NonNull TextView sapStoreManagerAdditionalInfoTitle,
      @NonNull ConstraintLayout sapStoreManagerAdditionalInfoTitleLayout,
      @NonNull RecyclerView sapStoreManagerApprHistoryRecycler,
      @NonNull TextView sapStoreManagerApprHistoryTitle,
      @NonNull ConstraintLayout sapStoreManagerApprLayout,
      @NonNull RecyclerView sapStoreManagerBasicInfoRecycler,
      @NonNull TextView sapStoreManagerBasicInfoTitle,
      @NonNull ConstraintLayout sapStoreManagerCommonCode,
      @NonNull ImageView sapStoreManagerCommonCodeMore,
      @NonNull TextView sapStoreManagerCommonCodeName,
      @NonNull ConstraintLayout sapStoreManagerCommonCodeSpinner,
      @NonNull TextView sapStoreManagerCommonCodeTitle1,
      @NonNull TextView sapStoreManagerCommonCodeTitle2,
      @NonNull TextView sapStoreManagerDetailCancel, @NonNull TextView sapStoreManagerDetailConfirm,
      @NonNull ShimmerFrameLayout sapStoreManagerDetailShimmerLayout,
      @NonNull TextView sapStoreManagerReqName, @NonNull TextView sapStoreManagerReqTeam,
      @NonNull TextView sapStoreManagerReqTitle, @NonNull NestedScrollView sapStoreManagerScrollView,
      @NonNull TextView sapStoreManagerTitle, @NonNull ConstraintLayout sapStoreMasterDetailLayout,
      @NonNull View topButtonMargin) {
    this.rootView = rootView;
    this.btnKolonTalkCall = btnKolonTalkCall;
    this.btnScrollToTop = btnScrollToTop;
    this.sapConfirmDialogContent = sapConfirmDialogContent;
    this.sapConfirmPopupBtnOk = sapConfirmPopupBtnOk;
    this.sapStoreManagerAdditionalInfoRecycler = sapStoreManagerAdditionalInfoRecycler;
    this.sapStoreManagerAdditionalInfoTitle = sapStoreManagerAdditionalInfoTitle;
    this.sapStoreManagerAdditionalInfoTitleLayout = sapStoreManagerAdditionalInfoTitleLayout;
    this.sapStoreManagerApprHistoryRecycler = sapStoreManagerApprHistoryRecycler;
    this.sapStoreManagerApprHistoryTitle = sapStoreManagerApprHistoryTitle;
    this.sapStoreManagerApprLayout = sapStoreManagerApprLayout;
    this.sapStoreManagerBasicInfoRecycler = sapStoreManagerBasicInfoRecycler;
    this.sapStoreManagerBasicInfoTitle = sapStoreManagerBasicInfoTitle;
    this.sapStoreManagerCommonCode = sapStoreManagerCommonCode;
    this.sapStoreManagerCommonCodeMore = sapStoreManagerCommonCodeMore;
    this.sapStoreManagerCommonCodeName = sapStoreManagerCommonCodeName;
    this.sapStoreManagerCommonCodeSpinner = sapStoreManagerCommonCodeSpinner;
    this.sapStoreManagerCommonCodeTitle1 = sapStoreManagerCommonCodeTitle1;
    this.sapStoreManagerCommonCodeTitle2 = sapStoreManagerCommonCodeTitle2;
    this.sapStoreManagerDetailCancel = sapStoreManagerDetailCancel;
    this.sapStoreManagerDetailConfirm = sapStoreManagerDetailConfirm;
    this.sapStoreManagerDetailShimmerLayout = sapStoreManagerDetailShimmerLayout;
    this.sapStoreManagerReqName = sapStoreManagerReqName;
    this.sapStoreManagerReqTeam = sapStoreManagerReqTeam;
    this.sapStoreManagerReqTitle = sapStoreManagerReqTitle;
    this.sapStoreManagerScrollView = sapStoreManagerScrollView;
    this.sapStoreManagerTitle = sapStoreManagerTitle;
    this.sapStoreMasterDetailLayout = sapStoreMasterDetailLayout;
    this.topButtonMargin = topButtonMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself. With no parent, LayoutInflater cannot turn the root's layout_ attributes into
   * LayoutParams.
   */
  @NonNull
  public static ViewSapStoreMasterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so it can build LayoutParams suited to that parent;
   * attachToRoot is always false there. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ViewSapStoreMasterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sap_store_master_detail, parent, false);
    // Attaching here rather than inside inflate keeps root pointing at the layout's own root view:
    // LayoutInflater.inflate returns the parent instead when it attaches, and bind needs the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one produced by inflate.
   * rootView must itself be a RelativeLayout, or the cast at the end throws ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static ViewSapStoreMasterDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and jumps past the return, so reaching
    // the code after the block means a lookup failed and id still holds the id that failed.
    // Because id is assigned before the first break, Java treats it as definitely assigned there.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. Only one missing id is reported
      // even if several are absent, and the next one shows up only on a later call.
      id = R.id.btn_kolonTalk_call;
      // findChildViewById is generic, so this assignment casts the result to ImageView. A view of
      // another class under this id fails with ClassCastException rather than taking the null
      // path.
      ImageView btnKolonTalkCall = ViewBindings.findChildViewById(rootView, id);
      if (btnKolonTalkCall == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_top;
      FloatingActionButton btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.sap_confirm_dialog_content;
      TextView sapConfirmDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (sapConfirmDialogContent == null) {
        break missingId;
      }

      id = R.id.sap_confirm_popup_btn_ok;
      RelativeLayout sapConfirmPopupBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (sapConfirmPopupBtnOk == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_additional_info_recycler;
      RecyclerView sapStoreManagerAdditionalInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerAdditionalInfoRecycler == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_additional_info_title;
      TextView sapStoreManagerAdditionalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerAdditionalInfoTitle == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_additional_info_title_layout;
      ConstraintLayout sapStoreManagerAdditionalInfoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerAdditionalInfoTitleLayout == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_appr_history_recycler;
      RecyclerView sapStoreManagerApprHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerApprHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_appr_history_title;
      TextView sapStoreManagerApprHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerApprHistoryTitle == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_appr_layout;
      ConstraintLayout sapStoreManagerApprLayout = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerApprLayout == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_basic_info_recycler;
      RecyclerView sapStoreManagerBasicInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerBasicInfoRecycler == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_basic_info_title;
      TextView sapStoreManagerBasicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerBasicInfoTitle == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_common_code;
      ConstraintLayout sapStoreManagerCommonCode = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerCommonCode == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_common_code_more;
      ImageView sapStoreManagerCommonCodeMore = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerCommonCodeMore == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_common_code_name;
      TextView sapStoreManagerCommonCodeName = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerCommonCodeName == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_common_code_spinner;
      ConstraintLayout sapStoreManagerCommonCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerCommonCodeSpinner == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_common_code_title_1;
      TextView sapStoreManagerCommonCodeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerCommonCodeTitle1 == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_common_code_title_2;
      TextView sapStoreManagerCommonCodeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerCommonCodeTitle2 == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_detail_cancel;
      TextView sapStoreManagerDetailCancel = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerDetailCancel == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_detail_confirm;
      TextView sapStoreManagerDetailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerDetailConfirm == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_detail_shimmer_layout;
      ShimmerFrameLayout sapStoreManagerDetailShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerDetailShimmerLayout == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_req_name;
      TextView sapStoreManagerReqName = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerReqName == null) {
        break missingId;
      }

      // Example: if the layout lacks sap_store_manager_req_team, the 22 lookups before it succeed.
      // id is left as R.id.sap_store_manager_req_team when the break runs, and the exception
      // message ends with that id's resource name.
      id = R.id.sap_store_manager_req_team;
      TextView sapStoreManagerReqTeam = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerReqTeam == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_req_title;
      TextView sapStoreManagerReqTitle = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerReqTitle == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_scroll_view;
      NestedScrollView sapStoreManagerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerScrollView == null) {
        break missingId;
      }

      id = R.id.sap_store_manager_title;
      TextView sapStoreManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreManagerTitle == null) {
        break missingId;
      }

      id = R.id.sap_store_master_detail_layout;
      ConstraintLayout sapStoreMasterDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sapStoreMasterDetailLayout == null) {
        break missingId;
      }

      // Looked up last, so its absence is reported only after all 27 other views were found.
      id = R.id.top_button_margin;
      View topButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (topButtonMargin == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The cast to RelativeLayout is where a
      // root of another class fails.
      return new ViewSapStoreMasterDetailBinding((RelativeLayout) rootView, btnKolonTalkCall,
          btnScrollToTop, sapConfirmDialogContent, sapConfirmPopupBtnOk,
          sapStoreManagerAdditionalInfoRecycler, sapStoreManagerAdditionalInfoTitle,
          sapStoreManagerAdditionalInfoTitleLayout, sapStoreManagerApprHistoryRecycler,
          sapStoreManagerApprHistoryTitle, sapStoreManagerApprLayout,
          sapStoreManagerBasicInfoRecycler, sapStoreManagerBasicInfoTitle,
          sapStoreManagerCommonCode, sapStoreManagerCommonCodeMore, sapStoreManagerCommonCodeName,
          sapStoreManagerCommonCodeSpinner, sapStoreManagerCommonCodeTitle1,
          sapStoreManagerCommonCodeTitle2, sapStoreManagerDetailCancel,
          sapStoreManagerDetailConfirm, sapStoreManagerDetailShimmerLayout, sapStoreManagerReqName,
          sapStoreManagerReqTeam, sapStoreManagerReqTitle, sapStoreManagerScrollView,
          sapStoreManagerTitle, sapStoreMasterDetailLayout, topButtonMargin);
    }
    // getResourceName turns the integer id into its package:type/entry resource name, so the
    // message names the view by its id name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload see this same NullPointerException, since both return
    // bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
