/*
 * Splash screen that shows the app name, waits one second, and then opens either the agreement
 * screen or the main screen before closing itself.
 */
package com.drarovan.auspicious.zixun.activity;

import android.content.Intent;
import android.os.Handler;

import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.activity.AgreementActivity;
import com.drarovan.auspicious.base.BaseActivity;
import com.drarovan.auspicious.databinding.ActivitySplashZxBinding;
import com.drarovan.auspicious.helper.Constants;
import com.drarovan.auspicious.utils.AppNameUtils;

public class SplashZXActivity extends BaseActivity<ActivitySplashZxBinding> {

    @Override
    protected ActivitySplashZxBinding initViewBinding() {
        return ActivitySplashZxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.tvAppName.setText(AppNameUtils.getAppName(mContext));

        // A Handler built with no arguments uses the current thread's looper, here the main
        // thread, so the delayed code runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag defaults to true, so when nothing has been stored yet the agreement
                // screen opens. The flag is not written here.
                if (SPUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN,true)) {
                    // 跳转协议页面
                    startActivity(new Intent(SplashZXActivity.this, AgreementActivity.class));
                } else {
                    startActivity(new Intent(SplashZXActivity.this, MainZXActivity.class));
                }
                // Finishing after either start keeps the splash screen off the back stack.
                finish();
            }
        }, 1000);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }
}
