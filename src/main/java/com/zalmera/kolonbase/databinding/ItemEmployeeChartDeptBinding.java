/*
 * Exposes the title TextView of the item_employee_chart_dept layout and holds one ChartItem layout
 * variable. The concrete subclass implements setItem and writes mItem, and getItem returns that
 * field unchanged. The inflate overloads create a new view tree, while bind wraps an existing
 * root. All of them pass this layout id to the ViewDataBinding base, using the default component
 * unless one is given.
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

public abstract class ItemEmployeeChartDeptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Backing field for the layout variable; it is the same ChartItem type as the employee row uses,
   * and it is null until set.
   */
  @Nullable
  protected com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem mItem;

  /**
   * Stores the single title view supplied by the concrete subclass after view mapping.
   */
  protected ItemEmployeeChartDeptBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that replacing the item can also flag it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem item);

  @Nullable
  public com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEmployeeChartDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeChartDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null the view comes back unattached and without parent layout params.
    return ViewDataBinding.<ItemEmployeeChartDeptBinding>inflateInternal(inflater, R.layout.item_employee_chart_dept, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmployeeChartDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeChartDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent-less inflation; the caller adds the returned root to its container.
    return ViewDataBinding.<ItemEmployeeChartDeptBinding>inflateInternal(inflater, R.layout.item_employee_chart_dept, null, false, component);
  }

  public static ItemEmployeeChartDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmployeeChartDeptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the department chart layout.
    return (ItemEmployeeChartDeptBinding)bind(component, view, R.layout.item_employee_chart_dept);
  }
}
