/*
 * Declares the typed fields of the fragment_baselogin_common_dialog layout and its
 * BaseLoginCommonDialogViewModel variable. There are seven final view fields set by the
 * constructor, plus an abstract setter that a subclass implements to store the model. The getter
 * returns whatever the setter last stored. The static inflate overloads create the layout, and
 * bind wraps an existing root view, each falling back to the default DataBindingComponent.
 */
package com.zalmera.kolonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.R;

public abstract class FragmentBaseloginCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.EditText etCountryKeyword;

  @NonNull
  public final android.widget.ImageView ivDeleteKeyword;

  @NonNull
  public final android.widget.ImageView ivGoSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clResultNoData;

  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * Written only through the subclass setter. It stays null until a model is set, and the getter
   * returns it unchanged.
   */
  @Nullable
  protected com.zalmera.kolonbase.ui.login.model.BaseLoginCommonDialogViewModel mCommonDialogViewModel;

  /**
   * The views are stored in parameter order, which the subclass constructor must match slot for
   * slot.
   */
  protected FragmentBaseloginCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.EditText etCountryKeyword, android.widget.ImageView ivDeleteKeyword, android.widget.ImageView ivGoSearch, androidx.recyclerview.widget.RecyclerView rvList, androidx.constraintlayout.widget.ConstraintLayout clResultNoData, android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.etCountryKeyword = etCountryKeyword;
    this.ivDeleteKeyword = ivDeleteKeyword;
    this.ivGoSearch = ivGoSearch;
    this.rvList = rvList;
    this.clResultNoData = clResultNoData;
    this.tvClose = tvClose;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind, so a new model
   * takes effect on the next frame.
   */
  public abstract void setCommonDialogViewModel(@Nullable com.zalmera.kolonbase.ui.login.model.BaseLoginCommonDialogViewModel commonDialogViewModel);

  @Nullable
  public com.zalmera.kolonbase.ui.login.model.BaseLoginCommonDialogViewModel getCommonDialogViewModel() {
    return mCommonDialogViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated view joins
   * root.
   */
  @NonNull
  public static FragmentBaseloginCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here, inflating R.layout.fragment_baselogin_common_dialog
   * with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseloginCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseloginCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_baselogin_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseloginCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseloginCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentBaseloginCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_baselogin_common_dialog, null, false, component);
  }

  /**
   * view must be the root of this layout, and the returned binding is cast to this type.
   */
  public static FragmentBaseloginCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseloginCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseloginCommonDialogBinding)bind(component, view, R.layout.fragment_baselogin_common_dialog);
  }
}
