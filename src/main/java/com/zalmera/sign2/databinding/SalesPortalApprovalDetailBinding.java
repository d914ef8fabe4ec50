/*
 * Binds the sales_portal_approval_detail layout, whose root is a RelativeLayout, to 37 typed child
 * views: 1 ImageView, 5 LinearLayouts, 4 RelativeLayouts, a RecyclerView, a ScrollView, a
 * ShimmerFrameLayout and 24 TextViews. Either inflate overload builds the view tree and passes it
 * to bind, which resolves every child by id in one fixed sequence. A complete set yields a new
 * binding whose public fields are all non-null. The first absent id stops the lookups with a
 * NullPointerException naming that id.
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
import com.zalmera.sign2.R;

/**
 * Holds only references that are set once in the constructor and never reassigned, so a binding
 * stays tied to the view tree it was built from.
 */
public final class SalesPortalApprovalDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot(), which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnKolonTalkCall;

  @NonNull
  public final LinearLayout btnSapCustomerDetailCancel;

  @NonNull
  public final LinearLayout btnSapCustomerDetailConfirm;

  @NonNull
  public final LinearLayout btnSapCustomerDetailStop;

  /**
   * Found under R.id.rv_progress_bar and typed as RelativeLayout; a view of any other class under
   * that id fails the implicit cast during bind.
   */
  @NonNull
  public final RelativeLayout rvProgressBar;

  /**
   * The only RecyclerView bound here; no adapter or layout manager is set in this class, so the
   * owner must attach them before any items appear.
   */
  @NonNull
  public final RecyclerView rvSimilarCustomer;

  /**
   * Views come in name/nameData pairs such as sapAccountGroup and sapAccountGroupData; each is
   * looked up separately, so either member can be absent and is then reported by its own id.
   */
  @NonNull
  public final TextView sapAccountGroup;

  @NonNull
  public final TextView sapAccountGroupData;

  @NonNull
  public final TextView sapBasicInfoTitle;

  @NonNull
  public final TextView sapCityAddress;

  @NonNull
  public final TextView sapCityAddressData;

  @NonNull
  public final TextView sapCompanyName;

  @NonNull
  public final TextView sapCompanyNameData;

  @NonNull
  public final TextView sapCompanyNum;

  @NonNull
  public final TextView sapCompanyNumData;

  @NonNull
  public final TextView sapConfirmDialogContent;

  /**
   * sapConfirmPopupBtnOk and sapPopupBackgroundBtnOk are distinct RelativeLayouts with separate
   * ids, despite their similar names.
   */
  @NonNull
  public final RelativeLayout sapConfirmPopupBtnOk;

  @NonNull
  public final TextView sapCountryCode;

  @NonNull
  public final TextView sapCountryCodeData;

  @NonNull
  public final LinearLayout sapCustomerApprovalBottomLayout;

  @NonNull
  public final TextView sapCustomerApprovalRequestNumber;

  @NonNull
  public final TextView sapCustomerApprovalWorkName;

  /**
   * Only referenced here; this class neither starts nor stops any shimmer animation.
   */
  @NonNull
  public final ShimmerFrameLayout sapCustomerDetailShimmerLayout;

  @NonNull
  public final TextView sapDetailAddress;

  @NonNull
  public final TextView sapDetailAddressData;

  @NonNull
  public final TextView sapDialogContent;

  @NonNull
  public final RelativeLayout sapPopupBackground;

  @NonNull
  public final RelativeLayout sapPopupBackgroundBtnOk;

  @NonNull
  public final TextView sapRequesterName;

  @NonNull
  public final TextView sapRequesterTeam;

  @NonNull
  public final TextView sapRequesterTitle;

  /**
   * Bound as a direct reference; the lookups also reach views nested inside it, because the search
   * covers all descendants of the root.
   */
  @NonNull
  public final ScrollView sapScrollView;

  @NonNull
  public final TextView sapSimilarCustomerInfoTitle;

  /**
   * Its id, similarCustomerHeader, has no underscores, unlike the other ids in this layout.
   */
  @NonNull
  public final LinearLayout similarCustomerHeader;

  @NonNull
  public final TextView txtSapCustomerDetailCancel;

  @NonNull
  public final TextView txtSapCustomerDetailConfirm;

  @NonNull
  public final TextView txtSapCustomerDetailStop;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind exactly, because adjacent parameters share types and a swap would still compile.
   */
  private SalesPortalApprovalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnKolonTalkCall, @NonNull LinearLayout btnSapCustomerDetailCancel,
      @NonNull LinearLayout btnSapCustomerDetailConfirm,
      @NonNull LinearLayout btnSapCustomerDetailStop, @NonNull RelativeLayout rvProgressBar,
      @NonNull RecyclerView rvSimilarCustomer, @NonNull TextView sapAccountGroup,
      @NonNull TextView sapAccountGroupData, @NonNull TextView sapBasicInfoTitle,
      @NonNull TextView sapCityAddress, @NonNull TextView sapCityAddressData,
      @NonNull TextView sapCompanyName, @NonNull TextView sapCompanyNameData,
      @NonNull TextView sapCompanyNum, @NonNull TextView sapCompanyNumData,
      @NonNull TextView sapConfirmDialogContent, @NonNull RelativeLayout sapConfirmPopupBtnOk,
      @NonNull TextView sapCountryCode, @NonNull TextView sapCountryCodeData,
      @NonNull LinearLayout sapCustomerApprovalBottomLayout,
      @NonNull TextView sapCustomerApprovalRequestNumber,
      @NonNull TextView sapCustomerApprovalWorkName,
      @NonNull ShimmerFrameLayout sapCustomerDetailShimmerLayout,
      @NonNull TextView sapDetailAddress, @NonNull TextView sapDetailAddressData,
      @NonNull TextView sapDialogContent, @NonNull RelativeLayout sapPopupBackground,
      @NonNull RelativeLayout sapPopupBackgroundBtnOk, @NonNull TextView sapRequesterName,
      @NonNull TextView sapRequesterTeam, @NonNull TextView sapRequesterTitle,
      @NonNull ScrollView sapScrollView, @NonNull TextView sapSimilarCustomerInfoTitle,
      @NonNull LinearLayout similarCustomerHeader, @NonNull TextView txtSapCustomerDetailCancel,
      @NonNull TextView txtSapCustomerDetailConfirm, @NonNull TextView txtSapCustomerDetailStop) {
    // Plain assignments; no view is configured, so text, visibility and listeners stay as the
    // inflated XML set them.
    this.rootView = rootView;
    this.btnKolonTalkCall = btnKolonTalkCall;
    this.btnSapCustomerDetailCancel = btnSapCustomerDetailCancel;
    this.btnSapCustomerDetailConfirm = btnSapCustomerDetailConfirm;
    this.btnSapCustomerDetailStop = btnSapCustomerDetailStop;
    this.rvProgressBar = rvProgressBar;
    this.rvSimilarCustomer = rvSimilarCustomer;
    this.sapAccountGroup = sapAccountGroup;
    this.sapAccountGroupData = sapAccountGroupData;
    this.sapBasicInfoTitle = sapBasicInfoTitle;
    this.sapCityAddress = sapCityAddress;
    this.sapCityAddressData = sapCityAddressData;
    this.sapCompanyName = sapCompanyName;
    this.sapCompanyNameData = sapCompanyNameData;
    this.sapCompanyNum = sapCompanyNum;
    this.sapCompanyNumData = sapCompanyNumData;
    this.sapConfirmDialogContent = sapConfirmDialogContent;
    this.sapConfirmPopupBtnOk = sapConfirmPopupBtnOk;
    this.sapCountryCode = sapCountryCode;
    this.sapCountryCodeData = sapCountryCodeData;
    this.sapCustomerApprovalBottomLayout = sapCustomerApprovalBottomLayout;
    this.sapCustomerApprovalRequestNumber = sapCustomerApprovalRequestNumber;
    this.sapCustomerApprovalWorkName = sapCustomerApprovalWorkName;
    this.sapCustomerDetailShimmerLayout = sapCustomerDetailShimmerLayout;
    this.sapDetailAddress = sapDetailAddress;
    this.sapDetailAddressData = sapDetailAddressData;
    this.sapDialogContent = sapDialogContent;
    this.sapPopupBackground = sapPopupBackground;
    this.sapPopupBackgroundBtnOk = sapPopupBackgroundBtnOk;
    this.sapRequesterName = sapRequesterName;
    this.sapRequesterTeam = sapRequesterTeam;
    this.sapRequesterTitle = sapRequesterTitle;
    this.sapScrollView = sapScrollView;
    this.sapSimilarCustomerInfoTitle = sapSimilarCustomerInfoTitle;
    this.similarCustomerHeader = similarCustomerHeader;
    this.txtSapCustomerDetailCancel = txtSapCustomerDetailCancel;
    this.txtSapCustomerDetailConfirm = txtSapCustomerDetailConfirm;
    this.txtSapCustomerDetailStop = txtSapCustomerDetailStop;
  }

  /**
   * Returns the same object that bind received, not a wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesPortalApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; use the
    // three-argument overload when the view will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesPortalApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent;
    // attaching by hand below guarantees bind receives that root.
    View root = inflater.inflate(R.layout.sales_portal_approval_detail, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesPortalApprovalDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // reported afterwards.
    int id;
    // Lookups run in field order, alphabetical by field name, and that order decides which id is
    // reported when several are absent. For example, if both rv_similar_customer and
    // sap_scroll_view are missing, only rv_similar_customer is named.
    missingId: {
      // Ids keep the layout's spelling, e.g. btn_kolonTalk_call with its mixed case, while the
      // field uses the camel-case form.
      id = R.id.btn_kolonTalk_call;
      // findChildViewById is generic over the target type, so a view of another class under this
      // id raises ClassCastException at this assignment instead of returning null.
      ImageView btnKolonTalkCall = ViewBindings.findChildViewById(rootView, id);
      if (btnKolonTalkCall == null) {
        break missingId;
      }

      id = R.id.btn_sap_customer_detail_cancel;
      // Typed as LinearLayout; nothing here registers click listeners on it, so the owner must do
      // that.
      LinearLayout btnSapCustomerDetailCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSapCustomerDetailCancel == null) {
        break missingId;
      }

      id = R.id.btn_sap_customer_detail_confirm;
      LinearLayout btnSapCustomerDetailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSapCustomerDetailConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sap_customer_detail_stop;
      LinearLayout btnSapCustomerDetailStop = ViewBindings.findChildViewById(rootView, id);
      if (btnSapCustomerDetailStop == null) {
        break missingId;
      }

      id = R.id.rv_progress_bar;
      RelativeLayout rvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rvProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_similar_customer;
      RecyclerView rvSimilarCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarCustomer == null) {
        break missingId;
      }

      id = R.id.sap_account_group;
      TextView sapAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (sapAccountGroup == null) {
        break missingId;
      }

      id = R.id.sap_account_group_data;
      TextView sapAccountGroupData = ViewBindings.findChildViewById(rootView, id);
      if (sapAccountGroupData == null) {
        break missingId;
      }

      id = R.id.sap_basic_info_title;
      TextView sapBasicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (sapBasicInfoTitle == null) {
        break missingId;
      }

      id = R.id.sap_city_address;
      TextView sapCityAddress = ViewBindings.findChildViewById(rootView, id);
      if (sapCityAddress == null) {
        break missingId;
      }

      id = R.id.sap_city_address_data;
      TextView sapCityAddressData = ViewBindings.findChildViewById(rootView, id);
      if (sapCityAddressData == null) {
        break missingId;
      }

      id = R.id.sap_company_name;
      TextView sapCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (sapCompanyName == null) {
        break missingId;
      }

      id = R.id.sap_company_name_data;
      TextView sapCompanyNameData = ViewBindings.findChildViewById(rootView, id);
      if (sapCompanyNameData == null) {
        break missingId;
      }

      id = R.id.sap_company_num;
      TextView sapCompanyNum = ViewBindings.findChildViewById(rootView, id);
      if (sapCompanyNum == null) {
        break missingId;
      }

      id = R.id.sap_company_num_data;
      TextView sapCompanyNumData = ViewBindings.findChildViewById(rootView, id);
      if (sapCompanyNumData == null) {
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

      id = R.id.sap_country_code;
      TextView sapCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (sapCountryCode == null) {
        break missingId;
      }

      id = R.id.sap_country_code_data;
      TextView sapCountryCodeData = ViewBindings.findChildViewById(rootView, id);
      if (sapCountryCodeData == null) {
        break missingId;
      }

      id = R.id.sap_customer_approval_bottom_layout;
      LinearLayout sapCustomerApprovalBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (sapCustomerApprovalBottomLayout == null) {
        break missingId;
      }

      id = R.id.sap_customer_approval_request_number;
      TextView sapCustomerApprovalRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (sapCustomerApprovalRequestNumber == null) {
        break missingId;
      }

      id = R.id.sap_customer_approval_work_name;
      TextView sapCustomerApprovalWorkName = ViewBindings.findChildViewById(rootView, id);
      if (sapCustomerApprovalWorkName == null) {
        break missingId;
      }

      // Required like every other view: removing it from the layout makes bind throw.
      id = R.id.sap_customer_detail_shimmer_layout;
      ShimmerFrameLayout sapCustomerDetailShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sapCustomerDetailShimmerLayout == null) {
        break missingId;
      }

      id = R.id.sap_detail_address;
      TextView sapDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (sapDetailAddress == null) {
        break missingId;
      }

      id = R.id.sap_detail_address_data;
      TextView sapDetailAddressData = ViewBindings.findChildViewById(rootView, id);
      if (sapDetailAddressData == null) {
        break missingId;
      }

      id = R.id.sap_dialog_content;
      TextView sapDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (sapDialogContent == null) {
        break missingId;
      }

      id = R.id.sap_popup_background;
      RelativeLayout sapPopupBackground = ViewBindings.findChildViewById(rootView, id);
      if (sapPopupBackground == null) {
        break missingId;
      }

      id = R.id.sap_popup_background_btn_ok;
      RelativeLayout sapPopupBackgroundBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (sapPopupBackgroundBtnOk == null) {
        break missingId;
      }

      id = R.id.sap_requester_name;
      TextView sapRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (sapRequesterName == null) {
        break missingId;
      }

      id = R.id.sap_requester_team;
      TextView sapRequesterTeam = ViewBindings.findChildViewById(rootView, id);
      if (sapRequesterTeam == null) {
        break missingId;
      }

      id = R.id.sap_requester_title;
      TextView sapRequesterTitle = ViewBindings.findChildViewById(rootView, id);
      if (sapRequesterTitle == null) {
        break missingId;
      }

      id = R.id.sap_scroll_view;
      ScrollView sapScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sapScrollView == null) {
        break missingId;
      }

      id = R.id.sap_similar_customer_info_title;
      TextView sapSimilarCustomerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarCustomerInfoTitle == null) {
        break missingId;
      }

      id = R.id.similarCustomerHeader;
      LinearLayout similarCustomerHeader = ViewBindings.findChildViewById(rootView, id);
      if (similarCustomerHeader == null) {
        break missingId;
      }

      id = R.id.txt_sap_customer_detail_cancel;
      TextView txtSapCustomerDetailCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtSapCustomerDetailCancel == null) {
        break missingId;
      }

      id = R.id.txt_sap_customer_detail_confirm;
      TextView txtSapCustomerDetailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtSapCustomerDetailConfirm == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 37 ids resolved.
      id = R.id.txt_sap_customer_detail_stop;
      TextView txtSapCustomerDetailStop = ViewBindings.findChildViewById(rootView, id);
      if (txtSapCustomerDetailStop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new SalesPortalApprovalDetailBinding((RelativeLayout) rootView, btnKolonTalkCall,
          btnSapCustomerDetailCancel, btnSapCustomerDetailConfirm, btnSapCustomerDetailStop,
          rvProgressBar, rvSimilarCustomer, sapAccountGroup, sapAccountGroupData,
          sapBasicInfoTitle, sapCityAddress, sapCityAddressData, sapCompanyName, sapCompanyNameData,
          sapCompanyNum, sapCompanyNumData, sapConfirmDialogContent, sapConfirmPopupBtnOk,
          sapCountryCode, sapCountryCodeData, sapCustomerApprovalBottomLayout,
          sapCustomerApprovalRequestNumber, sapCustomerApprovalWorkName,
          sapCustomerDetailShimmerLayout, sapDetailAddress, sapDetailAddressData, sapDialogContent,
          sapPopupBackground, sapPopupBackgroundBtnOk, sapRequesterName, sapRequesterTeam,
          sapRequesterTitle, sapScrollView, sapSimilarCustomerInfoTitle, similarCustomerHeader,
          txtSapCustomerDetailCancel, txtSapCustomerDetailConfirm, txtSapCustomerDetailStop);
    }
    // Reached only through a break. getResourceName gives the full name, e.g.
    // com.zalmera.sign2:id/sap_scroll_view, which is appended to the message. The exception is
    // unchecked, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
