/*
 * Binds the views of the row_boss_detail_1 layout to typed final fields, so callers reach each
 * view directly instead of calling findViewById again and again. One of the two inflate overloads
 * turns the layout resource into a view tree, and bind looks up every required child ID below the
 * root view. Only when every lookup succeeds does bind call the private constructor, which stores
 * each view in its field. If any ID is missing, the lookup stops at that ID and a
 * NullPointerException names it. getRoot returns the RelativeLayout at the top, which the caller
 * places in its own hierarchy.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Holds one final field per view that has an ID in the layout, plus the root. Instances come only
 * from bind, directly or through inflate, because the constructor is private. The fields are set
 * once and never change, so a binding stays tied to the one view tree it was built from.
 */
public final class RowBossDetail1Binding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so the layout's outermost element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cancel and confirm controls are typed as LinearLayout, not Button. Click handling is
   * therefore set on the container, and any label inside it is a separate view such as
   * tvBossCancel or tvBossConfirm.
   */
  @NonNull
  public final LinearLayout btnBossCancel;

  @NonNull
  public final LinearLayout btnBossConfirm;

  @NonNull
  public final LinearLayout btnExpandBasic;

  @NonNull
  public final LinearLayout btnExpandLoan;

  @NonNull
  public final LinearLayout btnExpandProfit;

  /**
   * btnOk is a RelativeLayout, so code that changes it works with a layout container and not a
   * Button widget.
   */
  @NonNull
  public final RelativeLayout btnOk;

  /**
   * A FloatingActionButton from the Material components library, so the layout needs that
   * library's theme and classes at runtime.
   */
  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final ImageView btnSubCall;

  /**
   * chkLoan is an ImageView, not a CheckBox. Any checked state has to be kept by the calling code
   * and shown through the image it sets, because the view holds no checked flag of its own.
   */
  @NonNull
  public final ImageView chkLoan;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final LinearLayout lvAction;

  @NonNull
  public final LinearLayout lvBasicContent;

  @NonNull
  public final LinearLayout lvLoanContent;

  @NonNull
  public final LinearLayout lvLoanGuide;

  @NonNull
  public final LinearLayout lvProfitContent;

  /**
   * The only ScrollView in the binding. Code that scrolls the content has to call methods on this
   * field, because the LinearLayout containers do not scroll on their own.
   */
  @NonNull
  public final ScrollView lvScrollView;

  @NonNull
  public final RelativeLayout popupBackground;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * A ShimmerFrameLayout from the shimmer library. Its animation is started and stopped by whoever
   * holds this binding, and nothing in this class does either.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Every TextView field from here on is required like the views above. Removing any of their IDs
   * from the layout makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final TextView tvActEnd;

  @NonNull
  public final TextView tvActStart;

  @NonNull
  public final TextView tvAdditionalLoan;

  @NonNull
  public final TextView tvApprovalTotalLimit;

  @NonNull
  public final TextView tvBillingBalance;

  @NonNull
  public final TextView tvBossCancel;

  @NonNull
  public final TextView tvBossConfirm;

  @NonNull
  public final TextView tvDirectMoney;

  /**
   * tvDirectMoney2 and tvInOriginPrice2 are bound to their own IDs, tv_direct_money2 and
   * tv_in_origin_price2. They are separate views, not other names for tvDirectMoney and
   * tvInOriginPrice.
   */
  @NonNull
  public final TextView tvDirectMoney2;

  @NonNull
  public final TextView tvEndUser;

  @NonNull
  public final TextView tvInOriginPrice;

  @NonNull
  public final TextView tvInOriginPrice2;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyTitle;

  @NonNull
  public final TextView tvLastYearSales;

  @NonNull
  public final TextView tvMortgageLoan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoReleaseApprovalPrice;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOutOriginPrice;

  @NonNull
  public final TextView tvPassBond;

  @NonNull
  public final TextView tvPerformancePm;

  @NonNull
  public final TextView tvProductCostPrice;

  @NonNull
  public final TextView tvProjectCode;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectOutline;

  @NonNull
  public final TextView tvReleasePrice;

  @NonNull
  public final TextView tvSalesCompany;

  @NonNull
  public final TextView tvSalesDepart;

  /**
   * The three earn fields and the three earn-per fields below map to six different IDs. Each is
   * looked up on its own, so a layout with only two of a set still fails at the third.
   */
  @NonNull
  public final TextView tvSalesEarn1;

  @NonNull
  public final TextView tvSalesEarn2;

  @NonNull
  public final TextView tvSalesEarn3;

  @NonNull
  public final TextView tvSalesEarnPer1;

  @NonNull
  public final TextView tvSalesEarnPer2;

  @NonNull
  public final TextView tvSalesEarnPer3;

  @NonNull
  public final TextView tvSalesMan;

  @NonNull
  public final TextView tvSection3;

  @NonNull
  public final TextView tvSection4;

  @NonNull
  public final TextView tvSpecialLoan;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTotalLimit;

  @NonNull
  public final TextView tvTotalLoan;

  @NonNull
  public final TextView tvWillReceiveDraft;

  @NonNull
  public final TextView tvWinContractMoney;

  /**
   * Private, so the only way to build a binding is through bind, after every view has been found
   * and checked for null. The parameter order matches the field order and the argument list in
   * bind. Many neighbouring parameters share the type TextView, so swapping two of them would
   * still compile while silently linking the wrong views.
   */
  private RowBossDetail1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBossCancel, @NonNull LinearLayout btnBossConfirm,
      @NonNull LinearLayout btnExpandBasic, @NonNull LinearLayout btnExpandLoan,
      @NonNull LinearLayout btnExpandProfit, @NonNull RelativeLayout btnOk,
      @NonNull FloatingActionButton btnScrollToTop, @NonNull ImageView btnSubCall,
      @NonNull ImageView chkLoan, @NonNull LinearLayout detailContainer,
      @NonNull TextView dialogContent, @NonNull LinearLayout lvAction,
      @NonNull LinearLayout lvBasicContent, @NonNull LinearLayout lvLoanContent,
      @NonNull LinearLayout lvLoanGuide, @NonNull LinearLayout lvProfitContent,
      @NonNull ScrollView lvScrollView, @NonNull RelativeLayout popupBackground,
      @NonNull RelativeLayout progressBar, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvActEnd, @NonNull TextView tvActStart, @NonNull TextView tvAdditionalLoan,
      @NonNull TextView tvApprovalTotalLimit, @NonNull TextView tvBillingBalance,
      @NonNull TextView tvBossCancel, @NonNull TextView tvBossConfirm,
      @NonNull TextView tvDirectMoney, @NonNull TextView tvDirectMoney2,
      @NonNull TextView tvEndUser, @NonNull TextView tvInOriginPrice,
      @NonNull TextView tvInOriginPrice2, @NonNull TextView tvJob, @NonNull TextView tvKey,
      @NonNull TextView tvKeyTitle, @NonNull TextView tvLastYearSales,
      @NonNull TextView tvMortgageLoan, @NonNull TextView tvName,
      @NonNull TextView tvNoReleaseApprovalPrice, @NonNull TextView tvOrder,
      @NonNull TextView tvOutOriginPrice, @NonNull TextView tvPassBond,
      @NonNull TextView tvPerformancePm, @NonNull TextView tvProductCostPrice,
      @NonNull TextView tvProjectCode, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectOutline, @NonNull TextView tvReleasePrice,
      @NonNull TextView tvSalesCompany, @NonNull TextView tvSalesDepart,
      @NonNull TextView tvSalesEarn1, @NonNull TextView tvSalesEarn2,
      @NonNull TextView tvSalesEarn3, @NonNull TextView tvSalesEarnPer1,
      @NonNull TextView tvSalesEarnPer2, @NonNull TextView tvSalesEarnPer3,
      @NonNull TextView tvSalesMan, @NonNull TextView tvSection3, @NonNull TextView tvSection4,
      @NonNull TextView tvSpecialLoan, @NonNull TextView tvTeam, @NonNull TextView tvTotalLimit,
      @NonNull TextView tvTotalLoan, @NonNull TextView tvWillReceiveDraft,
      @NonNull TextView tvWinContractMoney) {
    // Storing the root here is what lets getRoot hand the same tree back to the caller, for
    // example to pass to setContentView or return from a fragment's view creation.
    this.rootView = rootView;
    this.btnBossCancel = btnBossCancel;
    this.btnBossConfirm = btnBossConfirm;
    this.btnExpandBasic = btnExpandBasic;
    this.btnExpandLoan = btnExpandLoan;
    this.btnExpandProfit = btnExpandProfit;
    this.btnOk = btnOk;
    this.btnScrollToTop = btnScrollToTop;
    this.btnSubCall = btnSubCall;
    this.chkLoan = chkLoan;
    this.detailContainer = detailContainer;
    this.dialogContent = dialogContent;
    this.lvAction = lvAction;
    this.lvBasicContent = lvBasicContent;
    this.lvLoanContent = lvLoanContent;
    this.lvLoanGuide = lvLoanGuide;
    this.lvProfitContent = lvProfitContent;
    this.lvScrollView = lvScrollView;
    this.popupBackground = popupBackground;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.tvActEnd = tvActEnd;
    this.tvActStart = tvActStart;
    this.tvAdditionalLoan = tvAdditionalLoan;
    this.tvApprovalTotalLimit = tvApprovalTotalLimit;
    this.tvBillingBalance = tvBillingBalance;
    this.tvBossCancel = tvBossCancel;
    this.tvBossConfirm = tvBossConfirm;
    this.tvDirectMoney = tvDirectMoney;
    this.tvDirectMoney2 = tvDirectMoney2;
    this.tvEndUser = tvEndUser;
    this.tvInOriginPrice = tvInOriginPrice;
    this.tvInOriginPrice2 = tvInOriginPrice2;
    this.tvJob = tvJob;
    this.tvKey = tvKey;
    this.tvKeyTitle = tvKeyTitle;
    this.tvLastYearSales = tvLastYearSales;
    this.tvMortgageLoan = tvMortgageLoan;
    this.tvName = tvName;
    this.tvNoReleaseApprovalPrice = tvNoReleaseApprovalPrice;
    this.tvOrder = tvOrder;
    this.tvOutOriginPrice = tvOutOriginPrice;
    this.tvPassBond = tvPassBond;
    this.tvPerformancePm = tvPerformancePm;
    this.tvProductCostPrice = tvProductCostPrice;
    this.tvProjectCode = tvProjectCode;
    this.tvProjectName = tvProjectName;
    this.tvProjectOutline = tvProjectOutline;
    this.tvReleasePrice = tvReleasePrice;
    this.tvSalesCompany = tvSalesCompany;
    this.tvSalesDepart = tvSalesDepart;
    this.tvSalesEarn1 = tvSalesEarn1;
    this.tvSalesEarn2 = tvSalesEarn2;
    this.tvSalesEarn3 = tvSalesEarn3;
    this.tvSalesEarnPer1 = tvSalesEarnPer1;
    this.tvSalesEarnPer2 = tvSalesEarnPer2;
    this.tvSalesEarnPer3 = tvSalesEarnPer3;
    this.tvSalesMan = tvSalesMan;
    this.tvSection3 = tvSection3;
    this.tvSection4 = tvSection4;
    this.tvSpecialLoan = tvSpecialLoan;
    this.tvTeam = tvTeam;
    this.tvTotalLimit = tvTotalLimit;
    this.tvTotalLoan = tvTotalLoan;
    this.tvWillReceiveDraft = tvWillReceiveDraft;
    this.tvWinContractMoney = tvWinContractMoney;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout. Callers get the
   * concrete type without a cast, and the object is the same one passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater cannot build layout params for the
   * root without a parent, so the root element's layout_ attributes have no effect until the view
   * is added to a container.
   */
  @NonNull
  public static RowBossDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its type is used to build the root's layout params from the layout's
   * attributes. attachToParent decides only whether the new root is also added to parent.
   */
  @NonNull
  public static RowBossDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, even when attachToParent is true. Because of
    // that, inflate returns the layout's own root rather than the parent, and bind searches the
    // right tree. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.row_boss_detail_1, parent, false);
    // If attachToParent is true and parent is null, the call on the next line throws a
    // NullPointerException. Callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a view inflated somewhere else. A layout
    // missing any required ID therefore fails here, right after inflation.
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order and keeps the ID of the current lookup in id. Example: if
   * the layout has no btn_ok, the five lookups before it succeed, id is left as R.id.btn_ok, the
   * break skips the return, and the exception names btn_ok. Only the first missing ID is reported,
   * even if several are absent.
   */
  @NonNull
  public static RowBossDetail1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failed ID after a break leaves the
    // block. The error message after the block reads it.
    int id;
    // The labeled block works like an early exit. Any break jumps past the return and lands on the
    // exception, so there is one failure path and no need to nest the checks.
    missingId: {
      // Each ID is assigned to id before its lookup, so whenever a lookup returns null, id already
      // names the view that was being looked for.
      id = R.id.btn_boss_cancel;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the ID. The result is assigned straight to the declared field type, so a view with the
      // right ID but an unrelated class would fail with a ClassCastException, not a null.
      LinearLayout btnBossCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBossCancel == null) {
        break missingId;
      }

      id = R.id.btn_boss_confirm;
      LinearLayout btnBossConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBossConfirm == null) {
        break missingId;
      }

      id = R.id.btn_expand_basic;
      LinearLayout btnExpandBasic = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandBasic == null) {
        break missingId;
      }

      id = R.id.btn_expand_loan;
      LinearLayout btnExpandLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandLoan == null) {
        break missingId;
      }

      id = R.id.btn_expand_profit;
      LinearLayout btnExpandProfit = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandProfit == null) {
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

      id = R.id.btn_sub_call;
      ImageView btnSubCall = ViewBindings.findChildViewById(rootView, id);
      if (btnSubCall == null) {
        break missingId;
      }

      id = R.id.chk_loan;
      ImageView chkLoan = ViewBindings.findChildViewById(rootView, id);
      if (chkLoan == null) {
        break missingId;
      }

      id = R.id.detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.lv_action;
      LinearLayout lvAction = ViewBindings.findChildViewById(rootView, id);
      if (lvAction == null) {
        break missingId;
      }

      id = R.id.lv_basic_content;
      LinearLayout lvBasicContent = ViewBindings.findChildViewById(rootView, id);
      if (lvBasicContent == null) {
        break missingId;
      }

      id = R.id.lv_loan_content;
      LinearLayout lvLoanContent = ViewBindings.findChildViewById(rootView, id);
      if (lvLoanContent == null) {
        break missingId;
      }

      id = R.id.lv_loan_guide;
      LinearLayout lvLoanGuide = ViewBindings.findChildViewById(rootView, id);
      if (lvLoanGuide == null) {
        break missingId;
      }

      id = R.id.lv_profit_content;
      LinearLayout lvProfitContent = ViewBindings.findChildViewById(rootView, id);
      if (lvProfitContent == null) {
        break missingId;
      }

      // The ID is written lv_scrollView, with a capital letter, unlike the other IDs. The layout
      // must use exactly this spelling, or the lookup returns null and bind throws.
      id = R.id.lv_scrollView;
      ScrollView lvScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lvScrollView == null) {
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

      // The shimmer view is looked up like any other view. If the layout's ShimmerFrameLayout
      // loses its ID, binding fails even though the shimmer effect is optional to the UI.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_act_end;
      TextView tvActEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvActEnd == null) {
        break missingId;
      }

      id = R.id.tv_act_start;
      TextView tvActStart = ViewBindings.findChildViewById(rootView, id);
      if (tvActStart == null) {
        break missingId;
      }

      id = R.id.tv_additional_loan;
      TextView tvAdditionalLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalLoan == null) {
        break missingId;
      }

      id = R.id.tv_approval_total_limit;
      TextView tvApprovalTotalLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalTotalLimit == null) {
        break missingId;
      }

      id = R.id.tv_billing_balance;
      TextView tvBillingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingBalance == null) {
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

      id = R.id.tv_direct_money;
      TextView tvDirectMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectMoney == null) {
        break missingId;
      }

      id = R.id.tv_direct_money2;
      TextView tvDirectMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_end_user;
      TextView tvEndUser = ViewBindings.findChildViewById(rootView, id);
      if (tvEndUser == null) {
        break missingId;
      }

      id = R.id.tv_in_origin_price;
      TextView tvInOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_in_origin_price2;
      TextView tvInOriginPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInOriginPrice2 == null) {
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

      id = R.id.tv_last_year_sales;
      TextView tvLastYearSales = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearSales == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_loan;
      TextView tvMortgageLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgageLoan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_release_approval_price;
      TextView tvNoReleaseApprovalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReleaseApprovalPrice == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_out_origin_price;
      TextView tvOutOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_pass_bond;
      TextView tvPassBond = ViewBindings.findChildViewById(rootView, id);
      if (tvPassBond == null) {
        break missingId;
      }

      id = R.id.tv_performance_pm;
      TextView tvPerformancePm = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformancePm == null) {
        break missingId;
      }

      id = R.id.tv_product_cost_price;
      TextView tvProductCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_project_code;
      TextView tvProjectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCode == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_outline;
      TextView tvProjectOutline = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectOutline == null) {
        break missingId;
      }

      id = R.id.tv_release_price;
      TextView tvReleasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasePrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_company;
      TextView tvSalesCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCompany == null) {
        break missingId;
      }

      id = R.id.tv_sales_depart;
      TextView tvSalesDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesDepart == null) {
        break missingId;
      }

      id = R.id.tv_sales_earn1;
      TextView tvSalesEarn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEarn1 == null) {
        break missingId;
      }

      id = R.id.tv_sales_earn2;
      TextView tvSalesEarn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEarn2 == null) {
        break missingId;
      }

      id = R.id.tv_sales_earn3;
      TextView tvSalesEarn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEarn3 == null) {
        break missingId;
      }

      id = R.id.tv_sales_earn_per1;
      TextView tvSalesEarnPer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEarnPer1 == null) {
        break missingId;
      }

      id = R.id.tv_sales_earn_per2;
      TextView tvSalesEarnPer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEarnPer2 == null) {
        break missingId;
      }

      id = R.id.tv_sales_earn_per3;
      TextView tvSalesEarnPer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEarnPer3 == null) {
        break missingId;
      }

      id = R.id.tv_sales_man;
      TextView tvSalesMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesMan == null) {
        break missingId;
      }

      id = R.id.tv_section3;
      TextView tvSection3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection3 == null) {
        break missingId;
      }

      id = R.id.tv_section4;
      TextView tvSection4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection4 == null) {
        break missingId;
      }

      id = R.id.tv_special_loan;
      TextView tvSpecialLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLoan == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_total_limit;
      TextView tvTotalLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLimit == null) {
        break missingId;
      }

      id = R.id.tv_total_loan;
      TextView tvTotalLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoan == null) {
        break missingId;
      }

      id = R.id.tv_will_receive_draft;
      TextView tvWillReceiveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvWillReceiveDraft == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past it means every local variable is non-null,
      // which keeps the @NonNull promise on all fields.
      id = R.id.tv_win_contract_money;
      TextView tvWinContractMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWinContractMoney == null) {
        break missingId;
      }

      // The cast of rootView is not covered by the null checks. A root that is not a
      // RelativeLayout makes this line throw a ClassCastException after all the lookups have
      // succeeded.
      return new RowBossDetail1Binding((RelativeLayout) rootView, btnBossCancel, btnBossConfirm,
          btnExpandBasic, btnExpandLoan, btnExpandProfit, btnOk, btnScrollToTop, btnSubCall,
          chkLoan, detailContainer, dialogContent, lvAction, lvBasicContent, lvLoanContent,
          lvLoanGuide, lvProfitContent, lvScrollView, popupBackground, progressBar, shimmerLayout,
          tvActEnd, tvActStart, tvAdditionalLoan, tvApprovalTotalLimit, tvBillingBalance,
          tvBossCancel, tvBossConfirm, tvDirectMoney, tvDirectMoney2, tvEndUser, tvInOriginPrice,
          tvInOriginPrice2, tvJob, tvKey, tvKeyTitle, tvLastYearSales, tvMortgageLoan, tvName,
          tvNoReleaseApprovalPrice, tvOrder, tvOutOriginPrice, tvPassBond, tvPerformancePm,
          tvProductCostPrice, tvProjectCode, tvProjectName, tvProjectOutline, tvReleasePrice,
          tvSalesCompany, tvSalesDepart, tvSalesEarn1, tvSalesEarn2, tvSalesEarn3, tvSalesEarnPer1,
          tvSalesEarnPer2, tvSalesEarnPer3, tvSalesMan, tvSection3, tvSection4, tvSpecialLoan,
          tvTeam, tvTotalLimit, tvTotalLoan, tvWillReceiveDraft, tvWinContractMoney);
    }
    // Reached only by a break. It turns the numeric ID into its full resource name, in the form
    // package:type/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a missing view fails at bind time with the ID named,
    // rather than later as a null field somewhere in the caller's code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
