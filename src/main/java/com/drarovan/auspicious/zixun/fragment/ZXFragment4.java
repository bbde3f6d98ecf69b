/*
 * Builds a profile screen whose rows open an about page, a login page and several JumpZXHelper
 * destinations. The sign-out and cancel-account buttons each show a confirmation dialog; its
 * callback clears the stored account, brings MainZXActivity to the top with CLEAR_TOP, then calls
 * refreshUi. refreshUi also runs on every onResume. It switches the views between logged-in and
 * logged-out states, using the AppDB login flag and the UserDB user info. maskPhoneNumber hides
 * the middle of long numbers before they are shown.
 */
package com.drarovan.auspicious.zixun.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.BaseFragment;
import com.drarovan.auspicious.data.AppDB;
import com.drarovan.auspicious.data.UserDB;
import com.drarovan.auspicious.databinding.FragmentZx4Binding;
import com.drarovan.auspicious.dialog.DialogManager;
import com.drarovan.auspicious.utils.AppNameUtils;
import com.drarovan.auspicious.zixun.JumpZXHelper;
import com.drarovan.auspicious.zixun.activity.AboutZXActivity;
import com.drarovan.auspicious.zixun.activity.LoginZXActivity;
import com.drarovan.auspicious.zixun.activity.MainZXActivity;
import com.drarovan.auspicious.zixun.bean.UserInfoBean;

public class ZXFragment4 extends BaseFragment<FragmentZx4Binding> {

    @Override
    protected void initView() {

    }

    @Override
    protected FragmentZx4Binding initViewBinding() {
        return FragmentZx4Binding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {

        // llMine1 starts AboutZXActivity directly; the other rows go through JumpZXHelper with the
        // fragment's context.
        binding.llMine1.setOnClickListener(view -> {
            ActivityUtils.startActivity(AboutZXActivity.class);
        });
        binding.llMine2.setOnClickListener(view -> {
            JumpZXHelper.jumpKH(mContext);
        });
        binding.llMine3.setOnClickListener(view -> {
            JumpZXHelper.jumpYS(mContext);
        });

        binding.llZone1.setOnClickListener(view -> {
            JumpZXHelper.jumpTradeUpgradeZX(mContext);
        });
        binding.llZone2.setOnClickListener(view -> {
            JumpZXHelper.jumpMarketplaceList(mContext);
        });
        binding.llZone3.setOnClickListener(view -> {
            JumpZXHelper.jumpTechnicalZX(mContext);
        });
        binding.llZone4.setOnClickListener(view -> {
            JumpZXHelper.jumpTradingStoryList(mContext);
        });

        binding.btnLogin.setOnClickListener(view -> {
            ActivityUtils.startActivity(LoginZXActivity.class);
        });

        //退出登录
        ClickUtils.applySingleDebouncing(binding.btnSignOut, v -> {
            // Single debouncing stops rapid taps from opening several dialogs. The callback given
            // to showMessage does the sign-out work.
            DialogManager.showMessage(mContext, getString(R.string.login_out_tip),
                    dialog -> {
                        UserDB.get().clearAccount();
                        Intent intent = new Intent(mContext, MainZXActivity.class);
                        // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainZXActivity in the task has
                        // the activities above it finished and is brought to the front.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        refreshUi();
                    });
        });

        //注销账号
        ClickUtils.applySingleDebouncing(binding.btnCancelAccount, v -> {
            // This runs the same steps as sign-out, with different text aligned to Gravity.START.
            // Both callbacks only call clearAccount, so their local effect is identical.
            DialogManager.showMessage(mContext, getString(R.string.login_cancel_account), Gravity.START,
                    dialog -> {
                        UserDB.get().clearAccount();
                        Intent intent = new Intent(mContext, MainZXActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        refreshUi();
                    });
        });
    }

    private void refreshUi() {
        // Any exception, such as a null jfUser or mobile, is printed and leaves the views as they
        // were.
        try {
            //登录了
            if (AppDB.get().isLogin()) {
                UserInfoBean bean = UserDB.get().getUserInfo();
                // When logged in but no user info is stored, the name, welcome and login button
                // are left unchanged, while sign-out and cancel are still shown.
                if (bean != null) {
                    binding.tvUserName.setText("您好，" + maskPhoneNumber(bean.jfUser.mobile));
                    binding.tvWelcome.setText("欢迎来到" + AppNameUtils.getAppName(mContext));
                    binding.btnLogin.setVisibility(View.GONE);
                }
                binding.btnSignOut.setVisibility(View.VISIBLE);
                binding.btnCancelAccount.setVisibility(View.VISIBLE);
            } else {//未登录
                binding.tvUserName.setText("");
                binding.tvWelcome.setText("");
                binding.btnLogin.setVisibility(View.VISIBLE);
                binding.btnSignOut.setVisibility(View.GONE);
                binding.btnCancelAccount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume makes login-state changes made on another screen show up when
        // this one returns.
        refreshUi();
    }

    @Override
    protected void initData() {


    }

    public String maskPhoneNumber(String phoneNumber) {
        StringBuffer sb = new StringBuffer();
        // Only strings longer than 10 characters are masked, for example "12345678901" becomes
        // "123" + "****" + "8901" = "123****8901". Shorter strings come back unchanged, and a null
        // argument throws.
        if (phoneNumber.length() > 10) {//如果是手机号
            sb.append(phoneNumber.substring(0, 3));
            sb.append("****");
            sb.append(phoneNumber.substring(phoneNumber.length() - 4));
            return sb.toString();
        } else {
            return phoneNumber;
        }
    }
}
