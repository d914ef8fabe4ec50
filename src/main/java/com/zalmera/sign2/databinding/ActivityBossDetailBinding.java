/*
 * Binds the activity_boss_detail layout to a LinearLayout root and seven required children, among
 * them two Buttons, a ViewPagerFixed and a TextSizeAdjView. Construction is always routed through
 * bind, which the inflate overloads call after building the tree. bind resolves the seven IDs in
 * order, throws on the first that is absent, and otherwise casts the root and fills every final
 * field at once.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.view.ViewPagerFixed;

public final class ActivityBossDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApprovalLine;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView btnTextsize;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout tempBody;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final TextSizeAdjView viewTextSizeAdj;

  private ActivityBossDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnApprovalLine,
      @NonNull Button btnBack, @NonNull ImageView btnTextsize, @NonNull RelativeLayout progressBar,
      @NonNull RelativeLayout tempBody, @NonNull ViewPagerFixed viewPager,
      @NonNull TextSizeAdjView viewTextSizeAdj) {
    this.rootView = rootView;
    this.btnApprovalLine = btnApprovalLine;
    this.btnBack = btnBack;
    this.btnTextsize = btnTextsize;
    this.progressBar = progressBar;
    this.tempBody = tempBody;
    this.viewPager = viewPager;
    this.viewTextSizeAdj = viewTextSizeAdj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is switched off here even when the caller asked for it, because an attaching
    // inflate returns the parent and bind would then look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_boss_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's own root; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order runs from btn_approval_line to view_text_size_adj, and the block is left
    // early at the first null. The return inside is the only path that yields a binding.
    missingId: {
      id = R.id.btn_approval_line;
      Button btnApprovalLine = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalLine == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_textsize;
      ImageView btnTextsize = ViewBindings.findChildViewById(rootView, id);
      if (btnTextsize == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.temp_body;
      RelativeLayout tempBody = ViewBindings.findChildViewById(rootView, id);
      if (tempBody == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view found under view_pager must be a ViewPagerFixed; any other class fails the implicit
      // cast here with ClassCastException.
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_text_size_adj;
      TextSizeAdjView viewTextSizeAdj = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeAdj == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBossDetailBinding((LinearLayout) rootView, btnApprovalLine, btnBack,
          btnTextsize, progressBar, tempBody, viewPager, viewTextSizeAdj);
    }
    // id keeps the last ID tried, so the message names exactly the view that stopped binding.
    // Example: a missing temp_body gives a name ending in id/temp_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
