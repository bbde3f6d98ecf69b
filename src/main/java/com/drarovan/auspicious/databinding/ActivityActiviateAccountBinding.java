/*
 * Holds typed, non-null references to the eight children of R.layout.activity_activiate_account,
 * including two SettingBar views, a CountdownView and the included title binding. Instances come
 * only from bind, reached directly or through either inflate method. bind refuses to build one
 * unless every listed id resolves under the root.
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
import com.drarovan.auspicious.view.SettingBar;

public final class ActivityActiviateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final AppCompatImageView ivAgree;

  /**
   * Built during bind by passing the include's root view to IncludeTitleBinding.bind.
   */
  @NonNull
  public final IncludeTitleBinding layoutTitle;

  @NonNull
  public final SettingBar tvAccount;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final CountdownView tvBtnSendCode;

  @NonNull
  public final SettingBar tvPhoneOrEmail;

  /**
   * Private, because the field invariants rely on bind having first checked each argument for
   * null.
   */
  private ActivityActiviateAccountBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull AppCompatImageView ivAgree, @NonNull IncludeTitleBinding layoutTitle,
      @NonNull SettingBar tvAccount, @NonNull TextView tvAgree, @NonNull TextView tvBtnConfirm,
      @NonNull CountdownView tvBtnSendCode, @NonNull SettingBar tvPhoneOrEmail) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivAgree = ivAgree;
    this.layoutTitle = layoutTitle;
    this.tvAccount = tvAccount;
    this.tvAgree = tvAgree;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnSendCode = tvBtnSendCode;
    this.tvPhoneOrEmail = tvPhoneOrEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiviateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiviateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; the parent, when given,
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_activiate_account, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiviateAccountBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    // Lookups run in field order, so a missing etCode stops everything before iv_agree is checked,
    // and the exception reports etCode.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Some resource ids here use snake_case while the field is camelCase, and the id, not the
      // field name, is what gets reported.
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
      // This runs before the remaining lookups, so anything thrown from IncludeTitleBinding.bind
      // surfaces ahead of a later missing id.
      IncludeTitleBinding binding_layoutTitle = IncludeTitleBinding.bind(layoutTitle);

      id = R.id.tvAccount;
      SettingBar tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tvBtnSendCode;
      // Assigning to CountdownView means the view under this id must be of that type, or a
      // ClassCastException is thrown instead of the missing-view error.
      CountdownView tvBtnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSendCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneOrEmail;
      SettingBar tvPhoneOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOrEmail == null) {
        break missingId;
      }

      return new ActivityActiviateAccountBinding((LinearLayout) rootView, etCode, ivAgree,
          binding_layoutTitle, tvAccount, tvAgree, tvBtnConfirm, tvBtnSendCode, tvPhoneOrEmail);
    }
    // Resolves the numeric id to its resource name for the message; this is reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
