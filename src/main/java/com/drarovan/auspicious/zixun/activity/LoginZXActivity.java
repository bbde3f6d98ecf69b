/*
 * Runs account and password login. initView restores remembered credentials from AppDB, and the
 * text listeners enable the login button only while both fields have text. A tap calls
 * RequestUtils.userEmailLogin. On success, the account numbers, token and user id go into UserDB,
 * and a second request fetches user info, stores it, opens MainZXActivity and removes the login
 * and register screens. loginResult and token hold the values from the last successful login.
 */
package com.drarovan.auspicious.zixun.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarovan.auspicious.utils.StringUtil;
import com.drarovan.auspicious.base.BaseActivity;
import com.drarovan.auspicious.bean.LoginBean;
import com.drarovan.auspicious.data.AppDB;
import com.drarovan.auspicious.data.UserDB;
import com.drarovan.auspicious.databinding.ActivityLoginZxBinding;
import com.drarovan.auspicious.dialog.DialogManager;
import com.drarovan.auspicious.helper.tools.ViewUtil;
import com.drarovan.auspicious.net.http.MyLoginObserver;
import com.drarovan.auspicious.net.http.MyObserver;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.SleepException;
import com.drarovan.auspicious.utils.ActivityUtil;
import com.drarovan.auspicious.utils.JsonUtil;
import com.drarovan.auspicious.view.TextListener;
import com.drarovan.auspicious.zixun.bean.UserInfoBean;

import org.json.JSONObject;

/**
 * 登录界面
 */
public class LoginZXActivity extends BaseActivity<ActivityLoginZxBinding> {

    private LoginBean loginResult;
    private String token;

    @Override
    protected ActivityLoginZxBinding initViewBinding() {
        return ActivityLoginZxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.layoutTitle.toolbarCenterTitle.setText("登录");
        //是否记住密码，如果是则填充账号密码
        if (AppDB.get().isRememberEmailPwd()) {
            binding.etAccount.setText(AppDB.get().getUserEmailAccount());
            binding.etPwd.setText(AppDB.get().getUserEmailPwd());
            if (TextUtils.isEmpty(AppDB.get().getUserEmailAccount())) {
                AppDB.get().removeRememberEmailPwd();
                AppDB.get().putIsRememberEmailPwd(false);
            }
            showIsSubmitEnabled();
        } else {
            // With remembering off, any stored credentials are wiped when the screen opens.
            AppDB.get().removeRememberEmailPwd();
        }
        binding.checkboxRememberPwd.setChecked(AppDB.get().isRememberEmailPwd());
    }


    public void initListener() {
        binding.etAccount.addTextChangedListener(new TextListener() {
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

        binding.checkboxRememberPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unchecking deletes the stored account and password at once, not only at the next
            // login. The flag itself is saved whether the box is checked or unchecked.
            if (!isChecked) {
                AppDB.get().removeRememberEmailPwd();
            }
            AppDB.get().putIsRememberEmailPwd(isChecked);
        });

        // Debounced so that quick repeated taps do not send several login requests.
        ClickUtils.applySingleDebouncing(binding.tvBtnLogin, v -> showLogin());

        //点击注册跳转活动
        ClickUtils.applySingleDebouncing(binding.btnRegister,view ->
        {
            ActivityUtils.startActivity(RegisterZXActivity.class);
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 点击登录
     */
    private void showLogin() {
        String account = ViewUtil.getText(binding.etAccount).trim();
        String pwd = ViewUtil.getText(binding.etPwd).trim();

        //登录类型   1-手机号  2-邮箱
        int type = 0;
        if (StringUtil.isMobile(account)) {
            type = 1;
        } else if (StringUtil.checkEmail(account)) {
            type = 2;
        }

        // Both callbacks of the login request hide this loading view.
        showLoading();
        RequestUtils.userEmailLogin(mContext, account, pwd, type, "", new MyLoginObserver<Object>(mContext, false) {
            @Override
            public void onSuccess(Object data, String token) {
                hideLoading();
                // A String result is ignored: only the loading view is hidden and no navigation
                // happens.
                if (!(data instanceof String)) {
                    try {
                        // The result object is serialized back to JSON and parsed again as
                        // LoginBean to get typed fields.
                        String json = JsonUtil.toJson(data);
                        JSONObject jsonObject = new JSONObject(json);
                        LoginBean loginBean = JsonUtil.fromJson(json, LoginBean.class);
                        if (loginBean != null) {
                            // Credentials are saved only if the checkbox is checked when the login
                            // succeeds.
                            if (binding.checkboxRememberPwd.isChecked()) {
                                AppDB.get().putUserEmailAccount(account);
                                AppDB.get().putUserEmailPwd(pwd);
                            }

                            loginResult = loginBean;
                            loginResult.ident = loginBean.ident;
                            LoginZXActivity.this.token = token;

                            // The real and demo account numbers, the token and the user id are all
                            // in UserDB before getUserInfoData sends its request.
                            UserDB.get().putRealAccount(loginResult.jfUser.account);
                            UserDB.get().putDemoAccount(loginResult.jfUser.simulatorAccount);
                            UserDB.get().putToken(LoginZXActivity.this.token);
                            UserDB.get().putUserId(String.valueOf(loginResult.jfUser.id));
                            //获取用户信息
                            getUserInfoData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e("异常=" + e);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                hideLoading();
                // A SleepException gets a dialog built from the error message; every other error
                // gets a short toast.
                if (e instanceof SleepException) {
                    DialogManager.showSleepAccount(errorMsg, true);
                } else {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfoData() {
        RequestUtils.userInfo(mContext, new MyObserver<UserInfoBean>(mContext, false) {
            @Override
            public void onSuccess(UserInfoBean data) {
                // User info is stored before MainZXActivity starts. On failure only a toast
                // appears and the user stays here, although the token has already been saved.
                UserDB.get().putUserInfo(data);
                ActivityUtils.startActivity(MainZXActivity.class);
                // Asks ActivityUtil to remove the login and register screens once the main screen
                // has been started.
                ActivityUtil.getInstance().removeActivityClass(LoginZXActivity.class);
                ActivityUtil.getInstance().removeActivityClass(RegisterZXActivity.class);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 是否启用登录按钮
     */
    private void showIsSubmitEnabled() {
        // Enabled only when ViewUtil.isNotEmpty holds for both fields.
        binding.tvBtnLogin.setEnabled(ViewUtil.isNotEmpty(binding.etAccount)
                && ViewUtil.isNotEmpty(binding.etPwd));
    }


}
