/*
 * Provides typed fields for the inflated fragment_upgrade_zx3 layout: a MultiStateView, a
 * RecyclerView and a SmartRefreshLayout under a LinearLayout root. Each inflate overload ends in
 * bind, which finds every child by id before building the holder. As a result, no instance is ever
 * created with a missing child. Fields are final and set once in the private constructor.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentUpgradeZx3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView layoutState;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentUpgradeZx3Binding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView layoutState, @NonNull RecyclerView recyclerVideo,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layoutState = layoutState;
    this.recyclerVideo = recyclerVideo;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeZx3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeZx3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach false so its layout params apply. Adding the
    // view is done explicitly below when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_upgrade_zx3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeZx3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    // The lookup order fixes which id is reported. If all three children are absent, only
    // layoutState appears in the exception.
    missingId: {
      id = R.id.layoutState;
      MultiStateView layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.recyclerVideo;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast. A non-LinearLayout root throws
      // ClassCastException.
      return new FragmentUpgradeZx3Binding((LinearLayout) rootView, layoutState, recyclerVideo,
          smartRefreshLayout);
    }
    // Runs only after a break. getResourceName expands the numeric id to package:type/name so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
