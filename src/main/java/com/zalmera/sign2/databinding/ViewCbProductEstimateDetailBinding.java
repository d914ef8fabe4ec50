/*
 * Binds the view tree of layout view_cb_product_estimate_detail to typed final fields, so callers
 * reach each child without doing their own lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every required child id in a fixed order and then passes
 * the results to the private constructor. A binding exists only when every lookup succeeds;
 * otherwise the first missing id ends bind with a NullPointerException naming that resource. No
 * field is reassigned after construction, so each one keeps pointing at the same view for the life
 * of the binding.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.sign2.R;

/**
 * Satisfies ViewBinding through getRoot alone. All other access goes through the public final
 * fields, each set once in the constructor from a lookup that bind has already checked for null.
 */
public final class ViewCbProductEstimateDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting its own argument, so it is
   * the very object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Material FloatingActionButton. Nothing in this class attaches a listener or sets visibility,
   * so any behaviour for it must be wired by the code that holds the binding.
   */
  @NonNull
  public final FloatingActionButton btnScrollToTop;

  /**
   * ShimmerFrameLayout from the Shimmer library. Nothing in this class starts or stops its
   * animation; callers control it through this reference.
   */
  @NonNull
  public final ShimmerFrameLayout cbManualDetailShimmer;

  /**
   * bind accepts only an AppCompatCheckBox, or a subclass, under R.id.chk_origin_country. A view
   * of any other class with that id fails the implicit cast on assignment in bind.
   */
  @NonNull
  public final AppCompatCheckBox chkOriginCountry;

  @NonNull
  public final ConstraintLayout clAddAgree;

  @NonNull
  public final ConstraintLayout clAprvHistory;

  @NonNull
  public final ConstraintLayout clBottomButtonview;

  @NonNull
  public final ConstraintLayout clCbManualContainer;

  @NonNull
  public final ConstraintLayout clDetailInfo;

  @NonNull
  public final ConstraintLayout clDetailOriginCountrySpinner;

  @NonNull
  public final ConstraintLayout clFinalAgree;

  @NonNull
  public final ConstraintLayout clOriginCountryCheck;

  @NonNull
  public final ConstraintLayout clRawMaterial;

  @NonNull
  public final ConstraintLayout clRequester;

  @NonNull
  public final ConstraintLayout clSubMaterial;

  @NonNull
  public final ImageView ivAprvHistoryFold;

  @NonNull
  public final ImageView ivKolonTalk;

  @NonNull
  public final ImageView ivRawMaterialFold;

  @NonNull
  public final ImageView ivStyleMore;

  @NonNull
  public final ImageView ivSubMaterialFold;

  @NonNull
  public final LinearLayout llAddAgreeTableTitleRow;

  @NonNull
  public final LinearLayout llDetailCorco;

  @NonNull
  public final LinearLayout llDetailPrdCode;

  @NonNull
  public final LinearLayout llDetailQuantity;

  @NonNull
  public final LinearLayout llFinalAgreeTableTitleRow;

  @NonNull
  public final RelativeLayout rlProgressBar;

  /**
   * None of the five RecyclerView fields gets an adapter or layout manager from this class. A
   * RecyclerView that has no LayoutManager lays out no children, so callers must supply one unless
   * the layout XML already sets it.
   */
  @NonNull
  public final RecyclerView rvAddAgreeTable;

  @NonNull
  public final RecyclerView rvAprvHistory;

  @NonNull
  public final RecyclerView rvFinalAgreeTable;

  @NonNull
  public final RecyclerView rvRawMaterial;

  @NonNull
  public final RecyclerView rvSubMaterial;

  @NonNull
  public final NestedScrollView svCbManual;

  /**
   * Declared as a plain View, so bind accepts any view class under top_button_margin. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View topButtonMargin;

  /**
   * The add-agree header row has three column cells (Col1 to Col3) and a title. The final-agree
   * header, starting at tvFinalAgreeTableCol1, has four columns plus a title.
   */
  @NonNull
  public final TextView tvAddAgreeTableCol1;

  @NonNull
  public final TextView tvAddAgreeTableCol2;

  @NonNull
  public final TextView tvAddAgreeTableCol3;

  @NonNull
  public final TextView tvAddAgreeTableTitle;

  @NonNull
  public final TextView tvAprvHistoryTitle;

  /**
   * tvConfirm and tvReject are plain TextViews, and nothing here attaches click handling to
   * either. Whatever they trigger is wired by the caller.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetailCorcoContent;

  @NonNull
  public final TextView tvDetailCorcoTitle;

  @NonNull
  public final TextView tvDetailInfoTitle;

  @NonNull
  public final TextView tvDetailOriginCountry;

  @NonNull
  public final TextView tvDetailOriginCountryTitle;

  @NonNull
  public final TextView tvDetailPrdCodeContent;

  @NonNull
  public final TextView tvDetailPrdCodeTitle;

  @NonNull
  public final TextView tvDetailQuantityContent;

  @NonNull
  public final TextView tvDetailQuantityTitle;

  @NonNull
  public final TextView tvFinalAgreeTableCol1;

  @NonNull
  public final TextView tvFinalAgreeTableCol2;

  @NonNull
  public final TextView tvFinalAgreeTableCol3;

  @NonNull
  public final TextView tvFinalAgreeTableCol4;

  @NonNull
  public final TextView tvFinalAgreeTableTitle;

  @NonNull
  public final TextView tvRawMaterialTitle;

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
  public final TextView tvSubMaterialTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View like topButtonMargin; its lookup can fail only when the id is absent, never
   * because of its class.
   */
  @NonNull
  public final View viewDetailInfoSplit;

  /**
   * Private, so bind is the only way to get an instance, and every argument therefore comes from a
   * lookup that returned non-null. Many parameters share a type; there are twenty-eight TextViews
   * alone. If the order here and the order in bind's call drift apart, views are silently swapped
   * rather than rejected.
   */
  private ViewCbProductEstimateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnScrollToTop, @NonNull ShimmerFrameLayout cbManualDetailShimmer,
      @NonNull AppCompatCheckBox chkOriginCountry, @NonNull ConstraintLayout clAddAgree,
      @NonNull ConstraintLayout clAprvHistory, @NonNull ConstraintLayout clBottomButtonview,
      @NonNull ConstraintLayout clCbManualContainer, @NonNull ConstraintLayout clDetailInfo,
      @NonNull ConstraintLayout clDetailOriginCountrySpinner,
      @NonNull ConstraintLayout clFinalAgree, @NonNull ConstraintLayout clOriginCountryCheck,
      @NonNull ConstraintLayout clRawMaterial, @NonNull ConstraintLayout clRequester,
      @NonNull ConstraintLayout clSubMaterial, @NonNull ImageView ivAprvHistoryFold,
      @NonNull ImageView ivKolonTalk, @NonNull ImageView ivRawMaterialFold,
      @NonNull ImageView ivStyleMore, @NonNull ImageView ivSubMaterialFold,
      @NonNull LinearLayout llAddAgreeTableTitleRow, @NonNull LinearLayout llDetailCorco,
      @NonNull LinearLayout llDetailPrdCode, @NonNull LinearLayout llDetailQuantity,
      @NonNull LinearLayout llFinalAgreeTableTitleRow, @NonNull RelativeLayout rlProgressBar,
      @NonNull RecyclerView rvAddAgreeTable, @NonNull RecyclerView rvAprvHistory,
      @NonNull RecyclerView rvFinalAgreeTable, @NonNull RecyclerView rvRawMaterial,
      @NonNull RecyclerView rvSubMaterial, @NonNull NestedScrollView svCbManual,
      @NonNull View topButtonMargin, @NonNull TextView tvAddAgreeTableCol1,
      @NonNull TextView tvAddAgreeTableCol2, @NonNull TextView tvAddAgreeTableCol3,
      @NonNull TextView tvAddAgreeTableTitle, @NonNull TextView tvAprvHistoryTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvDetailCorcoContent,
      @NonNull TextView tvDetailCorcoTitle, @NonNull TextView tvDetailInfoTitle,
      @NonNull TextView tvDetailOriginCountry, @NonNull TextView tvDetailOriginCountryTitle,
      @NonNull TextView tvDetailPrdCodeContent, @NonNull TextView tvDetailPrdCodeTitle,
      @NonNull TextView tvDetailQuantityContent, @NonNull TextView tvDetailQuantityTitle,
      @NonNull TextView tvFinalAgreeTableCol1, @NonNull TextView tvFinalAgreeTableCol2,
      @NonNull TextView tvFinalAgreeTableCol3, @NonNull TextView tvFinalAgreeTableCol4,
      @NonNull TextView tvFinalAgreeTableTitle, @NonNull TextView tvRawMaterialTitle,
      @NonNull TextView tvReject, @NonNull TextView tvRequesterName,
      @NonNull TextView tvRequesterRole, @NonNull TextView tvRequesterTeam,
      @NonNull TextView tvRequesterTitle, @NonNull TextView tvSubMaterialTitle,
      @NonNull TextView tvTitle, @NonNull View viewDetailInfoSplit) {
    // These are plain assignments with no checks. The @NonNull annotations record the contract but
    // do not enforce it at runtime, so the non-null guarantee rests entirely on bind's checks.
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.cbManualDetailShimmer = cbManualDetailShimmer;
    this.chkOriginCountry = chkOriginCountry;
    this.clAddAgree = clAddAgree;
    this.clAprvHistory = clAprvHistory;
    this.clBottomButtonview = clBottomButtonview;
    this.clCbManualContainer = clCbManualContainer;
    this.clDetailInfo = clDetailInfo;
    this.clDetailOriginCountrySpinner = clDetailOriginCountrySpinner;
    this.clFinalAgree = clFinalAgree;
    this.clOriginCountryCheck = clOriginCountryCheck;
    this.clRawMaterial = clRawMaterial;
    this.clRequester = clRequester;
    this.clSubMaterial = clSubMaterial;
    this.ivAprvHistoryFold = ivAprvHistoryFold;
    this.ivKolonTalk = ivKolonTalk;
    this.ivRawMaterialFold = ivRawMaterialFold;
    this.ivStyleMore = ivStyleMore;
    this.ivSubMaterialFold = ivSubMaterialFold;
    this.llAddAgreeTableTitleRow = llAddAgreeTableTitleRow;
    this.llDetailCorco = llDetailCorco;
    this.llDetailPrdCode = llDetailPrdCode;
    this.llDetailQuantity = llDetailQuantity;
    this.llFinalAgreeTableTitleRow = llFinalAgreeTableTitleRow;
    this.rlProgressBar = rlProgressBar;
    this.rvAddAgreeTable = rvAddAgreeTable;
    this.rvAprvHistory = rvAprvHistory;
    this.rvFinalAgreeTable = rvFinalAgreeTable;
    this.rvRawMaterial = rvRawMaterial;
    this.rvSubMaterial = rvSubMaterial;
    this.svCbManual = svCbManual;
    this.topButtonMargin = topButtonMargin;
    this.tvAddAgreeTableCol1 = tvAddAgreeTableCol1;
    this.tvAddAgreeTableCol2 = tvAddAgreeTableCol2;
    this.tvAddAgreeTableCol3 = tvAddAgreeTableCol3;
    this.tvAddAgreeTableTitle = tvAddAgreeTableTitle;
    this.tvAprvHistoryTitle = tvAprvHistoryTitle;
    this.tvConfirm = tvConfirm;
    this.tvDetailCorcoContent = tvDetailCorcoContent;
    this.tvDetailCorcoTitle = tvDetailCorcoTitle;
    this.tvDetailInfoTitle = tvDetailInfoTitle;
    this.tvDetailOriginCountry = tvDetailOriginCountry;
    this.tvDetailOriginCountryTitle = tvDetailOriginCountryTitle;
    this.tvDetailPrdCodeContent = tvDetailPrdCodeContent;
    this.tvDetailPrdCodeTitle = tvDetailPrdCodeTitle;
    this.tvDetailQuantityContent = tvDetailQuantityContent;
    this.tvDetailQuantityTitle = tvDetailQuantityTitle;
    this.tvFinalAgreeTableCol1 = tvFinalAgreeTableCol1;
    this.tvFinalAgreeTableCol2 = tvFinalAgreeTableCol2;
    this.tvFinalAgreeTableCol3 = tvFinalAgreeTableCol3;
    this.tvFinalAgreeTableCol4 = tvFinalAgreeTableCol4;
    this.tvFinalAgreeTableTitle = tvFinalAgreeTableTitle;
    this.tvRawMaterialTitle = tvRawMaterialTitle;
    this.tvReject = tvReject;
    this.tvRequesterName = tvRequesterName;
    this.tvRequesterRole = tvRequesterRole;
    this.tvRequesterTeam = tvRequesterTeam;
    this.tvRequesterTitle = tvRequesterTitle;
    this.tvSubMaterialTitle = tvSubMaterialTitle;
    this.tvTitle = tvTitle;
    this.viewDetailInfoSplit = viewDetailInfoSplit;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. This holds because bind casts its
   * argument to ConstraintLayout before the constructor runs.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching. With no
   * parent, the root's layout_ attributes are not turned into LayoutParams, and the caller must
   * add the root to a container for it to be shown.
   */
  @NonNull
  public static ViewCbProductEstimateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. Otherwise the addView call
   * below throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ViewCbProductEstimateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching was requested. With true, LayoutInflater.inflate returns
    // the parent instead of the inflated root, and bind needs the layout's own root. A non-null
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.view_cb_product_estimate_detail, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes to bind untouched, so both inflate paths and any direct bind caller share the
    // same checks and failure message.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout with every required id among its
   * descendants. If rootView is not a ViewGroup at all, the first lookup already returns null, and
   * the error names btn_scroll_to_top. A ViewGroup of another class that holds every child passes
   * all lookups and then fails with ClassCastException at the final cast.
   */
  @NonNull
  public static ViewCbProductEstimateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The labeled block cannot complete normally, because it ends in a return. Every break
    // therefore lands on the error path below, with id still holding the id that failed.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView's
      // own id. When two descendants share an id, whichever the search reaches first is returned.
      id = R.id.btn_scroll_to_top;
      FloatingActionButton btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      // Worked trace: if cl_add_agree, the fourth id, is missing, the first three views are found
      // and held only in locals. id then becomes R.id.cl_add_agree, the null check breaks out, and
      // the message names that resource. The found locals are discarded.
      id = R.id.cb_manual_detail_shimmer;
      ShimmerFrameLayout cbManualDetailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cbManualDetailShimmer == null) {
        break missingId;
      }

      id = R.id.chk_origin_country;
      AppCompatCheckBox chkOriginCountry = ViewBindings.findChildViewById(rootView, id);
      if (chkOriginCountry == null) {
        break missingId;
      }

      id = R.id.cl_add_agree;
      ConstraintLayout clAddAgree = ViewBindings.findChildViewById(rootView, id);
      if (clAddAgree == null) {
        break missingId;
      }

      id = R.id.cl_aprv_history;
      ConstraintLayout clAprvHistory = ViewBindings.findChildViewById(rootView, id);
      if (clAprvHistory == null) {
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

      id = R.id.cl_detail_origin_country_spinner;
      ConstraintLayout clDetailOriginCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (clDetailOriginCountrySpinner == null) {
        break missingId;
      }

      id = R.id.cl_final_agree;
      ConstraintLayout clFinalAgree = ViewBindings.findChildViewById(rootView, id);
      if (clFinalAgree == null) {
        break missingId;
      }

      id = R.id.cl_origin_country_check;
      ConstraintLayout clOriginCountryCheck = ViewBindings.findChildViewById(rootView, id);
      if (clOriginCountryCheck == null) {
        break missingId;
      }

      id = R.id.cl_raw_material;
      ConstraintLayout clRawMaterial = ViewBindings.findChildViewById(rootView, id);
      if (clRawMaterial == null) {
        break missingId;
      }

      id = R.id.cl_requester;
      ConstraintLayout clRequester = ViewBindings.findChildViewById(rootView, id);
      if (clRequester == null) {
        break missingId;
      }

      id = R.id.cl_sub_material;
      ConstraintLayout clSubMaterial = ViewBindings.findChildViewById(rootView, id);
      if (clSubMaterial == null) {
        break missingId;
      }

      id = R.id.iv_aprv_history_fold;
      ImageView ivAprvHistoryFold = ViewBindings.findChildViewById(rootView, id);
      if (ivAprvHistoryFold == null) {
        break missingId;
      }

      id = R.id.iv_kolon_talk;
      ImageView ivKolonTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivKolonTalk == null) {
        break missingId;
      }

      id = R.id.iv_raw_material_fold;
      ImageView ivRawMaterialFold = ViewBindings.findChildViewById(rootView, id);
      if (ivRawMaterialFold == null) {
        break missingId;
      }

      id = R.id.iv_style_more;
      ImageView ivStyleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleMore == null) {
        break missingId;
      }

      id = R.id.iv_sub_material_fold;
      ImageView ivSubMaterialFold = ViewBindings.findChildViewById(rootView, id);
      if (ivSubMaterialFold == null) {
        break missingId;
      }

      id = R.id.ll_add_agree_table_title_row;
      LinearLayout llAddAgreeTableTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (llAddAgreeTableTitleRow == null) {
        break missingId;
      }

      id = R.id.ll_detail_corco;
      LinearLayout llDetailCorco = ViewBindings.findChildViewById(rootView, id);
      if (llDetailCorco == null) {
        break missingId;
      }

      id = R.id.ll_detail_prd_code;
      LinearLayout llDetailPrdCode = ViewBindings.findChildViewById(rootView, id);
      if (llDetailPrdCode == null) {
        break missingId;
      }

      id = R.id.ll_detail_quantity;
      LinearLayout llDetailQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llDetailQuantity == null) {
        break missingId;
      }

      id = R.id.ll_final_agree_table_title_row;
      LinearLayout llFinalAgreeTableTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (llFinalAgreeTableTitleRow == null) {
        break missingId;
      }

      id = R.id.rl_progress_bar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      // The lookups do not depend on each other; the order only decides which id gets reported.
      // For example, if both rv_add_agree_table and tv_title are missing, the message names
      // rv_add_agree_table because it is checked first, and tv_title is never reached.
      id = R.id.rv_add_agree_table;
      RecyclerView rvAddAgreeTable = ViewBindings.findChildViewById(rootView, id);
      if (rvAddAgreeTable == null) {
        break missingId;
      }

      id = R.id.rv_aprv_history;
      RecyclerView rvAprvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvAprvHistory == null) {
        break missingId;
      }

      id = R.id.rv_final_agree_table;
      RecyclerView rvFinalAgreeTable = ViewBindings.findChildViewById(rootView, id);
      if (rvFinalAgreeTable == null) {
        break missingId;
      }

      id = R.id.rv_raw_material;
      RecyclerView rvRawMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvRawMaterial == null) {
        break missingId;
      }

      id = R.id.rv_sub_material;
      RecyclerView rvSubMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvSubMaterial == null) {
        break missingId;
      }

      id = R.id.sv_cb_manual;
      NestedScrollView svCbManual = ViewBindings.findChildViewById(rootView, id);
      if (svCbManual == null) {
        break missingId;
      }

      // The result is typed View, so any class under top_button_margin satisfies this lookup. Only
      // absence can fail it.
      id = R.id.top_button_margin;
      View topButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (topButtonMargin == null) {
        break missingId;
      }

      id = R.id.tv_add_agree_table_col1;
      TextView tvAddAgreeTableCol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAgreeTableCol1 == null) {
        break missingId;
      }

      id = R.id.tv_add_agree_table_col2;
      TextView tvAddAgreeTableCol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAgreeTableCol2 == null) {
        break missingId;
      }

      id = R.id.tv_add_agree_table_col3;
      TextView tvAddAgreeTableCol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAgreeTableCol3 == null) {
        break missingId;
      }

      id = R.id.tv_add_agree_table_title;
      TextView tvAddAgreeTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAgreeTableTitle == null) {
        break missingId;
      }

      id = R.id.tv_aprv_history_title;
      TextView tvAprvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAprvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail_corco_content;
      TextView tvDetailCorcoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCorcoContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_corco_title;
      TextView tvDetailCorcoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCorcoTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_info_title;
      TextView tvDetailInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_origin_country;
      TextView tvDetailOriginCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOriginCountry == null) {
        break missingId;
      }

      id = R.id.tv_detail_origin_country_title;
      TextView tvDetailOriginCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOriginCountryTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_prd_code_content;
      TextView tvDetailPrdCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrdCodeContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_prd_code_title;
      TextView tvDetailPrdCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrdCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_quantity_content;
      TextView tvDetailQuantityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailQuantityContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_quantity_title;
      TextView tvDetailQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_final_agree_table_col1;
      TextView tvFinalAgreeTableCol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAgreeTableCol1 == null) {
        break missingId;
      }

      id = R.id.tv_final_agree_table_col2;
      TextView tvFinalAgreeTableCol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAgreeTableCol2 == null) {
        break missingId;
      }

      id = R.id.tv_final_agree_table_col3;
      TextView tvFinalAgreeTableCol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAgreeTableCol3 == null) {
        break missingId;
      }

      id = R.id.tv_final_agree_table_col4;
      TextView tvFinalAgreeTableCol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAgreeTableCol4 == null) {
        break missingId;
      }

      id = R.id.tv_final_agree_table_title;
      TextView tvFinalAgreeTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAgreeTableTitle == null) {
        break missingId;
      }

      id = R.id.tv_raw_material_title;
      TextView tvRawMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRawMaterialTitle == null) {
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

      id = R.id.tv_sub_material_title;
      TextView tvSubMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMaterialTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every one of the sixty-two
      // lookups returned non-null.
      id = R.id.view_detail_info_split;
      View viewDetailInfoSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailInfoSplit == null) {
        break missingId;
      }

      // This cast is the only type check on rootView itself, and it runs after every child lookup.
      // The argument order must match the constructor's parameter order exactly, since a swap
      // between same-typed views would not be detected.
      return new ViewCbProductEstimateDetailBinding((ConstraintLayout) rootView, btnScrollToTop,
          cbManualDetailShimmer, chkOriginCountry, clAddAgree, clAprvHistory,
          clBottomButtonview, clCbManualContainer, clDetailInfo, clDetailOriginCountrySpinner,
          clFinalAgree, clOriginCountryCheck, clRawMaterial, clRequester, clSubMaterial,
          ivAprvHistoryFold, ivKolonTalk, ivRawMaterialFold, ivStyleMore, ivSubMaterialFold,
          llAddAgreeTableTitleRow, llDetailCorco, llDetailPrdCode, llDetailQuantity,
          llFinalAgreeTableTitleRow, rlProgressBar, rvAddAgreeTable, rvAprvHistory,
          rvFinalAgreeTable, rvRawMaterial, rvSubMaterial, svCbManual, topButtonMargin,
          tvAddAgreeTableCol1, tvAddAgreeTableCol2, tvAddAgreeTableCol3, tvAddAgreeTableTitle,
          tvAprvHistoryTitle, tvConfirm, tvDetailCorcoContent, tvDetailCorcoTitle,
          tvDetailInfoTitle, tvDetailOriginCountry, tvDetailOriginCountryTitle,
          tvDetailPrdCodeContent, tvDetailPrdCodeTitle, tvDetailQuantityContent,
          tvDetailQuantityTitle, tvFinalAgreeTableCol1, tvFinalAgreeTableCol2,
          tvFinalAgreeTableCol3, tvFinalAgreeTableCol4, tvFinalAgreeTableTitle,
          tvRawMaterialTitle, tvReject, tvRequesterName, tvRequesterRole, tvRequesterTeam,
          tvRequesterTitle, tvSubMaterialTitle, tvTitle, viewDetailInfoSplit);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers of bind and
    // inflate are not forced to catch it. A layout that lacks any required id fails the first time
    // this binding is created from it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
