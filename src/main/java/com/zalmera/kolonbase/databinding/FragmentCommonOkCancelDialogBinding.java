/*
 * Declares the view fields and factory methods for the fragment_common_ok_cancel_dialog layout. It
 * holds four text views and a nullable CommonDialogData slot that a concrete subclass fills
 * through the abstract setter. The overloads that take no component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding's inflateInternal or bind.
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

/**
 * A subclass passes in the views it found in the inflated tree. The fields are final, so each one
 * keeps pointing at the same view for the life of the binding.
 */
public abstract class FragmentCommonOkCancelDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * Holds the value last given to setNoTitleDialogData and is null until then. The getter returns
   * it unchanged.
   */
  @Nullable
  protected com.zalmera.kolonbase.ui.dialog.CommonDialogData mNoTitleDialogData;

  protected FragmentCommonOkCancelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvDesc, android.widget.TextView tvOk, android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvClose = tvClose;
  }

  /**
   * This setter is abstract here, so storing the value and updating any view happen in the
   * concrete subclass.
   */
  public abstract void setNoTitleDialogData(@Nullable com.zalmera.kolonbase.ui.dialog.CommonDialogData noTitleDialogData);

  @Nullable
  public com.zalmera.kolonbase.ui.dialog.CommonDialogData getNoTitleDialogData() {
    return mNoTitleDialogData;
  }

  @NonNull
  public static FragmentCommonOkCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the new tree is
    // added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonOkCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonOkCancelDialogBinding>inflateInternal(inflater, R.layout.fragment_common_ok_cancel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonOkCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonOkCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<FragmentCommonOkCancelDialogBinding>inflateInternal(inflater, R.layout.fragment_common_ok_cancel_dialog, null, false, component);
  }

  public static FragmentCommonOkCancelDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_common_ok_cancel_dialog, supplying the default
    // component as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonOkCancelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonOkCancelDialogBinding)bind(component, view, R.layout.fragment_common_ok_cancel_dialog);
  }
}
