/*
 * Binds the activity_approval_line_add layout to typed fields: back, search and text-size buttons,
 * a horizontally scrolling tab area, a top label, a progress bar, a RecyclerView, the title bar
 * and a TextSizeAdjView. Both inflate overloads end in bind, which looks up all nine views under
 * the root in turn. The first absent view stops the lookup and is reported in a
 * NullPointerException. Otherwise bind returns a binding wrapping the RelativeLayout root.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;
import com.zalmera.sign2.view.TextSizeAdjView;

public final class ActivityApprovalLineAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnTextsize;

  @NonNull
  public final HorizontalScrollView layTab;

  @NonNull
  public final TextView layTopTxt;

  /**
   * A ProgressBar widget here, while the approval detail binding holds a RelativeLayout under the
   * same progress_bar id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLineAdd;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextSizeAdjView viewTextSizeAdj;

  /**
   * Only bind calls this, after checking each view, so no binding exists with null fields.
   */
  private ActivityApprovalLineAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull ImageView btnSearch, @NonNull ImageView btnTextsize,
      @NonNull HorizontalScrollView layTab, @NonNull TextView layTopTxt,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLineAdd,
      @NonNull RelativeLayout titleBar, @NonNull TextSizeAdjView viewTextSizeAdj) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.btnTextsize = btnTextsize;
    this.layTab = layTab;
    this.layTopTxt = layTopTxt;
    this.progressBar = progressBar;
    this.rvLineAdd = rvLineAdd;
    this.titleBar = titleBar;
    this.viewTextSizeAdj = viewTextSizeAdj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalLineAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalLineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so the root exists before it is added,
    // and passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_approval_line_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalLineAddBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the id of the failed
    // lookup.
    int id;
    // A labeled block used as a forward jump: each break skips the remaining lookups and the
    // return.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_textsize;
      ImageView btnTextsize = ViewBindings.findChildViewById(rootView, id);
      if (btnTextsize == null) {
        break missingId;
      }

      id = R.id.lay_tab;
      HorizontalScrollView layTab = ViewBindings.findChildViewById(rootView, id);
      if (layTab == null) {
        break missingId;
      }

      id = R.id.lay_top_txt;
      TextView layTopTxt = ViewBindings.findChildViewById(rootView, id);
      if (layTopTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_line_add;
      RecyclerView rvLineAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvLineAdd == null) {
        break missingId;
      }

      // Looked up by title_bar, while the approval detail binding uses titleBar for its title bar.
      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_text_size_adj;
      TextSizeAdjView viewTextSizeAdj = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSizeAdj == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException rather than the
      // NullPointerException below.
      return new ActivityApprovalLineAddBinding((RelativeLayout) rootView, btnBack, btnSearch,
          btnTextsize, layTab, layTopTxt, progressBar, rvLineAdd, titleBar, viewTextSizeAdj);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
