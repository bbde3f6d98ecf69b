/*
 * Inflates the activity_trading_story_zx layout and holds its back icon, its SmartRefreshLayout
 * and its RecyclerView. Both inflate overloads end in bind, which looks up the three views in
 * order and throws on the first one missing, so a returned instance has every field set. bind
 * casts the root to LinearLayout.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTradingStoryZxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Looked up by its own ID from the root, so the list is reachable directly whatever container it
   * sits in.
   */
  @NonNull
  public final RecyclerView rvList;

  private ActivityTradingStoryZxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingStoryZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingStoryZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent provide layout params without attaching; attachToParent true then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trading_story_zx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradingStoryZxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break leaves id on the lookup that failed; for example, a present ivBack with an absent
    // refreshLayout reports refreshLayout's resource name.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only after all three views resolved; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityTradingStoryZxBinding((LinearLayout) rootView, ivBack, refreshLayout,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
