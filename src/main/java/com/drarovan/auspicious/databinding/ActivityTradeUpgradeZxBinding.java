/*
 * Inflates the activity_trade_upgrade_zx layout and holds the binding of its included title bar,
 * an XTabLayout and a CustomViewPager. Both inflate overloads end in bind, which resolves the
 * title include first, then the tab strip and the pager, and throws on the first ID it cannot
 * find. Every field of an instance it returns is set, and the root must be a LinearLayout.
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
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.view.CustomViewPager;

public final class ActivityTradeUpgradeZxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the title bar's children are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding layoutTitle;

  @NonNull
  public final XTabLayout tab;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityTradeUpgradeZxBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding layoutTitle, @NonNull XTabLayout tab,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeUpgradeZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeUpgradeZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the attach is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trade_upgrade_zx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeUpgradeZxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break exits with id naming the failed lookup; if layoutTitle resolves but tab does not,
    // the message reports tab's resource name.
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include must be wrapped by its own binding before it is stored; any failure inside
      // IncludeTitleBinding.bind surfaces from that call, before tab is looked up.
      IncludeTitleBinding binding_layoutTitle = IncludeTitleBinding.bind(layoutTitle);

      id = R.id.tab;
      XTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityTradeUpgradeZxBinding((LinearLayout) rootView, binding_layoutTitle, tab,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
