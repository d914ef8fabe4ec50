/*
 * Exposes the tvDetail TextView of the item_base_login_common_dialog layout together with one
 * layout variable of type BaseLoginCommonCodeDialogData. The setter is abstract, so any change
 * handling on set belongs to the concrete subclass, while the getter only reads the protected
 * field. Instances are created by the static inflate and bind factories, which route through the
 * ViewDataBinding base with either the default component or one supplied by the caller.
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

public abstract class ItemBaseLoginCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDetail;

  /**
   * Backing field for the layout variable; it is null until a value is set, and
   * getBaseLoginCommonData returns it unchanged.
   */
  @Nullable
  protected com.zalmera.kolonbase.ui.login.model.BaseLoginCommonCodeDialogData mBaseLoginCommonData;

  protected ItemBaseLoginCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
  }

  /**
   * Abstract so that setting the data can be tied to rebinding in the concrete class; the getter
   * below does no work beyond the read.
   */
  public abstract void setBaseLoginCommonData(@Nullable com.zalmera.kolonbase.ui.login.model.BaseLoginCommonCodeDialogData baseLoginCommonData);

  @Nullable
  public com.zalmera.kolonbase.ui.login.model.BaseLoginCommonCodeDialogData getBaseLoginCommonData() {
    return mBaseLoginCommonData;
  }

  @NonNull
  public static ItemBaseLoginCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseLoginCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the view comes back detached.
    return ViewDataBinding.<ItemBaseLoginCommonDialogBinding>inflateInternal(inflater, R.layout.item_base_login_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseLoginCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseLoginCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the view is never attached here, and no parent layout params
    // apply.
    return ViewDataBinding.<ItemBaseLoginCommonDialogBinding>inflateInternal(inflater, R.layout.item_base_login_common_dialog, null, false, component);
  }

  public static ItemBaseLoginCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseLoginCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base returns a binding created for this layout id.
    return (ItemBaseLoginCommonDialogBinding)bind(component, view, R.layout.item_base_login_common_dialog);
  }
}
