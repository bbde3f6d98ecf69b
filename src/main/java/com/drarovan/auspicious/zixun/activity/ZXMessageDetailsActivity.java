/*
 * Shows the full text of one news item, picked by an id and a type number passed in the launching
 * Intent. initView reads those two extras and sets up the WebView, and initData relies on them
 * already being set: it uses type to choose a heading and one of five detail requests, each
 * passing id to a different RequestUtils call. Each success callback fills the time and title
 * views and renders the item's HTML body in the WebView, wrapped by getHtmlData so it fits the
 * screen. Links tapped inside the page are handed to WebViewActivity instead of loading in this
 * WebView.
 */
package com.drarovan.auspicious.zixun.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarovan.auspicious.activity.WebViewActivity;
import com.drarovan.auspicious.base.BaseActivity;
import com.drarovan.auspicious.databinding.ActivityZxMessageDetailsBinding;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.cms.MyCmsObserver;
import com.drarovan.auspicious.utils.DateUtils;
import com.drarovan.auspicious.utils.WebSettingUtils;
import com.drarovan.auspicious.zixun.bean.ImportantDetailsBean;
import com.drarovan.auspicious.zixun.bean.MarketplaceDetailsBean;
import com.drarovan.auspicious.zixun.bean.TechnicalZXDetails;
import com.drarovan.auspicious.zixun.bean.TradingStoryDetailsBean;
import com.drarovan.auspicious.zixun.bean.UpgradeZXDetailsBean;

public class ZXMessageDetailsActivity extends BaseActivity<ActivityZxMessageDetailsBinding> {

    /**
     * Item id from the "id" extra, 0 when the extra is missing; every detail request sends it
     * unchanged.
     */
    private int id;
    /**
     * Content kind from the "type" extra; only 1 to 5 start a request, and 0 (the missing-extra
     * default) or any other value leaves the screen with an empty heading and no content.
     */
    private int type;

    @Override
    protected ActivityZxMessageDetailsBinding initViewBinding() {
        return ActivityZxMessageDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The heading stays blank until initData picks the one that matches type.
        binding.layoutTitle.toolbarCenterTitle.setText("");
        WebSettingUtils.getDefaultWebSetting(mContext, binding.progressWebView);// 设置浏览器设置
        WebSettingUtils.getDefaultWebJavaScript(mContext, binding.progressWebView);// 设置浏览器支持JavaScript
        // Without this client, taps on links would navigate this WebView away from the item
        // instead of going through shouldOverrideUrlLoading below.
        binding.progressWebView.setWebViewClient(viewClient);

        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        // Each case pairs a fixed heading with its own request; for example type 4 shows 市场报告 and
        // calls getMarketplaceDetail.
        switch (type) {
            case 1:
                binding.layoutTitle.toolbarCenterTitle.setText("要闻详情");
                getImportantDetail();
                break;
            case 2:
                binding.layoutTitle.toolbarCenterTitle.setText("交易心理");
                getTradingStoryDetail();
                break;
            case 3:
                binding.layoutTitle.toolbarCenterTitle.setText("进阶学堂");
                getUpgradeDetail();
                break;
            case 4:
                binding.layoutTitle.toolbarCenterTitle.setText("市场报告");
                getMarketplaceDetail();
                break;
            case 5:
                binding.layoutTitle.toolbarCenterTitle.setText("技术分析");
                getTechnicalDetail();
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Fetches a type 1 item through getViewDetail; publishTime is shown exactly as the server
     * sends it, with no date formatting.
     */
    private void getImportantDetail() {
        RequestUtils.getViewDetail(mContext, id, new MyCmsObserver<ImportantDetailsBean>(mContext) {
            @Override
            public void onSuccess(ImportantDetailsBean data) {
                binding.tvTime.setText(data.publishTime);
                binding.tvTitle.setText(data.title);
                // The body is loaded from a string with no base URL, after getHtmlData wraps it in
                // a full page with a viewport and styles.
                binding.progressWebView.loadDataWithBaseURL(null, getHtmlData(data.content), "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void getTradingStoryDetail() {
        RequestUtils.getTradingStoryDetail(mContext, id,new MyCmsObserver<TradingStoryDetailsBean>(mContext) {
            @Override
            public void onSuccess(TradingStoryDetailsBean data) {
                // Trading-story items carry creationTime, so it is passed through
                // DateUtils.getDateTimeWithCrossbar, unlike the publishTime kinds, which are shown
                // raw.
                binding.tvTime.setText(DateUtils.getDateTimeWithCrossbar(data.creationTime));
                binding.tvTitle.setText(data.title);
                binding.progressWebView.loadDataWithBaseURL(null, getHtmlData(data.content), "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void getUpgradeDetail() {
        RequestUtils.upgradeZXDetails(mContext, id,new MyCmsObserver<UpgradeZXDetailsBean>(mContext) {
            @Override
            public void onSuccess(UpgradeZXDetailsBean data) {
                binding.tvTime.setText(DateUtils.getDateTimeWithCrossbar(data.creationTime));
                binding.tvTitle.setText(data.title);
                binding.progressWebView.loadDataWithBaseURL(null, getHtmlData(data.content), "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void getMarketplaceDetail() {
        RequestUtils.getMorningReadingDetail(mContext, id,new MyCmsObserver<MarketplaceDetailsBean>(mContext) {
            @Override
            public void onSuccess(MarketplaceDetailsBean data) {
                binding.tvTime.setText(data.publishTime);
                binding.tvTitle.setText(data.title);
                binding.progressWebView.loadDataWithBaseURL(null, getHtmlData(data.content), "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void getTechnicalDetail() {
        RequestUtils.getStrategyDetail(mContext, id,new MyCmsObserver<TechnicalZXDetails>(mContext) {
            @Override
            public void onSuccess(TechnicalZXDetails data) {
                // The time line puts the lecturer name first, then two spaces, then publishTime,
                // e.g. a name "Li" and time "10:00" give "Li  10:00".
                binding.tvTime.setText(data.lecturerName+"  "+data.publishTime);
                binding.tvTitle.setText(data.title);
                binding.progressWebView.loadDataWithBaseURL(null, getHtmlData(data.content), "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Only shouldOverrideUrlLoading changes behaviour; the error and page-finished overrides just
     * defer to WebViewClient.
     */
    private WebViewClient viewClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A non-empty URL opens in WebViewActivity under URL_KEY; true is returned for every
            // URL, including an empty one, so this WebView never leaves the item page.
            if (!url.equals("")) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra(WebViewActivity.URL_KEY, url);
                startActivity(intent);
            }
            return true;
        }
    };

    /**
     * Wraps an HTML fragment in a complete page: the viewport meta fixes width to the device and
     * turns off zoom, and the CSS scales images down to the screen width and sets 14px grey text
     * that breaks long words. bodyHTML is concatenated as is, so a null body would show the word
     * "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}" +
                "body{font-size:14px;line-height:24px;color:#5E5E5E;word-break:break-all}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

}
