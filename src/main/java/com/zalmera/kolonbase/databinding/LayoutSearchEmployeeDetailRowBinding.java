/*
 * Abstract data binding for layout_search_employee_detail_row with no view fields; callers use the
 * root to reach its views. The two public inflate methods and bind fetch the default binding
 * component and forward to the deprecated overloads. Those overloads call inflateInternal or bind
 * with R.layout.layout_search_employee_detail_row, so the layout id decides which generated
 * subclass is built.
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

public abstract class LayoutSearchEmployeeDetailRowBinding extends ViewDataBinding {
  protected LayoutSearchEmployeeDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSearchEmployeeDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchEmployeeDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the XML root element, and with attachToRoot true the new
    // view is also added to it.
    return ViewDataBinding.<LayoutSearchEmployeeDetailRowBinding>inflateInternal(inflater, R.layout.layout_search_employee_detail_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchEmployeeDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchEmployeeDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the XML root's layout_ attributes are dropped
    // until the caller places the view.
    return ViewDataBinding.<LayoutSearchEmployeeDetailRowBinding>inflateInternal(inflater, R.layout.layout_search_employee_detail_row, null, false, component);
  }

  public static LayoutSearchEmployeeDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchEmployeeDetailRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_search_employee_detail_row.
    return (LayoutSearchEmployeeDetailRowBinding)bind(component, view, R.layout.layout_search_employee_detail_row);
  }
}
