/*
 * Binds fragment_setting_menu_seq, rooted at a ConstraintLayout, to five final child fields plus
 * the root. Both inflate overloads end in bind. bind finds the tip container, progress container,
 * list, header and tip text in that order. The header is wrapped in a ViewSettingHeaderBinding
 * before storing. A missing child aborts binding with a NullPointerException naming its id, so no
 * partial binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class FragmentSettingMenuSeqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyMenuChangeTip;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView rvMenuChange;

  /**
   * Holds the nested header binding produced in bind rather than the header view.
   */
  @NonNull
  public final ViewSettingHeaderBinding settingHeader;

  @NonNull
  public final TextView tvMenuChangeTip;

  private FragmentSettingMenuSeqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyMenuChangeTip, @NonNull RelativeLayout progressBar,
      @NonNull RecyclerView rvMenuChange, @NonNull ViewSettingHeaderBinding settingHeader,
      @NonNull TextView tvMenuChangeTip) {
    this.rootView = rootView;
    this.lyMenuChangeTip = lyMenuChangeTip;
    this.progressBar = progressBar;
    this.rvMenuChange = rvMenuChange;
    this.settingHeader = settingHeader;
    this.tvMenuChangeTip = tvMenuChangeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingMenuSeqBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingMenuSeqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from attaching. attachToParent true
    // then adds the root once, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_menu_seq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingMenuSeqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Five lookups in order; any break skips the return and leaves id on the absent view.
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

      id = R.id.rv_menu_change;
      RecyclerView rvMenuChange = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuChange == null) {
        break missingId;
      }

      id = R.id.setting_header;
      // The header is fetched as a generic View because its own children are bound next through
      // the nested binding.
      View settingHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingHeader == null) {
        break missingId;
      }
      // Wraps the header, so the constructor receives a binding here. An exception from this call
      // propagates as is.
      ViewSettingHeaderBinding binding_settingHeader = ViewSettingHeaderBinding.bind(settingHeader);

      id = R.id.tv_menu_change_tip;
      TextView tvMenuChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuChangeTip == null) {
        break missingId;
      }

      return new FragmentSettingMenuSeqBinding((ConstraintLayout) rootView, lyMenuChangeTip,
          progressBar, rvMenuChange, binding_settingHeader, tvMenuChangeTip);
    }
    // If rv_menu_change is absent, id is R.id.rv_menu_change and the message ends with that full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
