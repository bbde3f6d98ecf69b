/*
 * Shows a paged news list with pull-to-refresh and opens a tapped item by its ID. RvFragment
 * drives it through hooks: beforeInitRv creates the adapter, afterInitRv starts the first load,
 * and getListData requests the current page and passes the result to addData. mAdapter is null
 * until beforeInitRv runs, so getCustomAdapter and initListener depend on that order.
 */
package com.drarovan.auspicious.zixun.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.RvFragment;
import com.drarovan.auspicious.databinding.FragmentImportantNewsBinding;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.importtant.MyImportantObserver;
import com.drarovan.auspicious.zixun.JumpZXHelper;
import com.drarovan.auspicious.zixun.adapter.ImportantZXAdapter;
import com.drarovan.auspicious.zixun.bean.ImportantBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 重要资讯
 */
public class ImportantNewsZXFragment extends RvFragment<FragmentImportantNewsBinding, ImportantBean.Data, BaseViewHolder> {
    private ImportantZXAdapter mAdapter;

    @Override
    public void beforeInitRv() {
        mAdapter = new ImportantZXAdapter(R.layout.item_important_zx);
        // Page numbering for this list starts at 1; getPage() is sent unchanged in each request.
        setDefaultPage(1);
    }

    @Override
    public void afterInitRv() {
        refreshData();
    }

    @Override
    public FragmentImportantNewsBinding getCustomViewBinding() {
        return FragmentImportantNewsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data list, and only the item's ID
                // goes to jumpImportant.
                JumpZXHelper.jumpImportant(mContext, mAdapter.getData().get(position).ID);
            }
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public BaseQuickAdapter<ImportantBean.Data, BaseViewHolder> getCustomAdapter() {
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
        RequestUtils.getGetNewsList(mContext, getPage(), new MyImportantObserver<ImportantBean>(mContext, false) {
            @Override
            public void onSuccess(ImportantBean data) {
                // totalCount goes to addData along with the items, while the upgrade fragments
                // pass only the items.
                addData(data.source, data.totalCount);
                binding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Stops the refresh indicator on failure too; the list stays as it was and no
                // error is shown here.
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }
}
