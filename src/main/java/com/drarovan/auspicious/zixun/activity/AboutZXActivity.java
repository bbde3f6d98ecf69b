/*
 * Shows the About screen: a white toolbar whose back button finishes the activity, and texts
 * filled in initData from string resources, the installed version name and the app name from
 * AppNameUtils.
 */
package com.drarovan.auspicious.zixun.activity;

import android.graphics.Color;

import com.blankj.utilcode.util.AppUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.BaseActivity;
import com.drarovan.auspicious.databinding.ActivityAboutZxBinding;
import com.drarovan.auspicious.utils.AppNameUtils;

/**
 * 关于界面
 */
public class AboutZXActivity extends BaseActivity<ActivityAboutZxBinding> {

    @Override
    protected ActivityAboutZxBinding initViewBinding() {
        return ActivityAboutZxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.layoutTitle.toolbar.setBackgroundColor(Color.WHITE);
        binding.layoutTitle.toolbarBack.setOnClickListener(v -> finish());
        binding.layoutTitle.toolbarCenterTitle.setText(getString(R.string.mine_set_about));
    }

    @Override
    protected void initData() {
        String tip = getString(R.string.about_tip1);
        // The version line is the about_tip1 text followed by "V" and the version name, so a
        // version name "x.y" makes the line end in "Vx.y".
        String version = "V" + AppUtils.getAppVersionName();
        binding.tvVersion.setText(tip + version);

        binding.tvAppName.setText(AppNameUtils.getAppName(mContext));
        // Both tip strings are format templates whose placeholder receives the app name.
        binding.tvTip1.setText(String.format(getString(R.string.about_text_tip1), AppNameUtils.getAppName(mContext)));
        binding.tvTip2.setText(String.format(getString(R.string.about_text_tip2),AppNameUtils.getAppName(mContext)));
    }


    public void initListener() {

    }
}
