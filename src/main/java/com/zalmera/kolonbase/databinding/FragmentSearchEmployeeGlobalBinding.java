/*
 * Declares typed fields and factory methods for the fragment_search_employee_global layout. The
 * layout has two included bindings, a toolbar and a search bar, plus a recent-keyword container, a
 * keyword list and a list for all search results. With no binding variables, the class only gives
 * typed access to these views and their child bindings. The public inflate and bind methods supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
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

public abstract class FragmentSearchEmployeeGlobalBinding extends ViewDataBinding {
  /**
   * The toolbar is a nested binding, so its own views are reached through this object.
   */
  @NonNull
  public final com.zalmera.kolonbase.databinding.LayoutToolbarBinding lyToolbar;

  /**
   * The search bar is also nested. It is a separate binding from lyToolbar, and each one is
   * rebound on its own.
   */
  @NonNull
  public final com.zalmera.kolonbase.databinding.LayoutSearchKeywordInputBinding lySearchBar;

  /**
   * Container for the recent-keyword list. No binding expression here sets its visibility.
   */
  @NonNull
  public final android.widget.LinearLayout lyRecentKeywordList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvKeywordList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchResultAll;

  /**
   * Parameter order fixes which mapped slot fills which field, so a subclass must keep this order.
   */
  protected FragmentSearchEmployeeGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zalmera.kolonbase.databinding.LayoutToolbarBinding lyToolbar, com.zalmera.kolonbase.databinding.LayoutSearchKeywordInputBinding lySearchBar, android.widget.LinearLayout lyRecentKeywordList, androidx.recyclerview.widget.RecyclerView rvKeywordList, androidx.recyclerview.widget.RecyclerView rvSearchResultAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyToolbar = lyToolbar;
    this.lySearchBar = lySearchBar;
    this.lyRecentKeywordList = lyRecentKeywordList;
    this.rvKeywordList = rvKeywordList;
    this.rvSearchResultAll = rvSearchResultAll;
  }

  @NonNull
  public static FragmentSearchEmployeeGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchEmployeeGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchEmployeeGlobalBinding>inflateInternal(inflater, R.layout.fragment_search_employee_global, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchEmployeeGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchEmployeeGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentSearchEmployeeGlobalBinding>inflateInternal(inflater, R.layout.fragment_search_employee_global, null, false, component);
  }

  public static FragmentSearchEmployeeGlobalBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_search_employee_global and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchEmployeeGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchEmployeeGlobalBinding)bind(component, view, R.layout.fragment_search_employee_global);
  }
}
