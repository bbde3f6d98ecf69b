/*
 * Binds R.layout.activity_guide_zx, whose FrameLayout root holds a LinearLayout, a TextView and a
 * ViewPager. Inflation funnels into bind, which returns an instance only when all three children
 * are found.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drarovan.auspicious.R;

public final class ActivityGuideZxBinding implements ViewBinding {
  /**
   * FrameLayout rather than LinearLayout, so getRoot and the cast in bind both use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuideZxBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llPoint,
      @NonNull TextView tvEntry, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llPoint = llPoint;
    this.tvEntry = tvEntry;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideZxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_guide_zx, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideZxBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    // If llPoint resolves but tvEntry does not, id is left at R.id.tvEntry and viewPager is
    // skipped.
    missingId: {
      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tvEntry;
      TextView tvEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ActivityGuideZxBinding((FrameLayout) rootView, llPoint, tvEntry, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
