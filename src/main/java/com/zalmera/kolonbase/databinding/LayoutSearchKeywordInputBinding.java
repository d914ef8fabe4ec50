/*
 * Abstract data binding for layout_search_keyword_input that gives callers one EditText and three
 * ImageViews as final fields. The generated subclass finds those views and passes them to the
 * protected constructor, which stores them once. The static inflate and bind overloads resolve
 * that subclass by layout id, fetching the default binding component first when the caller gives
 * none.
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

public abstract class LayoutSearchKeywordInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.EditText editKeyword;

  @NonNull
  public final android.widget.ImageView imgDeleteKeyword;

  @NonNull
  public final android.widget.ImageView imgGoSearch;

  protected LayoutSearchKeywordInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack, android.widget.EditText editKeyword, android.widget.ImageView imgDeleteKeyword, android.widget.ImageView imgGoSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.editKeyword = editKeyword;
    this.imgDeleteKeyword = imgDeleteKeyword;
    this.imgGoSearch = imgGoSearch;
  }

  @NonNull
  public static LayoutSearchKeywordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchKeywordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutSearchKeywordInputBinding>inflateInternal(inflater, R.layout.layout_search_keyword_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchKeywordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchKeywordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchKeywordInputBinding>inflateInternal(inflater, R.layout.layout_search_keyword_input, null, false, component);
  }

  public static LayoutSearchKeywordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchKeywordInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from layout_search_keyword_input; the layout id selects which
    // binding is built for it, and the cast assumes that match.
    return (LayoutSearchKeywordInputBinding)bind(component, view, R.layout.layout_search_keyword_input);
  }
}
