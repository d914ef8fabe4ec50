/*
 * Binds the views of the activity_home_ai_assistant layout to typed final fields so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child by id in a fixed order and hands all of
 * them to the private constructor. If any lookup comes back empty, bind stops at that id and
 * throws with its resource name, so an instance that is returned always has every field filled.
 * The instance holds no other state and only keeps references into the tree it was built from.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zalmera.sign2.R;
import com.zalmera.sign2.home.AiLoadingView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Each public
 * field is set once in the constructor and points at a view inside that same root.
 */
public final class ActivityHomeAiAssistantBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so a layout whose
   * top element is another class fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view class from the home package. The lookup result is assigned to this type, so the
   * layout element under this id must be an AiLoadingView or a subclass of it.
   */
  @NonNull
  public final AiLoadingView aiBriefingLoadingView;

  @NonNull
  public final ImageButton btnAiBriefingDislike;

  @NonNull
  public final ImageButton btnAiBriefingHeaderRefresh;

  @NonNull
  public final ImageButton btnAiBriefingLike;

  @NonNull
  public final ImageButton btnAiBriefingOpinion;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final FrameLayout flBriefingList;

  @NonNull
  public final ImageView ivAiBriefingNormalExpand;

  @NonNull
  public final ImageView ivAiBriefingSparkle;

  /**
   * Typed as LinearProgressIndicator from Material Components, so the layout must declare that
   * class, or a subclass, under linear_ai_briefing_revalidate.
   */
  @NonNull
  public final LinearProgressIndicator linearAiBriefingRevalidate;

  @NonNull
  public final LinearLayout llAiBriefingAnalysisCard;

  /**
   * Declared as a CardView despite its ll prefix; go by the type. The layout must hold a CardView
   * under this id for bind to succeed.
   */
  @NonNull
  public final CardView llAiBriefingBusinessImpactBlock;

  @NonNull
  public final LinearLayout llAiBriefingFooter;

  @NonNull
  public final LinearLayout llAiBriefingImportantSection;

  /**
   * Also a CardView rather than a LinearLayout, like the block above.
   */
  @NonNull
  public final CardView llAiBriefingMainContentSheet;

  @NonNull
  public final LinearLayout llAiBriefingNormalHeaderRow;

  @NonNull
  public final LinearLayout llAiBriefingNormalSection;

  @NonNull
  public final LinearLayout llAiBriefingRevalidateContainer;

  /**
   * A RelativeLayout, not a progress widget, so only ViewGroup operations such as visibility
   * changes apply to it, not progress updates.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Two separate RecyclerViews are bound: this one and rvAiBriefingNormalList. This binding sets
   * no adapter or layout manager on either of them.
   */
  @NonNull
  public final RecyclerView rvAiBriefingList;

  @NonNull
  public final RecyclerView rvAiBriefingNormalList;

  @NonNull
  public final TextView tvAiBriefingAnalysisLabel;

  @NonNull
  public final TextView tvAiBriefingBusinessImpactHeading;

  @NonNull
  public final TextView tvAiBriefingDisclaimer;

  @NonNull
  public final TextView tvAiBriefingHeadline;

  @NonNull
  public final TextView tvAiBriefingImportantEmpty;

  @NonNull
  public final TextView tvAiBriefingImportantHeader;

  @NonNull
  public final TextView tvAiBriefingNormalCountBadge;

  @NonNull
  public final TextView tvAiBriefingNormalHeader;

  @NonNull
  public final TextView tvAiBriefingRevalidateBanner;

  @NonNull
  public final TextView tvAiBriefingSummary;

  @NonNull
  public final TextView tvBriefingLoadingMessage;

  /**
   * Private, so the only way to obtain an instance is through bind, which ensures every argument
   * is non-null before this runs.
   */
  private ActivityHomeAiAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiLoadingView aiBriefingLoadingView, @NonNull ImageButton btnAiBriefingDislike,
      @NonNull ImageButton btnAiBriefingHeaderRefresh, @NonNull ImageButton btnAiBriefingLike,
      @NonNull ImageButton btnAiBriefingOpinion, @NonNull Button btnBack,
      @NonNull FrameLayout flBriefingList, @NonNull ImageView ivAiBriefingNormalExpand,
      @NonNull ImageView ivAiBriefingSparkle,
      @NonNull LinearProgressIndicator linearAiBriefingRevalidate,
      @NonNull LinearLayout llAiBriefingAnalysisCard,
      @NonNull CardView llAiBriefingBusinessImpactBlock, @NonNull LinearLayout llAiBriefingFooter,
      @NonNull LinearLayout llAiBriefingImportantSection,
      @NonNull CardView llAiBriefingMainContentSheet,
      @NonNull LinearLayout llAiBriefingNormalHeaderRow,
      @NonNull LinearLayout llAiBriefingNormalSection,
      @NonNull LinearLayout llAiBriefingRevalidateContainer, @NonNull RelativeLayout progressBar,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAiBriefingList,
      @NonNull RecyclerView rvAiBriefingNormalList, @NonNull TextView tvAiBriefingAnalysisLabel,
      @NonNull TextView tvAiBriefingBusinessImpactHeading,
      @NonNull TextView tvAiBriefingDisclaimer, @NonNull TextView tvAiBriefingHeadline,
      @NonNull TextView tvAiBriefingImportantEmpty, @NonNull TextView tvAiBriefingImportantHeader,
      @NonNull TextView tvAiBriefingNormalCountBadge, @NonNull TextView tvAiBriefingNormalHeader,
      @NonNull TextView tvAiBriefingRevalidateBanner, @NonNull TextView tvAiBriefingSummary,
      @NonNull TextView tvBriefingLoadingMessage) {
    // Only references are stored, so the fields share the views with the live tree and changes
    // made through them show in that tree.
    this.rootView = rootView;
    this.aiBriefingLoadingView = aiBriefingLoadingView;
    this.btnAiBriefingDislike = btnAiBriefingDislike;
    this.btnAiBriefingHeaderRefresh = btnAiBriefingHeaderRefresh;
    this.btnAiBriefingLike = btnAiBriefingLike;
    this.btnAiBriefingOpinion = btnAiBriefingOpinion;
    this.btnBack = btnBack;
    this.flBriefingList = flBriefingList;
    this.ivAiBriefingNormalExpand = ivAiBriefingNormalExpand;
    this.ivAiBriefingSparkle = ivAiBriefingSparkle;
    this.linearAiBriefingRevalidate = linearAiBriefingRevalidate;
    this.llAiBriefingAnalysisCard = llAiBriefingAnalysisCard;
    this.llAiBriefingBusinessImpactBlock = llAiBriefingBusinessImpactBlock;
    this.llAiBriefingFooter = llAiBriefingFooter;
    this.llAiBriefingImportantSection = llAiBriefingImportantSection;
    this.llAiBriefingMainContentSheet = llAiBriefingMainContentSheet;
    this.llAiBriefingNormalHeaderRow = llAiBriefingNormalHeaderRow;
    this.llAiBriefingNormalSection = llAiBriefingNormalSection;
    this.llAiBriefingRevalidateContainer = llAiBriefingRevalidateContainer;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.rvAiBriefingList = rvAiBriefingList;
    this.rvAiBriefingNormalList = rvAiBriefingNormalList;
    this.tvAiBriefingAnalysisLabel = tvAiBriefingAnalysisLabel;
    this.tvAiBriefingBusinessImpactHeading = tvAiBriefingBusinessImpactHeading;
    this.tvAiBriefingDisclaimer = tvAiBriefingDisclaimer;
    this.tvAiBriefingHeadline = tvAiBriefingHeadline;
    this.tvAiBriefingImportantEmpty = tvAiBriefingImportantEmpty;
    this.tvAiBriefingImportantHeader = tvAiBriefingImportantHeader;
    this.tvAiBriefingNormalCountBadge = tvAiBriefingNormalCountBadge;
    this.tvAiBriefingNormalHeader = tvAiBriefingNormalHeader;
    this.tvAiBriefingRevalidateBanner = tvAiBriefingRevalidateBanner;
    this.tvAiBriefingSummary = tvAiBriefingSummary;
    this.tvBriefingLoadingMessage = tvBriefingLoadingMessage;
  }

  /**
   * Returns the same ConstraintLayout on every call; it is the top view of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so nothing is added to any container and the
   * caller places the returned root itself.
   */
  @NonNull
  public static ActivityHomeAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than the
    // parent. When a parent is given, it still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_home_ai_assistant, parent, false);
    // Attaching here requires a non-null parent: calling with attachToParent true and parent null
    // throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the returned object refers to the same tree the
    // parent now holds.
    return bind(root);
  }

  /**
   * Accepts any root that is already inflated, whether it comes from inflate above or from
   * elsewhere. It only looks views up and changes nothing in the tree.
   */
  @NonNull
  public static ActivityHomeAiAssistantBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the first missing view.
    int id;
    // Labeled block: every failed lookup breaks out of it and falls through to the throw below,
    // while full success leaves through the return at its end. Code after the block therefore runs
    // only on failure.
    missingId: {
      // Lookups run in field order. If two ids are absent, say btn_back and rl_title, id still
      // holds btn_back when the break fires, so only that one is reported.
      id = R.id.ai_briefing_loading_view;
      AiLoadingView aiBriefingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (aiBriefingLoadingView == null) {
        break missingId;
      }

      id = R.id.btn_ai_briefing_dislike;
      ImageButton btnAiBriefingDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnAiBriefingDislike == null) {
        break missingId;
      }

      id = R.id.btn_ai_briefing_header_refresh;
      ImageButton btnAiBriefingHeaderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnAiBriefingHeaderRefresh == null) {
        break missingId;
      }

      id = R.id.btn_ai_briefing_like;
      ImageButton btnAiBriefingLike = ViewBindings.findChildViewById(rootView, id);
      if (btnAiBriefingLike == null) {
        break missingId;
      }

      id = R.id.btn_ai_briefing_opinion;
      ImageButton btnAiBriefingOpinion = ViewBindings.findChildViewById(rootView, id);
      if (btnAiBriefingOpinion == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_briefing_list;
      FrameLayout flBriefingList = ViewBindings.findChildViewById(rootView, id);
      if (flBriefingList == null) {
        break missingId;
      }

      id = R.id.iv_ai_briefing_normal_expand;
      ImageView ivAiBriefingNormalExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBriefingNormalExpand == null) {
        break missingId;
      }

      id = R.id.iv_ai_briefing_sparkle;
      ImageView ivAiBriefingSparkle = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBriefingSparkle == null) {
        break missingId;
      }

      id = R.id.linear_ai_briefing_revalidate;
      // findChildViewById is generic, so the type is fixed by this declaration. If the view under
      // this id is of an unrelated class, the assignment throws ClassCastException instead of
      // returning null.
      LinearProgressIndicator linearAiBriefingRevalidate = ViewBindings.findChildViewById(rootView, id);
      if (linearAiBriefingRevalidate == null) {
        break missingId;
      }

      id = R.id.ll_ai_briefing_analysis_card;
      LinearLayout llAiBriefingAnalysisCard = ViewBindings.findChildViewById(rootView, id);
      if (llAiBriefingAnalysisCard == null) {
        break missingId;
      }

      id = R.id.ll_ai_briefing_business_impact_block;
      CardView llAiBriefingBusinessImpactBlock = ViewBindings.findChildViewById(rootView, id);
      if (llAiBriefingBusinessImpactBlock == null) {
        break missingId;
      }

      id = R.id.ll_ai_briefing_footer;
      LinearLayout llAiBriefingFooter = ViewBindings.findChildViewById(rootView, id);
      if (llAiBriefingFooter == null) {
        break missingId;
      }

      id = R.id.ll_ai_briefing_important_section;
      LinearLayout llAiBriefingImportantSection = ViewBindings.findChildViewById(rootView, id);
      if (llAiBriefingImportantSection == null) {
        break missingId;
      }

      id = R.id.ll_ai_briefing_main_content_sheet;
      CardView llAiBriefingMainContentSheet = ViewBindings.findChildViewById(rootView, id);
      if (llAiBriefingMainContentSheet == null) {
        break missingId;
      }

      id = R.id.ll_ai_briefing_normal_header_row;
      LinearLayout llAiBriefingNormalHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (llAiBriefingNormalHeaderRow == null) {
        break missingId;
      }

      id = R.id.ll_ai_briefing_normal_section;
      LinearLayout llAiBriefingNormalSection = ViewBindings.findChildViewById(rootView, id);
      if (llAiBriefingNormalSection == null) {
        break missingId;
      }

      id = R.id.ll_ai_briefing_revalidate_container;
      LinearLayout llAiBriefingRevalidateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAiBriefingRevalidateContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_ai_briefing_list;
      RecyclerView rvAiBriefingList = ViewBindings.findChildViewById(rootView, id);
      if (rvAiBriefingList == null) {
        break missingId;
      }

      id = R.id.rv_ai_briefing_normal_list;
      RecyclerView rvAiBriefingNormalList = ViewBindings.findChildViewById(rootView, id);
      if (rvAiBriefingNormalList == null) {
        break missingId;
      }

      id = R.id.tv_ai_briefing_analysis_label;
      TextView tvAiBriefingAnalysisLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBriefingAnalysisLabel == null) {
        break missingId;
      }

      id = R.id.tv_ai_briefing_business_impact_heading;
      TextView tvAiBriefingBusinessImpactHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBriefingBusinessImpactHeading == null) {
        break missingId;
      }

      id = R.id.tv_ai_briefing_disclaimer;
      TextView tvAiBriefingDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBriefingDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_ai_briefing_headline;
      TextView tvAiBriefingHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBriefingHeadline == null) {
        break missingId;
      }

      id = R.id.tv_ai_briefing_important_empty;
      TextView tvAiBriefingImportantEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBriefingImportantEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ai_briefing_important_header;
      TextView tvAiBriefingImportantHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBriefingImportantHeader == null) {
        break missingId;
      }

      id = R.id.tv_ai_briefing_normal_count_badge;
      TextView tvAiBriefingNormalCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBriefingNormalCountBadge == null) {
        break missingId;
      }

      id = R.id.tv_ai_briefing_normal_header;
      TextView tvAiBriefingNormalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBriefingNormalHeader == null) {
        break missingId;
      }

      id = R.id.tv_ai_briefing_revalidate_banner;
      TextView tvAiBriefingRevalidateBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBriefingRevalidateBanner == null) {
        break missingId;
      }

      id = R.id.tv_ai_briefing_summary;
      TextView tvAiBriefingSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBriefingSummary == null) {
        break missingId;
      }

      id = R.id.tv_briefing_loading_message;
      TextView tvBriefingLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefingLoadingMessage == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root cast happens here, after all
      // children were found.
      return new ActivityHomeAiAssistantBinding((ConstraintLayout) rootView, aiBriefingLoadingView,
          btnAiBriefingDislike, btnAiBriefingHeaderRefresh, btnAiBriefingLike,
          btnAiBriefingOpinion, btnBack, flBriefingList, ivAiBriefingNormalExpand,
          ivAiBriefingSparkle, linearAiBriefingRevalidate, llAiBriefingAnalysisCard,
          llAiBriefingBusinessImpactBlock, llAiBriefingFooter, llAiBriefingImportantSection,
          llAiBriefingMainContentSheet, llAiBriefingNormalHeaderRow, llAiBriefingNormalSection,
          llAiBriefingRevalidateContainer, progressBar, rlTitle, rvAiBriefingList,
          rvAiBriefingNormalList, tvAiBriefingAnalysisLabel, tvAiBriefingBusinessImpactHeading,
          tvAiBriefingDisclaimer, tvAiBriefingHeadline, tvAiBriefingImportantEmpty,
          tvAiBriefingImportantHeader, tvAiBriefingNormalCountBadge, tvAiBriefingNormalHeader,
          tvAiBriefingRevalidateBanner, tvAiBriefingSummary, tvBriefingLoadingMessage);
    }
    // id holds the value set just before the failing lookup. getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the view's name, for example one ending in
    // id/btn_back when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
