/*
 * Binds each trading-story item to a list row with its title, a formatted creation time, a blank
 * name field and an icon image loaded through GlideUtils.
 */
package com.drarovan.auspicious.zixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.utils.DateUtils;
import com.drarovan.auspicious.utils.GlideUtils;
import com.drarovan.auspicious.view.roundedimageview.RoundedImageView;
import com.drarovan.auspicious.zixun.bean.TradingStoryBean;

public class TradingStoryZXAdapter extends BaseQuickAdapter<TradingStoryBean.Data, BaseViewHolder> implements LoadMoreModule {

    public TradingStoryZXAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TradingStoryBean.Data item) {
        holder.setText(R.id.tvTitle,item.title);
        // creationTime goes through DateUtils.getDateTimeWithCrossbar, the same formatter the
        // detail screen uses for this content type.
        holder.setText(R.id.tvTime, DateUtils.getDateTimeWithCrossbar(item.creationTime));
        holder.setText(R.id.tvName," ");
        RoundedImageView ivImage=holder.getView(R.id.ivImg);
        GlideUtils.getInstance().loadImage(ivImage,item.iconUrl,R.drawable.img_defalut_2);
    }
}
