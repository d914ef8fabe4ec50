/*
 * Exposes the name and subtitle TextViews of the item_employee_chart_employee layout together with
 * one ChartItem layout variable, the same type the department row binds. The setter is abstract,
 * so how a new item reaches the views belongs to the concrete subclass, while the getter only
 * returns mItem. The static factories inflate this layout or wrap an existing root, each passing
 * its layout id to the ViewDataBinding base.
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

public abstract class ItemEmployeeChartEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  /**
   * Backing field for the layout variable; it is null until setItem is called, and getItem hands
   * back the same reference.
   */
  @Nullable
  protected com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem mItem;

  /**
   * The subclass supplies both text views already cast, and they are stored in final fields.
   */
  protected ItemEmployeeChartEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Abstract so that setting an item can be combined with flagging and rebinding in the concrete
   * class.
   */
  public abstract void setItem(@Nullable com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem item);

  @Nullable
  public com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEmployeeChartEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component variant of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeChartEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the returned view is detached.
    return ViewDataBinding.<ItemEmployeeChartEmployeeBinding>inflateInternal(inflater, R.layout.item_employee_chart_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmployeeChartEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeChartEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach the root, for example as a list row.
    return ViewDataBinding.<ItemEmployeeChartEmployeeBinding>inflateInternal(inflater, R.layout.item_employee_chart_employee, null, false, component);
  }

  public static ItemEmployeeChartEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmployeeChartEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the employee chart layout for the base lookup and this cast to hold.
    return (ItemEmployeeChartEmployeeBinding)bind(component, view, R.layout.item_employee_chart_employee);
  }
}
