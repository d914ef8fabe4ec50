/*
 * Binds one row of the item_ai_briefing_list layout, giving typed access to its lead icon, two
 * text views and divider. The inflate overloads build the row and pass it to bind. bind resolves
 * the four children in declaration order and either returns a new instance or throws naming the
 * first id it could not find.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ItemAiBriefingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBriefingLeadIcon;

  @NonNull
  public final TextView tvBriefingApprovalCase;

  @NonNull
  public final TextView tvBriefingTitle;

  /**
   * Typed as plain View, so the layout element with this id may be any view class.
   */
  @NonNull
  public final View vBriefingItemDivider;

  private ItemAiBriefingListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBriefingLeadIcon, @NonNull TextView tvBriefingApprovalCase,
      @NonNull TextView tvBriefingTitle, @NonNull View vBriefingItemDivider) {
    this.rootView = rootView;
    this.ivBriefingLeadIcon = ivBriefingLeadIcon;
    this.tvBriefingApprovalCase = tvBriefingApprovalCase;
    this.tvBriefingTitle = tvBriefingTitle;
    this.vBriefingItemDivider = vBriefingItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiBriefingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiBriefingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself; attaching happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_briefing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiBriefingListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no match exists.
      id = R.id.iv_briefing_lead_icon;
      ImageView ivBriefingLeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBriefingLeadIcon == null) {
        break missingId;
      }

      id = R.id.tv_briefing_approval_case;
      TextView tvBriefingApprovalCase = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefingApprovalCase == null) {
        break missingId;
      }

      id = R.id.tv_briefing_title;
      TextView tvBriefingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefingTitle == null) {
        break missingId;
      }

      id = R.id.v_briefing_item_divider;
      View vBriefingItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBriefingItemDivider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemAiBriefingListBinding((LinearLayout) rootView, ivBriefingLeadIcon,
          tvBriefingApprovalCase, tvBriefingTitle, vBriefingItemDivider);
    }
    // Example: if both text views are missing, id still holds tv_briefing_approval_case, since
    // lookup stopped there, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
