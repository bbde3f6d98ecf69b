/*
 * Wraps the fragment_guide_zx2 layout, whose only exposed view is its LinearLayout root. The
 * one-argument inflate passes a null parent and false to the three-argument form, and that form
 * hands the inflated root to bind.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarovan.auspicious.R;

public final class FragmentGuideZx2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGuideZx2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideZx2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideZx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent gives the root the parent's layout
    // params. When attachToParent is true the next line adds the view, so parent cannot be null
    // then.
    View root = inflater.inflate(R.layout.fragment_guide_zx2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideZx2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view is not a LinearLayout.
    return new FragmentGuideZx2Binding((LinearLayout) rootView);
  }
}
