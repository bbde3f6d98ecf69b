/*
 * Shows a paged, pull-to-refresh list of strategy articles on top of RvActivity. The base class
 * gets the refresh view, recycler view and adapter through the getter overrides. getListData calls
 * getData, which requests page getPage() of size getPageSize() and appends the items through
 * addData. The adapter is built in beforeInitRv and the first load starts in afterInitRv. Tapping
 * a row opens ZXMessageDetailsActivity for that item.
 */
package com.drarovan.auspicious.zixun.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.RvActivity;
import com.drarovan.auspicious.databinding.ActivityTechnicalZxBinding;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.cms.MyCmsObserver;
import com.drarovan.auspicious.zixun.adapter.TechnicalZXAdapter;
import com.drarovan.auspicious.zixun.bean.TechnicalBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TechnicalZXActivity extends RvActivity<ActivityTechnicalZxBinding, TechnicalBean.Data, BaseViewHolder> {

    private TechnicalZXAdapter mAdapter;

    @Override
    public void beforeInitRv() {
        setIsCmsPage(true);
        // getCustomAdapter returns this field, so it must be assigned here before anything asks
        // the screen for its adapter.
        mAdapter = new TechnicalZXAdapter(R.layout.item_technical_zx);
    }

    @Override
    public void afterInitRv() {
        // Starts the first load once the list has been set up; later loads go through getListData.
        refreshData();
    }

    @Override
    public ActivityTechnicalZxBinding getCustomViewBinding() {
        return ActivityTechnicalZxBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZXMessageDetailsActivity.class);
                // The id is read from the adapter's current data at the tapped position. It goes
                // under the "id" key, and a fixed type of 5 goes under the "type" key, so changing
                // either key or the number changes what the details screen receives.
                intent.putExtra("id", mAdapter.getData().get(position).id);
                intent.putExtra("type", 5);
                startActivity(intent);
            }
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<TechnicalBean.Data, BaseViewHolder> getCustomAdapter() {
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
        // This observer is built with a second argument of false, unlike the other list screens,
        // which pass only the context.
        RequestUtils.getStrategyList(mContext,getPage(), getPageSize(), new MyCmsObserver<TechnicalBean>(mContext, false) {
            @Override
            public void onSuccess(TechnicalBean data) {
                // Here the refresh indicator stops before the new items are appended.
                binding.refreshLayout.finishRefresh();

                addData(data.items);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failure only stops the refresh indicator; the rows already loaded stay as they
                // are.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
