/*
 * Shows four investment-level pages in a view pager with a tab bar, under a fixed toolbar title.
 * The fragments and their titles are built in two parallel lists and passed to TabPageAdapter, the
 * tabs are added with the first one selected, and the tab bar is then linked to the pager.
 */
package com.drarovan.auspicious.zixun.activity;

import androidx.fragment.app.Fragment;

import com.drarovan.auspicious.adapter.TabPageAdapter;
import com.drarovan.auspicious.base.BaseActivity;
import com.drarovan.auspicious.databinding.ActivityTradeUpgradeZxBinding;
import com.drarovan.auspicious.zixun.fragment.UpgradeZXFragment1;
import com.drarovan.auspicious.zixun.fragment.UpgradeZXFragment2;
import com.drarovan.auspicious.zixun.fragment.UpgradeZXFragment3;
import com.drarovan.auspicious.zixun.fragment.UpgradeZXFragment4;

import java.util.ArrayList;
import java.util.List;

public class TradeUpgradeZXActivity extends BaseActivity<ActivityTradeUpgradeZxBinding> {

    @Override
    protected ActivityTradeUpgradeZxBinding initViewBinding() {
        return ActivityTradeUpgradeZxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.layoutTitle.toolbarCenterTitle.setText("投资进阶");

        initViewPager();
    }

    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        // The order of the fragments must match the order of titleList, because the adapter and
        // the tab loop both use page position as the index.
        fragmentList.add(new UpgradeZXFragment1());
        fragmentList.add(new UpgradeZXFragment2());
        fragmentList.add(new UpgradeZXFragment3());
        fragmentList.add(new UpgradeZXFragment4());

        titleList.add("小白入门");
        titleList.add("新手进阶");
        titleList.add("高手上路");
        titleList.add("交易大神");

        // A limit of 4 covers the three pages next to the current one, so every fragment stays
        // loaded while the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(4);

        binding.viewpager.setAdapter(new TabPageAdapter(fragmentList, titleList, getSupportFragmentManager()));

        for (int i = 0; i < titleList.size(); i++) {
            // Only the tab at index 0 is added as selected.
            binding.tab.addTab(binding.tab.newTab().setText(titleList.get(i)), i == 0);
        }

        binding.tab.setupWithViewPager(binding.viewpager);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }
}
