/*
 * Binds the detail button row: inflate builds the view tree and can attach it to a parent, then
 * bind resolves eight child views by id and keeps them with the root in one immutable holder. The
 * row holds an accept button and a reject button, each a ConstraintLayout with its own image and
 * text, plus two separator views. bind checks the ids one at a time in declaration order and stops
 * at the first one it cannot find. It throws rather than return a partly filled object, so every
 * public field of a built instance is set.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ViewDynamicDetailButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptText1;

  @NonNull
  public final ImageView accpetImage1;

  @NonNull
  public final ConstraintLayout dynamicDetailAcceptBtn;

  @NonNull
  public final ConstraintLayout dynamicDetailRejectBtn;

  @NonNull
  public final ImageView rejectImage1;

  @NonNull
  public final TextView rejectText1;

  @NonNull
  public final View splitVerticalLine;

  @NonNull
  public final View splitVerticalLine2;

  /**
   * The constructor is private, so bind is the only way to create an instance and its null checks
   * always run first.
   */
  private ViewDynamicDetailButtonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptText1, @NonNull ImageView accpetImage1,
      @NonNull ConstraintLayout dynamicDetailAcceptBtn,
      @NonNull ConstraintLayout dynamicDetailRejectBtn, @NonNull ImageView rejectImage1,
      @NonNull TextView rejectText1, @NonNull View splitVerticalLine,
      @NonNull View splitVerticalLine2) {
    this.rootView = rootView;
    this.acceptText1 = acceptText1;
    this.accpetImage1 = accpetImage1;
    this.dynamicDetailAcceptBtn = dynamicDetailAcceptBtn;
    this.dynamicDetailRejectBtn = dynamicDetailRejectBtn;
    this.rejectImage1 = rejectImage1;
    this.rejectText1 = rejectText1;
    this.splitVerticalLine = splitVerticalLine;
    this.splitVerticalLine2 = splitVerticalLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicDetailButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicDetailButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout params without adding the view, and
    // addView below does the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_dynamic_detail_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicDetailButtonItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the last lookup tried; for example, if accept_text1 is found but
    // accpet_image1 is not, id holds R.id.accpet_image1 and the exception names that view, with
    // the later six lookups skipped.
    missingId: {
      id = R.id.accept_text1;
      // Assigning the generic result to TextView inserts a cast, so a view of another type at this
      // id throws ClassCastException instead of returning null.
      TextView acceptText1 = ViewBindings.findChildViewById(rootView, id);
      if (acceptText1 == null) {
        break missingId;
      }

      id = R.id.accpet_image1;
      ImageView accpetImage1 = ViewBindings.findChildViewById(rootView, id);
      if (accpetImage1 == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_accept_btn;
      ConstraintLayout dynamicDetailAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDetailAcceptBtn == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_reject_btn;
      ConstraintLayout dynamicDetailRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDetailRejectBtn == null) {
        break missingId;
      }

      id = R.id.reject_image1;
      ImageView rejectImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rejectImage1 == null) {
        break missingId;
      }

      id = R.id.reject_text1;
      TextView rejectText1 = ViewBindings.findChildViewById(rootView, id);
      if (rejectText1 == null) {
        break missingId;
      }

      id = R.id.split_vertical_line;
      // Both separators are typed as plain View, so any widget at these two ids passes; only their
      // absence stops binding.
      View splitVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (splitVerticalLine == null) {
        break missingId;
      }

      id = R.id.split_vertical_line2;
      View splitVerticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (splitVerticalLine2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewDynamicDetailButtonItemBinding((LinearLayout) rootView, acceptText1,
          accpetImage1, dynamicDetailAcceptBtn, dynamicDetailRejectBtn, rejectImage1, rejectText1,
          splitVerticalLine, splitVerticalLine2);
    }
    // The numeric id is converted to its resource name so the message says which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
