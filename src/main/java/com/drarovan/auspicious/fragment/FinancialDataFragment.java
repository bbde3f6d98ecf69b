/*
 * Displays FinancialDataBean rows in a RecyclerView and shows an empty-state layout when there are
 * none. initView creates the adapter and attaches it. Rows arrive only through onFragmentResult,
 * which FinancialFragment calls directly after filtering, and each call replaces the whole list.
 */
package com.drarovan.auspicious.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.adapter.FinancialDataAdapter;
import com.drarovan.auspicious.base.BaseFragment;
import com.drarovan.auspicious.bean.FinancialDataBean;
import com.drarovan.auspicious.databinding.FragmentFinancialBinding;
import com.drarovan.auspicious.databinding.LayoutEmptyBinding;

import java.util.ArrayList;
import java.util.List;

public class FinancialDataFragment extends BaseFragment<FragmentFinancialBinding> implements FragmentResultListener {

    private List<FinancialDataBean> mList;
    private FinancialDataAdapter mAdapter;
    private LayoutEmptyBinding layoutEmptyBinding;

    @Override
    public FragmentFinancialBinding initViewBinding() {
        return FragmentFinancialBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mList = new ArrayList<>();
        mAdapter = new FinancialDataAdapter(R.layout.item_financial_data);
        binding.recycler.setAdapter(mAdapter);
        // The empty layout is inflated without a parent and handed to the adapter as its empty
        // view.
        layoutEmptyBinding = LayoutEmptyBinding.bind(View.inflate(mContext, R.layout.layout_empty, null));
        mAdapter.setEmptyView(layoutEmptyBinding.getRoot());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
        // Unchecked cast of the list stored under key "bean"; the request key is ignored, and a
        // missing key gives null, which leaves the list as it was.
        List<FinancialDataBean> list = (List<FinancialDataBean>) bundle.getSerializable("bean");
        if (list != null) {
            // A result that arrives before initView has created the adapter is dropped, not kept
            // for later.
            if (mAdapter != null) {
                mAdapter.setList(list);
            }
        }
    }
}
