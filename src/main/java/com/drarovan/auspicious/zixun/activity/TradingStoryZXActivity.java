/*
 * Shows a paged, pull-to-refresh list of trading stories on top of RvActivity. The base class gets
 * the refresh view, recycler view and adapter through the getter overrides. getListData calls
 * getData, which requests page getPage() of size getPageSize() and appends the items through
 * addData. The adapter is built in beforeInitRv and the first load starts in afterInitRv. Tapping
 * a row opens that story's details by its id.
 */
package com.drarovan.auspicious.zixun.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.RvActivity;
import com.drarovan.auspicious.databinding.ActivityTradingStoryZxBinding;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.cms.MyCmsObserver;
import com.drarovan.auspicious.zixun.JumpZXHelper;
import com.drarovan.auspicious.zixun.adapter.TradingStoryZXAdapter;
import com.drarovan.auspicious.zixun.bean.TradingStoryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradingStoryZXActivity extends RvActivity<ActivityTradingStoryZxBinding, TradingStoryBean.Data, BaseViewHolder> {

    private TradingStoryZXAdapter mAdapter;

    @Override
    public void beforeInitRv() {
        setIsCmsPage(true);
        // getCustomAdapter returns this field, so it must be assigned here before anything asks
        // the screen for its adapter.
        mAdapter = new TradingStoryZXAdapter(R.layout.item_technical_zx);
    }

    @Override
    public void afterInitRv() {
        // Starts the first load once the list has been set up; later pages and pull-to-refresh go
        // through getListData.
        refreshData();
    }

    @Override
    public ActivityTradingStoryZxBinding getCustomViewBinding() {
        return ActivityTradingStoryZxBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The id is read from the adapter's current data at the tapped position, so it
                // matches the rows loaded so far.
                JumpZXHelper.jumpTradingStoryDetails(mContext,
                        mAdapter.getData().get(position).id);
            }
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<TradingStoryBean.Data, BaseViewHolder> getCustomAdapter() {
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
        RequestUtils.getTradingStoryList(mContext,getPage(), getPageSize(), new MyCmsObserver<TradingStoryBean>(mContext) {
            @Override
            public void onSuccess(TradingStoryBean data) {
                // Items are appended before the refresh indicator stops.
                addData(data.items);

                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failure only stops the refresh indicator. Existing rows stay, and no message
                // is shown from here.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
