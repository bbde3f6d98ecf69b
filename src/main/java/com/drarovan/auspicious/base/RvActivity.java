/*
 * Activity base for a paged list. initView wires the subclass's adapter, RecyclerView and
 * SmartRefreshLayout; pull-to-refresh resets the page and calls getListData, and the adapter's
 * load-more callback advances the page and calls it again. The subclass fetches data in
 * getListData using getPage and getPageSize, then hands the results to addData. addData replaces
 * or appends the items and tells the load-more module whether more pages remain. page, cmsPage and
 * defaultPage together form the paging state shared by these methods.
 */
package com.drarovan.auspicious.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.view.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class RvActivity<VB extends ViewBinding, T, VH extends BaseViewHolder> extends BaseActivity<VB> implements OnLoadMoreListener {

    private BaseQuickAdapter<T, VH> mAdapter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The value getListData reads: a page index in normal mode, an item offset in CMS mode.
     */
    private int page = 0;
    private int pageSize = 10;
    private int defaultPage = 0;
    private boolean isCmsPage = false;
    /**
     * Counter used only in CMS mode; page is derived from it.
     */
    private int cmsPage = 0;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setDefaultPage(int defaultPage) {
        this.defaultPage = defaultPage;
        cmsPage = defaultPage;
    }

    /**
     * Unlike setDefaultPage, this leaves cmsPage unchanged.
     */
    public void getDefaultPage(int defaultPage) {
        this.defaultPage = defaultPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 是否是cms 分页，page 为页码乘以每页条数
     */
    public void setIsCmsPage(boolean cmsPage) {
        isCmsPage = cmsPage;
    }

    @Override
    protected VB initViewBinding() {
        return getCustomViewBinding();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void initView() {
        try {
            beforeInitRv();
            mAdapter = getCustomAdapter();
            mAdapter.setEmptyView(getCustomEmptyView());
            mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
            mRecyclerView = getRecyclerView();
            mRecyclerView.setLayoutManager(getCustomLayoutManager());
            mRecyclerView.setItemAnimator(getCustomItemAnimator());
            mRecyclerView.setAdapter(mAdapter);
            smartRefreshLayout = getSmartRefreshLayout();
            // The refresh layout's own load-more is turned off; paging is driven by the adapter's
            // load-more module instead.
            smartRefreshLayout.setEnableLoadMore(false);
            // When hideLoadMore returns true, no listener is attached, so scrolling to the end
            // never requests another page.
            if (!hideLoadMore()) {
                mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
            }
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
            afterInitRv();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.toString());
        }
    }


    public abstract void beforeInitRv();

    public abstract VB getCustomViewBinding();

    public abstract void afterInitRv();

    public abstract BaseQuickAdapter<T, VH> getCustomAdapter();

    public abstract SmartRefreshLayout getSmartRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    public RecyclerView.LayoutManager getCustomLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    public RecyclerView.ItemAnimator getCustomItemAnimator() {
        return new DefaultItemAnimator();
    }

    public View getCustomEmptyView() {
        return LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null);
    }

    @Override
    public void onLoadMore() {
        if (isCmsPage) {
            ++this.cmsPage;
            page = cmsPage * pageSize;
        } else {
            page++;
        }
        getListData();
    }

    public boolean hideLoadMore() {
        return false;
    }

    protected void refreshData() {
        // Both counters return to defaultPage, so the next addData sees page == defaultPage and
        // replaces the list.
        cmsPage = page = defaultPage;
        getListData();
    }

    protected abstract void getListData();


    /**
     * The first page replaces the adapter data and later pages append; an empty later page adds
     * nothing. A short page, such as 7 items with pageSize 10, ends loading, and hideLoadMore
     * decides whether the end footer is hidden. list must not be null here.
     */
    protected void addData(List<T> list) {
        if (page == defaultPage) {
            mAdapter.setNewInstance(list);
        } else {
            if (list.size() > 0) {
                mAdapter.addData(list);
            }
        }
        if (list.size() < pageSize) {
            mAdapter.getLoadMoreModule().loadMoreEnd(hideLoadMore());
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Ends loading by total count rather than by page length: with totalCount 25 and 20 items
     * already shown, a page of 5 brings the adapter to 25 and stops further loads.
     */
    protected void addData(List<T> list, int totalCount) {
        if (page == defaultPage) {
            mAdapter.setNewInstance(list);
        } else {
            if (list.size() > 0) {
                mAdapter.addData(list);
            }
        }
        if (mAdapter.getData().size() >= totalCount) {
            mAdapter.getLoadMoreModule().loadMoreEnd(hideLoadMore());
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
