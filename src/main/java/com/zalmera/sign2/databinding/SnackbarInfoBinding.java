/*
 * Declares the data-binding class for the snackbar_info layout, keeping its icon ImageView and its
 * text TextView as final fields set by the protected constructor. The non-deprecated inflate and
 * bind methods fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take an explicit component. Those overloads hand R.layout.snackbar_info to ViewDataBinding,
 * which inflates or binds the view and returns the binding cast to this type.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmera.sign2.R;

public abstract class SnackbarInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView snackbarInfoIcon;

  @NonNull
  public final TextView snackbarInfoText;

  /**
   * The binding component, root view and _localFieldCount go straight to ViewDataBinding; this
   * constructor only adds the two view fields.
   */
  protected SnackbarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView snackbarInfoIcon, TextView snackbarInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snackbarInfoIcon = snackbarInfoIcon;
    this.snackbarInfoText = snackbarInfoText;
  }

  @NonNull
  public static SnackbarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackbarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarInfoBinding>inflateInternal(inflater, R.layout.snackbar_info, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackbarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form called with no parent and attachToRoot false.
    return ViewDataBinding.<SnackbarInfoBinding>inflateInternal(inflater, R.layout.snackbar_info, null, false, component);
  }

  @NonNull
  public static SnackbarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackbarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout's id, so the view passed in must come
    // from snackbar_info for the cast to hold.
    return (SnackbarInfoBinding)bind(component, view, R.layout.snackbar_info);
  }
}
