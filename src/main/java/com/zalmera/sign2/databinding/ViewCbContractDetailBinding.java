/*
 * Wraps the view tree of the view_cb_contract_detail layout in an object that holds typed
 * references to its root ConstraintLayout and to 41 child views found by ID. Callers get one
 * either through the two inflate overloads, which both end in bind, or by calling bind on a view
 * tree they already have. bind looks up each ID in a fixed order and builds the object only when
 * every lookup succeeds. Otherwise it throws, naming the first ID it could not find. Once built,
 * the object keeps no other state, and its final fields always point at the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmera.sign2.R;

public final class ViewCbContractDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind only casts its argument to ConstraintLayout
   * after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the private constructor. That constructor is
   * reached only from bind after a null check on each lookup, so code holding an instance can use
   * any field without checking for null.
   */
  @NonNull
  public final ShimmerFrameLayout cbContractDetailShimmer;

  @NonNull
  public final ConstraintLayout clBasicInfoContent;

  @NonNull
  public final ConstraintLayout clBottomButtonview;

  @NonNull
  public final ConstraintLayout clCbContractDetail;

  @NonNull
  public final ConstraintLayout clContractContent;

  @NonNull
  public final ConstraintLayout clContractTitle;

  @NonNull
  public final ConstraintLayout clRequesterContent;

  @NonNull
  public final ImageView ivApprovalFile;

  /**
   * ivContractCheckOff and ivContractCheckOn are two separate ImageViews; nothing in this class
   * sets their visibility or content.
   */
  @NonNull
  public final ImageView ivContractCheckOff;

  @NonNull
  public final ImageView ivContractCheckOn;

  @NonNull
  public final ImageView ivKolonTalk;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llContGbName;

  @NonNull
  public final LinearLayout llContTerm;

  @NonNull
  public final LinearLayout llRegDttm;

  @NonNull
  public final LinearLayout llShopCd;

  @NonNull
  public final LinearLayout llShopSnm;

  /**
   * Typed as RelativeLayout because bind assigns the lookup for progress_bar to a RelativeLayout
   * variable, so any other view type under that ID fails inside bind.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView tvAttachFileNum;

  @NonNull
  public final TextView tvAttachFileUnit;

  @NonNull
  public final TextView tvBasicInfoTitle;

  @NonNull
  public final TextView tvBrandContent;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContGbNameContent;

  @NonNull
  public final TextView tvContGbNameTitle;

  @NonNull
  public final TextView tvContTermContent;

  @NonNull
  public final TextView tvContTermTitle;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegDttmContent;

  @NonNull
  public final TextView tvRegDttmTitle;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRequesterTitle;

  @NonNull
  public final TextView tvShopCdContent;

  @NonNull
  public final TextView tvShopCdTitle;

  @NonNull
  public final TextView tvShopSnmContent;

  @NonNull
  public final TextView tvShopSnmTitle;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null;
   * the constructor just stores the references and does no checks of its own.
   */
  private ViewCbContractDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout cbContractDetailShimmer,
      @NonNull ConstraintLayout clBasicInfoContent, @NonNull ConstraintLayout clBottomButtonview,
      @NonNull ConstraintLayout clCbContractDetail, @NonNull ConstraintLayout clContractContent,
      @NonNull ConstraintLayout clContractTitle, @NonNull ConstraintLayout clRequesterContent,
      @NonNull ImageView ivApprovalFile, @NonNull ImageView ivContractCheckOff,
      @NonNull ImageView ivContractCheckOn, @NonNull ImageView ivKolonTalk,
      @NonNull LinearLayout llBrand, @NonNull LinearLayout llContGbName,
      @NonNull LinearLayout llContTerm, @NonNull LinearLayout llRegDttm,
      @NonNull LinearLayout llShopCd, @NonNull LinearLayout llShopSnm,
      @NonNull RelativeLayout progressBar, @NonNull TextView tvAttachFileNum,
      @NonNull TextView tvAttachFileUnit, @NonNull TextView tvBasicInfoTitle,
      @NonNull TextView tvBrandContent, @NonNull TextView tvBrandTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvContGbNameContent, @NonNull TextView tvContGbNameTitle,
      @NonNull TextView tvContTermContent, @NonNull TextView tvContTermTitle,
      @NonNull TextView tvContract, @NonNull TextView tvJob, @NonNull TextView tvName,
      @NonNull TextView tvRegDttmContent, @NonNull TextView tvRegDttmTitle,
      @NonNull TextView tvReject, @NonNull TextView tvRequesterTitle,
      @NonNull TextView tvShopCdContent, @NonNull TextView tvShopCdTitle,
      @NonNull TextView tvShopSnmContent, @NonNull TextView tvShopSnmTitle,
      @NonNull TextView tvTeam, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbContractDetailShimmer = cbContractDetailShimmer;
    this.clBasicInfoContent = clBasicInfoContent;
    this.clBottomButtonview = clBottomButtonview;
    this.clCbContractDetail = clCbContractDetail;
    this.clContractContent = clContractContent;
    this.clContractTitle = clContractTitle;
    this.clRequesterContent = clRequesterContent;
    this.ivApprovalFile = ivApprovalFile;
    this.ivContractCheckOff = ivContractCheckOff;
    this.ivContractCheckOn = ivContractCheckOn;
    this.ivKolonTalk = ivKolonTalk;
    this.llBrand = llBrand;
    this.llContGbName = llContGbName;
    this.llContTerm = llContTerm;
    this.llRegDttm = llRegDttm;
    this.llShopCd = llShopCd;
    this.llShopSnm = llShopSnm;
    this.progressBar = progressBar;
    this.tvAttachFileNum = tvAttachFileNum;
    this.tvAttachFileUnit = tvAttachFileUnit;
    this.tvBasicInfoTitle = tvBasicInfoTitle;
    this.tvBrandContent = tvBrandContent;
    this.tvBrandTitle = tvBrandTitle;
    this.tvConfirm = tvConfirm;
    this.tvContGbNameContent = tvContGbNameContent;
    this.tvContGbNameTitle = tvContGbNameTitle;
    this.tvContTermContent = tvContTermContent;
    this.tvContTermTitle = tvContTermTitle;
    this.tvContract = tvContract;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvRegDttmContent = tvRegDttmContent;
    this.tvRegDttmTitle = tvRegDttmTitle;
    this.tvReject = tvReject;
    this.tvRequesterTitle = tvRequesterTitle;
    this.tvShopCdContent = tvShopCdContent;
    this.tvShopCdTitle = tvShopCdTitle;
    this.tvShopSnmContent = tvShopSnmContent;
    this.tvShopSnmTitle = tvShopSnmTitle;
    this.tvTeam = tvTeam;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received; after a non-attaching inflate, this is
   * the view the caller must add to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container and the view stays detached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ViewCbContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Overload for when the root needs a parent's layout params. It always ends in bind, so with
   * attachToParent true a layout missing an ID throws after the view has already been added to
   * parent.
   */
  @NonNull
  public static ViewCbContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and the inflater
    // returns the layout root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_cb_contract_detail, parent, false);
    // The attach is done by hand; with attachToParent true and a null parent, this reaches
    // parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree; each of the 41 IDs is looked up once, and the
   * first one that is absent ends the whole call with an exception.
   */
  @NonNull
  public static ViewCbContractDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup fails, it still holds the ID of the view that
    // was missing.
    int id;
    // Labeled block: break missingId skips the remaining lookups and the constructor call and
    // jumps to the throw after the block; the only normal exit is the return at its end.
    missingId: {
      id = R.id.cb_contract_detail_shimmer;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment;
      // a view of a different class under this ID throws ClassCastException here instead of the
      // missing-ID error.
      ShimmerFrameLayout cbContractDetailShimmer = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID was found under rootView; later IDs are never
      // checked, so only the first missing one is reported.
      if (cbContractDetailShimmer == null) {
        break missingId;
      }

      id = R.id.cl_basic_info_content;
      ConstraintLayout clBasicInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (clBasicInfoContent == null) {
        break missingId;
      }

      id = R.id.cl_bottom_buttonview;
      ConstraintLayout clBottomButtonview = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtonview == null) {
        break missingId;
      }

      id = R.id.cl_cb_contract_detail;
      ConstraintLayout clCbContractDetail = ViewBindings.findChildViewById(rootView, id);
      if (clCbContractDetail == null) {
        break missingId;
      }

      id = R.id.cl_contract_content;
      ConstraintLayout clContractContent = ViewBindings.findChildViewById(rootView, id);
      if (clContractContent == null) {
        break missingId;
      }

      id = R.id.cl_contract_title;
      ConstraintLayout clContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (clContractTitle == null) {
        break missingId;
      }

      id = R.id.cl_requester_content;
      ConstraintLayout clRequesterContent = ViewBindings.findChildViewById(rootView, id);
      if (clRequesterContent == null) {
        break missingId;
      }

      id = R.id.iv_approval_file;
      ImageView ivApprovalFile = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovalFile == null) {
        break missingId;
      }

      id = R.id.iv_contract_check_off;
      ImageView ivContractCheckOff = ViewBindings.findChildViewById(rootView, id);
      if (ivContractCheckOff == null) {
        break missingId;
      }

      id = R.id.iv_contract_check_on;
      ImageView ivContractCheckOn = ViewBindings.findChildViewById(rootView, id);
      if (ivContractCheckOn == null) {
        break missingId;
      }

      id = R.id.iv_kolon_talk;
      ImageView ivKolonTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivKolonTalk == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_cont_gb_name;
      LinearLayout llContGbName = ViewBindings.findChildViewById(rootView, id);
      if (llContGbName == null) {
        break missingId;
      }

      id = R.id.ll_cont_term;
      LinearLayout llContTerm = ViewBindings.findChildViewById(rootView, id);
      if (llContTerm == null) {
        break missingId;
      }

      id = R.id.ll_reg_dttm;
      LinearLayout llRegDttm = ViewBindings.findChildViewById(rootView, id);
      if (llRegDttm == null) {
        break missingId;
      }

      id = R.id.ll_shop_cd;
      LinearLayout llShopCd = ViewBindings.findChildViewById(rootView, id);
      if (llShopCd == null) {
        break missingId;
      }

      id = R.id.ll_shop_snm;
      LinearLayout llShopSnm = ViewBindings.findChildViewById(rootView, id);
      if (llShopSnm == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_basic_info_title;
      TextView tvBasicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_brand_content;
      TextView tvBrandContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandContent == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cont_gb_name_content;
      TextView tvContGbNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContGbNameContent == null) {
        break missingId;
      }

      id = R.id.tv_cont_gb_name_title;
      TextView tvContGbNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContGbNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_cont_term_content;
      TextView tvContTermContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContTermContent == null) {
        break missingId;
      }

      id = R.id.tv_cont_term_title;
      TextView tvContTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContTermTitle == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reg_dttm_content;
      TextView tvRegDttmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDttmContent == null) {
        break missingId;
      }

      id = R.id.tv_reg_dttm_title;
      TextView tvRegDttmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDttmTitle == null) {
        break missingId;
      }

      // For example, if every ID except tv_reject is present, the checks pass through
      // tv_reg_dttm_title, id becomes R.id.tv_reject, this lookup returns null, and control leaves
      // the block with id still equal to R.id.tv_reject.
      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_requester_title;
      TextView tvRequesterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_cd_content;
      TextView tvShopCdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCdContent == null) {
        break missingId;
      }

      id = R.id.tv_shop_cd_title;
      TextView tvShopCdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCdTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_snm_content;
      TextView tvShopSnmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSnmContent == null) {
        break missingId;
      }

      id = R.id.tv_shop_snm_title;
      TextView tvShopSnmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSnmTitle == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 41 lookups found a view.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-ID error.
      return new ViewCbContractDetailBinding((ConstraintLayout) rootView, cbContractDetailShimmer,
          clBasicInfoContent, clBottomButtonview, clCbContractDetail, clContractContent,
          clContractTitle, clRequesterContent, ivApprovalFile, ivContractCheckOff,
          ivContractCheckOn, ivKolonTalk, llBrand, llContGbName, llContTerm, llRegDttm, llShopCd,
          llShopSnm, progressBar, tvAttachFileNum, tvAttachFileUnit, tvBasicInfoTitle, tvBrandContent,
          tvBrandTitle, tvConfirm, tvContGbNameContent, tvContGbNameTitle, tvContTermContent,
          tvContTermTitle, tvContract, tvJob, tvName, tvRegDttmContent, tvRegDttmTitle, tvReject,
          tvRequesterTitle, tvShopCdContent, tvShopCdTitle, tvShopSnmContent, tvShopSnmTitle,
          tvTeam, tvTitle);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull result valid; a layout without
    // a required view fails at bind time, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
