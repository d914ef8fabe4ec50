/*
 * Binds the views of the row_boss_detail_4 layout to typed, final fields so that callers reach
 * each view without repeated lookups. Both inflate overloads inflate the layout, add it to the
 * parent only when asked, and then pass the root to bind. bind resolves every required ID under
 * that root in a fixed order and builds the instance only when all of them are found. If any
 * lookup returns null, bind throws a NullPointerException naming that resource. The root itself
 * must be a RelativeLayout, which getRoot then returns.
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

public final class RowBossDetail4Binding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the inflated root to that type before
   * construction. It is private and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is final and set once by the private constructor. A field can
   * only hold a view that bind found under rootView, so it is never null on a built instance. The
   * declared type is the type bind assigns the lookup result to. If the layout changes a widget to
   * an incompatible class, the mismatch shows up as a ClassCastException inside bind, not at the
   * field's later use.
   */
  @NonNull
  public final LinearLayout btnBossCancel;

  @NonNull
  public final LinearLayout btnBossConfirm;

  @NonNull
  public final LinearLayout btnExpandBasic;

  @NonNull
  public final LinearLayout btnExpandLostContractCause;

  @NonNull
  public final LinearLayout btnExpandVrbResult;

  /**
   * Typed as a RelativeLayout, not a Button, so callers get only the container's API, for example
   * click listeners and child access.
   */
  @NonNull
  public final RelativeLayout btnOk;

  /**
   * A Material FloatingActionButton, so its show and hide methods are available to callers in
   * addition to the plain View API.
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
  public final LinearLayout lvBasicContent;

  @NonNull
  public final LinearLayout lvLostContractCause;

  /**
   * Unlike the other lv-prefixed fields, which are LinearLayouts, this one is a ScrollView.
   * Scroll-position calls such as smoothScrollTo or fullScroll belong here.
   */
  @NonNull
  public final ScrollView lvScrollView;

  @NonNull
  public final LinearLayout lvVrbResult;

  @NonNull
  public final RelativeLayout popupBackground;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * A ShimmerFrameLayout from the Shimmer library. Callers start and stop its animation through
   * this reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Typed as plain View, so any widget class with this ID satisfies bind. In exchange, callers get
   * only View methods such as visibility and layout params.
   */
  @NonNull
  public final View topButtonMargin;

  @NonNull
  public final TextView tvBizItem;

  @NonNull
  public final TextView tvBossCancel;

  @NonNull
  public final TextView tvBossConfirm;

  @NonNull
  public final TextView tvCause1;

  @NonNull
  public final TextView tvCause2;

  @NonNull
  public final TextView tvCause3;

  @NonNull
  public final TextView tvCause4;

  @NonNull
  public final TextView tvDirectMoney;

  @NonNull
  public final TextView tvEndUser;

  @NonNull
  public final TextView tvImprovementPlan1;

  @NonNull
  public final TextView tvImprovementPlan2;

  @NonNull
  public final TextView tvImprovementPlan3;

  @NonNull
  public final TextView tvImprovementPlan4;

  @NonNull
  public final TextView tvInsourcing;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyTitle;

  @NonNull
  public final TextView tvMeetingContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupancy;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOutsourcing;

  @NonNull
  public final TextView tvProduct1;

  @NonNull
  public final TextView tvProduct2;

  @NonNull
  public final TextView tvSaleOpperCode;

  @NonNull
  public final TextView tvSaleOpperName;

  @NonNull
  public final TextView tvSalesBoss;

  @NonNull
  public final TextView tvSalesCompany;

  @NonNull
  public final TextView tvSalesDept;

  @NonNull
  public final TextView tvSalesEarn1;

  @NonNull
  public final TextView tvSalesEarn2;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvVrbDay;

  /**
   * Private, so bind is the only way to obtain an instance. That guarantees every argument was
   * found and is non-null. All parameters are positional and many share the TextView type, so
   * swapping two of them in the call inside bind would still compile but wire the wrong views.
   * Parameter order must stay aligned with that call.
   */
  private RowBossDetail4Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBossCancel, @NonNull LinearLayout btnBossConfirm,
      @NonNull LinearLayout btnExpandBasic, @NonNull LinearLayout btnExpandLostContractCause,
      @NonNull LinearLayout btnExpandVrbResult, @NonNull RelativeLayout btnOk,
      @NonNull FloatingActionButton btnScrollToTop, @NonNull ImageView btnSubCall,
      @NonNull LinearLayout detailContainer, @NonNull TextView dialogContent,
      @NonNull LinearLayout lvAction, @NonNull LinearLayout lvBasicContent,
      @NonNull LinearLayout lvLostContractCause, @NonNull ScrollView lvScrollView,
      @NonNull LinearLayout lvVrbResult, @NonNull RelativeLayout popupBackground,
      @NonNull RelativeLayout progressBar, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View topButtonMargin, @NonNull TextView tvBizItem, @NonNull TextView tvBossCancel,
      @NonNull TextView tvBossConfirm, @NonNull TextView tvCause1, @NonNull TextView tvCause2,
      @NonNull TextView tvCause3, @NonNull TextView tvCause4, @NonNull TextView tvDirectMoney,
      @NonNull TextView tvEndUser, @NonNull TextView tvImprovementPlan1,
      @NonNull TextView tvImprovementPlan2, @NonNull TextView tvImprovementPlan3,
      @NonNull TextView tvImprovementPlan4, @NonNull TextView tvInsourcing, @NonNull TextView tvJob,
      @NonNull TextView tvKey, @NonNull TextView tvKeyTitle, @NonNull TextView tvMeetingContent,
      @NonNull TextView tvName, @NonNull TextView tvOccupancy, @NonNull TextView tvOrder,
      @NonNull TextView tvOutsourcing, @NonNull TextView tvProduct1, @NonNull TextView tvProduct2,
      @NonNull TextView tvSaleOpperCode, @NonNull TextView tvSaleOpperName,
      @NonNull TextView tvSalesBoss, @NonNull TextView tvSalesCompany, @NonNull TextView tvSalesDept,
      @NonNull TextView tvSalesEarn1, @NonNull TextView tvSalesEarn2, @NonNull TextView tvService,
      @NonNull TextView tvTeam, @NonNull TextView tvVrbDay) {
    // Each assignment stores a reference to the live view in the inflated hierarchy. Changes made
    // through a field therefore appear on screen directly.
    this.rootView = rootView;
    this.btnBossCancel = btnBossCancel;
    this.btnBossConfirm = btnBossConfirm;
    this.btnExpandBasic = btnExpandBasic;
    this.btnExpandLostContractCause = btnExpandLostContractCause;
    this.btnExpandVrbResult = btnExpandVrbResult;
    this.btnOk = btnOk;
    this.btnScrollToTop = btnScrollToTop;
    this.btnSubCall = btnSubCall;
    this.detailContainer = detailContainer;
    this.dialogContent = dialogContent;
    this.lvAction = lvAction;
    this.lvBasicContent = lvBasicContent;
    this.lvLostContractCause = lvLostContractCause;
    this.lvScrollView = lvScrollView;
    this.lvVrbResult = lvVrbResult;
    this.popupBackground = popupBackground;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.topButtonMargin = topButtonMargin;
    this.tvBizItem = tvBizItem;
    this.tvBossCancel = tvBossCancel;
    this.tvBossConfirm = tvBossConfirm;
    this.tvCause1 = tvCause1;
    this.tvCause2 = tvCause2;
    this.tvCause3 = tvCause3;
    this.tvCause4 = tvCause4;
    this.tvDirectMoney = tvDirectMoney;
    this.tvEndUser = tvEndUser;
    this.tvImprovementPlan1 = tvImprovementPlan1;
    this.tvImprovementPlan2 = tvImprovementPlan2;
    this.tvImprovementPlan3 = tvImprovementPlan3;
    this.tvImprovementPlan4 = tvImprovementPlan4;
    this.tvInsourcing = tvInsourcing;
    this.tvJob = tvJob;
    this.tvKey = tvKey;
    this.tvKeyTitle = tvKeyTitle;
    this.tvMeetingContent = tvMeetingContent;
    this.tvName = tvName;
    this.tvOccupancy = tvOccupancy;
    this.tvOrder = tvOrder;
    this.tvOutsourcing = tvOutsourcing;
    this.tvProduct1 = tvProduct1;
    this.tvProduct2 = tvProduct2;
    this.tvSaleOpperCode = tvSaleOpperCode;
    this.tvSaleOpperName = tvSaleOpperName;
    this.tvSalesBoss = tvSalesBoss;
    this.tvSalesCompany = tvSalesCompany;
    this.tvSalesDept = tvSalesDept;
    this.tvSalesEarn1 = tvSalesEarn1;
    this.tvSalesEarn2 = tvSalesEarn2;
    this.tvService = tvService;
    this.tvTeam = tvTeam;
    this.tvVrbDay = tvVrbDay;
  }

  /**
   * Satisfies ViewBinding#getRoot with the return type narrowed to RelativeLayout. The value is
   * the same object that was inflated or passed to bind, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment. Without a parent, the
   * inflater has no container from which to generate layout params for the root. The caller must
   * add the returned root to a hierarchy itself.
   */
  @NonNull
  public static RowBossDetail4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates row_boss_detail_4 and binds it in one step. When attachToParent is true, parent must
   * be non-null, because parent.addView is then called on it. When it is false, parent may be null
   * and is used only by the inflater.
   */
  @NonNull
  public static RowBossDetail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment happens in the next step instead.
    // Passing parent still lets the inflater build layout params for the root from its attributes.
    View root = inflater.inflate(R.layout.row_boss_detail_4, parent, false);
    if (attachToParent) {
      // Adding happens before bind runs. If bind then throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    // bind receives the inflated root itself. Its lookups therefore search that root's
    // descendants, not the parent's other children.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose hierarchy matches this layout, for example a view
   * recycled by a list adapter. The view must contain every listed ID and must itself be a
   * RelativeLayout. The method returns a new binding object on each call, even for the same
   * rootView.
   */
  @NonNull
  public static RowBossDetail4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A labelled block so that any failed lookup can break out past the return straight to the
    // error path. The variable id keeps the last ID attempted. Example: if btn_boss_cancel is
    // found but btn_boss_confirm is not, id equals R.id.btn_boss_confirm at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.btn_boss_cancel;
      // findChildViewById searches under rootView and returns null when nothing matches. The null
      // check that follows each lookup is the only guard before the value reaches a non-null
      // field.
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

      id = R.id.btn_expand_lost_contract_cause;
      LinearLayout btnExpandLostContractCause = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandLostContractCause == null) {
        break missingId;
      }

      id = R.id.btn_expand_vrb_result;
      LinearLayout btnExpandVrbResult = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandVrbResult == null) {
        break missingId;
      }

      // btn_ok is matched as a RelativeLayout. A layout that declares it as a Button would fail
      // the assignment here with a ClassCastException, not with the missing-view error.
      id = R.id.btn_ok;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of their IDs. When several views are absent, only the
      // first one alphabetically is reported. Fixing it may then reveal the next missing one.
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

      id = R.id.lv_basic_content;
      LinearLayout lvBasicContent = ViewBindings.findChildViewById(rootView, id);
      if (lvBasicContent == null) {
        break missingId;
      }

      id = R.id.lv_lost_contract_cause;
      LinearLayout lvLostContractCause = ViewBindings.findChildViewById(rootView, id);
      if (lvLostContractCause == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, lv_scrollView. The layout's android:id must match
      // that spelling exactly, or this lookup returns null.
      id = R.id.lv_scrollView;
      ScrollView lvScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lvScrollView == null) {
        break missingId;
      }

      id = R.id.lv_vrb_result;
      LinearLayout lvVrbResult = ViewBindings.findChildViewById(rootView, id);
      if (lvVrbResult == null) {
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

      // The Shimmer library class must be on the classpath and used in the layout under this ID.
      // Otherwise the lookup fails here with either the missing-view error or a
      // ClassCastException.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Because the local is a plain View, this step cannot fail on type. It fails only when the
      // ID is absent.
      id = R.id.top_button_margin;
      View topButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (topButtonMargin == null) {
        break missingId;
      }

      id = R.id.tv_biz_item;
      TextView tvBizItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBizItem == null) {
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

      id = R.id.tv_cause1;
      TextView tvCause1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCause1 == null) {
        break missingId;
      }

      id = R.id.tv_cause2;
      TextView tvCause2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCause2 == null) {
        break missingId;
      }

      id = R.id.tv_cause3;
      TextView tvCause3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCause3 == null) {
        break missingId;
      }

      id = R.id.tv_cause4;
      TextView tvCause4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCause4 == null) {
        break missingId;
      }

      id = R.id.tv_direct_money;
      TextView tvDirectMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectMoney == null) {
        break missingId;
      }

      id = R.id.tv_end_user;
      TextView tvEndUser = ViewBindings.findChildViewById(rootView, id);
      if (tvEndUser == null) {
        break missingId;
      }

      id = R.id.tv_improvement_plan1;
      TextView tvImprovementPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImprovementPlan1 == null) {
        break missingId;
      }

      id = R.id.tv_improvement_plan2;
      TextView tvImprovementPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImprovementPlan2 == null) {
        break missingId;
      }

      id = R.id.tv_improvement_plan3;
      TextView tvImprovementPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (tvImprovementPlan3 == null) {
        break missingId;
      }

      id = R.id.tv_improvement_plan4;
      TextView tvImprovementPlan4 = ViewBindings.findChildViewById(rootView, id);
      if (tvImprovementPlan4 == null) {
        break missingId;
      }

      id = R.id.tv_insourcing;
      TextView tvInsourcing = ViewBindings.findChildViewById(rootView, id);
      if (tvInsourcing == null) {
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

      id = R.id.tv_meeting_content;
      TextView tvMeetingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_occupancy;
      TextView tvOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupancy == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_outsourcing;
      TextView tvOutsourcing = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsourcing == null) {
        break missingId;
      }

      id = R.id.tv_product1;
      TextView tvProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct1 == null) {
        break missingId;
      }

      id = R.id.tv_product2;
      TextView tvProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct2 == null) {
        break missingId;
      }

      id = R.id.tv_sale_opper_code;
      TextView tvSaleOpperCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleOpperCode == null) {
        break missingId;
      }

      id = R.id.tv_sale_opper_name;
      TextView tvSaleOpperName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleOpperName == null) {
        break missingId;
      }

      id = R.id.tv_sales_boss;
      TextView tvSalesBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesBoss == null) {
        break missingId;
      }

      id = R.id.tv_sales_company;
      TextView tvSalesCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCompany == null) {
        break missingId;
      }

      id = R.id.tv_sales_dept;
      TextView tvSalesDept = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesDept == null) {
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

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // Last lookup. Reaching the next statement means every ID above resolved to a non-null view
      // of the expected type.
      id = R.id.tv_vrb_day;
      TextView tvVrbDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVrbDay == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all children are found. A root
      // of another class therefore passes every lookup and then fails here with a
      // ClassCastException, not with the missing-view message. Arguments follow the constructor's
      // parameter order one for one.
      return new RowBossDetail4Binding((RelativeLayout) rootView, btnBossCancel, btnBossConfirm,
          btnExpandBasic, btnExpandLostContractCause, btnExpandVrbResult, btnOk, btnScrollToTop,
          btnSubCall, detailContainer, dialogContent, lvAction, lvBasicContent,
          lvLostContractCause, lvScrollView, lvVrbResult, popupBackground, progressBar,
          shimmerLayout, topButtonMargin, tvBizItem, tvBossCancel, tvBossConfirm, tvCause1, tvCause2,
          tvCause3, tvCause4, tvDirectMoney, tvEndUser, tvImprovementPlan1, tvImprovementPlan2,
          tvImprovementPlan3, tvImprovementPlan4, tvInsourcing, tvJob, tvKey, tvKeyTitle,
          tvMeetingContent, tvName, tvOccupancy, tvOrder, tvOutsourcing, tvProduct1, tvProduct2,
          tvSaleOpperCode, tvSaleOpperName, tvSalesBoss, tvSalesCompany, tvSalesDept, tvSalesEarn1,
          tvSalesEarn2, tvService, tvTeam, tvVrbDay);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // getResourceName returns the full package:type/entry form, for example
    // com.zalmera.sign2:id/btn_ok. It throws Resources.NotFoundException if the ID cannot be
    // resolved in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a checked exception, so callers are not forced to handle it. A
    // layout missing a required view stops the call at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
