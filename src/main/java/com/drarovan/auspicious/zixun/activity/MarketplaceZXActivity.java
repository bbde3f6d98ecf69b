/*
 * Shows a paged, pull-to-refresh list of marketplace articles on top of RvActivity. The base class
 * gets the layout's refresh view, recycler view and adapter through the getter overrides. Loading
 * runs from getListData into getData, which asks for page getPage() of size getPageSize() and
 * passes the returned items to addData. The adapter is built in beforeInitRv and the first load
 * starts in afterInitRv. Tapping a row opens that article's details by its id.
 */
package com.drarovan.auspicious.zixun.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.RvActivity;
import com.drarovan.auspicious.databinding.ActivityMarketplaceZxBinding;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.cms.MyCmsObserver;
import com.drarovan.auspicious.zixun.JumpZXHelper;
import com.drarovan.auspicious.zixun.adapter.MarketplaceZXAdapter;
import com.drarovan.auspicious.zixun.bean.MarketplaceBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketplaceZXActivity extends RvActivity<ActivityMarketplaceZxBinding, MarketplaceBean.Data, BaseViewHolder> {

    private MarketplaceZXAdapter mAdapter;

    @Override
    public void beforeInitRv() {
        setIsCmsPage(true);
        // getCustomAdapter returns this field, so it must be assigned here before anything asks
        // the screen for its adapter.
        mAdapter = new MarketplaceZXAdapter(R.layout.item_technical_zx);
    }

    @Override
    public void afterInitRv() {
        // Starts the first load once the list has been set up; later pages and pull-to-refresh go
        // through getListData.
        refreshData();
    }

    @Override
    public ActivityMarketplaceZxBinding getCustomViewBinding() {
        return ActivityMarketplaceZxBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The id is read from the adapter's current data at the tapped position, so it
                // matches whatever rows addData has appended so far.
                JumpZXHelper.jumpMarketplaceDetails(mContext,
                        mAdapter.getData().get(position).id);
            }
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<MarketplaceBean.Data, BaseViewHolder> getCustomAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.rvList;
    }

    @Override
    protected void getListData() {
        getData();
    }

    private void getData() {
        RequestUtils.getMorningReadingList(mContext,getPage(), getPageSize(), new MyCmsObserver<MarketplaceBean>(mContext) {
            @Override
            public void onSuccess(MarketplaceBean data) {
                // Items are appended through the base class before the refresh indicator stops, so
                // the new rows are in place when the spinner goes away.
                addData(data.items);

                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failure only stops the refresh indicator. The list keeps its current rows, and
                // no message is shown from here.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
