/*
 * Shows the first-run agreement screen: a greeting formatted with the app's name, a highlighted
 * terms-and-privacy text, and agree and decline buttons. Agreeing opens GuideZXActivity and
 * finishes this screen, while declining only finishes it.
 */
package com.drarovan.auspicious.activity;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.BaseActivity;
import com.drarovan.auspicious.databinding.ActivityAgreementBinding;
import com.drarovan.auspicious.helper.Constants;
import com.drarovan.auspicious.utils.AppNameUtils;
import com.drarovan.auspicious.utils.spanlink.HighLightUtil;
import com.drarovan.auspicious.zixun.activity.GuideZXActivity;

import java.util.UUID;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    @Override
    protected ActivityAgreementBinding initViewBinding() {
        return ActivityAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // text_ag_1 is expected to contain one format placeholder, which receives the app name.
        binding.tvGreeting.setText(String.format(getString(R.string.text_ag_1),AppNameUtils.getAppName(mContext)));
        // Stores a fresh random UUID under Constants.USER_RANDOM_UUID each time this screen
        // initialises its data, overwriting any earlier value.
        SPUtils.getInstance().put(Constants.USER_RANDOM_UUID,UUID.randomUUID().toString());
    }

    @Override
    protected void initView() {
        initTvAgreement();
    }

    /**
     * 设置条约和隐私
     */
    private void initTvAgreement() {
        HighLightUtil.setAgreement(mContext, binding.tvAgreement);
    }

    @Override
    public void initListener() {
        binding.tvAgree.setOnClickListener(v -> {
            startActivity(new Intent(this, GuideZXActivity.class));
            finish();
        });

        binding.tvNoAgree.setOnClickListener(v -> finish());
    }

}
