/*
 * Connects the row_boss_detail_7 layout to typed references for its views, so callers reach each
 * child through a field instead of repeated lookups. Either inflate method builds the view tree
 * from the layout resource and passes its root to bind. bind looks up every required child by id
 * in a fixed order and builds the object only when all lookups succeed. If any lookup fails, it
 * stops at the first absent id and throws a NullPointerException naming that resource; otherwise
 * the object's final fields keep those views for its lifetime.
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
 * Holds the root RelativeLayout plus 56 child views. All of them are assigned once in the private
 * constructor, so the references never change after bind returns. The object only stores
 * references: it holds no data and keeps no listeners, and whatever the views display is set by
 * the code that uses this binding.
 */
public final class RowBossDetail7Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a LinearLayout, not a Button, so click handling and enabled state are set on the
   * container itself; the matching label is the separate tvBossCancel field.
   */
  @NonNull
  public final LinearLayout btnBossCancel;

  @NonNull
  public final LinearLayout btnBossConfirm;

  @NonNull
  public final LinearLayout btnExpandActivity;

  @NonNull
  public final LinearLayout btnExpandActivityBudget;

  @NonNull
  public final LinearLayout btnExpandActivityEffect;

  @NonNull
  public final LinearLayout btnExpandActivityResult;

  @NonNull
  public final LinearLayout btnExpandOccupancy;

  /**
   * A RelativeLayout despite the btn prefix, so only ViewGroup and View methods apply to it.
   */
  @NonNull
  public final RelativeLayout btnOk;

  /**
   * FloatingActionButton from the Material Components library; the layout must declare this exact
   * class under btn_scroll_to_top, or the typed assignment in bind fails.
   */
  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final ImageView btnSubCall;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final LinearLayout lvAction;

  @NonNull
  public final LinearLayout lvActivityBudget;

  @NonNull
  public final LinearLayout lvActivityContent;

  @NonNull
  public final LinearLayout lvActivityEffect;

  @NonNull
  public final LinearLayout lvActivityResult;

  @NonNull
  public final LinearLayout lvOccupancy;

  /**
   * Its resource id is R.id.lv_scrollView, mixed case unlike the other ids, so code looking it up
   * by name must use that exact spelling.
   */
  @NonNull
  public final ScrollView lvScrollView;

  @NonNull
  public final RelativeLayout popupBackground;

  /**
   * A RelativeLayout rather than a ProgressBar, so progress methods are not available through this
   * field; callers can only work with it as a layout, for example by changing its visibility.
   */
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * ShimmerFrameLayout from the Facebook shimmer library; any shimmer animation is started and
   * stopped by the code using this binding, never by this class.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Typed as a plain View, so only the base View API is available through this reference, whatever
   * concrete class the layout uses.
   */
  @NonNull
  public final View topButtonMargin;

  @NonNull
  public final TextView tvActivityClassification;

  @NonNull
  public final TextView tvActivityCode;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityEndDay;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityStartDay;

  @NonNull
  public final TextView tvActivityTarget;

  @NonNull
  public final TextView tvBossCancel;

  @NonNull
  public final TextView tvBossConfirm;

  @NonNull
  public final TextView tvChargeDepart;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  /**
   * Fields ending in 1 and 2 are separate views with their own ids, looked up one after the other;
   * each pair must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView tvEtcEffect1;

  @NonNull
  public final TextView tvEtcEffect2;

  @NonNull
  public final TextView tvGapCause;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyTitle;

  @NonNull
  public final TextView tvMyCompanyOccupancy;

  @NonNull
  public final TextView tvMyCompanySupportMoney1;

  @NonNull
  public final TextView tvMyCompanySupportMoney2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvSalesMoney1;

  @NonNull
  public final TextView tvSalesMoney2;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTotalCost1;

  @NonNull
  public final TextView tvTotalCost2;

  @NonNull
  public final TextView tvVendorSupportMoney1;

  @NonNull
  public final TextView tvVendorSupportMoney2;

  @NonNull
  public final TextView tvWinContractProfit1;

  @NonNull
  public final TextView tvWinContractProfit2;

  @NonNull
  public final TextView tvWriter;

  /**
   * Private, so bind is the only way to get an instance. It does no null checks of its own: bind
   * has already rejected every null before calling. The argument order must match the call in bind
   * exactly; most parameters share a type, so swapping two TextViews would still compile but would
   * bind each field to the wrong view.
   */
  private RowBossDetail7Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBossCancel, @NonNull LinearLayout btnBossConfirm,
      @NonNull LinearLayout btnExpandActivity, @NonNull LinearLayout btnExpandActivityBudget,
      @NonNull LinearLayout btnExpandActivityEffect, @NonNull LinearLayout btnExpandActivityResult,
      @NonNull LinearLayout btnExpandOccupancy, @NonNull RelativeLayout btnOk,
      @NonNull FloatingActionButton btnScrollToTop, @NonNull ImageView btnSubCall,
      @NonNull LinearLayout detailContainer, @NonNull TextView dialogContent,
      @NonNull LinearLayout lvAction, @NonNull LinearLayout lvActivityBudget,
      @NonNull LinearLayout lvActivityContent, @NonNull LinearLayout lvActivityEffect,
      @NonNull LinearLayout lvActivityResult, @NonNull LinearLayout lvOccupancy,
      @NonNull ScrollView lvScrollView, @NonNull RelativeLayout popupBackground,
      @NonNull RelativeLayout progressBar, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View topButtonMargin, @NonNull TextView tvActivityClassification,
      @NonNull TextView tvActivityCode, @NonNull TextView tvActivityContent,
      @NonNull TextView tvActivityEndDay, @NonNull TextView tvActivityName,
      @NonNull TextView tvActivityStartDay, @NonNull TextView tvActivityTarget,
      @NonNull TextView tvBossCancel, @NonNull TextView tvBossConfirm,
      @NonNull TextView tvChargeDepart, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvEtcEffect1, @NonNull TextView tvEtcEffect2, @NonNull TextView tvGapCause,
      @NonNull TextView tvJob, @NonNull TextView tvKey, @NonNull TextView tvKeyTitle,
      @NonNull TextView tvMyCompanyOccupancy, @NonNull TextView tvMyCompanySupportMoney1,
      @NonNull TextView tvMyCompanySupportMoney2, @NonNull TextView tvName,
      @NonNull TextView tvPeopleNumber, @NonNull TextView tvSalesMoney1,
      @NonNull TextView tvSalesMoney2, @NonNull TextView tvTeam, @NonNull TextView tvTotalCost1,
      @NonNull TextView tvTotalCost2, @NonNull TextView tvVendorSupportMoney1,
      @NonNull TextView tvVendorSupportMoney2, @NonNull TextView tvWinContractProfit1,
      @NonNull TextView tvWinContractProfit2, @NonNull TextView tvWriter) {
    // Straight field assignments with no side effects, so their order does not matter; only the
    // parameter order of the constructor does.
    this.rootView = rootView;
    this.btnBossCancel = btnBossCancel;
    this.btnBossConfirm = btnBossConfirm;
    this.btnExpandActivity = btnExpandActivity;
    this.btnExpandActivityBudget = btnExpandActivityBudget;
    this.btnExpandActivityEffect = btnExpandActivityEffect;
    this.btnExpandActivityResult = btnExpandActivityResult;
    this.btnExpandOccupancy = btnExpandOccupancy;
    this.btnOk = btnOk;
    this.btnScrollToTop = btnScrollToTop;
    this.btnSubCall = btnSubCall;
    this.detailContainer = detailContainer;
    this.dialogContent = dialogContent;
    this.lvAction = lvAction;
    this.lvActivityBudget = lvActivityBudget;
    this.lvActivityContent = lvActivityContent;
    this.lvActivityEffect = lvActivityEffect;
    this.lvActivityResult = lvActivityResult;
    this.lvOccupancy = lvOccupancy;
    this.lvScrollView = lvScrollView;
    this.popupBackground = popupBackground;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.topButtonMargin = topButtonMargin;
    this.tvActivityClassification = tvActivityClassification;
    this.tvActivityCode = tvActivityCode;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityEndDay = tvActivityEndDay;
    this.tvActivityName = tvActivityName;
    this.tvActivityStartDay = tvActivityStartDay;
    this.tvActivityTarget = tvActivityTarget;
    this.tvBossCancel = tvBossCancel;
    this.tvBossConfirm = tvBossConfirm;
    this.tvChargeDepart = tvChargeDepart;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvEtcEffect1 = tvEtcEffect1;
    this.tvEtcEffect2 = tvEtcEffect2;
    this.tvGapCause = tvGapCause;
    this.tvJob = tvJob;
    this.tvKey = tvKey;
    this.tvKeyTitle = tvKeyTitle;
    this.tvMyCompanyOccupancy = tvMyCompanyOccupancy;
    this.tvMyCompanySupportMoney1 = tvMyCompanySupportMoney1;
    this.tvMyCompanySupportMoney2 = tvMyCompanySupportMoney2;
    this.tvName = tvName;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvSalesMoney1 = tvSalesMoney1;
    this.tvSalesMoney2 = tvSalesMoney2;
    this.tvTeam = tvTeam;
    this.tvTotalCost1 = tvTotalCost1;
    this.tvTotalCost2 = tvTotalCost2;
    this.tvVendorSupportMoney1 = tvVendorSupportMoney1;
    this.tvVendorSupportMoney2 = tvVendorSupportMoney2;
    this.tvWinContractProfit1 = tvWinContractProfit1;
    this.tvWinContractProfit2 = tvWinContractProfit2;
    this.tvWriter = tvWriter;
  }

  /**
   * Returns the root stored by the constructor, narrowed to RelativeLayout so callers need no
   * cast; it is the view to place on screen or hand to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and without attaching. With no parent passed to the
   * inflater, the root's own layout_ attributes are not resolved against a container, so the
   * caller decides its placement later.
   */
  @NonNull
  public static RowBossDetail7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout under an optional parent, attaches it only when asked, then binds. When
   * attachToParent is true, parent must be non-null: the addView call below would otherwise throw
   * a NullPointerException before any binding happens.
   */
  @NonNull
  public static RowBossDetail7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, even when attaching. Passing true would make
    // LayoutInflater return the parent instead of the layout root, and bind would then search and
    // cast the wrong view. Passing the parent still lets the inflater use it to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.row_boss_detail_7, parent, false);
    // The manual addView replaces the inflater's own attach step; it adds the layout root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the inflated tree is
    // already in the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Binds to a view tree that is already inflated; rootView must be the root of row_boss_detail_7
   * or a tree with the same ids. It is all-or-nothing: it returns a fully populated binding or
   * throws, never one with a missing view.
   */
  @NonNull
  public static RowBossDetail7Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return and falling through
    // to the throw, while id still holds the id of the lookup that failed. For example, if every
    // view exists except tv_gap_cause, all lookups up to tv_etc_effect2 succeed, id becomes
    // R.id.tv_gap_cause, the lookup returns null, and the message names that entry.
    missingId: {
      id = R.id.btn_boss_cancel;
      // findChildViewById has a generic return type, so assigning its result to LinearLayout is an
      // unchecked cast. If a view with this id exists but has an incompatible class, a
      // ClassCastException is thrown here rather than the missing-view exception.
      LinearLayout btnBossCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBossCancel == null) {
        break missingId;
      }

      id = R.id.btn_boss_confirm;
      LinearLayout btnBossConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBossConfirm == null) {
        break missingId;
      }

      id = R.id.btn_expand_activity;
      LinearLayout btnExpandActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandActivity == null) {
        break missingId;
      }

      id = R.id.btn_expand_activity_budget;
      LinearLayout btnExpandActivityBudget = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandActivityBudget == null) {
        break missingId;
      }

      id = R.id.btn_expand_activity_effect;
      LinearLayout btnExpandActivityEffect = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandActivityEffect == null) {
        break missingId;
      }

      id = R.id.btn_expand_activity_result;
      LinearLayout btnExpandActivityResult = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandActivityResult == null) {
        break missingId;
      }

      id = R.id.btn_expand_occupancy;
      LinearLayout btnExpandOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandOccupancy == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // Assigned as a RelativeLayout, so the layout's btn_ok must be that class or a subclass.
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

      id = R.id.lv_activity_budget;
      LinearLayout lvActivityBudget = ViewBindings.findChildViewById(rootView, id);
      if (lvActivityBudget == null) {
        break missingId;
      }

      id = R.id.lv_activity_content;
      LinearLayout lvActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (lvActivityContent == null) {
        break missingId;
      }

      id = R.id.lv_activity_effect;
      LinearLayout lvActivityEffect = ViewBindings.findChildViewById(rootView, id);
      if (lvActivityEffect == null) {
        break missingId;
      }

      id = R.id.lv_activity_result;
      LinearLayout lvActivityResult = ViewBindings.findChildViewById(rootView, id);
      if (lvActivityResult == null) {
        break missingId;
      }

      id = R.id.lv_occupancy;
      LinearLayout lvOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (lvOccupancy == null) {
        break missingId;
      }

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
      // progress_bar must be a RelativeLayout in the layout; any other view class there fails at
      // this assignment.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.top_button_margin;
      // Typed as View, so any view class with the top_button_margin id is accepted; only its
      // absence fails.
      View topButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (topButtonMargin == null) {
        break missingId;
      }

      id = R.id.tv_activity_classification;
      TextView tvActivityClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityClassification == null) {
        break missingId;
      }

      id = R.id.tv_activity_code;
      TextView tvActivityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCode == null) {
        break missingId;
      }

      id = R.id.tv_activity_content;
      TextView tvActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_end_day;
      TextView tvActivityEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityEndDay == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_start_day;
      TextView tvActivityStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStartDay == null) {
        break missingId;
      }

      id = R.id.tv_activity_target;
      TextView tvActivityTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTarget == null) {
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

      id = R.id.tv_charge_depart;
      TextView tvChargeDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDepart == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_etc_effect1;
      TextView tvEtcEffect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEtcEffect1 == null) {
        break missingId;
      }

      id = R.id.tv_etc_effect2;
      TextView tvEtcEffect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEtcEffect2 == null) {
        break missingId;
      }

      id = R.id.tv_gap_cause;
      TextView tvGapCause = ViewBindings.findChildViewById(rootView, id);
      if (tvGapCause == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_key;
      // tv_key and tv_key_title are looked up as two separate TextViews; neither one is derived
      // from the other.
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key_title;
      TextView tvKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_company_occupancy;
      TextView tvMyCompanyOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCompanyOccupancy == null) {
        break missingId;
      }

      id = R.id.tv_my_company_support_money1;
      TextView tvMyCompanySupportMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCompanySupportMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_my_company_support_money2;
      TextView tvMyCompanySupportMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCompanySupportMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people_number;
      TextView tvPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumber == null) {
        break missingId;
      }

      id = R.id.tv_sales_money1;
      TextView tvSalesMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_sales_money2;
      TextView tvSalesMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_total_cost1;
      TextView tvTotalCost1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost1 == null) {
        break missingId;
      }

      id = R.id.tv_total_cost2;
      TextView tvTotalCost2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost2 == null) {
        break missingId;
      }

      id = R.id.tv_vendor_support_money1;
      TextView tvVendorSupportMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorSupportMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_vendor_support_money2;
      TextView tvVendorSupportMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorSupportMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_win_contract_profit1;
      TextView tvWinContractProfit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinContractProfit1 == null) {
        break missingId;
      }

      id = R.id.tv_win_contract_profit2;
      TextView tvWinContractProfit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinContractProfit2 == null) {
        break missingId;
      }

      id = R.id.tv_writer;
      // Last lookup: passing this check means all 56 child views were found.
      TextView tvWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a missing child is reported before a wrong
      // root type is noticed. A root that is not a RelativeLayout causes a ClassCastException at
      // this point.
      return new RowBossDetail7Binding((RelativeLayout) rootView, btnBossCancel, btnBossConfirm,
          btnExpandActivity, btnExpandActivityBudget, btnExpandActivityEffect, btnExpandActivityResult,
          btnExpandOccupancy, btnOk, btnScrollToTop, btnSubCall, detailContainer, dialogContent,
          lvAction, lvActivityBudget, lvActivityContent, lvActivityEffect, lvActivityResult, lvOccupancy,
          lvScrollView, popupBackground, progressBar, shimmerLayout, topButtonMargin,
          tvActivityClassification, tvActivityCode, tvActivityContent, tvActivityEndDay, tvActivityName,
          tvActivityStartDay, tvActivityTarget, tvBossCancel, tvBossConfirm, tvChargeDepart, tvContent1,
          tvContent2, tvEtcEffect1, tvEtcEffect2, tvGapCause, tvJob, tvKey, tvKeyTitle,
          tvMyCompanyOccupancy, tvMyCompanySupportMoney1, tvMyCompanySupportMoney2, tvName,
          tvPeopleNumber, tvSalesMoney1, tvSalesMoney2, tvTeam, tvTotalCost1, tvTotalCost2,
          tvVendorSupportMoney1, tvVendorSupportMoney2, tvWinContractProfit1, tvWinContractProfit2,
          tvWriter);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, for example
    // <package>:id/tv_gap_cause, so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a
    // half-bound object; the exception also stops any inflate call in progress, which then returns
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
