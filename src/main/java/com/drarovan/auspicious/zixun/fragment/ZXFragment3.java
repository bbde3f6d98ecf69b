/*
 * Shows a paged list of FlashBean items fetched with RequestUtils.getFlash, 20 per page, and plugs
 * its binding, adapter and refresh layout into RvFragment through the overridden getters.
 * beforeInitRv sets up the title bar, paging and adapter. afterInitRv starts the first load with
 * refreshData. Each page load goes through getListData to getData, whose observer ends the
 * refresh, sets the date header on the first page and passes the items to addData. The isRefresh
 * flag, kept in the arguments, decides whether pull-to-refresh is enabled.
 */
package com.drarovan.auspicious.zixun.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.adapter.FlashAdapter;
import com.drarovan.auspicious.base.RvFragment;
import com.drarovan.auspicious.bean.FlashBean;
import com.drarovan.auspicious.databinding.FragmentZx3Binding;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.news.MyNewsObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ZXFragment3 extends RvFragment<FragmentZx3Binding, FlashBean, BaseViewHolder> {

    private FlashAdapter mAdapter;
    /**
     * Pull-to-refresh switch. getSmartRefreshLayout reloads it from the arguments, so a fragment
     * made with the no-arg constructor and no arguments stays false and has refresh disabled.
     */
    private boolean isRefresh;

    /**
     * Used when the system re-creates the fragment; the flag comes back from the arguments.
     */
    public ZXFragment3() {
    }

    /**
     * The flag is kept both in the field and in the "isRefresh" argument, so it survives system
     * re-creation through the no-arg constructor.
     */
    public ZXFragment3(boolean isRefresh) {
        this.isRefresh = isRefresh;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRefresh", isRefresh);
        setArguments(bundle);
    }

    @Override
    public RecyclerView.ItemAnimator getCustomItemAnimator() {
        return null;
    }

    @Override
    public void beforeInitRv() {
        binding.layoutTitle.toolbarCenterTitle.setText("快讯");
        binding.layoutTitle.toolbarBack.setVisibility(View.GONE);
        binding.layoutTitle.toolbar.setBackgroundColor(Color.WHITE);

        // Pages start at 1, which the getPage() == 1 check in getData relies on. getData passes
        // its own 20 as the request size, so the two sizes must change together.
        setDefaultPage(1);
        setPageSize(20);
        // getCustomAdapter returns this field, so it is null until this method has run.
        mAdapter = new FlashAdapter(R.layout.item_flash);
    }

    @Override
    public void afterInitRv() {
        refreshData();
    }

    @Override
    public FragmentZx3Binding getCustomViewBinding() {
        return FragmentZx3Binding.inflate(getLayoutInflater());
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // When arguments exist, their value replaces whatever the constructor stored in the field.
        if (getArguments() != null) isRefresh = getArguments().getBoolean("isRefresh");
        if (!isRefresh) {
            binding.smartRefreshLayout.setEnableRefresh(false);
        }
        return binding.smartRefreshLayout;
    }

    @Override
    public BaseQuickAdapter<FlashBean, BaseViewHolder> getCustomAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recycler;
    }

    @Override
    protected void getListData() {
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    private void getData() {
        RequestUtils.getFlash(getContext(), getPage(), 20, new MyNewsObserver<List<FlashBean>>(mContext, false) {
            @Override
            public void onSuccess(List<FlashBean> response) {
                // The refresh indicator is ended on both success and failure so it never stays
                // spinning.
                binding.smartRefreshLayout.finishRefresh();
                // The header date comes only from the first item of a non-empty first page.
                // substring(0, 10) keeps the first ten characters and throws if datetime is
                // shorter.
                if (getPage() == 1 && response != null && response.size() > 0) {
                    binding.tvTime.setText(response.get(0).datetime.substring(0, 10));
                }
                // The list is handed on as received, including when it is null or empty.
                addData(response);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failure adds nothing and leaves the current page data untouched.
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Any fragment result reloads the list, whatever its key.
     */
    public void onFragmentResult(String requestKey, Bundle result) {
        refreshData();
    }
}
