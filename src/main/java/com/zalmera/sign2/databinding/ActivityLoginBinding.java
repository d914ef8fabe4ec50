/*
 * Holds typed references to the views of the login screen layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through an inflate overload or passes an
 * already inflated root to bind. Both paths end in bind, which finds each of twelve child views by
 * id and then either builds the holder or throws. An instance keeps nothing but these final
 * references, so it stays valid as long as its root view does.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

/**
 * Every field is final and non-null once an instance exists, because bind refuses to construct one
 * while any listed child is absent.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the root of the layout and is returned by getRoot. bind casts the given view to
   * RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox chkAutoLogin;

  @NonNull
  public final AppCompatCheckBox chkIdSave;

  @NonNull
  public final EditText etLoginId;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final ImageView imaview01;

  @NonNull
  public final LinearLayout ivIdDelete;

  @NonNull
  public final LinearLayout ivPasswordDelete;

  @NonNull
  public final RelativeLayout rlLoginCheckboxLayout;

  @NonNull
  public final LinearLayout rlLoginId;

  @NonNull
  public final LinearLayout rlLoginPw;

  @NonNull
  public final TextView tvLoginFail;

  /**
   * The constructor is private, so bind is the only way in, and bind checks every argument first.
   * The constructor itself only stores references.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatCheckBox chkAutoLogin, @NonNull AppCompatCheckBox chkIdSave,
      @NonNull EditText etLoginId, @NonNull EditText etLoginPwd, @NonNull ImageView imaview01,
      @NonNull LinearLayout ivIdDelete, @NonNull LinearLayout ivPasswordDelete,
      @NonNull RelativeLayout rlLoginCheckboxLayout, @NonNull LinearLayout rlLoginId,
      @NonNull LinearLayout rlLoginPw, @NonNull TextView tvLoginFail) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chkAutoLogin = chkAutoLogin;
    this.chkIdSave = chkIdSave;
    this.etLoginId = etLoginId;
    this.etLoginPwd = etLoginPwd;
    this.imaview01 = imaview01;
    this.ivIdDelete = ivIdDelete;
    this.ivPasswordDelete = ivPasswordDelete;
    this.rlLoginCheckboxLayout = rlLoginCheckboxLayout;
    this.rlLoginId = rlLoginId;
    this.rlLoginPw = rlLoginPw;
    this.tvLoginFail = tvLoginFail;
  }

  /**
   * Returns the same view object that was passed to bind, ready for the caller to put on screen or
   * into a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and attachToParent false, so the
   * returned root is detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, if given, only supplies layout parameters, and
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws. The view is
    // added before bind runs, so a later bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first absent one. If both et_login_id and
   * tv_login_fail were missing, only et_login_id would be reported, because it is checked earlier.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id of the view
      // that was not found.
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chk_auto_login;
      AppCompatCheckBox chkAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (chkAutoLogin == null) {
        break missingId;
      }

      id = R.id.chk_id_save;
      AppCompatCheckBox chkIdSave = ViewBindings.findChildViewById(rootView, id);
      if (chkIdSave == null) {
        break missingId;
      }

      id = R.id.et_login_id;
      EditText etLoginId = ViewBindings.findChildViewById(rootView, id);
      if (etLoginId == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.imaview01;
      ImageView imaview01 = ViewBindings.findChildViewById(rootView, id);
      if (imaview01 == null) {
        break missingId;
      }

      id = R.id.iv_id_delete;
      LinearLayout ivIdDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivIdDelete == null) {
        break missingId;
      }

      id = R.id.iv_password_delete;
      LinearLayout ivPasswordDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordDelete == null) {
        break missingId;
      }

      id = R.id.rl_login_checkbox_layout;
      RelativeLayout rlLoginCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.rl_login_id;
      LinearLayout rlLoginId = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginId == null) {
        break missingId;
      }

      id = R.id.rl_login_pw;
      LinearLayout rlLoginPw = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPw == null) {
        break missingId;
      }

      id = R.id.tv_login_fail;
      TextView tvLoginFail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFail == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, chkAutoLogin, chkIdSave,
          etLoginId, etLoginPwd, imaview01, ivIdDelete, ivPasswordDelete, rlLoginCheckboxLayout,
          rlLoginId, rlLoginPw, tvLoginFail);
    }
    // Turns the numeric id into its full resource name for a readable message. The local String
    // may share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
