/*
 * Declares the typed view fields of the activity_temp_auth layout and the static ways to obtain
 * them. The inflate overloads create that layout, and bind wraps a view that is already inflated.
 * Both use the default DataBindingComponent unless a component is passed. The five fields are
 * final and are set once by the constructor, which a subclass calls with views it has already
 * resolved.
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

/**
 * Abstract, so a concrete subclass supplies the constructor arguments and the rebinding logic.
 */
public abstract class ActivityTempAuthBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.EditText etEmployeeNo;

  @NonNull
  public final android.widget.EditText etUserName;

  @NonNull
  public final android.widget.TextView tvTempAuthRequest;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The five views are
   * stored exactly as given, in this parameter order.
   */
  protected ActivityTempAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivBack, android.widget.EditText etEmployeeNo, android.widget.EditText etUserName, android.widget.TextView tvTempAuthRequest, android.widget.ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etEmployeeNo = etEmployeeNo;
    this.etUserName = etUserName;
    this.tvTempAuthRequest = tvTempAuthRequest;
    this.pbLoading = pbLoading;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityTempAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the overload that the three-argument inflate delegates to; it inflates
   * R.layout.activity_temp_auth.
   */
  @NonNull
  @Deprecated
  public static ActivityTempAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTempAuthBinding>inflateInternal(inflater, R.layout.activity_temp_auth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityTempAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ActivityTempAuthBinding>inflateInternal(inflater, R.layout.activity_temp_auth, null, false, component);
  }

  /**
   * view must be the root of an activity_temp_auth layout, and the result is cast to this type.
   */
  public static ActivityTempAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTempAuthBinding)bind(component, view, R.layout.activity_temp_auth);
  }
}
