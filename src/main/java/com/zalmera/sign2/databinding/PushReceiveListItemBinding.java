/*
 * Binds the push_receive_list_item layout: a ConstraintLayout root with an icon ImageView, a
 * ToggleButton and a TextView. inflate creates the view tree and hands it to bind, which checks
 * all three children and fails with the first missing id. Only after that check does bind
 * construct the instance.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class PushReceiveListItemBinding implements ViewBinding {
  /**
   * Value of getRoot; bind casts the given root to ConstraintLayout, so another root class throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPushIcon;

  /**
   * A ToggleButton, so its checked state is read and set through this field; a plain Button under
   * this id would fail the typed assignment in bind.
   */
  @NonNull
  public final ToggleButton tbtnPushReceive;

  @NonNull
  public final TextView tvPushReceiveAppName;

  /**
   * Private; every argument comes from bind after its null check, so no field is ever null.
   */
  private PushReceiveListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPushIcon, @NonNull ToggleButton tbtnPushReceive,
      @NonNull TextView tvPushReceiveAppName) {
    this.rootView = rootView;
    this.ivPushIcon = ivPushIcon;
    this.tbtnPushReceive = tbtnPushReceive;
    this.tvPushReceiveAppName = tvPushReceiveAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushReceiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushReceiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only lends layout parameters, and
    // attaching is handled next.
    View root = inflater.inflate(R.layout.push_receive_list_item, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushReceiveListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. With both iv_push_icon and
      // tv_push_receive_app_name missing, only iv_push_icon is reported.
      id = R.id.iv_push_icon;
      ImageView ivPushIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPushIcon == null) {
        break missingId;
      }

      id = R.id.tbtn_push_receive;
      ToggleButton tbtnPushReceive = ViewBindings.findChildViewById(rootView, id);
      if (tbtnPushReceive == null) {
        break missingId;
      }

      id = R.id.tv_push_receive_app_name;
      TextView tvPushReceiveAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvPushReceiveAppName == null) {
        break missingId;
      }

      return new PushReceiveListItemBinding((ConstraintLayout) rootView, ivPushIcon,
          tbtnPushReceive, tvPushReceiveAppName);
    }
    // id still holds the failed lookup here, because each id is set before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
