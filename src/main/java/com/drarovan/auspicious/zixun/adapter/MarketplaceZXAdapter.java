/*
 * Binds each market-report item to a list row with its title, publish time, a blank name field and
 * a cover image from imgUrl.
 */
package com.drarovan.auspicious.zixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.utils.GlideUtils;
import com.drarovan.auspicious.view.roundedimageview.RoundedImageView;
import com.drarovan.auspicious.zixun.bean.MarketplaceBean;

public class MarketplaceZXAdapter extends BaseQuickAdapter<MarketplaceBean.Data, BaseViewHolder> implements LoadMoreModule {

    public MarketplaceZXAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketplaceBean.Data item) {
        holder.setText(R.id.tvTitle,item.title);
        // publishTime is shown as received, with no date formatting, matching how the detail
        // screen shows this type.
        holder.setText(R.id.tvTime, item.publishTime);
        holder.setText(R.id.tvName," ");
        RoundedImageView ivImage=holder.getView(R.id.ivImg);
        GlideUtils.getInstance().loadImage(ivImage,item.imgUrl,R.drawable.img_defalut_2);
    }
}
