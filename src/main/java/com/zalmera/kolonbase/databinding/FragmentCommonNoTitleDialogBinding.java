/*
 * Declares four TextView fields of the fragment_common_no_title_dialog layout and one variable of
 * type CommonTitleDialogData, held as mNoTitleDialogData. A subclass implements
 * setNoTitleDialogData and supplies the views to the constructor, and getNoTitleDialogData returns
 * what was last set. The static inflate overloads create the layout, and bind wraps an existing
 * root view, each using the default DataBindingComponent when no component is passed.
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

public abstract class FragmentCommonNoTitleDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * Null until setNoTitleDialogData runs; the getter returns it as stored.
   */
  @Nullable
  protected com.zalmera.kolonbase.ui.dialog.CommonTitleDialogData mNoTitleDialogData;

  /**
   * tvTitle, tvDesc, tvOk and tvClose are stored in this parameter order, which the implementing
   * constructor must follow.
   */
  protected FragmentCommonNoTitleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvDesc, android.widget.TextView tvOk, android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvClose = tvClose;
  }

  /**
   * The implementing subclass decides how setting the variable reaches the four views.
   */
  public abstract void setNoTitleDialogData(@Nullable com.zalmera.kolonbase.ui.dialog.CommonTitleDialogData noTitleDialogData);

  @Nullable
  public com.zalmera.kolonbase.ui.dialog.CommonTitleDialogData getNoTitleDialogData() {
    return mNoTitleDialogData;
  }

  @NonNull
  public static FragmentCommonNoTitleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonNoTitleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload ends here, inflating R.layout.fragment_common_no_title_dialog
    // with the given component.
    return ViewDataBinding.<FragmentCommonNoTitleDialogBinding>inflateInternal(inflater, R.layout.fragment_common_no_title_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonNoTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonNoTitleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentCommonNoTitleDialogBinding>inflateInternal(inflater, R.layout.fragment_common_no_title_dialog, null, false, component);
  }

  /**
   * view must be the root of this layout, and the result is cast to this type.
   */
  public static FragmentCommonNoTitleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonNoTitleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonNoTitleDialogBinding)bind(component, view, R.layout.fragment_common_no_title_dialog);
  }
}
