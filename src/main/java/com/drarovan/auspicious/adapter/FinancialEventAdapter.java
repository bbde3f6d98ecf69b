/*
 * Binds each financial event to a row of two text views, setting tvTime from time and tvContent
 * from title, with no formatting and no handling for empty values.
 */
package com.drarovan.auspicious.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.bean.FinancialEventBean;

public class FinancialEventAdapter extends BaseQuickAdapter<FinancialEventBean, BaseViewHolder> {
    public FinancialEventAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FinancialEventBean item) {
        holder.setText(R.id.tvTime, item.time);
        holder.setText(R.id.tvContent, item.title);
    }
}
