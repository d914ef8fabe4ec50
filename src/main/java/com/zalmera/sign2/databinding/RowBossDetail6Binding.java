/*
 * Binds the views of the row_boss_detail_6 layout to typed fields, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required id under the root, stops at the first one that is absent and throws an
 * exception naming it; otherwise it passes every view it found to the private constructor. The
 * resulting object only holds references: the fields are final and set once, and getRoot returns
 * the same RelativeLayout that bind received.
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
 * Each public field refers to one view found under the root, and none can be null once bind
 * returns, because bind throws rather than construct a binding with a view missing.
 */
public final class RowBossDetail6Binding implements ViewBinding {
  /**
   * The layout root is typed RelativeLayout, so bind casts the view it is given and requires that
   * view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Typed RelativeLayout, unlike the LinearLayout btn fields around it; the element with id btn_ok
   * must be a RelativeLayout, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final RelativeLayout btnOk;

  /**
   * A FloatingActionButton from the Material components library, so its show, hide and other
   * methods can be called without a cast.
   */
  @NonNull
  public final FloatingActionButton btnScrollToTop;

  /**
   * An ImageView rather than a layout, so image methods such as setImageResource are available on
   * it directly.
   */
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

  /**
   * The only ScrollView field, so scrolling calls such as scrollTo or smoothScrollTo can be made
   * on it without a cast.
   */
  @NonNull
  public final ScrollView lvScrollView;

  @NonNull
  public final RelativeLayout popupBackground;

  /**
   * Typed RelativeLayout, not ProgressBar, so only layout and View methods are available through
   * this field.
   */
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * A ShimmerFrameLayout from the shimmer library imported above, typed so its shimmer start and
   * stop methods can be called directly.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Declared as a plain View, so any view class under top_button_margin satisfies bind; only its
   * absence fails.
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
  public final TextView tvContent;

  @NonNull
  public final TextView tvEtcEffect;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyTitle;

  @NonNull
  public final TextView tvMyCompanySupportMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalesMoney;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvVendorSupportMoney;

  @NonNull
  public final TextView tvWinContractProfit;

  @NonNull
  public final TextView tvWriter;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The parameter order must match the call at the end of bind exactly: many neighbouring
   * parameters share a type, and a swap would still compile while binding the wrong view.
   */
  private RowBossDetail6Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBossCancel,
      @NonNull LinearLayout btnBossConfirm, @NonNull LinearLayout btnExpandActivity,
      @NonNull LinearLayout btnExpandActivityBudget, @NonNull LinearLayout btnExpandActivityEffect,
      @NonNull RelativeLayout btnOk, @NonNull FloatingActionButton btnScrollToTop,
      @NonNull ImageView btnSubCall, @NonNull LinearLayout detailContainer,
      @NonNull TextView dialogContent, @NonNull LinearLayout lvAction,
      @NonNull LinearLayout lvActivityBudget, @NonNull LinearLayout lvActivityContent,
      @NonNull LinearLayout lvActivityEffect, @NonNull ScrollView lvScrollView,
      @NonNull RelativeLayout popupBackground, @NonNull RelativeLayout progressBar,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View topButtonMargin,
      @NonNull TextView tvActivityClassification, @NonNull TextView tvActivityCode,
      @NonNull TextView tvActivityContent, @NonNull TextView tvActivityEndDay,
      @NonNull TextView tvActivityName, @NonNull TextView tvActivityStartDay,
      @NonNull TextView tvActivityTarget, @NonNull TextView tvBossCancel,
      @NonNull TextView tvBossConfirm, @NonNull TextView tvChargeDepart,
      @NonNull TextView tvContent, @NonNull TextView tvEtcEffect, @NonNull TextView tvJob,
      @NonNull TextView tvKey, @NonNull TextView tvKeyTitle,
      @NonNull TextView tvMyCompanySupportMoney, @NonNull TextView tvName,
      @NonNull TextView tvSalesMoney, @NonNull TextView tvTeam, @NonNull TextView tvTotalCost,
      @NonNull TextView tvVendorSupportMoney, @NonNull TextView tvWinContractProfit,
      @NonNull TextView tvWriter) {
    // Plain assignments; no view is touched or changed here, so building the binding has no effect
    // on the layout.
    this.rootView = rootView;
    this.btnBossCancel = btnBossCancel;
    this.btnBossConfirm = btnBossConfirm;
    this.btnExpandActivity = btnExpandActivity;
    this.btnExpandActivityBudget = btnExpandActivityBudget;
    this.btnExpandActivityEffect = btnExpandActivityEffect;
    this.btnOk = btnOk;
    this.btnScrollToTop = btnScrollToTop;
    this.btnSubCall = btnSubCall;
    this.detailContainer = detailContainer;
    this.dialogContent = dialogContent;
    this.lvAction = lvAction;
    this.lvActivityBudget = lvActivityBudget;
    this.lvActivityContent = lvActivityContent;
    this.lvActivityEffect = lvActivityEffect;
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
    this.tvContent = tvContent;
    this.tvEtcEffect = tvEtcEffect;
    this.tvJob = tvJob;
    this.tvKey = tvKey;
    this.tvKeyTitle = tvKeyTitle;
    this.tvMyCompanySupportMoney = tvMyCompanySupportMoney;
    this.tvName = tvName;
    this.tvSalesMoney = tvSalesMoney;
    this.tvTeam = tvTeam;
    this.tvTotalCost = tvTotalCost;
    this.tvVendorSupportMoney = tvVendorSupportMoney;
    this.tvWinContractProfit = tvWinContractProfit;
    this.tvWriter = tvWriter;
  }

  /**
   * Returns the view that was passed to bind; for the inflate overloads this is the newly inflated
   * root, never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater ignores the layout_ attributes of the root in the
   * XML; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static RowBossDetail6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBossDetail6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than
    // parent; a non-null parent still supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.row_boss_detail_6, parent, false);
    // The view is attached by hand after inflation; passing attachToParent as true with a null
    // parent throws NullPointerException at addView, so callers must supply a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists. The preconditions are that rootView is a
   * RelativeLayout and that every id looked up below is present beneath it.
   */
  @NonNull
  public static RowBossDetail6Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // The labeled block gives failures a single exit: each null check breaks to the code after the
    // block and skips the constructor, while success returns from inside the block. The code after
    // the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.btn_boss_cancel;
      // findChildViewById searches under rootView and returns the result cast to the declared
      // type, so a view of another class under this id fails with ClassCastException at this
      // assignment, not with the missing-view exception.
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

      // Example: if the layout lacked btn_ok, the five lookups above succeed, id is left holding
      // R.id.btn_ok, and the break skips every later lookup, so the message names btn_ok even if
      // later ids are also absent.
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

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Because the declared type is View, no cast can fail here; only a null result stops the
      // binding.
      id = R.id.top_button_margin;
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

      // tv_boss_cancel is looked up on its own, separately from btn_boss_cancel, so the layout
      // must give each of them its own id even if one is nested in the other.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_etc_effect;
      TextView tvEtcEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEtcEffect == null) {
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

      id = R.id.tv_my_company_support_money;
      TextView tvMyCompanySupportMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCompanySupportMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sales_money;
      TextView tvSalesMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesMoney == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_vendor_support_money;
      TextView tvVendorSupportMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorSupportMoney == null) {
        break missingId;
      }

      id = R.id.tv_win_contract_profit;
      TextView tvWinContractProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvWinContractProfit == null) {
        break missingId;
      }

      // This is the last required lookup; if its check passes, all 42 child views have been found.
      id = R.id.tv_writer;
      TextView tvWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter == null) {
        break missingId;
      }

      // The cast of rootView is the final check and throws ClassCastException if the root is some
      // other ViewGroup, even though every child was found.
      return new RowBossDetail6Binding((RelativeLayout) rootView, btnBossCancel, btnBossConfirm,
          btnExpandActivity, btnExpandActivityBudget, btnExpandActivityEffect, btnOk,
          btnScrollToTop, btnSubCall, detailContainer, dialogContent, lvAction, lvActivityBudget,
          lvActivityContent, lvActivityEffect, lvScrollView, popupBackground, progressBar,
          shimmerLayout, topButtonMargin, tvActivityClassification, tvActivityCode, tvActivityContent,
          tvActivityEndDay, tvActivityName, tvActivityStartDay, tvActivityTarget, tvBossCancel,
          tvBossConfirm, tvChargeDepart, tvContent, tvEtcEffect, tvJob, tvKey, tvKeyTitle,
          tvMyCompanySupportMoney, tvName, tvSalesMoney, tvTeam, tvTotalCost, tvVendorSupportMoney,
          tvWinContractProfit, tvWriter);
    }
    // Reached only through a break, so id holds the first absent id. getResourceName turns it into
    // a readable name of the form package:id/entry, and throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
