/*
 * Binds the views of the row_boss_detail_3 layout to typed, final fields, so callers reach them
 * without their own findViewById calls. Callers get an instance in one of two ways: through either
 * inflate method, which inflates the layout resource and passes its root to bind, or by calling
 * bind directly on a root they already hold. bind looks up each required child id in a fixed
 * order. The first one that comes back null stops the lookup and raises a NullPointerException
 * that names that id's resource name. Once built, the object only holds references and recomputes
 * nothing.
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
 * Implements ViewBinding, so getRoot returns the layout's top-level RelativeLayout. Every other
 * field is a public final reference set once in the private constructor and never reassigned, so
 * each instance stays tied to the one view tree it was bound to.
 */
public final class RowBossDetail3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind produces this value by casting the view it
   * was handed, which is why its type is RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These are LinearLayout containers rather than Button widgets. tvBossCancel and tvBossConfirm
   * are resolved from their own ids, so each container and its TextView are distinct objects for
   * callers to address.
   */
  @NonNull
  public final LinearLayout btnBossCancel;

  @NonNull
  public final LinearLayout btnBossConfirm;

  /**
   * Each of the four btnExpand fields is a LinearLayout with an lv...Content LinearLayout
   * counterpart resolved from a separate id. The binding itself does nothing to link a button to
   * its content container.
   */
  @NonNull
  public final LinearLayout btnExpandBasic;

  @NonNull
  public final LinearLayout btnExpandProfit;

  @NonNull
  public final LinearLayout btnExpandProjectLl;

  @NonNull
  public final LinearLayout btnExpandProjectResult;

  /**
   * Declared as a RelativeLayout despite the btn prefix. If the view with id btn_ok changes type
   * in the layout XML, this field's type must change too, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnOk;

  /**
   * A Material FloatingActionButton. The id btn_scroll_to_top must refer to that class or a
   * subclass, otherwise the typed assignment in bind fails with ClassCastException.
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
  public final LinearLayout lvProfitContent;

  @NonNull
  public final LinearLayout lvProjectLlContent;

  @NonNull
  public final LinearLayout lvProjectResultContent;

  @NonNull
  public final ScrollView lvScrollView;

  @NonNull
  public final RelativeLayout popupBackground;

  /**
   * A RelativeLayout, not an android ProgressBar widget, so any progress indicator is whatever the
   * layout places inside it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * Comes from the Facebook shimmer library and is held here so callers reach it directly without
   * another lookup.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Typed as plain View, so any widget class carrying id top_button_margin satisfies bind's
   * lookup.
   */
  @NonNull
  public final View topButtonMargin;

  @NonNull
  public final TextView tvActEnd;

  @NonNull
  public final TextView tvActStart;

  @NonNull
  public final TextView tvBadPoint;

  @NonNull
  public final TextView tvBossCancel;

  @NonNull
  public final TextView tvBossConfirm;

  @NonNull
  public final TextView tvClosingDoc;

  @NonNull
  public final TextView tvConfirmationDoc;

  @NonNull
  public final TextView tvDirectMoney;

  /**
   * The Gap1 and Gap2 TextViews come in triples with a base field, here tvDirectMoney. The pattern
   * repeats nine times: direct money, insourcing, occupancy expense, outsourcing, product1,
   * product2, sales earn1 per, sales earn2 per and service. Each member of a triple is a separate
   * id and a separate lookup.
   */
  @NonNull
  public final TextView tvDirectMoneyGap1;

  @NonNull
  public final TextView tvDirectMoneyGap2;

  @NonNull
  public final TextView tvEndUser;

  @NonNull
  public final TextView tvEtcDoc;

  @NonNull
  public final TextView tvGoodPoint;

  @NonNull
  public final TextView tvInsourcing;

  @NonNull
  public final TextView tvInsourcingGap1;

  @NonNull
  public final TextView tvInsourcingGap2;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupancyExpense;

  @NonNull
  public final TextView tvOccupancyExpenseGap1;

  @NonNull
  public final TextView tvOccupancyExpenseGap2;

  @NonNull
  public final TextView tvOutsourcing;

  @NonNull
  public final TextView tvOutsourcingGap1;

  @NonNull
  public final TextView tvOutsourcingGap2;

  @NonNull
  public final TextView tvPerformancePm;

  @NonNull
  public final TextView tvProduct1;

  @NonNull
  public final TextView tvProduct1Gap1;

  @NonNull
  public final TextView tvProduct1Gap2;

  @NonNull
  public final TextView tvProduct2;

  @NonNull
  public final TextView tvProduct2Gap1;

  @NonNull
  public final TextView tvProduct2Gap2;

  @NonNull
  public final TextView tvProjectCode;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSalesCompany;

  @NonNull
  public final TextView tvSalesDepart;

  @NonNull
  public final TextView tvSalesEarn1Per;

  @NonNull
  public final TextView tvSalesEarn1PerGap1;

  @NonNull
  public final TextView tvSalesEarn1PerGap2;

  @NonNull
  public final TextView tvSalesEarn2Per;

  @NonNull
  public final TextView tvSalesEarn2PerGap1;

  @NonNull
  public final TextView tvSalesEarn2PerGap2;

  @NonNull
  public final TextView tvSalesMan;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceGap1;

  @NonNull
  public final TextView tvServiceGap2;

  @NonNull
  public final TextView tvTeam;

  /**
   * Private, so instances come only from bind, which has already ensured each argument is non-null
   * and of the declared type. The parameter order must match the argument order in bind's return
   * statement exactly. Most parameters share the TextView type, so a swap would still compile and
   * silently wire the wrong view to a field.
   */
  private RowBossDetail3Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBossCancel,
      @NonNull LinearLayout btnBossConfirm, @NonNull LinearLayout btnExpandBasic,
      @NonNull LinearLayout btnExpandProfit, @NonNull LinearLayout btnExpandProjectLl,
      @NonNull LinearLayout btnExpandProjectResult, @NonNull RelativeLayout btnOk,
      @NonNull FloatingActionButton btnScrollToTop, @NonNull ImageView btnSubCall,
      @NonNull LinearLayout detailContainer, @NonNull TextView dialogContent,
      @NonNull LinearLayout lvAction, @NonNull LinearLayout lvBasicContent,
      @NonNull LinearLayout lvProfitContent, @NonNull LinearLayout lvProjectLlContent,
      @NonNull LinearLayout lvProjectResultContent, @NonNull ScrollView lvScrollView,
      @NonNull RelativeLayout popupBackground, @NonNull RelativeLayout progressBar,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View topButtonMargin,
      @NonNull TextView tvActEnd, @NonNull TextView tvActStart, @NonNull TextView tvBadPoint,
      @NonNull TextView tvBossCancel, @NonNull TextView tvBossConfirm,
      @NonNull TextView tvClosingDoc, @NonNull TextView tvConfirmationDoc,
      @NonNull TextView tvDirectMoney, @NonNull TextView tvDirectMoneyGap1,
      @NonNull TextView tvDirectMoneyGap2, @NonNull TextView tvEndUser, @NonNull TextView tvEtcDoc,
      @NonNull TextView tvGoodPoint, @NonNull TextView tvInsourcing,
      @NonNull TextView tvInsourcingGap1, @NonNull TextView tvInsourcingGap2, @NonNull TextView tvJob,
      @NonNull TextView tvKey, @NonNull TextView tvKeyTitle, @NonNull TextView tvName,
      @NonNull TextView tvOccupancyExpense, @NonNull TextView tvOccupancyExpenseGap1,
      @NonNull TextView tvOccupancyExpenseGap2, @NonNull TextView tvOutsourcing,
      @NonNull TextView tvOutsourcingGap1, @NonNull TextView tvOutsourcingGap2,
      @NonNull TextView tvPerformancePm, @NonNull TextView tvProduct1,
      @NonNull TextView tvProduct1Gap1, @NonNull TextView tvProduct1Gap2,
      @NonNull TextView tvProduct2, @NonNull TextView tvProduct2Gap1,
      @NonNull TextView tvProduct2Gap2, @NonNull TextView tvProjectCode,
      @NonNull TextView tvProjectName, @NonNull TextView tvSalesCompany,
      @NonNull TextView tvSalesDepart, @NonNull TextView tvSalesEarn1Per,
      @NonNull TextView tvSalesEarn1PerGap1, @NonNull TextView tvSalesEarn1PerGap2,
      @NonNull TextView tvSalesEarn2Per, @NonNull TextView tvSalesEarn2PerGap1,
      @NonNull TextView tvSalesEarn2PerGap2, @NonNull TextView tvSalesMan,
      @NonNull TextView tvService, @NonNull TextView tvServiceGap1, @NonNull TextView tvServiceGap2,
      @NonNull TextView tvTeam) {
    // Plain assignments with no checks. The @NonNull contract on every field rests entirely on
    // bind having already rejected nulls.
    this.rootView = rootView;
    this.btnBossCancel = btnBossCancel;
    this.btnBossConfirm = btnBossConfirm;
    this.btnExpandBasic = btnExpandBasic;
    this.btnExpandProfit = btnExpandProfit;
    this.btnExpandProjectLl = btnExpandProjectLl;
    this.btnExpandProjectResult = btnExpandProjectResult;
    this.btnOk = btnOk;
    this.btnScrollToTop = btnScrollToTop;
    this.btnSubCall = btnSubCall;
    this.detailContainer = detailContainer;
    this.dialogContent = dialogContent;
    this.lvAction = lvAction;
    this.lvBasicContent = lvBasicContent;
    this.lvProfitContent = lvProfitContent;
    this.lvProjectLlContent = lvProjectLlContent;
    this.lvProjectResultContent = lvProjectResultContent;
    this.lvScrollView = lvScrollView;
    this.popupBackground = popupBackground;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.topButtonMargin = topButtonMargin;
    this.tvActEnd = tvActEnd;
    this.tvActStart = tvActStart;
    this.tvBadPoint = tvBadPoint;
    this.tvBossCancel = tvBossCancel;
    this.tvBossConfirm = tvBossConfirm;
    this.tvClosingDoc = tvClosingDoc;
    this.tvConfirmationDoc = tvConfirmationDoc;
    this.tvDirectMoney = tvDirectMoney;
    this.tvDirectMoneyGap1 = tvDirectMoneyGap1;
    this.tvDirectMoneyGap2 = tvDirectMoneyGap2;
    this.tvEndUser = tvEndUser;
    this.tvEtcDoc = tvEtcDoc;
    this.tvGoodPoint = tvGoodPoint;
    this.tvInsourcing = tvInsourcing;
    this.tvInsourcingGap1 = tvInsourcingGap1;
    this.tvInsourcingGap2 = tvInsourcingGap2;
    this.tvJob = tvJob;
    this.tvKey = tvKey;
    this.tvKeyTitle = tvKeyTitle;
    this.tvName = tvName;
    this.tvOccupancyExpense = tvOccupancyExpense;
    this.tvOccupancyExpenseGap1 = tvOccupancyExpenseGap1;
    this.tvOccupancyExpenseGap2 = tvOccupancyExpenseGap2;
    this.tvOutsourcing = tvOutsourcing;
    this.tvOutsourcingGap1 = tvOutsourcingGap1;
    this.tvOutsourcingGap2 = tvOutsourcingGap2;
    this.tvPerformancePm = tvPerformancePm;
    this.tvProduct1 = tvProduct1;
    this.tvProduct1Gap1 = tvProduct1Gap1;
    this.tvProduct1Gap2 = tvProduct1Gap2;
    this.tvProduct2 = tvProduct2;
    this.tvProduct2Gap1 = tvProduct2Gap1;
    this.tvProduct2Gap2 = tvProduct2Gap2;
    this.tvProjectCode = tvProjectCode;
    this.tvProjectName = tvProjectName;
    this.tvSalesCompany = tvSalesCompany;
    this.tvSalesDepart = tvSalesDepart;
    this.tvSalesEarn1Per = tvSalesEarn1Per;
    this.tvSalesEarn1PerGap1 = tvSalesEarn1PerGap1;
    this.tvSalesEarn1PerGap2 = tvSalesEarn1PerGap2;
    this.tvSalesEarn2Per = tvSalesEarn2Per;
    this.tvSalesEarn2PerGap1 = tvSalesEarn2PerGap1;
    this.tvSalesEarn2PerGap2 = tvSalesEarn2PerGap2;
    this.tvSalesMan = tvSalesMan;
    this.tvService = tvService;
    this.tvServiceGap1 = tvServiceGap1;
    this.tvServiceGap2 = tvServiceGap2;
    this.tvTeam = tvTeam;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant RelativeLayout return, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached. With a null root,
   * LayoutInflater creates no LayoutParams from the XML's layout_ attributes on the top-level
   * view.
   */
  @NonNull
  public static RowBossDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because it is dereferenced
   * directly for addView below.
   */
  @NonNull
  public static RowBossDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false even when attaching. Passing parent still lets
    // LayoutInflater build LayoutParams for the root from it. With attachToRoot true, inflate
    // would return the parent instead of the new root, but bind needs the root itself.
    View root = inflater.inflate(R.layout.row_boss_detail_3, parent, false);
    // Example: inflate(inflater, list, true) inflates using list's LayoutParams, adds the new row
    // to list, then binds the row. With false, the row is bound but not added anywhere.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces here as bind's NullPointerException, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on a root obtained elsewhere as well as on a freshly inflated one. The root must be a
   * RelativeLayout and contain every id looked up below, or this method throws.
   */
  @NonNull
  public static RowBossDetail3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still in scope for the
    // error message after a break.
    int id;
    // A labeled block used as a single exit: every null check breaks out of it, skips the return
    // and falls through to the throw at the end, giving one failure path for all views.
    missingId: {
      // Lookups run in alphabetical order of id and stop at the first null, so only the earliest
      // missing id is reported. For example, if both btn_ok and tv_job are missing, the message
      // names btn_ok.
      id = R.id.btn_boss_cancel;
      // findChildViewById returns null when no matching view exists under rootView. Its return
      // type is generic, so assigning it to LinearLayout implies a cast that throws
      // ClassCastException if the found view has some other class.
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

      id = R.id.btn_expand_profit;
      LinearLayout btnExpandProfit = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandProfit == null) {
        break missingId;
      }

      id = R.id.btn_expand_project_ll;
      LinearLayout btnExpandProjectLl = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandProjectLl == null) {
        break missingId;
      }

      id = R.id.btn_expand_project_result;
      LinearLayout btnExpandProjectResult = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandProjectResult == null) {
        break missingId;
      }

      // Looked up as RelativeLayout to match the field type, while the other btn containers before
      // it are LinearLayouts.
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

      // An ImageView lookup. An ImageButton in the layout would also pass, since it extends
      // ImageView.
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

      id = R.id.lv_profit_content;
      LinearLayout lvProfitContent = ViewBindings.findChildViewById(rootView, id);
      if (lvProfitContent == null) {
        break missingId;
      }

      id = R.id.lv_project_ll_content;
      LinearLayout lvProjectLlContent = ViewBindings.findChildViewById(rootView, id);
      if (lvProjectLlContent == null) {
        break missingId;
      }

      id = R.id.lv_project_result_content;
      LinearLayout lvProjectResultContent = ViewBindings.findChildViewById(rootView, id);
      if (lvProjectResultContent == null) {
        break missingId;
      }

      // The resource name here is lv_scrollView, with mixed case. Renaming that id in the layout
      // removes R.id.lv_scrollView, and this reference stops compiling.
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

      // The only lookup with no narrower type than View, so for this id only presence is checked.
      id = R.id.top_button_margin;
      View topButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (topButtonMargin == null) {
        break missingId;
      }

      // From here on every lookup is a TextView, so a non-TextView carrying any of these ids fails
      // on assignment, not on the null check.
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

      id = R.id.tv_bad_point;
      TextView tvBadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBadPoint == null) {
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

      id = R.id.tv_closing_doc;
      TextView tvClosingDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingDoc == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_doc;
      TextView tvConfirmationDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationDoc == null) {
        break missingId;
      }

      id = R.id.tv_direct_money;
      TextView tvDirectMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectMoney == null) {
        break missingId;
      }

      // Each Gap1 and Gap2 lookup is independent of its base view. Finding tv_direct_money says
      // nothing about tv_direct_money_gap1, so all three ids of a triple must exist.
      id = R.id.tv_direct_money_gap1;
      TextView tvDirectMoneyGap1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectMoneyGap1 == null) {
        break missingId;
      }

      id = R.id.tv_direct_money_gap2;
      TextView tvDirectMoneyGap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectMoneyGap2 == null) {
        break missingId;
      }

      id = R.id.tv_end_user;
      TextView tvEndUser = ViewBindings.findChildViewById(rootView, id);
      if (tvEndUser == null) {
        break missingId;
      }

      id = R.id.tv_etc_doc;
      TextView tvEtcDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvEtcDoc == null) {
        break missingId;
      }

      id = R.id.tv_good_point;
      TextView tvGoodPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPoint == null) {
        break missingId;
      }

      id = R.id.tv_insourcing;
      TextView tvInsourcing = ViewBindings.findChildViewById(rootView, id);
      if (tvInsourcing == null) {
        break missingId;
      }

      id = R.id.tv_insourcing_gap1;
      TextView tvInsourcingGap1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsourcingGap1 == null) {
        break missingId;
      }

      id = R.id.tv_insourcing_gap2;
      TextView tvInsourcingGap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsourcingGap2 == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_occupancy_expense;
      TextView tvOccupancyExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupancyExpense == null) {
        break missingId;
      }

      id = R.id.tv_occupancy_expense_gap1;
      TextView tvOccupancyExpenseGap1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupancyExpenseGap1 == null) {
        break missingId;
      }

      id = R.id.tv_occupancy_expense_gap2;
      TextView tvOccupancyExpenseGap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupancyExpenseGap2 == null) {
        break missingId;
      }

      id = R.id.tv_outsourcing;
      TextView tvOutsourcing = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsourcing == null) {
        break missingId;
      }

      id = R.id.tv_outsourcing_gap1;
      TextView tvOutsourcingGap1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsourcingGap1 == null) {
        break missingId;
      }

      id = R.id.tv_outsourcing_gap2;
      TextView tvOutsourcingGap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsourcingGap2 == null) {
        break missingId;
      }

      id = R.id.tv_performance_pm;
      TextView tvPerformancePm = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformancePm == null) {
        break missingId;
      }

      id = R.id.tv_product1;
      TextView tvProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct1 == null) {
        break missingId;
      }

      id = R.id.tv_product1_gap1;
      TextView tvProduct1Gap1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct1Gap1 == null) {
        break missingId;
      }

      id = R.id.tv_product1_gap2;
      TextView tvProduct1Gap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct1Gap2 == null) {
        break missingId;
      }

      id = R.id.tv_product2;
      TextView tvProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct2 == null) {
        break missingId;
      }

      id = R.id.tv_product2_gap1;
      TextView tvProduct2Gap1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct2Gap1 == null) {
        break missingId;
      }

      id = R.id.tv_product2_gap2;
      TextView tvProduct2Gap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct2Gap2 == null) {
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

      id = R.id.tv_sales_earn1_per;
      TextView tvSalesEarn1Per = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEarn1Per == null) {
        break missingId;
      }

      id = R.id.tv_sales_earn1_per_gap1;
      TextView tvSalesEarn1PerGap1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEarn1PerGap1 == null) {
        break missingId;
      }

      id = R.id.tv_sales_earn1_per_gap2;
      TextView tvSalesEarn1PerGap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEarn1PerGap2 == null) {
        break missingId;
      }

      id = R.id.tv_sales_earn2_per;
      TextView tvSalesEarn2Per = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEarn2Per == null) {
        break missingId;
      }

      id = R.id.tv_sales_earn2_per_gap1;
      TextView tvSalesEarn2PerGap1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEarn2PerGap1 == null) {
        break missingId;
      }

      id = R.id.tv_sales_earn2_per_gap2;
      TextView tvSalesEarn2PerGap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEarn2PerGap2 == null) {
        break missingId;
      }

      id = R.id.tv_sales_man;
      TextView tvSalesMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesMan == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_gap1;
      TextView tvServiceGap1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceGap1 == null) {
        break missingId;
      }

      id = R.id.tv_service_gap2;
      TextView tvServiceGap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceGap2 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required view was found and
      // non-null.
      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The cast of rootView is checked only at runtime. A root that is not a RelativeLayout
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new RowBossDetail3Binding((RelativeLayout) rootView, btnBossCancel, btnBossConfirm,
          btnExpandBasic, btnExpandProfit, btnExpandProjectLl, btnExpandProjectResult, btnOk,
          btnScrollToTop, btnSubCall, detailContainer, dialogContent, lvAction, lvBasicContent,
          lvProfitContent, lvProjectLlContent, lvProjectResultContent, lvScrollView,
          popupBackground, progressBar, shimmerLayout, topButtonMargin, tvActEnd, tvActStart,
          tvBadPoint, tvBossCancel, tvBossConfirm, tvClosingDoc, tvConfirmationDoc, tvDirectMoney,
          tvDirectMoneyGap1, tvDirectMoneyGap2, tvEndUser, tvEtcDoc, tvGoodPoint, tvInsourcing,
          tvInsourcingGap1, tvInsourcingGap2, tvJob, tvKey, tvKeyTitle, tvName, tvOccupancyExpense,
          tvOccupancyExpenseGap1, tvOccupancyExpenseGap2, tvOutsourcing, tvOutsourcingGap1,
          tvOutsourcingGap2, tvPerformancePm, tvProduct1, tvProduct1Gap1, tvProduct1Gap2,
          tvProduct2, tvProduct2Gap1, tvProduct2Gap2, tvProjectCode, tvProjectName, tvSalesCompany,
          tvSalesDepart, tvSalesEarn1Per, tvSalesEarn1PerGap1, tvSalesEarn1PerGap2, tvSalesEarn2Per,
          tvSalesEarn2PerGap1, tvSalesEarn2PerGap2, tvSalesMan, tvService, tvServiceGap1,
          tvServiceGap2, tvTeam);
    }
    // Converts the failed id back to its full resource name. For example, a missing tv_team yields
    // com.zalmera.sign2:id/tv_team, so the message identifies the view by name instead of by
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only on the break path, because the success path returns from inside the block. The
    // resulting message reads, for example, Missing required view with ID:
    // com.zalmera.sign2:id/tv_team.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
