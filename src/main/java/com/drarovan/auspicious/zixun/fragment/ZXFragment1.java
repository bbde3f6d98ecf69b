/*
 * Builds the news home tab: a hot list limited to three items, four zone shortcuts, a
 * login/register banner and a tabbed ViewPager holding flash, important-news and calendar child
 * fragments. initView sets up the hot adapter and the pager before the first hot-list request.
 * Pull-to-refresh calls refreshData(true), which sends a reload signal to the flash and calendar
 * children and requests the hot list again. onResume shows or hides the banner from the stored
 * login state each time the page comes back into view.
 */
package com.drarovan.auspicious.zixun.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.adapter.TabPageAdapter;
import com.drarovan.auspicious.base.BaseFragment;
import com.drarovan.auspicious.data.AppDB;
import com.drarovan.auspicious.databinding.FragmentZx1Binding;
import com.drarovan.auspicious.fragment.FinancialFragment;
import com.drarovan.auspicious.fragment.FlashFragment;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.importtant.MyImportantObserver;
import com.drarovan.auspicious.zixun.JumpZXHelper;
import com.drarovan.auspicious.zixun.activity.LoginZXActivity;
import com.drarovan.auspicious.zixun.activity.RegisterZXActivity;
import com.drarovan.auspicious.zixun.adapter.ImportantHotZXAdapter;
import com.drarovan.auspicious.zixun.bean.ImportantBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ZXFragment1 extends BaseFragment<FragmentZx1Binding> {

    /**
     * Backs the hot-news list. Its data is replaced by setHotData.
     */
    private ImportantHotZXAdapter importantHotZXAdapter;
    private FlashFragment flashFragment;
    private ImportantNewsZXFragment importantNewsFragment;
    private FinancialFragment financialFragment;

    @Override
    protected FragmentZx1Binding initViewBinding() {
        return FragmentZx1Binding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {

        importantHotZXAdapter = new ImportantHotZXAdapter(R.layout.item_important_hot_zx);
        binding.layoutHot.recycler.setAdapter(importantHotZXAdapter);
        importantHotZXAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the important-news detail for the ID of the tapped item, read from the
                // adapter's current data.
                JumpZXHelper.jumpImportant(mContext, importantHotZXAdapter.getData().get(position).ID);
            }
        });
        initViewPage();

        // Passing false loads only the hot list. The child fragments were just created and get no
        // reload signal here.
        refreshData(false);
    }

    @Override
    public void initListener() {

        // Load-more is disabled, so only pull-to-refresh triggers refreshData.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData(true);
                // The refresh animation ends 2000 ms later whatever the state of the requests,
                // because nothing else on this page calls finishRefresh.
                binding.smartRefreshLayout.finishRefresh(2000);
            }
        });
        //要闻
        binding.layoutZone.llZone1.setOnClickListener(view -> JumpZXHelper.jumpImportantList(mContext));
        //市场
        binding.layoutZone.llZone2.setOnClickListener(view -> JumpZXHelper.jumpMarketplaceList(mContext));
        //技术面解读
        binding.layoutZone.llZone3.setOnClickListener(view -> JumpZXHelper.jumpTechnicalZX(mContext));
        //交易故事
        binding.layoutZone.llZone4.setOnClickListener(view -> JumpZXHelper.jumpTradingStoryList(mContext));

        binding.btnLoginZX.setOnClickListener(view -> ActivityUtils.startActivity(LoginZXActivity.class));

        binding.btnRegisterZX.setOnClickListener(view -> ActivityUtils.startActivity(RegisterZXActivity.class));
    }

    @Override
    protected void initData() {

    }


    private void initViewPage() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        flashFragment = new FlashFragment(false);
        importantNewsFragment = new ImportantNewsZXFragment();
        financialFragment = new FinancialFragment();
        fragmentList.add(flashFragment);
        fragmentList.add(importantNewsFragment);
        fragmentList.add(financialFragment);
        titleList.add("快讯");
        titleList.add("要闻");
        titleList.add("日历");

        // With three pages and a limit of 3, every child stays alive, so refreshData can call
        // flashFragment and financialFragment directly.
        binding.customViewPager.setOffscreenPageLimit(3);
        binding.customViewPager.setAdapter(new TabPageAdapter(fragmentList, titleList, getChildFragmentManager()));
        for (int i = 0; i < titleList.size(); i++) {
            // Only the tab at index 0 is added as selected.
            binding.xTabLayout.addTab(binding.xTabLayout.newTab().setText(titleList.get(i)), i == 0);
        }
        binding.xTabLayout.setupWithViewPager(binding.customViewPager);
    }

    private void refreshData(boolean isRefresh) {
        if (isRefresh) {
            // An empty key with a null bundle serves as a reload signal.
            // importantNewsFragment is not reloaded here.
            flashFragment.onFragmentResult("", null);
            financialFragment.onFragmentResult("", null);
        }
        // The hot list is requested on both the first load and every pull-to-refresh.
        initHot();
    }

    /**
     * 初始化热点
     */
    private void initHot() {
        // Requests page 1 with a page size of 3, which matches the three hot slots.
        RequestUtils.getGetNewsList(mContext, 1, 3, new MyImportantObserver<ImportantBean>(mContext, false) {
            @Override
            public void onSuccess(ImportantBean bean) {
                setHotData(bean);
            }

            // A failure is ignored, so the hot items already shown stay in place.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    private void setHotData(ImportantBean bean) {
        // An empty source leaves the previous hot items unchanged rather than clearing them.
        if (!bean.source.isEmpty()){
            // Trims to the first three. For example, five returned items become items 0 to 2,
            // while two returned items are shown as they are.
            if (bean.source.size()>3){
                importantHotZXAdapter.setList(bean.source.subList(0,3));
            }else {
                importantHotZXAdapter.setList(bean.source);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked in onResume so the banner updates after the user comes back from the login or
        // register screens.
        if (AppDB.get().isLogin()) {
            binding.llLoginOrRegister.setVisibility(View.GONE);
        } else {
            binding.llLoginOrRegister.setVisibility(View.VISIBLE);
        }

    }


}
