/*
 * Lists important messages in a pull-to-refresh RecyclerView built on RvActivity. The screen
 * passes its refresh layout, list and ImportantZXAdapter to the base through the getter overrides.
 * It fetches pages with RequestUtils.getGetNewsList and opens a tapped item in the shared details
 * screen. The default page is 1.
 */
package com.drarovan.auspicious.zixun.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.RvActivity;
import com.drarovan.auspicious.databinding.ActivityImportantNewsZxBinding;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.importtant.MyImportantObserver;
import com.drarovan.auspicious.zixun.JumpZXHelper;
import com.drarovan.auspicious.zixun.adapter.ImportantZXAdapter;
import com.drarovan.auspicious.zixun.bean.ImportantBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 重要消息界面
 */
public class ImportantNewsZXActivity extends RvActivity<ActivityImportantNewsZxBinding, ImportantBean.Data, BaseViewHolder> {

    /**
     * Created in beforeInitRv and read by getCustomAdapter and the item click listener, so it is
     * null before that call.
     */
    private ImportantZXAdapter mAdapter;

    @Override
    public void beforeInitRv() {
        mAdapter = new ImportantZXAdapter(R.layout.item_technical_zx);
        setDefaultPage(1);
    }

    @Override
    public void afterInitRv() {
        // Starts a load once the list has been set up.
        refreshData();
    }

    @Override
    public ActivityImportantNewsZxBinding getCustomViewBinding() {
        return ActivityImportantNewsZxBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the details screen with the ID of the row at the clicked position;
                // jumpImportant adds the type extra.
                JumpZXHelper.jumpImportant(mContext, mAdapter.getData().get(position).ID);
            }
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<ImportantBean.Data, BaseViewHolder> getCustomAdapter() {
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

    /**
     * 获取数据
     */
    private void getData() {
        // Requests the page number returned by getPage(). On success, the returned source list is
        // appended to the adapter through addData.
        RequestUtils.getGetNewsList(mContext, getPage(), new MyImportantObserver<ImportantBean>(mContext) {
            @Override
            public void onSuccess(ImportantBean data) {
                addData(data.source);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // The refresh indicator is also stopped on failure, otherwise it would keep
                // spinning. Nothing is shown to the user here.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
