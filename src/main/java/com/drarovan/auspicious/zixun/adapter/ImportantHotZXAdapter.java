/*
 * Binds items to list rows that show a title next to a rank number, where the first three ranks
 * get their own colours and later rows use a shared colour resource.
 */
package com.drarovan.auspicious.zixun.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.zixun.bean.ImportantBean;

public class ImportantHotZXAdapter extends BaseQuickAdapter<ImportantBean.Data, BaseViewHolder> implements LoadMoreModule {

    public ImportantHotZXAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImportantBean.Data item) {
        holder.setText(R.id.tvTitle,item.Title);
        // The rank is layout position plus one, added as an int before the empty string turns it
        // into text, so position 0 shows "1" rather than "01".
        holder.setText(R.id.tvPosition,holder.getLayoutPosition()+1+"");
        // Only the first three positions get their own rank colour; the rest get the layout's.
        if (holder.getLayoutPosition()==0)holder.setTextColor(R.id.tvPosition, Color.parseColor("#FDC109"));
        else if (holder.getLayoutPosition()==1)holder.setTextColor(R.id.tvPosition, Color.parseColor("#ED7800"));
        else if (holder.getLayoutPosition()==2)holder.setTextColor(R.id.tvPosition, Color.parseColor("#C1BFBF"));
        else holder.setTextColor(R.id.tvPosition, ContextCompat.getColor(getContext(), R.color.color_94A3B8));

    }
}
