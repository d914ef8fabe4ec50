/*
 * Gives typed access to the views of the swipe_no_account_item layout, whose root is a
 * SwipeLayout. The inflate overloads inflate the layout, attach it only when asked and pass the
 * root to bind. bind looks up nine children by id in field order and then calls the private
 * constructor. The first missing child stops the search and is reported by name in a
 * NullPointerException, so a finished binding never holds a null view.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.zalmera.sign2.R;

public final class SwipeNoAccountItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkMainAccount;

  @NonNull
  public final ConstraintLayout clSwipeDelete;

  @NonNull
  public final ImageView ivSwipeDelete;

  @NonNull
  public final LinearLayout llMainAccount;

  @NonNull
  public final LinearLayout llSwipeRighttoleft;

  /**
   * Refers to the same SwipeLayout as rootView: bind casts the root into it instead of finding it
   * by id, so the two fields are always equal.
   */
  @NonNull
  public final SwipeLayout swipeMainLayout;

  @NonNull
  public final TextView tvAccountCompanyNm;

  @NonNull
  public final TextView tvAccountDeptNm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSwipeDelete;

  /**
   * All eleven arguments are non-null views already checked by bind, and bind is the only caller
   * of this private constructor.
   */
  private SwipeNoAccountItemBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatCheckBox chkMainAccount, @NonNull ConstraintLayout clSwipeDelete,
      @NonNull ImageView ivSwipeDelete, @NonNull LinearLayout llMainAccount,
      @NonNull LinearLayout llSwipeRighttoleft, @NonNull SwipeLayout swipeMainLayout,
      @NonNull TextView tvAccountCompanyNm, @NonNull TextView tvAccountDeptNm,
      @NonNull TextView tvName, @NonNull TextView tvSwipeDelete) {
    this.rootView = rootView;
    this.chkMainAccount = chkMainAccount;
    this.clSwipeDelete = clSwipeDelete;
    this.ivSwipeDelete = ivSwipeDelete;
    this.llMainAccount = llMainAccount;
    this.llSwipeRighttoleft = llSwipeRighttoleft;
    this.swipeMainLayout = swipeMainLayout;
    this.tvAccountCompanyNm = tvAccountCompanyNm;
    this.tvAccountDeptNm = tvAccountDeptNm;
    this.tvName = tvName;
    this.tvSwipeDelete = tvSwipeDelete;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeNoAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeNoAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach off gives the root the parent's layout params but
    // returns the root itself. Inflating with attach on would return the parent, which bind could
    // not cast to SwipeLayout.
    View root = inflater.inflate(R.layout.swipe_no_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeNoAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for, so whichever check breaks out
    // leaves exactly that id. For example, a layout without tv_name passes the first seven checks,
    // breaks at the tv_name check and reports that id, and the later view is never searched.
    missingId: {
      id = R.id.chk_main_account;
      AppCompatCheckBox chkMainAccount = ViewBindings.findChildViewById(rootView, id);
      if (chkMainAccount == null) {
        break missingId;
      }

      id = R.id.cl_swipe_delete;
      ConstraintLayout clSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (clSwipeDelete == null) {
        break missingId;
      }

      id = R.id.iv_swipe_delete;
      ImageView ivSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeDelete == null) {
        break missingId;
      }

      id = R.id.ll_main_account;
      LinearLayout llMainAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMainAccount == null) {
        break missingId;
      }

      id = R.id.ll_swipe_righttoleft;
      LinearLayout llSwipeRighttoleft = ViewBindings.findChildViewById(rootView, id);
      if (llSwipeRighttoleft == null) {
        break missingId;
      }

      // Sits in the lookup order as if it were a child, but it is the root cast directly. A root
      // that is not a SwipeLayout fails here with a ClassCastException rather than with the
      // missing-id message.
      SwipeLayout swipeMainLayout = (SwipeLayout) rootView;

      id = R.id.tv_account_company_nm;
      TextView tvAccountCompanyNm = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCompanyNm == null) {
        break missingId;
      }

      id = R.id.tv_account_dept_nm;
      TextView tvAccountDeptNm = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDeptNm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_swipe_delete;
      TextView tvSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeDelete == null) {
        break missingId;
      }

      return new SwipeNoAccountItemBinding((SwipeLayout) rootView, chkMainAccount, clSwipeDelete,
          ivSwipeDelete, llMainAccount, llSwipeRighttoleft, swipeMainLayout, tvAccountCompanyNm,
          tvAccountDeptNm, tvName, tvSwipeDelete);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
