/*
 * Holds typed, non-null references to the 14 child views of the view_sap_table_detail layout,
 * whose root is a ConstraintLayout. inflate inflates that layout and passes its root to bind. bind
 * looks up each view by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id not found. It looks up btn_kolonTalk_call,
 * sap_confirm_dialog_content and sap_confirm_popup_btn_ok by the same R.id values as
 * ViewSapStoreMasterDetailBinding, and exposes them through fields with the same names and types.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmera.sign2.R;

public final class ViewSapTableDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that class; getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set once from a view that bind has already null-checked, so it
   * is never null on a constructed binding.
   */
  @NonNull
  public final ImageView btnKolonTalkCall;

  @NonNull
  public final TextView sapConfirmDialogContent;

  @NonNull
  public final RelativeLayout sapConfirmPopupBtnOk;

  @NonNull
  public final RecyclerView sapTableBasicInfoRecycler;

  @NonNull
  public final TextView sapTableBasicInfoTitle;

  @NonNull
  public final TextView sapTableDetailConfirm;

  @NonNull
  public final RecyclerView sapTableDetailRecycler;

  @NonNull
  public final ShimmerFrameLayout sapTableDetailShimmerLayout;

  @NonNull
  public final TextView sapTableReqName;

  @NonNull
  public final TextView sapTableReqTeam;

  @NonNull
  public final TextView sapTableReqTitle;

  /**
   * The layout's view under sap_table_scroll_view must be castable to ScrollView for the lookup in
   * bind to succeed.
   */
  @NonNull
  public final ScrollView sapTableScrollView;

  @NonNull
  public final TextView sapTableTableTitle;

  @NonNull
  public final TextView sapTableTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ViewSapTableDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnKolonTalkCall, @NonNull TextView sapConfirmDialogContent,
      @NonNull RelativeLayout sapConfirmPopupBtnOk,
      @NonNull RecyclerView sapTableBasicInfoRecycler, @NonNull TextView sapTableBasicInfoTitle,
      @NonNull TextView sapTableDetailConfirm, @NonNull RecyclerView sapTableDetailRecycler,
      @NonNull ShimmerFrameLayout sapTableDetailShimmerLayout, @NonNull TextView sapTableReqName,
      @NonNull TextView sapTableReqTeam, @NonNull TextView sapTableReqTitle,
      @NonNull ScrollView sapTableScrollView, @NonNull TextView sapTableTableTitle,
      @NonNull TextView sapTableTitle) {
    this.rootView = rootView;
    this.btnKolonTalkCall = btnKolonTalkCall;
    this.sapConfirmDialogContent = sapConfirmDialogContent;
    this.sapConfirmPopupBtnOk = sapConfirmPopupBtnOk;
    this.sapTableBasicInfoRecycler = sapTableBasicInfoRecycler;
    this.sapTableBasicInfoTitle = sapTableBasicInfoTitle;
    this.sapTableDetailConfirm = sapTableDetailConfirm;
    this.sapTableDetailRecycler = sapTableDetailRecycler;
    this.sapTableDetailShimmerLayout = sapTableDetailShimmerLayout;
    this.sapTableReqName = sapTableReqName;
    this.sapTableReqTeam = sapTableReqTeam;
    this.sapTableReqTitle = sapTableReqTitle;
    this.sapTableScrollView = sapTableScrollView;
    this.sapTableTableTitle = sapTableTableTitle;
    this.sapTableTitle = sapTableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSapTableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSapTableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done by addView below so that root
    // stays the inflated layout root, which bind needs. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.view_sap_table_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSapTableDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the missing
    // view's id. For example, with no sap_table_req_name in the layout, the eight lookups before
    // it succeed and the exception names that id.
    missingId: {
      id = R.id.btn_kolonTalk_call;
      ImageView btnKolonTalkCall = ViewBindings.findChildViewById(rootView, id);
      if (btnKolonTalkCall == null) {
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

      id = R.id.sap_table_basic_info_recycler;
      RecyclerView sapTableBasicInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sapTableBasicInfoRecycler == null) {
        break missingId;
      }

      id = R.id.sap_table_basic_info_title;
      TextView sapTableBasicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (sapTableBasicInfoTitle == null) {
        break missingId;
      }

      id = R.id.sap_table_detail_confirm;
      TextView sapTableDetailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sapTableDetailConfirm == null) {
        break missingId;
      }

      id = R.id.sap_table_detail_recycler;
      RecyclerView sapTableDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sapTableDetailRecycler == null) {
        break missingId;
      }

      id = R.id.sap_table_detail_shimmer_layout;
      ShimmerFrameLayout sapTableDetailShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sapTableDetailShimmerLayout == null) {
        break missingId;
      }

      id = R.id.sap_table_req_name;
      TextView sapTableReqName = ViewBindings.findChildViewById(rootView, id);
      if (sapTableReqName == null) {
        break missingId;
      }

      id = R.id.sap_table_req_team;
      TextView sapTableReqTeam = ViewBindings.findChildViewById(rootView, id);
      if (sapTableReqTeam == null) {
        break missingId;
      }

      id = R.id.sap_table_req_title;
      TextView sapTableReqTitle = ViewBindings.findChildViewById(rootView, id);
      if (sapTableReqTitle == null) {
        break missingId;
      }

      id = R.id.sap_table_scroll_view;
      ScrollView sapTableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sapTableScrollView == null) {
        break missingId;
      }

      id = R.id.sap_table_table_title;
      TextView sapTableTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (sapTableTableTitle == null) {
        break missingId;
      }

      id = R.id.sap_table_title;
      TextView sapTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (sapTableTitle == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ViewSapTableDetailBinding((ConstraintLayout) rootView, btnKolonTalkCall,
          sapConfirmDialogContent, sapConfirmPopupBtnOk, sapTableBasicInfoRecycler,
          sapTableBasicInfoTitle, sapTableDetailConfirm, sapTableDetailRecycler,
          sapTableDetailShimmerLayout, sapTableReqName, sapTableReqTeam, sapTableReqTitle,
          sapTableScrollView, sapTableTableTitle, sapTableTitle);
    }
    // getResourceName turns the integer id into its resource name, so the message says which view
    // is missing rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
