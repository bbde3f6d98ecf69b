/*
 * Binds each item to a card with a title, its HTML content turned into styled text, and an image
 * loaded from imgPath. Unlike the other list adapters here, it shows no time or name fields, and
 * it takes its views from different ids (tvContent, ivImage).
 */
package com.drarovan.auspicious.zixun.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.utils.GlideUtils;
import com.drarovan.auspicious.view.roundedimageview.RoundedImageView;
import com.drarovan.auspicious.zixun.bean.UpgradeZXBean;

public class UpgradeZXAdapter extends BaseQuickAdapter<UpgradeZXBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public UpgradeZXAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, UpgradeZXBean.DataBean item) {
        // The views are fetched directly because the content needs Html.fromHtml, which
        // holder.setText with a plain string would not apply.
        TextView tvTitle=holder.getView(R.id.tvTitle);
        TextView tvContent=holder.getView(R.id.tvContent);
        RoundedImageView ivImage=holder.getView(R.id.ivImage);
        tvTitle.setText(item.title);
        // A null or empty content is shown as an empty string instead of being passed to
        // Html.fromHtml, and it also overwrites text left in a recycled row.
        if (TextUtils.isEmpty(item.content)){
            tvContent.setText("");
        }else {
            // Html.fromHtml turns the markup into styled text, so tags are not shown literally in
            // the TextView.
            tvContent.setText(Html.fromHtml(item.content));
        }
        GlideUtils.getInstance().loadImage(ivImage,item.imgPath,R.drawable.img_defalut_2);
    }

    /**
     * Builds the same full HTML page as the detail screen's getHtmlData: a device-width viewport
     * with zoom off, images scaled to fit, and 14px grey body text around the given fragment.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}" +
                "body{font-size:14px;line-height:24px;color:#5E5E5E;word-break:break-all}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
