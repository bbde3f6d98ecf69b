/*
 * Registers an account from a phone number, an SMS code and a password. The send-code button is
 * enabled once the account field has text, and the create button is enabled once all three fields
 * have text. Sending a code first checks the phone with the server. When
 * AppConfigUtils.isVerificationCodeSliderSwitch is on, a NetEase slider captcha runs next, and its
 * validate token is saved in validateS and sent with the code request. Creating the account checks
 * the agreement box and the password rule, posts the form, and on success shows a dialog that
 * leads to the login screen.
 */
package com.drarovan.auspicious.zixun.activity;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.BaseActivity;
import com.drarovan.auspicious.base.BaseDialog;
import com.drarovan.auspicious.bean.LoginBean;
import com.drarovan.auspicious.bean.OneKeyRegisterBean;
import com.drarovan.auspicious.databinding.ActivityRegisterZxBinding;
import com.drarovan.auspicious.dialog.DialogManager;
import com.drarovan.auspicious.helper.tools.ViewUtil;
import com.drarovan.auspicious.net.http.MTBaseObserver;
import com.drarovan.auspicious.net.http.MyObserver;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.RxExceptionUtil;
import com.drarovan.auspicious.net.http.SleepException;
import com.drarovan.auspicious.utils.AppConfigUtils;
import com.drarovan.auspicious.utils.JsonUtil;
import com.drarovan.auspicious.utils.LanguageTools;
import com.drarovan.auspicious.utils.PasswordUtils;
import com.drarovan.auspicious.utils.spanlink.HighLightUtil;
import com.drarovan.auspicious.view.TextListener;
import com.drarovan.auspicious.zixun.dialog.RegisterSuccessZXDialog;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import org.json.JSONObject;

public class RegisterZXActivity extends BaseActivity<ActivityRegisterZxBinding> {

    /**
     * Captcha validate token passed to getPushPhoneCode. It is cleared at the start of each
     * captcha run and stays empty when the slider switch is off.
     */
    private String validateS;
    /**
     * Kept so that onDestroy can release the captcha once one has been built.
     */
    private Captcha captcha;

    @Override
    protected ActivityRegisterZxBinding initViewBinding() {
        return ActivityRegisterZxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        HighLightUtil.setLightAgreementZX(mContext, binding.tvAgree);

        // Starts disabled; the account field's listener turns it on as soon as the field has text.
        binding.tvBtnSendCode.setEnabled(false);

        binding.layoutTitle.toolbarCenterTitle.setText("注册");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {
        binding.etAccount.addTextChangedListener(new TextListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each account edit updates both buttons: send-code depends only on this field,
                // while submit depends on all three fields.
                binding.tvBtnSendCode.setEnabled(ViewUtil.isNotEmpty(binding.etAccount));

                showIsSubmitEnabled();
            }
        });

        binding.etCode.addTextChangedListener(new TextListener() {
            @Override
            public void afterTextChanged(Editable s) {
                showIsSubmitEnabled();
            }
        });

        binding.etPwd.addTextChangedListener(new TextListener() {
            @Override
            public void afterTextChanged(Editable s) {
                showIsSubmitEnabled();
            }
        });

        // The agreement checkbox is held as the view's selected state, and createAccount reads
        // that state before sending anything.
        binding.ivAgree.setOnClickListener(v -> binding.ivAgree.setSelected(!binding.ivAgree.isSelected()));

        // Single debouncing stops a fast double tap from firing two phone checks or two
        // registration requests.
        ClickUtils.applySingleDebouncing(binding.tvBtnSendCode, v -> checkPhone());

        ClickUtils.applySingleDebouncing(binding.tvBtnCreateAccount, v -> createAccount());

        binding.llLogin.setOnClickListener(v -> {
            ActivityUtils.startActivity(LoginZXActivity.class);
            finish();
        });
    }

    private void checkPhone() {
        String phone = ViewUtil.getText(binding.etAccount);

        // Only a successful check goes on to the captcha or the code request. On failure, the
        // server's message is shown and nothing is sent.
        RequestUtils.getPhoneYes(mContext, phone, "", new MyObserver<String>(mContext) {
            @Override
            public void onSuccess(String data) {
                if (AppConfigUtils.isVerificationCodeSliderSwitch) {
                    getTXcode();
                } else {
                    sendCode();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void getTXcode() {
        // Cleared first so that a token from an earlier run is never sent if this run does not
        // pass.
        validateS = "";

        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(AppConfigUtils.WY_CODE_ID)
                .languageType(LanguageTools.string2LangType("zh-CN"))
                .listener(new CaptchaListener() {
                    /**
                     * result：为"true"时表示验证成功；
                     * validate：验证结果信息，用于发送验证码；
                     * msg：验证结果的文字描述。
                     */

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        LogUtils.i(result, validate, msg);

                        // Only the exact string "true" counts as passed. The token is stored
                        // before sendCode runs, because sendCode reads the field.
                        if ("true".equals(result)) {
                            validateS = validate;

                            sendCode();
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onCaptchaShow() {

                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                })
                .build(mContext);

        // A new configuration is built on every tap, and the latest instance is kept in the field
        // so it can be destroyed with the screen.
        captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when no captcha was ever started, for example when the slider switch is off.
        if (captcha != null) {
            captcha.destroy();
        }
    }

    private void createAccount() {
        // The client-side checks run in order and stop at the first failure: the agreement box,
        // then the password rule. Loading is shown and the request is sent only after both pass.
        if (!binding.ivAgree.isSelected()) {
            ToastUtils.showShort(getString(R.string.register_real_tip9));
            return;
        }

        if (!PasswordUtils.isMatchPwd(ViewUtil.getText(binding.etPwd))) {
            ToastUtils.showShort(getString(R.string.pwd_set_tip2));
            return;
        }

        String phone = ViewUtil.getText(binding.etAccount).trim();
        String code = ViewUtil.getText(binding.etCode).trim();
        String pwd = ViewUtil.getText(binding.etPwd).trim();

        showLoading();
        // The reply is typed as Object because its shape varies, so onSuccess inspects it by
        // serializing it back to JSON.
        RequestUtils.registerPhone(mContext, phone, code, pwd, new MTBaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Loading is hidden before any parsing, so an early return or a parse error cannot
                // leave it on screen.
                hideLoading();

                // A reply that is already a String skips every branch below, so it produces no
                // message and no navigation.
                if (!(data instanceof String)) {
                    try {
                        JSONObject jsonObject = new JSONObject(JsonUtil.toJson(data));
                        // A reply whose Data member is a string is treated as a message: that text
                        // is shown as a toast and handling stops there.
                        if (jsonObject.has("Data") && jsonObject.get("Data") instanceof String) {
                            String dataStr = jsonObject.get("Data").toString();
                            ToastUtils.showShort(dataStr);
                            return;
                        }

                        OneKeyRegisterBean o = JsonUtil.fromJson(JsonUtil.toJson(data), OneKeyRegisterBean.class);
                        LogUtils.e(JsonUtil.toJson(o));
                        if (o != null) {
                            // When the registration succeeds, Data is parsed again as a LoginBean.
                            // A non-null result shows the dialog, and a null result shows the
                            // plain success toast. When it fails, the text of Data is shown.
                            if (o.IsSuccess) {
                                LoginBean loginBean = JsonUtil.fromJson(JsonUtil.toJson(o.Data), LoginBean.class);
                                if (loginBean != null) {
                                    showLoginDialog(loginBean);
                                } else {
                                    ToastUtils.showShort(getString(R.string.register_success));
                                }
                            } else {
                                ToastUtils.showShort(o.Data.toString());
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors are printed and shown. Loading was already hidden above.
                        e.printStackTrace();
                        ToastUtils.showShort(RxExceptionUtil.exceptionHandler(e));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                hideLoading();

                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void showLoginDialog(LoginBean loginBean) {
        RegisterSuccessZXDialog.Builder builder = new RegisterSuccessZXDialog.Builder(mContext);
        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setListener(new RegisterSuccessZXDialog.OnListener() {
            @Override
            public void onLogin(BaseDialog dialog) {
                // The user logs in on the login screen. Finishing here removes the filled-in
                // registration form from the back stack.
                ActivityUtils.startActivity(LoginZXActivity.class);
                finish();
            }
        });
        builder.show();
    }

    private void sendCode() {
        String phone = ViewUtil.getText(binding.etAccount).trim();
        RequestUtils.getPushPhoneCode(mContext, phone, validateS, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object data) {
                // Reached only after the server accepts the code request.
                binding.tvBtnSendCode.start();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A SleepException opens the account dialog from DialogManager instead of a toast.
                if (e instanceof SleepException) {
                    DialogManager.showSleepAccount(errorMsg, false);
                } else {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    private void showIsSubmitEnabled() {
        // Called from all three text listeners, so the button state is recomputed whenever any
        // field changes.
        binding.tvBtnCreateAccount.setEnabled(ViewUtil.isNotEmpty(binding.etAccount)
                && ViewUtil.isNotEmpty(binding.etCode)
                && ViewUtil.isNotEmpty(binding.etPwd));
    }
}
