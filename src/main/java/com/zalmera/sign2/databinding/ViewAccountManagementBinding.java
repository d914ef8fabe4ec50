/*
 * Wraps the account-management view: a RelativeLayout root holding a progress bar and a
 * RecyclerView. inflate inflates the layout and always hands it to bind. bind looks up both
 * children by ID and constructs the binding only when both exist; otherwise it throws, naming the
 * missing ID.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ViewAccountManagementBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar accountProgressBar;

  public final RecyclerView lvConfigAccount;

  private ViewAccountManagementBinding(RelativeLayout rootView, ProgressBar accountProgressBar,
      RecyclerView lvConfigAccount) {
    this.rootView = rootView;
    this.accountProgressBar = accountProgressBar;
    this.lvConfigAccount = lvConfigAccount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewAccountManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAccountManagementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params here; the view is attached below when asked, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAccountManagementBinding bind(View rootView) {
    int id;
    // id keeps the ID just tried, so the error after the block names the first failing lookup, the
    // progress bar before the list.
    missingId: {
      id = R.id.account_progress_bar;
      ProgressBar accountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accountProgressBar == null) {
        break missingId;
      }

      id = R.id.lv_config_account;
      RecyclerView lvConfigAccount = ViewBindings.findChildViewById(rootView, id);
      if (lvConfigAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ViewAccountManagementBinding((RelativeLayout) rootView, accountProgressBar,
          lvConfigAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
