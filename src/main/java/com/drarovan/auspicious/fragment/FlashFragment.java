/*
 * Shows a paged list of FlashBean items from the news endpoint, 20 per page starting at page 1,
 * built on RvFragment, which supplies the paging and list helpers. This class provides the
 * binding, adapter, refresh layout and recycler, and getListData fetches the current page. The
 * newest item on the first page sets a date header. Pull-to-refresh is optional and is chosen by a
 * constructor flag kept in the arguments.
 */
package com.drarovan.auspicious.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.adapter.FlashAdapter;
import com.drarovan.auspicious.base.RvFragment;
import com.drarovan.auspicious.bean.FlashBean;
import com.drarovan.auspicious.databinding.FragmentFlashBinding;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.news.MyNewsObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class FlashFragment extends RvFragment<FragmentFlashBinding, FlashBean, BaseViewHolder> {

    private FlashAdapter mAdapter;
    /**
     * Whether pull-to-refresh stays enabled. It is false after the empty constructor until
     * getSmartRefreshLayout restores it from the arguments.
     */
    private boolean isRefresh;

    /**
     * Used when the system re-creates the fragment; the flag comes back from the arguments.
     */
    public FlashFragment() {
    }

    public FlashFragment(boolean isRefresh) {
        this.isRefresh = isRefresh;
        Bundle bundle = new Bundle();
        // The flag is also stored in the arguments so that it survives when the system re-creates
        // the fragment through the empty constructor.
        bundle.putBoolean("isRefresh", isRefresh);
        setArguments(bundle);
    }

    @Override
    public void beforeInitRv() {
        setDefaultPage(1);
        // getData hardcodes 20 instead of reading this page size, so the two values must be
        // changed together.
        setPageSize(20);
        mAdapter = new FlashAdapter(R.layout.item_flash);
    }

    @Override
    public void afterInitRv() {
        refreshData();
    }

    @Override
    public FragmentFlashBinding getCustomViewBinding() {
        return FragmentFlashBinding.inflate(getLayoutInflater());
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // The arguments take precedence over the field. The flag can only switch refresh off here,
        // never back on.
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
            public void onSuccess(List<FlashBean> flashBeans) {
                // The refresh is finished on both success and failure, so the indicator stops
                // either way.
                binding.smartRefreshLayout.finishRefresh();
                if (getPage() == 1) {
                    if (flashBeans != null) {
                        if (flashBeans.size() > 0) {
                            // Only page 1 sets the header, using the first ten characters of its
                            // first item's datetime; later pages leave the header unchanged.
                            binding.tvTime.setText(flashBeans.get(0).datetime.substring(0, 10));
                        }
                    }
                }
                addData(flashBeans);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public RecyclerView.ItemAnimator getCustomItemAnimator() {
        return null;
    }

    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
        // The arguments are ignored; every call just triggers RvFragment's refreshData.
        refreshData();
    }
}
