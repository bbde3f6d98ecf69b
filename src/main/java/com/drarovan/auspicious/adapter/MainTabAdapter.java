package com.drarovan.auspicious.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部四个页面：BottomBarLayout.setViewPager pairs item i with page i, so the count must
 * equal the bottom bar's items. The pages have no titles.
 */
public class MainTabAdapter extends TabPageAdapter {

    public MainTabAdapter(FragmentManager fm, ViewPager viewPager, List<Fragment> fragments) {
        super(fragments, new ArrayList<>(), fm);
    }
}
