/*
 * Binds R.layout.activity_login_zx into typed fields: a CheckBox, a PasswordEditText and an
 * included title binding, alongside plain EditText, TextView and LinearLayout children. The
 * inflate overloads both end in bind. bind walks the eight ids in field order and either
 * constructs the binding or throws, naming the first id it could not find. The root is a
 * LinearLayout, and the cast in bind relies on that.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.view.PasswordEditText;

/**
 * Binding for R.layout.activity_login_zx. Instances exist only with all seven views and the title
 * include found.
 */
public final class ActivityLoginZxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRegister;

  @NonNull
  public final CheckBox checkboxRememberPwd;

  @NonNull
  public final EditText etAccount;

  /**
   * Typed as PasswordEditText, so the view under R.id.etPwd must be that class, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final IncludeTitleBinding layoutTitle;

  @NonNull
  public final TextView tvBtnCreateAccount;

  @NonNull
  public final TextView tvBtnForgetPwd;

  @NonNull
  public final TextView tvBtnLogin;

  /**
   * Private, and bind is the only caller, so every field is non-null once constructed.
   */
  private ActivityLoginZxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRegister,
      @NonNull CheckBox checkboxRememberPwd, @NonNull EditText etAccount,
      @NonNull PasswordEditText etPwd, @NonNull IncludeTitleBinding layoutTitle,
      @NonNull TextView tvBtnCreateAccount, @NonNull TextView tvBtnForgetPwd,
      @NonNull TextView tvBtnLogin) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.checkboxRememberPwd = checkboxRememberPwd;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.layoutTitle = layoutTitle;
    this.tvBtnCreateAccount = tvBtnCreateAccount;
    this.tvBtnForgetPwd = tvBtnForgetPwd;
    this.tvBtnLogin = tvBtnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginZxBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; parent, if
    // present, supplies layout params.
    View root = inflater.inflate(R.layout.activity_login_zx, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginZxBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    // Suppose btnRegister and checkboxRememberPwd are found but etAccount is missing. Then id ends
    // at R.id.etAccount, the five later ids are skipped, and the message names etAccount.
    missingId: {
      id = R.id.btnRegister;
      LinearLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.checkboxRememberPwd;
      CheckBox checkboxRememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRememberPwd == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Called before the remaining TextView lookups, so an error from IncludeTitleBinding.bind
      // would appear before a missing tvBtnCreateAccount is reported.
      IncludeTitleBinding binding_layoutTitle = IncludeTitleBinding.bind(layoutTitle);

      id = R.id.tvBtnCreateAccount;
      TextView tvBtnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCreateAccount == null) {
        break missingId;
      }

      id = R.id.tvBtnForgetPwd;
      TextView tvBtnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvBtnLogin;
      TextView tvBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLogin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityLoginZxBinding((LinearLayout) rootView, btnRegister, checkboxRememberPwd,
          etAccount, etPwd, binding_layoutTitle, tvBtnCreateAccount, tvBtnForgetPwd, tvBtnLogin);
    }
    // The id variable still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
