/*
 * Holds typed references to the four child views of the row_tab_view layout and its LinearLayout
 * root. inflate builds the layout and passes it to bind. bind finds each child by id and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class RowTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTabNo;

  @NonNull
  public final LinearLayout layTab;

  /**
   * Typed as plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View tabBottomSelect;

  @NonNull
  public final TextView tvTabRow;

  /**
   * Called only from bind, after every child passed its null check.
   */
  private RowTabViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnTabNo,
      @NonNull LinearLayout layTab, @NonNull View tabBottomSelect, @NonNull TextView tvTabRow) {
    this.rootView = rootView;
    this.btnTabNo = btnTabNo;
    this.layTab = layTab;
    this.tabBottomSelect = tabBottomSelect;
    this.tvTabRow = tvTabRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. attachToParent true calls parent.addView,
   * so it needs a non-null parent, and this happens before bind can throw.
   */
  @NonNull
  public static RowTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView only. If btn_tab_no and tv_tab_row are both missing, btn_tab_no is
   * reported because it is checked first.
   */
  @NonNull
  public static RowTabViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.btn_tab_no;
      Button btnTabNo = ViewBindings.findChildViewById(rootView, id);
      if (btnTabNo == null) {
        break missingId;
      }

      id = R.id.lay_tab;
      LinearLayout layTab = ViewBindings.findChildViewById(rootView, id);
      if (layTab == null) {
        break missingId;
      }

      id = R.id.tab_bottom_select;
      View tabBottomSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomSelect == null) {
        break missingId;
      }

      id = R.id.tv_tab_row;
      TextView tvTabRow = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RowTabViewBinding((LinearLayout) rootView, btnTabNo, layTab, tabBottomSelect,
          tvTabRow);
    }
    // The resource name ends in id/ plus the missing entry, such as id/lay_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
