/*
 * Binds the row_account_add layout: a LinearLayout root holding a LinearLayout and a TextView. The
 * inflate overloads create the row and pass it to bind, which returns an instance only if both
 * children exist and the root is a LinearLayout.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class RowAccountAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout rather than a Button, so only LinearLayout methods are available
   * through this field without a cast.
   */
  @NonNull
  public final LinearLayout btnAccountAdd;

  @NonNull
  public final TextView btnAccountAddTxt;

  /**
   * Private; bind passes only views it has already found.
   */
  private RowAccountAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAccountAdd, @NonNull TextView btnAccountAddTxt) {
    this.rootView = rootView;
    this.btnAccountAdd = btnAccountAdd;
    this.btnAccountAddTxt = btnAccountAddTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only provides layout parameters.
    View root = inflater.inflate(R.layout.row_account_add, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_account_add;
      LinearLayout btnAccountAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountAdd == null) {
        break missingId;
      }

      // If btn_account_add was found but this lookup returns null, id is R.id.btn_account_add_txt
      // at the break and the exception names it.
      id = R.id.btn_account_add_txt;
      TextView btnAccountAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountAddTxt == null) {
        break missingId;
      }

      return new RowAccountAddBinding((LinearLayout) rootView, btnAccountAdd, btnAccountAddTxt);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
