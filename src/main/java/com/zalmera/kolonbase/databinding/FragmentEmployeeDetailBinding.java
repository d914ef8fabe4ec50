/*
 * Declares typed fields and factory methods for the fragment_employee_detail layout. The layout
 * has an included toolbar binding and five text views: name, department, email, office phone and
 * mobile phone. No binding variables are declared, so nothing in this class writes text into these
 * views. The public inflate and bind methods supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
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

public abstract class FragmentEmployeeDetailBinding extends ViewDataBinding {
  /**
   * The toolbar is a separate binding object, so its views and rebinds are reached through
   * lyToolbar rather than through this class.
   */
  @NonNull
  public final com.zalmera.kolonbase.databinding.LayoutToolbarBinding lyToolbar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvDept;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvOfficePhone;

  @NonNull
  public final android.widget.TextView tvMobilePhone;

  /**
   * The parameter order decides which found view lands in which field, so a subclass must pass the
   * views in exactly this order.
   */
  protected FragmentEmployeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zalmera.kolonbase.databinding.LayoutToolbarBinding lyToolbar, android.widget.TextView tvName, android.widget.TextView tvDept, android.widget.TextView tvEmail, android.widget.TextView tvOfficePhone, android.widget.TextView tvMobilePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyToolbar = lyToolbar;
    this.tvName = tvName;
    this.tvDept = tvDept;
    this.tvEmail = tvEmail;
    this.tvOfficePhone = tvOfficePhone;
    this.tvMobilePhone = tvMobilePhone;
  }

  @NonNull
  public static FragmentEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the tree is added to root; otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeDetailBinding>inflateInternal(inflater, R.layout.fragment_employee_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to the hierarchy.
    return ViewDataBinding.<FragmentEmployeeDetailBinding>inflateInternal(inflater, R.layout.fragment_employee_detail, null, false, component);
  }

  public static FragmentEmployeeDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_employee_detail; the default component is supplied
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmployeeDetailBinding)bind(component, view, R.layout.fragment_employee_detail);
  }
}
