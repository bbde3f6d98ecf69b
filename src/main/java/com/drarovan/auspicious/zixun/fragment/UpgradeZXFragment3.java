/*
 * Lists items of type 177 page by page with pull-to-refresh and opens a tapped item's detail by
 * its id. RvFragment calls beforeInitRv to create the adapter, afterInitRv to start the first load
 * and getListData for each page, which goes through getUpgradeList with the base page and page
 * size. Unlike the other two upgrade fragments, getData also returns the MultiStateView to loading
 * for page 0, so each refresh hides the old list until its response arrives.
 */
package com.drarovan.auspicious.zixun.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.RvFragment;
import com.drarovan.auspicious.databinding.FragmentUpgradeZx3Binding;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.cms.MyCmsObserver;
import com.drarovan.auspicious.view.MultiStateView;
import com.drarovan.auspicious.zixun.JumpZXHelper;
import com.drarovan.auspicious.zixun.adapter.UpgradeZXAdapter;
import com.drarovan.auspicious.zixun.bean.UpgradeZXBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UpgradeZXFragment3 extends RvFragment<FragmentUpgradeZx3Binding, UpgradeZXBean.DataBean, BaseViewHolder> {
    private UpgradeZXAdapter mAdapter;
    /**
     * Sent as typeId with every getUpgradeList call; 177 selects this fragment's list.
     */
    private int typeId = 177;

    @Override
    public void beforeInitRv() {
        setIsCmsPage(true);
        mAdapter = new UpgradeZXAdapter(R.layout.item_upgrade_zx);
        // The loading state is shown first here and is set again for each first-page request in
        // getData.
        binding.layoutState.setViewState(MultiStateView.ViewState.LOADING);
    }

    @Override
    public void afterInitRv() {
        refreshData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The position indexes the adapter's current data, and its id goes to jumpUpgradeDetails.
        mAdapter.setOnItemClickListener((adapter, view, position) -> JumpZXHelper.jumpUpgradeDetails(mContext, mAdapter.getData().get(position).id));
    }

    @Override
    public FragmentUpgradeZx3Binding getCustomViewBinding() {
        return FragmentUpgradeZx3Binding.inflate(getLayoutInflater());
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

    private void getData() {
        // The first page switches back to the loading state until its response arrives; later
        // pages load below the items already shown.
        if (getPage() == 0) binding.layoutState.setViewState(MultiStateView.ViewState.LOADING);
        RequestUtils.getUpgradeList(mContext, getPage(), getPageSize(), typeId, new MyCmsObserver<UpgradeZXBean>(mContext, false) {
            @Override
            public void onSuccess(UpgradeZXBean data) {
                binding.smartRefreshLayout.finishRefresh();
                // Items are appended without totalCount.
                addData(data.items);
                binding.layoutState.setViewState(MultiStateView.ViewState.CONTENT);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                binding.smartRefreshLayout.finishRefresh();
                // Clearing the loading state here matters more than in the sibling fragments,
                // because each page-0 request sets it again; without this, a failed refresh would
                // leave the loading view covering the list.
                binding.layoutState.setViewState(MultiStateView.ViewState.CONTENT);
            }
        });
    }
}
