/*
 * Binds the activity_boss_approval_progress layout, whose root is a RelativeLayout, to twelve
 * required child views. The children include two LinearLayouts read as btn_boss_cancel and
 * btn_boss_confirm, a RelativeLayout registered under progress_bar, a RecyclerView and a
 * TextSizeAdjView. The two inflate overloads only create the tree and delegate to bind. bind
 * checks all twelve IDs in a fixed order before building the object, so callers can use every
 * field without null checks. A missing ID ends binding with an exception that names the view.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;
import com.zalmera.sign2.view.TextSizeAdjView;

public final class ActivityBossApprovalProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout btnBossCancel;

  @NonNull
  public final LinearLayout btnBossConfirm;

  @NonNull
  public final ImageView btnTextsize;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView rvApprovalLine;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvApprovalLineTxt;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextSizeAdjView viewTextSizeAdj;

  private ActivityBossApprovalProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull LinearLayout btnBossCancel,
      @NonNull LinearLayout btnBossConfirm, @NonNull ImageView btnTextsize,
      @NonNull LinearLayout layoutNoData, @NonNull RelativeLayout progressBar,
      @NonNull RecyclerView rvApprovalLine, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvApprovalLineTxt, @NonNull TextView tvProjectName,
      @NonNull TextView tvTitle, @NonNull TextSizeAdjView viewTextSizeAdj) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBossCancel = btnBossCancel;
    this.btnBossConfirm = btnBossConfirm;
    this.btnTextsize = btnTextsize;
    this.layoutNoData = layoutNoData;
    this.progressBar = progressBar;
    this.rvApprovalLine = rvApprovalLine;
    this.titleBar = titleBar;
    this.tvApprovalLineTxt = tvApprovalLineTxt;
    this.tvProjectName = tvProjectName;
    this.tvTitle = tvTitle;
    this.viewTextSizeAdj = viewTextSizeAdj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossApprovalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossApprovalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the inflated root, which is what
    // bind must receive. Letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_boss_approval_progress, parent, false);
    if (attachToParent) {
      // Manual attachment happens only after inflation succeeds; a true flag with a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossApprovalProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run from btn_back to view_text_size_adj. Each one records its ID in id first,
    // so a break leaves id identifying the first absent view, and later lookups are skipped.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_boss_cancel;
      LinearLayout btnBossCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBossCancel == null) {
        break missingId;
      }

      id = R.id.btn_boss_confirm;
      LinearLayout btnBossConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBossConfirm == null) {
        break missingId;
      }

      id = R.id.btn_textsize;
      ImageView btnTextsize = ViewBindings.findChildViewById(rootView, id);
      if (btnTextsize == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The declared type is RelativeLayout, so the view with this ID must be a RelativeLayout or
      // a subclass of it. findChildViewById returns a generic type, so a different class fails
      // here with ClassCastException rather than being reported as missing.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_approval_line;
      RecyclerView rvApprovalLine = ViewBindings.findChildViewById(rootView, id);
      if (rvApprovalLine == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_approval_line_txt;
      TextView tvApprovalLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalLineTxt == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_text_size_adj;
      TextSizeAdjView viewTextSizeAdj = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeAdj == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. A root that is not a
      // RelativeLayout still fails this cast.
      return new ActivityBossApprovalProgressBinding((RelativeLayout) rootView, btnBack,
          btnBossCancel, btnBossConfirm, btnTextsize, layoutNoData, progressBar, rvApprovalLine,
          titleBar, tvApprovalLineTxt, tvProjectName, tvTitle, viewTextSizeAdj);
    }
    // Example: if every view up to tv_project_name exists but tv_title does not, id holds
    // R.id.tv_title. The message then ends with a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
