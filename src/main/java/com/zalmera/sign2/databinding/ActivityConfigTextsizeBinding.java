/*
 * Gives typed access to the four required views of the activity_config_textsize layout, among them
 * a ListView of text sizes. inflate builds the tree and hands it to bind; bind may also receive a
 * tree inflated by other code. bind resolves the ids one after another and returns a binding only
 * when all four exist, otherwise it throws naming the first absent view.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ActivityConfigTextsizeBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSettingTitleBack;

  @NonNull
  public final ListView lvSettingTextsizeList;

  @NonNull
  public final RelativeLayout relativelayout1;

  @NonNull
  public final TextView tvMenuChangeTip;

  private ActivityConfigTextsizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSettingTitleBack, @NonNull ListView lvSettingTextsizeList,
      @NonNull RelativeLayout relativelayout1, @NonNull TextView tvMenuChangeTip) {
    this.rootView = rootView;
    this.llSettingTitleBack = llSettingTitleBack;
    this.lvSettingTextsizeList = lvSettingTextsizeList;
    this.relativelayout1 = relativelayout1;
    this.tvMenuChangeTip = tvMenuChangeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigTextsizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigTextsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only shapes the root's layout params; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_config_textsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigTextsizeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // On a null lookup the block is left with id at that view; for example, if only
    // tv_menu_change_tip is absent, the three earlier lookups succeed and id ends as
    // R.id.tv_menu_change_tip.
    missingId: {
      id = R.id.ll_setting_title_back;
      LinearLayout llSettingTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (llSettingTitleBack == null) {
        break missingId;
      }

      id = R.id.lv_setting_textsize_list;
      ListView lvSettingTextsizeList = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingTextsizeList == null) {
        break missingId;
      }

      id = R.id.relativelayout1;
      RelativeLayout relativelayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout1 == null) {
        break missingId;
      }

      id = R.id.tv_menu_change_tip;
      TextView tvMenuChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuChangeTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new ActivityConfigTextsizeBinding((ConstraintLayout) rootView, llSettingTitleBack,
          lvSettingTextsizeList, relativelayout1, tvMenuChangeTip);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
