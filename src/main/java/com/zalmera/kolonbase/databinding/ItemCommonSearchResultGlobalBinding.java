/*
 * Gives typed access to the six views of the item_common_search_result_global layout: a
 * result-name label, a profile image, name and department texts, and email and phone icons. It
 * also holds one ResultItem layout variable. The concrete subclass implements setItem and fills
 * mItem, and getItem reads it back. The static inflate and bind factories create instances through
 * the ViewDataBinding base, using the layout id above and either the default component or one
 * passed in.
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

public abstract class ItemCommonSearchResultGlobalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSearchResultName;

  @NonNull
  public final android.widget.ImageView ivProfile;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvDept;

  @NonNull
  public final android.widget.ImageView ivEmail;

  @NonNull
  public final android.widget.ImageView ivPhone;

  /**
   * Backing field for the layout variable; it is null until setItem is called, and it is the same
   * ResultItem type used by the plain search result row.
   */
  @Nullable
  protected com.zalmera.kolonbase.ui.employee.model.ResultItem mItem;

  /**
   * The order of the view parameters must match the order in which the concrete subclass casts its
   * mapped slots, from tvSearchResultName through ivPhone.
   */
  protected ItemCommonSearchResultGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSearchResultName, android.widget.ImageView ivProfile, android.widget.TextView tvName, android.widget.TextView tvDept, android.widget.ImageView ivEmail, android.widget.ImageView ivPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchResultName = tvSearchResultName;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvDept = tvDept;
    this.ivEmail = ivEmail;
    this.ivPhone = ivPhone;
  }

  /**
   * Abstract so that the concrete class can mark the item dirty and request a rebind whenever it
   * is replaced.
   */
  public abstract void setItem(@Nullable com.zalmera.kolonbase.ui.employee.model.ResultItem item);

  @Nullable
  public com.zalmera.kolonbase.ui.employee.model.ResultItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommonSearchResultGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSearchResultGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root the view is returned detached, whatever attachToRoot says.
    return ViewDataBinding.<ItemCommonSearchResultGlobalBinding>inflateInternal(inflater, R.layout.item_common_search_result_global, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonSearchResultGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSearchResultGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ItemCommonSearchResultGlobalBinding>inflateInternal(inflater, R.layout.item_common_search_result_global, null, false, component);
  }

  public static ItemCommonSearchResultGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonSearchResultGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from the global search result layout, since the lookup uses
    // that id.
    return (ItemCommonSearchResultGlobalBinding)bind(component, view, R.layout.item_common_search_result_global);
  }
}
