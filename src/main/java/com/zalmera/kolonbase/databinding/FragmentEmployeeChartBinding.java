/*
 * Holds typed fields and factory methods for the fragment_employee_chart layout: an included
 * toolbar exposed as its own LayoutToolbarBinding, plus two RecyclerViews. The public inflate and
 * bind methods supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. No binding variables are declared, so
 * the class only gives typed access to views.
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

public abstract class FragmentEmployeeChartBinding extends ViewDataBinding {
  /**
   * The included toolbar arrives as a binding object rather than a View, and its own views are
   * reached through that binding.
   */
  @NonNull
  public final com.zalmera.kolonbase.databinding.LayoutToolbarBinding lyToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTab;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views come from
   * the subclass's mapping array in this parameter order.
   */
  protected FragmentEmployeeChartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zalmera.kolonbase.databinding.LayoutToolbarBinding lyToolbar, androidx.recyclerview.widget.RecyclerView rvTab, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyToolbar = lyToolbar;
    this.rvTab = rvTab;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentEmployeeChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeChartBinding>inflateInternal(inflater, R.layout.fragment_employee_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentEmployeeChartBinding>inflateInternal(inflater, R.layout.fragment_employee_chart, null, false, component);
  }

  public static FragmentEmployeeChartBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_employee_chart and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmployeeChartBinding)bind(component, view, R.layout.fragment_employee_chart);
  }
}
