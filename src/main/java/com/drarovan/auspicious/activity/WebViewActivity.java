/*
 * Shows web content in a WebView from one of three intent sources: a URL, a raw HTML fragment, or
 * a protocol type number whose text is fetched from the server. initView checks each source on its
 * own, so an intent carrying several extras triggers several loads, and each later load replaces
 * the one before. HTML fragments, whether from the extra or the server, are wrapped by getHtmlData
 * in a page with a mobile viewport and basic styles. The WebView follows the activity's pause and
 * resume, handles back presses through its own history, and is detached and destroyed in
 * onDestroy.
 */
package com.drarovan.auspicious.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.drarovan.auspicious.base.BaseActivity;
import com.drarovan.auspicious.bean.UserProtocolBean;
import com.drarovan.auspicious.databinding.ActivityWebviewBinding;
import com.drarovan.auspicious.net.http.MyObserver;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.utils.WebSettingUtils;

import java.util.List;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {
    /**
     * Intent extra keys read in initView. TYPE carries an int, and the other three carry strings.
     */
    public static String TITLE_KEY = "title";
    public static String URL_KEY = "url";
    public static String CONTENT_KEY = "content";
    public static String TYPE = "type";

    private String urlStr;
    private String title;
    private String content;
    private ValueCallback<Uri[]> valueCallback;
    @Override
    protected ActivityWebviewBinding initViewBinding() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Settings are applied before any load so that the first page uses them.
        WebSettingUtils.getDefaultWebSetting(mContext, binding.webView);

        WebSettingUtils.getDefaultWebJavaScript(mContext, binding.webView);

        binding.webView.setWebChromeClient(chromeClient);
        binding.webView.setWebViewClient(viewClient);
        binding.toolbarCenterTitle.setText("");
        // The loading indicator shows first. The chrome client hides it at 99% progress, or the
        // protocol request's callbacks hide it.
        showLoading();
        Intent intent = getIntent();
        if (intent.hasExtra(URL_KEY)) {
            urlStr = intent.getStringExtra(URL_KEY);
            if (!TextUtils.isEmpty(urlStr)) {
                binding.webView.loadUrl(urlStr);
            }
            Log.i("okhttp", "webView-->url: " + urlStr);
        }

        if (intent.hasExtra(CONTENT_KEY)) {
            content = intent.getStringExtra(CONTENT_KEY);
            if (!TextUtils.isEmpty(content)) {
                // Uses an empty base URL and history URL, with the fragment wrapped in the styled
                // page shell.
                binding.webView.loadDataWithBaseURL("", getHtmlData(content), "text/html", "utf-8", "");
            }
            Log.i("okhttp", "webView-->content: " + content);
        }

        if (intent.hasExtra(TITLE_KEY)) {
            title = intent.getStringExtra(TITLE_KEY);
            if (!TextUtils.isEmpty(title)) {
                binding.toolbarCenterTitle.setText(title);
            }
            Log.i("okhttp", "webView-->title: " + title);
        }

        if (intent.hasExtra(TYPE)) {
            setTypeContent(intent.getIntExtra(TYPE,0));
        }
    }

    /**
     * Fetches protocol documents for type and shows only the data of the first element. A null or
     * empty list leaves the WebView unchanged, and both callbacks hide the loading indicator.
     */
    private void setTypeContent(int type){
        RequestUtils.getUserProtocol(mContext,type, new MyObserver<List<UserProtocolBean>>(mContext,false){
            @Override
            public void onSuccess(List<UserProtocolBean> response) {
                if (response != null && !response.isEmpty()) {
                    binding.webView.loadDataWithBaseURL("", getHtmlData(response.get(0).data), "text/html", "utf-8", "");
                }
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(errorMsg);
                hideLoading();
            }
        });
    }

    private WebViewClient viewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // For the two payment URL schemes it returns true, so the WebView does not load them, and
        // hands the URL to an installed app through ACTION_VIEW. If starting that activity throws,
        // for example because no app handles the scheme, a not-installed toast appears. Every
        // other URL gets the default WebViewClient behaviour.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    showToast( "未检测到支付宝客户端，请安装后重试。");
                }
                return true;
            } else if (url.startsWith("weixin://wap/pay?")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    showToast("未检测到微信客户端，请安装后重试。");
                }
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    };

    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Uses 99 rather than 100 as the threshold, so the loader also goes when progress
            // stops just short of 100. Every callback at or above 99 calls hideLoading again.
            if (newProgress >= 99) {
                hideLoading();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return true;
        }
    };

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and leaves the screen only when that
        // history is empty.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {
        // Unlike the system back button, the toolbar back closes the screen without stepping
        // through page history.
        binding.toolbarBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
        // resumeTimers and pauseTimers act on JavaScript timers for every WebView in the process,
        // not only this one.
        binding.webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.webView.onPause();
        binding.webView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        // Asks the current page to run its closeChatSocket function. The clients are then cleared
        // and the view removed from its parent before destroy(), because a WebView should be
        // detached before it is destroyed.
        binding.webView.loadUrl("javascript:closeChatSocket()");
        binding.webView.setWebChromeClient(null);
        binding.webView.setWebViewClient(null);
        binding.webView.clearHistory();
        binding.webView.setVisibility(View.GONE);
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * The viewport turns off user zoom and the style keeps images within the container width.
     * bodyHTML is inserted verbatim, so getHtmlData("<p>Hi</p>") gives
     * <html><head>…</head><body><p>Hi</p></body></html>.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}body{font-size:14px;line-height:24px;color:#5E5E5E;word-break:break-all}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
