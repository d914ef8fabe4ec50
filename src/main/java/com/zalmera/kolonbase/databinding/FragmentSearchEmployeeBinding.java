/*
 * Declares typed fields and factory methods for the fragment_search_employee layout. The layout
 * has an included search-bar binding, a recent-keyword block (a container, a label, a delete-all
 * text and a keyword list) and a search-result block (a container, a label and a result list). No
 * binding variables are declared, so nothing in this class sets texts or visibility. The public
 * inflate and bind methods supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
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

public abstract class FragmentSearchEmployeeBinding extends ViewDataBinding {
  /**
   * The search bar is included as its own binding, so its input views are reached through
   * lySearchBar.
   */
  @NonNull
  public final com.zalmera.kolonbase.databinding.LayoutSearchKeywordInputBinding lySearchBar;

  /**
   * Container for the recent-keyword block. No binding expression here changes its visibility.
   */
  @NonNull
  public final android.widget.LinearLayout lyRecentKeywordList;

  @NonNull
  public final android.widget.TextView tvRecentKeyword;

  @NonNull
  public final android.widget.TextView tvDeleteAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvKeywordList;

  /**
   * Container for the search-result block, which this class sets up the same way as
   * lyRecentKeywordList.
   */
  @NonNull
  public final android.widget.LinearLayout lySearchResult;

  @NonNull
  public final android.widget.TextView tvSearchResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchResult;

  /**
   * The eight views must be passed in this order. The subclass casts each slot of its mapping
   * array to the matching parameter type.
   */
  protected FragmentSearchEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zalmera.kolonbase.databinding.LayoutSearchKeywordInputBinding lySearchBar, android.widget.LinearLayout lyRecentKeywordList, android.widget.TextView tvRecentKeyword, android.widget.TextView tvDeleteAll, androidx.recyclerview.widget.RecyclerView rvKeywordList, android.widget.LinearLayout lySearchResult, android.widget.TextView tvSearchResult, androidx.recyclerview.widget.RecyclerView rvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lySearchBar = lySearchBar;
    this.lyRecentKeywordList = lyRecentKeywordList;
    this.tvRecentKeyword = tvRecentKeyword;
    this.tvDeleteAll = tvDeleteAll;
    this.rvKeywordList = rvKeywordList;
    this.lySearchResult = lySearchResult;
    this.tvSearchResult = tvSearchResult;
    this.rvSearchResult = rvSearchResult;
  }

  @NonNull
  public static FragmentSearchEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchEmployeeBinding>inflateInternal(inflater, R.layout.fragment_search_employee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentSearchEmployeeBinding>inflateInternal(inflater, R.layout.fragment_search_employee, null, false, component);
  }

  public static FragmentSearchEmployeeBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_search_employee and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchEmployeeBinding)bind(component, view, R.layout.fragment_search_employee);
  }
}
