/*
 * Inflates the activity_webview layout and holds its toolbar container, back and right images,
 * three title or label texts, and a WebView. The toolbar pieces are looked up one by one from the
 * root rather than through a nested binding, so each is a direct field here. Both inflate
 * overloads end in bind, which checks seven IDs in order and throws on the first one missing, so
 * every field of a returned instance is set. The root must be a LinearLayout.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The toolbar's ConstraintLayout; its child views are also fields of their own below, found
   * independently from the root.
   */
  @NonNull
  public final ConstraintLayout toolBarMainCl;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarCenterTitle;

  @NonNull
  public final ImageView toolbarRightImg;

  @NonNull
  public final TextView toolbarRightText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout toolBarMainCl, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarCenterTitle, @NonNull ImageView toolbarRightImg,
      @NonNull TextView toolbarRightText, @NonNull TextView toolbarTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolBarMainCl = toolBarMainCl;
    this.toolbarBack = toolbarBack;
    this.toolbarCenterTitle = toolbarCenterTitle;
    this.toolbarRightImg = toolbarRightImg;
    this.toolbarRightText = toolbarRightText;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true adds the root below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id on the failed lookup; if the first
    // four views resolve but toolbar_right_text does not, the message names toolbar_right_text.
    missingId: {
      id = R.id.toolBarMainCl;
      ConstraintLayout toolBarMainCl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMainCl == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_center_title;
      TextView toolbarCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_right_img;
      ImageView toolbarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text;
      TextView toolbarRightText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightText == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // Looked up last, so a layout missing both a toolbar view and the WebView reports only the
      // toolbar view.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityWebviewBinding((LinearLayout) rootView, toolBarMainCl, toolbarBack,
          toolbarCenterTitle, toolbarRightImg, toolbarRightText, toolbarTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
