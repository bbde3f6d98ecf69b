/*
 * Binds filter options to rows that show each option's name, with the row's selected state taken
 * from the option's isSelect flag.
 */
package com.drarovan.auspicious.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.bean.FinancialFilterBean;

public class FinancialFilterAdapter extends BaseQuickAdapter<FinancialFilterBean, BaseViewHolder> {
    public FinancialFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FinancialFilterBean item) {
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.name);
        // This is set on every bind, so a recycled row never keeps an earlier item's selected
        // state. A change to isSelect appears only after the row is rebound.
        tvName.setSelected(item.isSelect);
    }
}
