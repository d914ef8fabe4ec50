/*
 * Holds typed references to the three NumberPicker wheels and two TextViews of the
 * fragment_wheel_spinner_datepicker_dialog layout, and offers static factories that either inflate
 * that layout or wrap a view already inflated from it. The one-argument inflate and bind forms add
 * the default binding component and delegate to the component-taking forms or to inflateInternal,
 * so every path ends in the ViewDataBinding base with the same layout id. The view fields are set
 * once by the protected constructor and stay fixed for the life of the binding.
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

public abstract class FragmentWheelSpinnerDatepickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.NumberPicker npDatepickerYear;

  @NonNull
  public final android.widget.NumberPicker npDatepickerMonth;

  @NonNull
  public final android.widget.NumberPicker npDatepickerDay;

  @NonNull
  public final android.widget.TextView tvDatepickerLeft;

  @NonNull
  public final android.widget.TextView tvDatepickerRight;

  /**
   * Called by the concrete subclass after it has mapped the view tree; each widget argument must
   * already be cast to its type, and _localFieldCount tells the base how many observable fields
   * the subclass tracks.
   */
  protected FragmentWheelSpinnerDatepickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.NumberPicker npDatepickerYear, android.widget.NumberPicker npDatepickerMonth, android.widget.NumberPicker npDatepickerDay, android.widget.TextView tvDatepickerLeft, android.widget.TextView tvDatepickerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npDatepickerYear = npDatepickerYear;
    this.npDatepickerMonth = npDatepickerMonth;
    this.npDatepickerDay = npDatepickerDay;
    this.tvDatepickerLeft = tvDatepickerLeft;
    this.tvDatepickerRight = tvDatepickerRight;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when root is null nothing is
   * attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentWheelSpinnerDatepickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here decides which XML is inflated, and the returned binding must be this
   * class or a subclass of it.
   */
  @NonNull
  @Deprecated
  public static FragmentWheelSpinnerDatepickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWheelSpinnerDatepickerDialogBinding>inflateInternal(inflater, R.layout.fragment_wheel_spinner_datepicker_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add its root to a
   * container.
   */
  @NonNull
  public static FragmentWheelSpinnerDatepickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWheelSpinnerDatepickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWheelSpinnerDatepickerDialogBinding>inflateInternal(inflater, R.layout.fragment_wheel_spinner_datepicker_dialog, null, false, component);
  }

  /**
   * The view is expected to be the root of this same layout, because the base bind looks up the
   * binding by this layout id.
   */
  public static FragmentWheelSpinnerDatepickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWheelSpinnerDatepickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWheelSpinnerDatepickerDialogBinding)bind(component, view, R.layout.fragment_wheel_spinner_datepicker_dialog);
  }
}
