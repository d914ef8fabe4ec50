/*
 * Gives typed access to the keyword TextView and the delete ImageView of the
 * item_common_search_keyword layout, and holds one KeywordItem layout variable. The concrete
 * subclass implements setItem and writes mItem; getItem returns it. The static factories choose
 * between inflating a new tree, with or without a parent, and binding an existing root view, and
 * each one passes the same layout id to the ViewDataBinding base.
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

public abstract class ItemCommonSearchKeywordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvKeyword;

  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * Backing field for the layout variable; it stays null until setItem is called, and a null item
   * leaves the row without text or listeners in the concrete binding.
   */
  @Nullable
  protected com.zalmera.kolonbase.ui.employee.model.KeywordItem mItem;

  /**
   * The subclass passes the views already cast; this constructor only stores them, and the fields
   * cannot be reassigned later.
   */
  protected ItemCommonSearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvKeyword, android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyword = tvKeyword;
    this.ivDelete = ivDelete;
  }

  /**
   * Abstract so that the concrete class can flag the change and schedule a rebind along with
   * storing the value.
   */
  public abstract void setItem(@Nullable com.zalmera.kolonbase.ui.employee.model.KeywordItem item);

  @Nullable
  public com.zalmera.kolonbase.ui.employee.model.KeywordItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommonSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parent-less variant, always with the keyword item
    // layout id.
    return ViewDataBinding.<ItemCommonSearchKeywordBinding>inflateInternal(inflater, R.layout.item_common_search_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent-less inflation: the caller attaches the returned root, typically as a list row.
    return ViewDataBinding.<ItemCommonSearchKeywordBinding>inflateInternal(inflater, R.layout.item_common_search_keyword, null, false, component);
  }

  public static ItemCommonSearchKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonSearchKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of the keyword item layout for the base lookup and this cast to
    // succeed.
    return (ItemCommonSearchKeywordBinding)bind(component, view, R.layout.item_common_search_keyword);
  }
}
