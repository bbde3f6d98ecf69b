/*
 * Binds each calendar day to a row that shows its day and weekday text. The row at position
 * choosePos is drawn larger, in the accent color and on a background shape. setChoosePos stores
 * the new selection and rebinds every row, which clears the old highlight and applies the new one
 * in one pass.
 */
package com.drarovan.auspicious.adapter;

import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.bean.CalendarBean;

public class CalendarAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row. The default -1 matches no row, so nothing is
     * highlighted until setChoosePos is called.
     */
    public int choosePos = -1;

    public CalendarAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CalendarBean item) {
        TextView tvDay = holder.getView(R.id.tvDay);
        TextView tvWeek = holder.getView(R.id.tvWeek);
        LinearLayout llBg = holder.getView(R.id.llBg);

        tvDay.setText(item.day);
        tvWeek.setText(item.week);

        // Both branches set both text sizes, both colors and the background, because a recycled
        // holder would otherwise keep the previous row's highlight.
        if (choosePos == holder.getLayoutPosition()) {
            tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvWeek.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

            tvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2C3EB9));
            tvWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2C3EB9));
            llBg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_calendar_bg));
        } else {
            tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvWeek.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

            tvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1E293B));
            tvWeek.setTextColor(ContextCompat.getColor(getContext(), R.color.color_94A3B8));
            llBg.setBackground(null);
        }
    }

    public void setChoosePos(int choosePos) {
        this.choosePos = choosePos;
        // A full rebind rather than a single-item update, so that both the old and the new
        // highlighted row are redrawn.
        notifyDataSetChanged();
    }
}
