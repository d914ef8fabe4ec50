/*
 * Binds the item_sap_similar_customer layout and exposes 21 child views of a LinearLayout root: 14
 * TextViews, one AppCompatCheckBox and six plain Views. Both inflate overloads create the tree and
 * pass its root to bind. bind looks up every child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The private constructor runs only after
 * all 21 lookups succeed. Removing any of these ids from the layout makes every bind call throw,
 * so the ids here and in the layout must stay in step.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still get the root view
 * through getRoot.
 */
public final class ItemSapSimilarCustomerBinding implements ViewBinding {
  /**
   * Root view, typed as LinearLayout to match the cast in bind. It is private, so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView fields come in seven pairs, each name present once bare and once with a Data
   * suffix. sapSimilarity pairs with sapSimilarityData, and the other six pairs sit next to each
   * other.
   */
  @NonNull
  public final TextView sapSimilarity;

  @NonNull
  public final TextView sapSimilarityAccountGroup;

  @NonNull
  public final TextView sapSimilarityAccountGroupData;

  /**
   * The one field that is not a TextView or plain View. It is typed as AppCompatCheckBox, so bind
   * needs a view of that class under sap_similarity_checkbox.
   */
  @NonNull
  public final AppCompatCheckBox sapSimilarityCheckbox;

  @NonNull
  public final TextView sapSimilarityCity;

  @NonNull
  public final TextView sapSimilarityCityData;

  @NonNull
  public final TextView sapSimilarityCountryCode;

  @NonNull
  public final TextView sapSimilarityCountryCodeData;

  @NonNull
  public final TextView sapSimilarityCustomerCode;

  @NonNull
  public final TextView sapSimilarityCustomerCodeData;

  @NonNull
  public final TextView sapSimilarityCustomerName;

  @NonNull
  public final TextView sapSimilarityCustomerNameData;

  @NonNull
  public final TextView sapSimilarityData;

  @NonNull
  public final TextView sapSimilarityDetailAddress;

  @NonNull
  public final TextView sapSimilarityDetailAddressData;

  /**
   * viewLine2 to viewLine7 are plain Views with six separate ids. Their numbering starts at 2, and
   * bind requires every one of them.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  /**
   * Takes the 21 children in the same order that bind finds them. It checks nothing, because bind
   * has already rejected nulls.
   */
  private ItemSapSimilarCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sapSimilarity, @NonNull TextView sapSimilarityAccountGroup,
      @NonNull TextView sapSimilarityAccountGroupData,
      @NonNull AppCompatCheckBox sapSimilarityCheckbox, @NonNull TextView sapSimilarityCity,
      @NonNull TextView sapSimilarityCityData, @NonNull TextView sapSimilarityCountryCode,
      @NonNull TextView sapSimilarityCountryCodeData,
      @NonNull TextView sapSimilarityCustomerCode,
      @NonNull TextView sapSimilarityCustomerCodeData,
      @NonNull TextView sapSimilarityCustomerName,
      @NonNull TextView sapSimilarityCustomerNameData, @NonNull TextView sapSimilarityData,
      @NonNull TextView sapSimilarityDetailAddress,
      @NonNull TextView sapSimilarityDetailAddressData, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5,
      @NonNull View viewLine6, @NonNull View viewLine7) {
    this.rootView = rootView;
    this.sapSimilarity = sapSimilarity;
    this.sapSimilarityAccountGroup = sapSimilarityAccountGroup;
    this.sapSimilarityAccountGroupData = sapSimilarityAccountGroupData;
    this.sapSimilarityCheckbox = sapSimilarityCheckbox;
    this.sapSimilarityCity = sapSimilarityCity;
    this.sapSimilarityCityData = sapSimilarityCityData;
    this.sapSimilarityCountryCode = sapSimilarityCountryCode;
    this.sapSimilarityCountryCodeData = sapSimilarityCountryCodeData;
    this.sapSimilarityCustomerCode = sapSimilarityCustomerCode;
    this.sapSimilarityCustomerCodeData = sapSimilarityCustomerCodeData;
    this.sapSimilarityCustomerName = sapSimilarityCustomerName;
    this.sapSimilarityCustomerNameData = sapSimilarityCustomerNameData;
    this.sapSimilarityData = sapSimilarityData;
    this.sapSimilarityDetailAddress = sapSimilarityDetailAddress;
    this.sapSimilarityDetailAddressData = sapSimilarityDetailAddressData;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapSimilarCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapSimilarCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root that bind casts.
    // Attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sap_similar_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapSimilarCustomerBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // One labeled block covers all 21 lookups. Any null breaks to the error path with id holding
    // the failed view's id, and none of the views found earlier is kept.
    missingId: {
      id = R.id.sap_similarity;
      TextView sapSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarity == null) {
        break missingId;
      }

      id = R.id.sap_similarity_account_group;
      TextView sapSimilarityAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityAccountGroup == null) {
        break missingId;
      }

      id = R.id.sap_similarity_account_group_data;
      TextView sapSimilarityAccountGroupData = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityAccountGroupData == null) {
        break missingId;
      }

      // A view found under this id that is not an AppCompatCheckBox fails at assignment with
      // ClassCastException, not with the missing-view error.
      id = R.id.sap_similarity_checkbox;
      AppCompatCheckBox sapSimilarityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityCheckbox == null) {
        break missingId;
      }

      id = R.id.sap_similarity_city;
      TextView sapSimilarityCity = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityCity == null) {
        break missingId;
      }

      id = R.id.sap_similarity_city_data;
      TextView sapSimilarityCityData = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityCityData == null) {
        break missingId;
      }

      id = R.id.sap_similarity_country_code;
      TextView sapSimilarityCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityCountryCode == null) {
        break missingId;
      }

      id = R.id.sap_similarity_country_code_data;
      TextView sapSimilarityCountryCodeData = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityCountryCodeData == null) {
        break missingId;
      }

      id = R.id.sap_similarity_customer_code;
      TextView sapSimilarityCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityCustomerCode == null) {
        break missingId;
      }

      id = R.id.sap_similarity_customer_code_data;
      TextView sapSimilarityCustomerCodeData = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityCustomerCodeData == null) {
        break missingId;
      }

      id = R.id.sap_similarity_customer_name;
      TextView sapSimilarityCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityCustomerName == null) {
        break missingId;
      }

      id = R.id.sap_similarity_customer_name_data;
      TextView sapSimilarityCustomerNameData = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityCustomerNameData == null) {
        break missingId;
      }

      // sap_similarity_data is checked here, after the customer name pair, not next to
      // sap_similarity. If both it and view_line2 are missing, the message names
      // sap_similarity_data.
      id = R.id.sap_similarity_data;
      TextView sapSimilarityData = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityData == null) {
        break missingId;
      }

      id = R.id.sap_similarity_detail_address;
      TextView sapSimilarityDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityDetailAddress == null) {
        break missingId;
      }

      id = R.id.sap_similarity_detail_address_data;
      TextView sapSimilarityDetailAddressData = ViewBindings.findChildViewById(rootView, id);
      if (sapSimilarityDetailAddressData == null) {
        break missingId;
      }

      // The six line views come last, so an absent divider is reported only when every text view
      // and the checkbox were found.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 21 ids were found beneath rootView.
      id = R.id.view_line7;
      View viewLine7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though all 21
      // children were found.
      return new ItemSapSimilarCustomerBinding((LinearLayout) rootView, sapSimilarity,
          sapSimilarityAccountGroup, sapSimilarityAccountGroupData, sapSimilarityCheckbox,
          sapSimilarityCity, sapSimilarityCityData, sapSimilarityCountryCode,
          sapSimilarityCountryCodeData, sapSimilarityCustomerCode, sapSimilarityCustomerCodeData,
          sapSimilarityCustomerName, sapSimilarityCustomerNameData, sapSimilarityData,
          sapSimilarityDetailAddress, sapSimilarityDetailAddressData, viewLine2, viewLine3,
          viewLine4, viewLine5, viewLine6, viewLine7);
    }
    // Converts the failed id to its resource name for the message, so a missing view is reported
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
