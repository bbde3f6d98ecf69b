/*
 * Binds each item to a list row with its title, a time built from NewsTime by
 * DateUtils.getUpdateTime, a blank name field and a cover image loaded through GlideUtils.
 */
package com.drarovan.auspicious.zixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.utils.DateUtils;
import com.drarovan.auspicious.utils.GlideUtils;
import com.drarovan.auspicious.view.roundedimageview.RoundedImageView;
import com.drarovan.auspicious.zixun.bean.ImportantBean;

public class ImportantZXAdapter extends BaseQuickAdapter<ImportantBean.Data, BaseViewHolder> implements LoadMoreModule {

    public ImportantZXAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImportantBean.Data item) {
        holder.setText(R.id.tvTitle,item.Title);
        holder.setText(R.id.tvTime, DateUtils.getUpdateTime(item.NewsTime));
        // The name field is set to a single space on each bind, so a recycled row never keeps text
        // from an earlier item.
        holder.setText(R.id.tvName," ");
        RoundedImageView ivImage=holder.getView(R.id.ivImg);
        // img_defalut_2 is passed to GlideUtils as the default image for this row.
        GlideUtils.getInstance().loadImage(ivImage,item.TitlePic,R.drawable.img_defalut_2);
    }
}
