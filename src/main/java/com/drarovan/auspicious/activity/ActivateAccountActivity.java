/*
 * Lets a user activate an existing account by requesting a verification code for the account's
 * mobile number and then submitting that code with the account details. The account record arrives
 * as a serializable intent extra and fills the screen's rows, and sendCode and submitActivation
 * both read from it. When AppConfigUtils.isVerificationCodeSliderSwitch is on, the send button
 * first runs a captcha. Its validate token is stored in validateS and passed along with the code
 * request. Otherwise the request goes out directly with whatever validateS currently holds.
 * Submission has two gates: the confirm button is enabled only while the code field is non-empty,
 * and the agreement icon must be selected.
 */
package com.drarovan.auspicious.activity;

import android.content.Intent;
import android.text.Editable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.BaseActivity;
import com.drarovan.auspicious.bean.SleepAccountBean;
import com.drarovan.auspicious.databinding.ActivityActiviateAccountBinding;
import com.drarovan.auspicious.dialog.DialogManager;
import com.drarovan.auspicious.helper.tools.ViewUtil;
import com.drarovan.auspicious.net.http.MyObserver;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.SleepException;
import com.drarovan.auspicious.utils.AppConfigUtils;
import com.drarovan.auspicious.utils.LanguageTools;
import com.drarovan.auspicious.utils.SystemUtil;
import com.drarovan.auspicious.utils.spanlink.HighLightUtil;
import com.drarovan.auspicious.view.TextListener;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;
import java.util.Map;

public class ActivateAccountActivity extends BaseActivity<ActivityActiviateAccountBinding> {

    /**
     * Serialized account row whose mobile, account and email fields feed both network requests.
     */
    private SleepAccountBean.ResultBean bean;

    private Captcha captcha;
    /**
     * Token from the last successful captcha check. It stays null until onValidate runs, and it is
     * never cleared, so later code requests reuse it.
     */
    private String validateS;

    @Override
    protected ActivityActiviateAccountBinding initViewBinding() {
        return ActivityActiviateAccountBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // bean is set only here, but sendCode and submitActivation read its fields directly, so
        // this screen must be started with the extra.
        if (intent.hasExtra("bean") && intent.getSerializableExtra("bean") != null) {
            bean = (SleepAccountBean.ResultBean) intent.getSerializableExtra("bean");

            if (bean != null) {
                binding.tvPhoneOrEmail.setRightText(bean.mobile);
                binding.tvAccount.setRightText(bean.account);
            }
        }

        HighLightUtil.setLightAgreementZX(mContext,binding.tvAgree);

        // Sets the confirm button's starting state, because the text listener only fires after the
        // code field changes.
        showIsSubmitEnabled();
    }

    @Override
    public void initListener() {
        // Debounced, so rapid taps produce at most one code request per debounce window.
        ClickUtils.applySingleDebouncing(binding.tvBtnSendCode , view ->{
            // The flag is read on each tap, not once at startup.
            if (AppConfigUtils.isVerificationCodeSliderSwitch) {
                getTXcode();
            } else {
                sendCode();
            }
        });

        binding.etCode.addTextChangedListener(new TextListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                showIsSubmitEnabled();
            }
        });

        // The icon's selected state is the agreement flag that submitActivation checks.
        binding.ivAgree.setOnClickListener(v -> binding.ivAgree.setSelected(!binding.ivAgree.isSelected()));


        ClickUtils.applySingleDebouncing(binding.tvBtnConfirm , view -> submitActivation() );
    }

    /**
     * Runs at startup and after every edit of the code field. Only emptiness is checked, not
     * length or format.
     */
    private void showIsSubmitEnabled() {
        binding.tvBtnConfirm.setEnabled(ViewUtil.isNotEmpty(binding.etCode));
    }

    /**
     * Builds a new captcha configuration on every tap and shows the check. sendCode runs only from
     * onValidate, so closing or failing the captcha sends no code request.
     */
    private void getTXcode() {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(AppConfigUtils.WY_CODE_ID)
                .languageType(LanguageTools.string2LangType("zh-CN"))
                .listener(new CaptchaListener() {
                    @Override
                    public void onClose(Captcha.CloseType type) {

                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        // Stored before sendCode so that the request carries this token.
                        validateS = validate;
                        sendCode();
                    }

                    @Override
                    public void onCaptchaShow() {

                    }

                    @Override
                    public void onError(int error, String message) {

                    }
                })
                .build(mContext);
        captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    private void sendCode() {
        // The code always goes to bean.mobile, even when bean.email is set. On success, start() is
        // called on the send button. SleepException failures open DialogManager.showSleepAccount,
        // and any other failure shows a short toast.
        RequestUtils.getPushPhoneCode(mContext , bean.mobile ,validateS, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object t) {
                binding.tvBtnSendCode.start();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof SleepException) {
                    DialogManager.showSleepAccount(errorMsg , false);
                } else {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    private void submitActivation() {
        // The agreement is checked before anything else, so no request goes out until the icon is
        // selected.
        if (!binding.ivAgree.isSelected()) {
            ToastUtils.showShort(getString(R.string.register_real_tip9));
            return;
        }
        String code = ViewUtil.getText(binding.etCode);

        // The request body combines the typed code, all three identity fields from bean and the
        // channel from SystemUtil.getChannel(). fromType is always the constant 4.
        Map<String, Object> map = new HashMap<>();
        map.put("fromType", 4);
        map.put("account", bean.account);
        map.put("mobile", bean.mobile);
        map.put("email", bean.email);
        map.put("code", code);
        map.put("appcode", SystemUtil.getChannel());
        RequestUtils.getActivate(mContext, map, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object result) {
                ToastUtils.showShort(R.string.activate_tip4);
                // The screen closes only on success. On failure it stays open with the entered
                // code so the user can retry.
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }


}
