/*
 * Gives typed access to the profile image, name and department views of the
 * item_common_search_result layout, and holds one ResultItem layout variable. setItem is abstract,
 * so the concrete binding decides how a new item reaches the views, while getItem simply returns
 * mItem. The inflate and bind factories all pass this layout id to the ViewDataBinding base, using
 * the default component unless the caller gives one.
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

public abstract class ItemCommonSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivProfile;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvDept;

  /**
   * Backing field for the layout variable; it is null until setItem runs, and the getter returns
   * the same reference.
   */
  @Nullable
  protected com.zalmera.kolonbase.ui.employee.model.ResultItem mItem;

  /**
   * Stores the three views handed over by the concrete subclass; they are final and belong to the
   * binding's root tree.
   */
  protected ItemCommonSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProfile, android.widget.TextView tvName, android.widget.TextView tvDept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvDept = tvDept;
  }

  /**
   * Left abstract so that storing the item can be combined with flagging it for the next rebind.
   */
  public abstract void setItem(@Nullable com.zalmera.kolonbase.ui.employee.model.ResultItem item);

  @Nullable
  public com.zalmera.kolonbase.ui.employee.model.ResultItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommonSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot is ignored and the returned root has no parent.
    return ViewDataBinding.<ItemCommonSearchResultBinding>inflateInternal(inflater, R.layout.item_common_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent-less form, intended for adding the root view to a container later.
    return ViewDataBinding.<ItemCommonSearchResultBinding>inflateInternal(inflater, R.layout.item_common_search_result, null, false, component);
  }

  public static ItemCommonSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base must find a binding for this layout id on the view, or the cast does not apply.
    return (ItemCommonSearchResultBinding)bind(component, view, R.layout.item_common_search_result);
  }
}
