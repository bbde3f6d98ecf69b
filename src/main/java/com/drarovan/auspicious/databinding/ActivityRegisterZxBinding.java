/*
 * Inflates the activity_register_zx layout and holds typed references to its account, code and
 * password inputs, the agreement icon and text, the included title bar, the login container, and
 * the create-account and send-code controls. Both inflate overloads end in bind, and bind can also
 * be called on a root that is already inflated. bind looks up each child by ID in a fixed order
 * and throws on the first one that is absent, so every field of an instance it returns is set. The
 * root must be a LinearLayout because bind casts it.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.view.CountdownView;
import com.drarovan.auspicious.view.PasswordEditText;

public final class ActivityRegisterZxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final AppCompatImageView ivAgree;

  /**
   * Holds the binding of the included title layout rather than a View, so the title bar's own
   * children are reached through this object.
   */
  @NonNull
  public final IncludeTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBtnCreateAccount;

  @NonNull
  public final CountdownView tvBtnSendCode;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityRegisterZxBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull PasswordEditText etPwd,
      @NonNull AppCompatImageView ivAgree, @NonNull IncludeTitleBinding layoutTitle,
      @NonNull LinearLayout llLogin, @NonNull TextView tvAgree,
      @NonNull TextView tvBtnCreateAccount, @NonNull CountdownView tvBtnSendCode) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.ivAgree = ivAgree;
    this.layoutTitle = layoutTitle;
    this.llLogin = llLogin;
    this.tvAgree = tvAgree;
    this.tvBtnCreateAccount = tvBtnCreateAccount;
    this.tvBtnSendCode = tvBtnSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterZxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while attaching is done separately
    // below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_register_zx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterZxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break skips the return and lands on the throw below with id still holding the failed
    // lookup; for example, if etAccount and etCode are found but etPwd is not, the message names
    // etPwd's ID.
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by IncludeTitleBinding.bind, whose
      // own checks run before the lookups for llLogin onward.
      IncludeTitleBinding binding_layoutTitle = IncludeTitleBinding.bind(layoutTitle);

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvBtnCreateAccount;
      TextView tvBtnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCreateAccount == null) {
        break missingId;
      }

      id = R.id.tvBtnSendCode;
      CountdownView tvBtnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSendCode == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityRegisterZxBinding((LinearLayout) rootView, etAccount, etCode, etPwd,
          ivAgree, binding_layoutTitle, llLogin, tvAgree, tvBtnCreateAccount, tvBtnSendCode);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
