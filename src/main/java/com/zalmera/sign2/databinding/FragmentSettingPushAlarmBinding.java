/*
 * Gives typed access to the views of fragment_setting_push_alarm, rooted at a ConstraintLayout.
 * inflate creates the tree and bind resolves five children in order. The header is turned into a
 * nested ViewSettingHeaderBinding, and the list must be a RecyclerViewEmptySupport. If any child
 * id is missing, the first one in lookup order is reported by resource name in a
 * NullPointerException. Otherwise a binding whose fields all point into the inflated tree is
 * returned.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;
import com.zalmera.sign2.common.RecyclerViewEmptySupport;

public final class FragmentSettingPushAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyMenuChangeTip;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * The layout must declare this id on a RecyclerViewEmptySupport; a plain RecyclerView fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final RecyclerViewEmptySupport rvSettingAppList;

  /**
   * Nested binding for the included header, built from the header view in bind.
   */
  @NonNull
  public final ViewSettingHeaderBinding settingHeader;

  @NonNull
  public final TextView tvMenuChangeTip;

  private FragmentSettingPushAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyMenuChangeTip, @NonNull RelativeLayout progressBar,
      @NonNull RecyclerViewEmptySupport rvSettingAppList,
      @NonNull ViewSettingHeaderBinding settingHeader, @NonNull TextView tvMenuChangeTip) {
    this.rootView = rootView;
    this.lyMenuChangeTip = lyMenuChangeTip;
    this.progressBar = progressBar;
    this.rvSettingAppList = rvSettingAppList;
    this.settingHeader = settingHeader;
    this.tvMenuChangeTip = tvMenuChangeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingPushAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so no layout params are generated and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPushAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and the addView below does it instead when
    // requested; a null parent then fails there.
    View root = inflater.inflate(R.layout.fragment_setting_push_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPushAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, leaving id set to that view. A complete pass returns the
    // binding.
    missingId: {
      id = R.id.ly_menu_change_tip;
      LinearLayout lyMenuChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (lyMenuChangeTip == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_setting_app_list;
      RecyclerViewEmptySupport rvSettingAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingAppList == null) {
        break missingId;
      }

      id = R.id.setting_header;
      // Fetched as a plain View and then bound through its own binding class just below.
      View settingHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingHeader == null) {
        break missingId;
      }
      // The nested binding, not the header view, is what the constructor gets. Exceptions from
      // this call propagate unchanged.
      ViewSettingHeaderBinding binding_settingHeader = ViewSettingHeaderBinding.bind(settingHeader);

      id = R.id.tv_menu_change_tip;
      TextView tvMenuChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuChangeTip == null) {
        break missingId;
      }

      return new FragmentSettingPushAlarmBinding((ConstraintLayout) rootView, lyMenuChangeTip,
          progressBar, rvSettingAppList, binding_settingHeader, tvMenuChangeTip);
    }
    // For example, if tv_menu_change_tip is the only missing view, all four earlier lookups pass.
    // id then ends as R.id.tv_menu_change_tip, and that name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
