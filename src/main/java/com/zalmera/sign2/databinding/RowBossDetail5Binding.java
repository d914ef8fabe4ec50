/*
 * Holds typed references to the 36 child views of the row_boss_detail_5 layout plus its
 * RelativeLayout root, so callers reach them without repeated lookups. A caller either inflates
 * the layout through one of the two inflate methods or hands an already inflated view to bind, and
 * both paths end in bind. bind looks each id up in a fixed order and builds the object only when
 * every one is present; otherwise it throws with the name of the first absent id. Once built, the
 * object never changes, because every field is final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.sign2.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can still reach the root
 * through getRoot without knowing this class.
 */
public final class RowBossDetail5Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null after construction, because bind refuses to
   * call the constructor while any lookup has returned null.
   */
  @NonNull
  public final LinearLayout btnBossCancel;

  @NonNull
  public final LinearLayout btnBossConfirm;

  @NonNull
  public final LinearLayout btnExpandBasic;

  @NonNull
  public final LinearLayout btnExpandPlanHalfBudget;

  @NonNull
  public final LinearLayout btnExpandProjectResult;

  @NonNull
  public final RelativeLayout btnOk;

  /**
   * FloatingActionButton comes from the Material Components library, so the layout must place that
   * class, or a subclass, under btn_scroll_to_top for the typed lookup in bind to succeed.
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
  public final LinearLayout lvPlanHalfBudget;

  @NonNull
  public final LinearLayout lvProjectResult;

  @NonNull
  public final ScrollView lvScrollView;

  @NonNull
  public final RelativeLayout popupBackground;

  /**
   * Declared as a RelativeLayout, so bind needs a RelativeLayout, or a subclass, under
   * progress_bar; any other view class there fails the assignment with a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * Only the RecyclerView reference is stored here; nothing in this class sets an adapter or
   * layout manager, so the caller must attach both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvAttach;

  /**
   * This class only holds the ShimmerFrameLayout; it starts or stops no shimmer effect, so that is
   * left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Typed only as View, so any view class under top_button_margin passes bind, but callers get no
   * widget-specific methods on it without a cast.
   */
  @NonNull
  public final View topButtonMargin;

  @NonNull
  public final TextView tvActivityNumber;

  @NonNull
  public final TextView tvBossCancel;

  @NonNull
  public final TextView tvBossConfirm;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHeadquarters;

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
  public final TextView tvPlanDuration;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvVendorSupportMoney;

  @NonNull
  public final TextView tvWriter;

  @NonNull
  public final TextView tvWriterDepartr;

  private RowBossDetail5Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBossCancel, @NonNull LinearLayout btnBossConfirm,
      @NonNull LinearLayout btnExpandBasic, @NonNull LinearLayout btnExpandPlanHalfBudget,
      @NonNull LinearLayout btnExpandProjectResult, @NonNull RelativeLayout btnOk,
      @NonNull FloatingActionButton btnScrollToTop, @NonNull ImageView btnSubCall,
      @NonNull LinearLayout detailContainer, @NonNull TextView dialogContent,
      @NonNull LinearLayout lvAction, @NonNull LinearLayout lvBasicContent,
      @NonNull LinearLayout lvPlanHalfBudget, @NonNull LinearLayout lvProjectResult,
      @NonNull ScrollView lvScrollView, @NonNull RelativeLayout popupBackground,
      @NonNull RelativeLayout progressBar, @NonNull RecyclerView rvAttach,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View topButtonMargin,
      @NonNull TextView tvActivityNumber, @NonNull TextView tvBossCancel,
      @NonNull TextView tvBossConfirm, @NonNull TextView tvHeading, @NonNull TextView tvHeadquarters,
      @NonNull TextView tvJob, @NonNull TextView tvKey, @NonNull TextView tvKeyTitle,
      @NonNull TextView tvMyCompanySupportMoney, @NonNull TextView tvName,
      @NonNull TextView tvPlanDuration, @NonNull TextView tvTeam, @NonNull TextView tvTotalCost,
      @NonNull TextView tvVendorSupportMoney, @NonNull TextView tvWriter,
      @NonNull TextView tvWriterDepartr) {
    // The order of the assignments has no effect, since the constructor only copies references and
    // calls nothing on the views.
    this.rootView = rootView;
    this.btnBossCancel = btnBossCancel;
    this.btnBossConfirm = btnBossConfirm;
    this.btnExpandBasic = btnExpandBasic;
    this.btnExpandPlanHalfBudget = btnExpandPlanHalfBudget;
    this.btnExpandProjectResult = btnExpandProjectResult;
    this.btnOk = btnOk;
    this.btnScrollToTop = btnScrollToTop;
    this.btnSubCall = btnSubCall;
    this.detailContainer = detailContainer;
    this.dialogContent = dialogContent;
    this.lvAction = lvAction;
    this.lvBasicContent = lvBasicContent;
    this.lvPlanHalfBudget = lvPlanHalfBudget;
    this.lvProjectResult = lvProjectResult;
    this.lvScrollView = lvScrollView;
    this.popupBackground = popupBackground;
    this.progressBar = progressBar;
    this.rvAttach = rvAttach;
    this.shimmerLayout = shimmerLayout;
    this.topButtonMargin = topButtonMargin;
    this.tvActivityNumber = tvActivityNumber;
    this.tvBossCancel = tvBossCancel;
    this.tvBossConfirm = tvBossConfirm;
    this.tvHeading = tvHeading;
    this.tvHeadquarters = tvHeadquarters;
    this.tvJob = tvJob;
    this.tvKey = tvKey;
    this.tvKeyTitle = tvKeyTitle;
    this.tvMyCompanySupportMoney = tvMyCompanySupportMoney;
    this.tvName = tvName;
    this.tvPlanDuration = tvPlanDuration;
    this.tvTeam = tvTeam;
    this.tvTotalCost = tvTotalCost;
    this.tvVendorSupportMoney = tvVendorSupportMoney;
    this.tvWriter = tvWriter;
    this.tvWriterDepartr = tvWriterDepartr;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and attachToParent false, so
   * the returned root has no parent and no layout params taken from one; the caller must add it to
   * a container itself.
   */
  @NonNull
  public static RowBossDetail5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it
   * directly with no check.
   */
  @NonNull
  public static RowBossDetail5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because LayoutInflater returns the parent instead of
    // the new view when that flag is true; parent is still given so the root's layout params are
    // built for that parent type.
    View root = inflater.inflate(R.layout.row_boss_detail_5, parent, false);
    // Attaching is done here by hand after inflating, so root remains the inflated view whichever
    // way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated layout goes through the same checks, so a layout missing any of the
    // 36 ids fails here and not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static RowBossDetail5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block is left only by a break on the first null lookup or by the return at its
    // end, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.btn_boss_cancel;
      // findChildViewById is generic, so the assignment to LinearLayout inserts a cast; a view of
      // the wrong class under this id throws ClassCastException at this line rather than reaching
      // the null check.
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

      id = R.id.btn_expand_plan_half_budget;
      LinearLayout btnExpandPlanHalfBudget = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandPlanHalfBudget == null) {
        break missingId;
      }

      id = R.id.btn_expand_project_result;
      LinearLayout btnExpandProjectResult = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandProjectResult == null) {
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

      id = R.id.lv_plan_half_budget;
      LinearLayout lvPlanHalfBudget = ViewBindings.findChildViewById(rootView, id);
      if (lvPlanHalfBudget == null) {
        break missingId;
      }

      id = R.id.lv_project_result;
      LinearLayout lvProjectResult = ViewBindings.findChildViewById(rootView, id);
      if (lvProjectResult == null) {
        break missingId;
      }

      // This id keeps a capital letter, unlike the others; R.id.lv_scrollView must match the
      // layout's id spelling exactly or the lookup returns null.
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

      id = R.id.rv_attach;
      RecyclerView rvAttach = ViewBindings.findChildViewById(rootView, id);
      if (rvAttach == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.top_button_margin;
      View topButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (topButtonMargin == null) {
        break missingId;
      }

      id = R.id.tv_activity_number;
      TextView tvActivityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityNumber == null) {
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

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_headquarters;
      TextView tvHeadquarters = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadquarters == null) {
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

      id = R.id.tv_plan_duration;
      TextView tvPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDuration == null) {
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

      id = R.id.tv_writer;
      TextView tvWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter == null) {
        break missingId;
      }

      id = R.id.tv_writer_departr;
      TextView tvWriterDepartr = ViewBindings.findChildViewById(rootView, id);
      if (tvWriterDepartr == null) {
        break missingId;
      }

      // Reached only after all 36 lookups have returned non-null; the cast of rootView happens
      // last, so a root that is not a RelativeLayout throws ClassCastException only once every
      // child was found.
      return new RowBossDetail5Binding((RelativeLayout) rootView, btnBossCancel, btnBossConfirm,
          btnExpandBasic, btnExpandPlanHalfBudget, btnExpandProjectResult, btnOk, btnScrollToTop,
          btnSubCall, detailContainer, dialogContent, lvAction, lvBasicContent, lvPlanHalfBudget,
          lvProjectResult, lvScrollView, popupBackground, progressBar, rvAttach, shimmerLayout,
          topButtonMargin, tvActivityNumber, tvBossCancel, tvBossConfirm, tvHeading, tvHeadquarters,
          tvJob, tvKey, tvKeyTitle, tvMyCompanySupportMoney, tvName, tvPlanDuration, tvTeam,
          tvTotalCost, tvVendorSupportMoney, tvWriter, tvWriterDepartr);
    }
    // id still holds the value set just before the failed lookup; for example, if tv_job is
    // absent, the first 21 lookups succeed, id equals R.id.tv_job, and getResourceName returns a
    // name in the package:type/entry form ending in id/tv_job.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, so when several views are absent, fixing
    // one may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
