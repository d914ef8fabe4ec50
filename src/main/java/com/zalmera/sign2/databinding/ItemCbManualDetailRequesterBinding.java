/*
 * Binds the item_cb_manual_detail_requester layout, a ConstraintLayout root holding one ImageView
 * and three TextViews, to typed public fields. inflate creates the view tree and passes its root
 * to bind. bind resolves the four children by id in a fixed order and only then constructs the
 * binding, so an instance never holds a null child. getRoot returns the root for adding to a
 * hierarchy.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ItemCbManualDetailRequesterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView in this binding. bind assigns its lookup result to an ImageView, so a view
   * of another class under that id fails there with ClassCastException.
   */
  @NonNull
  public final ImageView cbCustomDetailRequesterKolonTalkCall;

  @NonNull
  public final TextView cbCustomDetailRequesterName;

  @NonNull
  public final TextView cbCustomDetailRequesterTeam;

  @NonNull
  public final TextView cbCustomDetailRequesterTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemCbManualDetailRequesterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbCustomDetailRequesterKolonTalkCall,
      @NonNull TextView cbCustomDetailRequesterName,
      @NonNull TextView cbCustomDetailRequesterTeam,
      @NonNull TextView cbCustomDetailRequesterTitle) {
    this.rootView = rootView;
    this.cbCustomDetailRequesterKolonTalkCall = cbCustomDetailRequesterKolonTalkCall;
    this.cbCustomDetailRequesterName = cbCustomDetailRequesterName;
    this.cbCustomDetailRequesterTeam = cbCustomDetailRequesterTeam;
    this.cbCustomDetailRequesterTitle = cbCustomDetailRequesterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCbManualDetailRequesterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCbManualDetailRequesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params, and the layout root itself is what gets bound.
    View root = inflater.inflate(R.layout.item_cb_manual_detail_requester, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCbManualDetailRequesterBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one leaves its id in `id`.
    int id;
    missingId: {
      // Looked up first, so when this image view is missing the exception reports it, even if the
      // three text views are absent as well.
      id = R.id.cb_custom_detail_requester_kolonTalk_call;
      ImageView cbCustomDetailRequesterKolonTalkCall = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomDetailRequesterKolonTalkCall == null) {
        break missingId;
      }

      id = R.id.cb_custom_detail_requester_name;
      TextView cbCustomDetailRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomDetailRequesterName == null) {
        break missingId;
      }

      id = R.id.cb_custom_detail_requester_team;
      TextView cbCustomDetailRequesterTeam = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomDetailRequesterTeam == null) {
        break missingId;
      }

      id = R.id.cb_custom_detail_requester_title;
      TextView cbCustomDetailRequesterTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomDetailRequesterTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a root of another class
      // throws ClassCastException here.
      return new ItemCbManualDetailRequesterBinding((ConstraintLayout) rootView,
          cbCustomDetailRequesterKolonTalkCall, cbCustomDetailRequesterName,
          cbCustomDetailRequesterTeam, cbCustomDetailRequesterTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
