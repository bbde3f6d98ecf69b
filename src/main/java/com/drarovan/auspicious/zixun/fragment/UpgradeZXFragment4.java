/*
 * Shows a paged list of upgrade items fetched from the CMS endpoint for one fixed typeId, with
 * pull-to-refresh from SmartRefreshLayout. The RvFragment base class is given the binding,
 * adapter, list and refresh layout through the getter overrides, and it calls getListData, which
 * requests page getPage() of size getPageSize() and passes the items to addData. MultiStateView
 * shows LOADING before the first page and CONTENT once a request finishes, whether it succeeded or
 * failed. Tapping an item opens its detail page by id.
 */
package com.drarovan.auspicious.zixun.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.RvFragment;
import com.drarovan.auspicious.databinding.FragmentUpgradeZx4Binding;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.cms.MyCmsObserver;
import com.drarovan.auspicious.view.MultiStateView;
import com.drarovan.auspicious.zixun.JumpZXHelper;
import com.drarovan.auspicious.zixun.adapter.UpgradeZXAdapter;
import com.drarovan.auspicious.zixun.bean.UpgradeZXBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UpgradeZXFragment4 extends RvFragment<FragmentUpgradeZx4Binding, UpgradeZXBean.DataBean, BaseViewHolder> {
    /**
     * Sent unchanged as the category filter on every list request.
     */
    private int typeId = 178;//类表id
    private UpgradeZXAdapter mAdapter;


    @Override
    public void beforeInitRv() {
        setIsCmsPage(true);
        // Created here because getCustomAdapter and initListener both return or use mAdapter, so
        // it must exist before they run.
        mAdapter = new UpgradeZXAdapter(R.layout.item_upgrade_zx);
        binding.layoutState.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    public void afterInitRv() {
        refreshData();
    }

    @Override
    public void initListener() {
        super.initListener();

        // The tapped item is looked up by position in the adapter's current data, and its id is
        // passed on.
        mAdapter.setOnItemClickListener((adapter, view, position) -> JumpZXHelper.jumpUpgradeDetails(mContext, mAdapter.getData().get(position).id));

    }

    @Override
    public FragmentUpgradeZx4Binding getCustomViewBinding() {
        return FragmentUpgradeZx4Binding.inflate(getLayoutInflater());
    }


    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public BaseQuickAdapter<UpgradeZXBean.DataBean, BaseViewHolder> getCustomAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerVideo;
    }


    @Override
    protected void getListData() {
        getData();
    }


    /**
     * 请求数据
     */
    private void getData() {
        // Only the first page shows the full-screen loading state, so a later page keeps the list
        // that is already shown on screen.
        if (getPage() == 0) binding.layoutState.setViewState(MultiStateView.ViewState.LOADING);
        RequestUtils.getUpgradeList(mContext, getPage(), getPageSize(), typeId, new MyCmsObserver<UpgradeZXBean>(mContext, false) {
            @Override
            public void onSuccess(UpgradeZXBean upgradeZXBean) {
                // On both success and failure the refresh animation is finished and CONTENT is
                // set, so the loading state cannot stay on screen.
                binding.smartRefreshLayout.finishRefresh();
                addData(upgradeZXBean.items);
                binding.layoutState.setViewState(MultiStateView.ViewState.CONTENT);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failed request adds no items.
                binding.smartRefreshLayout.finishRefresh();
                binding.layoutState.setViewState(MultiStateView.ViewState.CONTENT);
            }
        });

    }

}
