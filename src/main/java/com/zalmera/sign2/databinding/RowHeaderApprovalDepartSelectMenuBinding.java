/*
 * Binds the row_header_approval_depart_select_menu layout, a RelativeLayout root, to a Button and
 * two TextViews, and exposes the root a second time as layDepartTab. inflate builds the tree and
 * passes its root to bind. bind checks btn_depart_tab_select_menu, txt_depart_tab and
 * txt_depart_tab_cnt in that order and throws on the first one missing.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class RowHeaderApprovalDepartSelectMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDepartTabSelectMenu;

  @NonNull
  public final RelativeLayout layDepartTab;

  @NonNull
  public final TextView txtDepartTab;

  @NonNull
  public final TextView txtDepartTabCnt;

  private RowHeaderApprovalDepartSelectMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDepartTabSelectMenu, @NonNull RelativeLayout layDepartTab,
      @NonNull TextView txtDepartTab, @NonNull TextView txtDepartTabCnt) {
    this.rootView = rootView;
    this.btnDepartTabSelectMenu = btnDepartTabSelectMenu;
    this.layDepartTab = layDepartTab;
    this.txtDepartTab = txtDepartTab;
    this.txtDepartTabCnt = txtDepartTabCnt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderApprovalDepartSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderApprovalDepartSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.row_header_approval_depart_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderApprovalDepartSelectMenuBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_depart_tab_select_menu;
      Button btnDepartTabSelectMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnDepartTabSelectMenu == null) {
        break missingId;
      }

      // layDepartTab is the root view itself, cast rather than looked up, so no id is checked for
      // it. A root that is not a RelativeLayout throws ClassCastException here, before the text
      // lookups.
      RelativeLayout layDepartTab = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so a failure reports the id that was actually
      // missing.
      id = R.id.txt_depart_tab;
      TextView txtDepartTab = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartTab == null) {
        break missingId;
      }

      id = R.id.txt_depart_tab_cnt;
      TextView txtDepartTabCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartTabCnt == null) {
        break missingId;
      }

      // The same root object fills both rootView and layDepartTab, so getRoot() and layDepartTab
      // always refer to one view.
      return new RowHeaderApprovalDepartSelectMenuBinding((RelativeLayout) rootView,
          btnDepartTabSelectMenu, layDepartTab, txtDepartTab, txtDepartTabCnt);
    }
    // With btn_depart_tab_select_menu absent, for example, the message ends in
    // id/btn_depart_tab_select_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
