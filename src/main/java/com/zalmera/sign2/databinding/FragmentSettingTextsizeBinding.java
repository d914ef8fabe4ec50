/*
 * Wraps the fragment_setting_textsize layout so callers reach its list, tip container, tip text
 * and nested header binding through typed fields. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each required child in a fixed order and builds the instance, or
 * throws naming the first child that is absent.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class FragmentSettingTextsizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvSettingTextsizeList;

  @NonNull
  public final LinearLayout lyMenuChangeTip;

  /**
   * Holds a binding for the included header rather than a plain view, built in bind from the child
   * with id setting_header.
   */
  @NonNull
  public final ViewSettingHeaderBinding settingHeader;

  @NonNull
  public final TextView tvMenuChangeTip;

  /**
   * Private so instances come only from bind, after every required child was found.
   */
  private FragmentSettingTextsizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvSettingTextsizeList, @NonNull LinearLayout lyMenuChangeTip,
      @NonNull ViewSettingHeaderBinding settingHeader, @NonNull TextView tvMenuChangeTip) {
    this.rootView = rootView;
    this.lvSettingTextsizeList = lvSettingTextsizeList;
    this.lyMenuChangeTip = lyMenuChangeTip;
    this.settingHeader = settingHeader;
    this.tvMenuChangeTip = tvMenuChangeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingTextsizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingTextsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout root, which bind needs; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_textsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingTextsizeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.lv_setting_textsize_list;
      ListView lvSettingTextsizeList = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingTextsizeList == null) {
        break missingId;
      }

      id = R.id.ly_menu_change_tip;
      LinearLayout lyMenuChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (lyMenuChangeTip == null) {
        break missingId;
      }

      id = R.id.setting_header;
      // Looked up as a plain View so a missing header is reported by its id before the nested bind
      // runs.
      View settingHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingHeader == null) {
        break missingId;
      }
      ViewSettingHeaderBinding binding_settingHeader = ViewSettingHeaderBinding.bind(settingHeader);

      id = R.id.tv_menu_change_tip;
      TextView tvMenuChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuChangeTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSettingTextsizeBinding((ConstraintLayout) rootView, lvSettingTextsizeList,
          lyMenuChangeTip, binding_settingHeader, tvMenuChangeTip);
    }
    // getResourceName yields the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
