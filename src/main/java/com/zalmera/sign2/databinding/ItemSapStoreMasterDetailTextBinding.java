/*
 * Binds the item_sap_store_master_detail_text layout, a LinearLayout root with two TextViews.
 * inflate creates the tree and passes its root to bind. bind finds tv_data and then tv_menu by id
 * and throws a NullPointerException naming the first one missing.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ItemSapStoreMasterDetailTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both TextView fields are filled only by bind, and only after their ids were found, so neither
   * is ever null on a constructed binding.
   */
  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMenu;

  private ItemSapStoreMasterDetailTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvData, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapStoreMasterDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapStoreMasterDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_sap_store_master_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapStoreMasterDetailTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // tv_data is checked before tv_menu. If both are absent, the error names tv_data.
    missingId: {
      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemSapStoreMasterDetailTextBinding((LinearLayout) rootView, tvData, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view, taken from rootView's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
