/*
 * Declares the typed holder for the dialog_fragment_search_employee layout, exposing only its
 * ProgressBar, pbLoading. It declares no variables and no setters. Instances come from the inflate
 * methods, which inflate the layout, or from bind, which wraps a view tree already inflated from
 * it.
 */
package com.zalmera.kolonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmera.kolonbase.R;

public abstract class DialogFragmentSearchEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected DialogFragmentSearchEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
  }

  /**
   * Fetches the default component from DataBindingUtil and delegates to the four-argument form.
   */
  @NonNull
  public static DialogFragmentSearchEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSearchEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_search_employee; root supplies layout
    // parameters even when attachToRoot is false.
    return ViewDataBinding.<DialogFragmentSearchEmployeeBinding>inflateInternal(inflater, R.layout.dialog_fragment_search_employee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSearchEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the tree is returned detached.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSearchEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSearchEmployeeBinding>inflateInternal(inflater, R.layout.dialog_fragment_search_employee, null, false, component);
  }

  public static DialogFragmentSearchEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from dialog_fragment_search_employee.
   */
  @Deprecated
  public static DialogFragmentSearchEmployeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentSearchEmployeeBinding)bind(component, view, R.layout.dialog_fragment_search_employee);
  }
}
