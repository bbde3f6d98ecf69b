/*
 * Binds news-flash items to a vertical timeline in which each row shows a time of day and a title,
 * with lines above and below the item's marker. The top row gets a distinct marker background, a
 * hidden upper line and accent-colored lines. Every other row, including the last, gets the plain
 * marker and grey lines. LoadMoreModule lets the adapter take further pages appended to the same
 * list.
 */
package com.drarovan.auspicious.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.bean.FlashBean;
import com.drarovan.auspicious.view.DividerView;

public class FlashAdapter extends BaseQuickAdapter<FlashBean, BaseViewHolder> implements LoadMoreModule {
    public FlashAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FlashBean item) {
        LinearLayout viewType = holder.getView(R.id.viewType);
        DividerView lineUp = holder.getView(R.id.lineUp);
        DividerView lineDown = holder.getView(R.id.lineDown);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvTitle = holder.getView(R.id.tvTitle);

        // Takes characters 11 through 18 of datetime. For text laid out as yyyy-MM-dd HH:mm:ss,
        // that is the HH:mm:ss part. A null or shorter string throws.
        tvTime.setText(item.datetime.substring(11, 19));
        tvTitle.setText(item.title);

        // Each branch sets both lines' visibility and color and the marker background, because a
        // recycled holder keeps whatever the previous row set.
        if (holder.getLayoutPosition() == 0) {
            viewType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_flash_type2));
            lineUp.setVisibility(View.INVISIBLE);
            lineDown.setVisibility(View.VISIBLE);
            lineUp.setBgColor(ContextCompat.getColor(getContext(), R.color.color_2C3EB9));
            lineDown.setBgColor(ContextCompat.getColor(getContext(), R.color.color_2C3EB9));
        } else if ((getData().size() - 1) == holder.getLayoutPosition()) {
            lineUp.setVisibility(View.VISIBLE);
            lineDown.setVisibility(View.VISIBLE);
            lineUp.setBgColor(ContextCompat.getColor(getContext(), R.color.color_B4B4B4));
            lineDown.setBgColor(ContextCompat.getColor(getContext(), R.color.color_B4B4B4));
            viewType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_flash_type1));
        } else {
            lineUp.setVisibility(View.VISIBLE);
            lineDown.setVisibility(View.VISIBLE);
            lineUp.setBgColor(ContextCompat.getColor(getContext(), R.color.color_B4B4B4));
            lineDown.setBgColor(ContextCompat.getColor(getContext(), R.color.color_B4B4B4));
            viewType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_flash_type1));
        }
    }
}
