/*
 * Holds typed references into the inflated fragment_zx_1 layout. These are two MaterialButtons, a
 * CustomViewPager, a RoundedImageView, two LinearLayouts, a SmartRefreshLayout, an XTabLayout and
 * three nested bindings for included layouts, all under a LinearLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves every child by id in a
 * fixed order and creates the holder only when all are found. For each included layout, bind first
 * finds the include's root view by id and then hands it to that layout's own binding class. The
 * results are stored as nested binding objects rather than plain views.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.button.MaterialButton;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.view.CustomViewPager;
import com.drarovan.auspicious.view.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentZx1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLoginZX;

  @NonNull
  public final MaterialButton btnRegisterZX;

  @NonNull
  public final CustomViewPager customViewPager;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * A nested binding object, so views inside the included title layout are reached through it, not
   * as fields of this class.
   */
  @NonNull
  public final IncludeZxTitleBinding layoutHomeTitle;

  @NonNull
  public final LayoutZxHomeHotBinding layoutHot;

  @NonNull
  public final LayoutZxHomeZoneBinding layoutZone;

  @NonNull
  public final LinearLayout llLoginOrRegister;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final XTabLayout xTabLayout;

  private FragmentZx1Binding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLoginZX,
      @NonNull MaterialButton btnRegisterZX, @NonNull CustomViewPager customViewPager,
      @NonNull RoundedImageView ivImage, @NonNull IncludeZxTitleBinding layoutHomeTitle,
      @NonNull LayoutZxHomeHotBinding layoutHot, @NonNull LayoutZxHomeZoneBinding layoutZone,
      @NonNull LinearLayout llLoginOrRegister, @NonNull LinearLayout llToolbar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.btnLoginZX = btnLoginZX;
    this.btnRegisterZX = btnRegisterZX;
    this.customViewPager = customViewPager;
    this.ivImage = ivImage;
    this.layoutHomeTitle = layoutHomeTitle;
    this.layoutHot = layoutHot;
    this.layoutZone = layoutZone;
    this.llLoginOrRegister = llLoginOrRegister;
    this.llToolbar = llToolbar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZx1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZx1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without adding the
    // view. A true attachToParent adds it on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zx_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZx1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    // Order decides the reported id. If btnLoginZX and xTabLayout are both missing, only
    // btnLoginZX is named, because the search stops at the first null.
    missingId: {
      id = R.id.btnLoginZX;
      MaterialButton btnLoginZX = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginZX == null) {
        break missingId;
      }

      id = R.id.btnRegisterZX;
      MaterialButton btnRegisterZX = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterZX == null) {
        break missingId;
      }

      id = R.id.customViewPager;
      CustomViewPager customViewPager = ViewBindings.findChildViewById(rootView, id);
      if (customViewPager == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutHomeTitle;
      // The include's root is fetched as a plain View; its concrete type is handled by the
      // included layout's own bind below.
      View layoutHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTitle == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind is always given a non-null view.
      // The same pattern repeats for layoutHot and layoutZone.
      IncludeZxTitleBinding binding_layoutHomeTitle = IncludeZxTitleBinding.bind(layoutHomeTitle);

      id = R.id.layoutHot;
      View layoutHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutHot == null) {
        break missingId;
      }
      LayoutZxHomeHotBinding binding_layoutHot = LayoutZxHomeHotBinding.bind(layoutHot);

      id = R.id.layoutZone;
      View layoutZone = ViewBindings.findChildViewById(rootView, id);
      if (layoutZone == null) {
        break missingId;
      }
      LayoutZxHomeZoneBinding binding_layoutZone = LayoutZxHomeZoneBinding.bind(layoutZone);

      id = R.id.llLoginOrRegister;
      LinearLayout llLoginOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOrRegister == null) {
        break missingId;
      }

      // The layout uses the id ll_toolbar while the field is named llToolbar, so search the layout
      // file for the id, not the field name.
      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      // The root is cast only after every child and nested binding has been resolved. A root other
      // than a LinearLayout throws ClassCastException here.
      return new FragmentZx1Binding((LinearLayout) rootView, btnLoginZX, btnRegisterZX,
          customViewPager, ivImage, binding_layoutHomeTitle, binding_layoutHot, binding_layoutZone,
          llLoginOrRegister, llToolbar, smartRefreshLayout, xTabLayout);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName
    // renders it as package:type/name so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
