/*
 * Binds one economic-data release per row: its time, title, an optional status tag, the previous,
 * consensus and actual figures, a country flag and a star rating. A colored impact tag is chosen
 * from the Influence text. Each figure gets a localized label prefix and falls back to "--" when
 * it is empty, and getResId maps the country name to a flag drawable. Every bind sets the text or
 * visibility of each view, so a recycled row never shows another item's values.
 */
package com.drarovan.auspicious.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.bean.FinancialDataBean;
import com.drarovan.auspicious.view.roundedimageview.RoundedImageView;

public class FinancialDataAdapter extends BaseQuickAdapter<FinancialDataBean, BaseViewHolder> {
    public FinancialDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FinancialDataBean item) {
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvContent = holder.getView(R.id.tvContent);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        TextView tvPrevious = holder.getView(R.id.tvPrevious);
        TextView tvConsensus = holder.getView(R.id.tvConsensus);
        TextView tvActual = holder.getView(R.id.tvActual);
        RoundedImageView ivCountry = holder.getView(R.id.ivCountry);
        AppCompatRatingBar ratingBar = holder.getView(R.id.ratingbar);
        TextView tvDateStatus = holder.getView(R.id.tvDateStatus);

        tvTime.setText(item.time_show);
        tvContent.setText(item.title);
        tvStatus.setText(item.status_name);
        // TextUtils.isEmpty is true for both null and "", so either one hides the status tag
        // instead of showing an empty one.
        if (TextUtils.isEmpty(item.status_name)) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
        }
        // Labels are read from string resources on every bind and joined directly to the value.
        // Any separator between label and value must therefore be part of the resource text.
        String previous = getContext().getString(R.string.financial_txt14);
        String consensus = getContext().getString(R.string.financial_txt15);
        String actual = getContext().getString(R.string.financial_txt16);
        // An empty or null previous shows the label followed by "--". The consensus and actual
        // figures below follow the same rule.
        if (TextUtils.isEmpty(item.previous)) {
            tvPrevious.setText(previous + "--");
        } else {
            // The literal "&nbsp;" entity text is removed, not decoded, so a value such as
            // "1.2&nbsp;%" shows as "1.2%".
            tvPrevious.setText(previous + (item.previous.replace("&nbsp;", "")));
        }
        if (TextUtils.isEmpty(item.consensus)) {
            tvConsensus.setText(consensus + "--");
        } else {
            tvConsensus.setText(consensus + (item.consensus.replace("&nbsp;", "")));
        }
        if (TextUtils.isEmpty(item.actual)) {
            tvActual.setText(actual + "--");
        } else {
            tvActual.setText(actual + (item.actual.replace("&nbsp;", "")));
        }
        // The raw country string goes straight into getResId. A null country makes its String
        // switch throw NullPointerException.
        ivCountry.setImageResource(getResId(item.country));

        ratingBar.setRating(item.star);

        // A null or empty Influence hides the impact tag entirely.
        if (TextUtils.isEmpty(item.Influence)) {
            tvDateStatus.setVisibility(View.GONE);
        } else {
            tvDateStatus.setVisibility(View.VISIBLE);
            // The markers are tested with contains in a fixed order, so text that holds more than
            // one marker takes the first matching branch. The tag shows only the matched marker,
            // not the full Influence text. For example, any Influence containing "利空" gets
            // shape_date_typ2 with color_198F5B.
            if (item.Influence.contains("利空")) {
                tvDateStatus.setText("利空");
                if (item.Importance > 2) {
                    tvDateStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_date_typ2));
                    tvDateStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_198F5B));
                } else {
                    tvDateStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_date_typ2));
                    tvDateStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_198F5B));
                }
            } else if (item.Influence.contains("利多")) {
                tvDateStatus.setText("利多");
                if (item.Importance > 2) {
                    tvDateStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_date_typ1));
                    tvDateStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C14949));
                } else {
                    tvDateStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_date_typ1));
                    tvDateStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C14949));
                }
            } else if (item.Influence.contains("影响较小")) {
                tvDateStatus.setText("影响较小");
                if (item.Importance > 2) {
                    tvDateStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_date_typ3));
                    tvDateStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EEEEEE));
                } else {
                    tvDateStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_date_typ3));
                    tvDateStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EEEEEE));
                }
            } else {
                // Text that contains none of the three markers also hides the tag. Its previous
                // text is left in place but cannot be seen.
                tvDateStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Matches the exact, case-sensitive country string against the English, simplified Chinese and
     * traditional Chinese names grouped under each region, and returns that region's flag
     * drawable. Any other value, such as "USA" or "Korea", falls through to the default.
     */
    public int getResId(String country) {
        switch (country) {
            case "United States":
            case "美国":
            case "美國":
                return R.drawable.icon_calendar_usa;
            case "United Kingdom":
            case "英国":
            case "英國":
                return R.drawable.icon_calendar_england;
            case "China":
            case "中国":
            case "中國":
                return R.drawable.icon_calendar_chaina;
            case "Japan":
            case "日本":
                return R.drawable.icon_calendar_japan;
            case "Canada":
            case "加拿大":
                return R.drawable.icon_calendar_canada;
            case "Euro Zone":
            case "欧元区":
            case "歐元區":
                return R.drawable.icon_calendar_ouyuanqu;
            case "France":
            case "法国":
            case "法國":
                return R.drawable.icon_calendar_france;
            case "India":
            case "印度":
                return R.drawable.icon_calendar_yindu;
            case "Taiwan":
            case "台湾":
            case "臺灣":
                return R.drawable.icon_calendar_taiwan;
            case "Australia":
            case "澳大利亚":
            case "澳大利亞":
                return R.drawable.icon_calendar_as;
            case "Switzerland":
            case "瑞士":
                return R.drawable.icon_calendar_swit;
            case "Singapore":
            case "新加坡":
                return R.drawable.icon_calendar_xinjiapo;
            case "South Korea":
            case "韓國":
            case "韩国":
                return R.drawable.icon_calendar_hanguo;
            case "Hong Kong":
            case "香港":
                return R.drawable.icon_calendar_hk;
            case "Germany":
            case "德国":
            case "德國":
                return R.drawable.icon_calendar_germaney;
            case "Spain":
            case "西班牙":
                return R.drawable.icon_calendar_xibanya;
            case "New Zealand":
            case "新西兰":
            case "新西蘭":
                return R.drawable.icon_calendar_newzland;
            case "Italy":
            case "意大利":
                return R.drawable.icon_calendar_yidali;
            // The fallback icon means every row still shows an image, even for a region with no
            // flag of its own.
            default:
                return R.drawable.icon_calendar_orther;
        }
    }
}
