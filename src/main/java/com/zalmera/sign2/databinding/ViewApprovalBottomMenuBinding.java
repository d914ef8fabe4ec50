/*
 * Wraps the approval bottom menu: a LinearLayout root holding six RelativeLayout buttons, two
 * LinearLayout containers and five title text views. The single-argument inflate forwards to the
 * three-argument one with no parent, which inflates the layout and passes it to bind. bind looks
 * up all thirteen children in a fixed order and builds the binding only when every one is found.
 * The first ID not found ends the lookups and raises a NullPointerException that carries that ID's
 * resource name. Callers therefore get either a binding whose fields are all set or an exception.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ViewApprovalBottomMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout btnBottomMenu1;

  public final RelativeLayout btnBottomMenu2;

  public final RelativeLayout btnBottomMenu3;

  public final RelativeLayout btnBottomMenu4;

  public final RelativeLayout btnBottomMenu5;

  public final RelativeLayout btnBottomMenu6;

  public final LinearLayout layBottomMenu;

  public final LinearLayout layBottomTxt;

  public final TextView tvBottomMenuTitle1;

  public final TextView tvBottomMenuTitle2;

  public final TextView tvBottomMenuTitle3;

  public final TextView tvBottomMenuTitle4;

  public final TextView tvBottomMenuTitle5;

  private ViewApprovalBottomMenuBinding(LinearLayout rootView, RelativeLayout btnBottomMenu1,
      RelativeLayout btnBottomMenu2, RelativeLayout btnBottomMenu3, RelativeLayout btnBottomMenu4,
      RelativeLayout btnBottomMenu5, RelativeLayout btnBottomMenu6, LinearLayout layBottomMenu,
      LinearLayout layBottomTxt, TextView tvBottomMenuTitle1, TextView tvBottomMenuTitle2,
      TextView tvBottomMenuTitle3, TextView tvBottomMenuTitle4, TextView tvBottomMenuTitle5) {
    this.rootView = rootView;
    this.btnBottomMenu1 = btnBottomMenu1;
    this.btnBottomMenu2 = btnBottomMenu2;
    this.btnBottomMenu3 = btnBottomMenu3;
    this.btnBottomMenu4 = btnBottomMenu4;
    this.btnBottomMenu5 = btnBottomMenu5;
    this.btnBottomMenu6 = btnBottomMenu6;
    this.layBottomMenu = layBottomMenu;
    this.layBottomTxt = layBottomTxt;
    this.tvBottomMenuTitle1 = tvBottomMenuTitle1;
    this.tvBottomMenuTitle2 = tvBottomMenuTitle2;
    this.tvBottomMenuTitle3 = tvBottomMenuTitle3;
    this.tvBottomMenuTitle4 = tvBottomMenuTitle4;
    this.tvBottomMenuTitle5 = tvBottomMenuTitle5;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached to anything.
   */
  public static ViewApprovalBottomMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewApprovalBottomMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned binding wraps the menu
    // root rather than parent. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.view_approval_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewApprovalBottomMenuBinding bind(View rootView) {
    int id;
    // Lookups run in declaration order: buttons one to six, then the two containers, then titles
    // one to five. id is reassigned before each search, so a break always leaves it holding the ID
    // that was not found. For example, if only lay_bottom_txt is absent, the eight earlier lookups
    // succeed and the message names lay_bottom_txt.
    missingId: {
      id = R.id.btn_bottom_menu_1;
      RelativeLayout btnBottomMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMenu1 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_menu_2;
      RelativeLayout btnBottomMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMenu2 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_menu_3;
      RelativeLayout btnBottomMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMenu3 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_menu_4;
      RelativeLayout btnBottomMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMenu4 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_menu_5;
      RelativeLayout btnBottomMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMenu5 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_menu_6;
      RelativeLayout btnBottomMenu6 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMenu6 == null) {
        break missingId;
      }

      id = R.id.lay_bottom_menu;
      LinearLayout layBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (layBottomMenu == null) {
        break missingId;
      }

      id = R.id.lay_bottom_txt;
      LinearLayout layBottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (layBottomTxt == null) {
        break missingId;
      }

      id = R.id.tv_bottom_menu_title_1;
      TextView tvBottomMenuTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenuTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_menu_title_2;
      TextView tvBottomMenuTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenuTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_menu_title_3;
      TextView tvBottomMenuTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenuTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_menu_title_4;
      TextView tvBottomMenuTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenuTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_menu_title_5;
      TextView tvBottomMenuTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenuTitle5 == null) {
        break missingId;
      }

      // The cast requires the menu root to be a LinearLayout and throws ClassCastException
      // otherwise. The argument order must match the constructor's parameter list, because
      // adjacent parameters share types and a swap would still type-check.
      return new ViewApprovalBottomMenuBinding((LinearLayout) rootView, btnBottomMenu1,
          btnBottomMenu2, btnBottomMenu3, btnBottomMenu4, btnBottomMenu5, btnBottomMenu6,
          layBottomMenu, layBottomTxt, tvBottomMenuTitle1, tvBottomMenuTitle2, tvBottomMenuTitle3,
          tvBottomMenuTitle4, tvBottomMenuTitle5);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, for example
    // one ending in id/tv_bottom_menu_title_3, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
