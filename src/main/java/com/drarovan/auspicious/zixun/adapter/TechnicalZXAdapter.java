/*
 * Binds each technical-analysis item to a list row with its title, publish time, lecturer name and
 * icon image.
 */
package com.drarovan.auspicious.zixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.utils.GlideUtils;
import com.drarovan.auspicious.view.roundedimageview.RoundedImageView;
import com.drarovan.auspicious.zixun.bean.TechnicalBean;

public class TechnicalZXAdapter extends BaseQuickAdapter<TechnicalBean.Data, BaseViewHolder> implements LoadMoreModule {

    public TechnicalZXAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TechnicalBean.Data item) {
        holder.setText(R.id.tvTitle,item.title);
        holder.setText(R.id.tvTime, item.publishTime);
        // Here the name slot gets the lecturer's name, where the other list adapters in this
        // package set it to a single space.
        holder.setText(R.id.tvName,item.lecturerName);
        RoundedImageView ivImage=holder.getView(R.id.ivImg);
        GlideUtils.getInstance().loadImage(ivImage,item.iconUrl,R.drawable.img_defalut_2);
    }
}
