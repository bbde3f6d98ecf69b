/*
 * Binds R.layout.activity_main_zx, pairing a BottomBarLayout with a CustomViewPager under a
 * LinearLayout root. Either inflate overload ends in bind. bind checks both ids in turn and
 * throws, naming the first missing one, instead of returning a partial binding.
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

import com.chaychan.library.BottomBarLayout;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.view.CustomViewPager;

public final class ActivityMainZxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout bblMain;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Reached only from bind, after both views have been found.
   */
  private ActivityMainZxBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarLayout bblMain, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.bblMain = bblMain;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainZxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only provides layout params, and attachment
    // is handled right after.
    View root = inflater.inflate(R.layout.activity_main_zx, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainZxBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // If bbl_main is missing, the break happens with id at R.id.bbl_main, and viewPager is never
      // searched.
      id = R.id.bbl_main;
      BottomBarLayout bblMain = ViewBindings.findChildViewById(rootView, id);
      if (bblMain == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view must be a CustomViewPager, not just any ViewPager, or assignment throws
      // ClassCastException.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ActivityMainZxBinding((LinearLayout) rootView, bblMain, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
