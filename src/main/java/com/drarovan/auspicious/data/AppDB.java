/*
 * Singleton that reads and writes the default SPUtils store: the login check, the remembered email
 * login and the China flag. It shares the token key with UserDB, which writes and removes it, so
 * login state follows UserDB's writes.
 */
package com.drarovan.auspicious.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.helper.Constants;

/**
 * App-level preferences: login state, the remembered login, the IP country flag.
 */
public class AppDB {
    private static final String REMEMBER_PWD = "remember_email_pwd";
    private static final String EMAIL_ACCOUNT = "user_email_account";
    private static final String EMAIL_PWD = "user_email_pwd";

    /**
     * Holds no state; every call goes to SPUtils.getInstance() at the time of the call.
     */
    private static final AppDB DB = new AppDB();

    public static AppDB get() {
        return DB;
    }

    private SPUtils sp() {
        return SPUtils.getInstance();
    }

    // The token UserDB.putToken writes and UserDB.clearAccount removes.
    public boolean isLogin() {
        // A missing or empty token counts as logged out.
        return !TextUtils.isEmpty(sp().getString(Constants.ACCESSTOKEN));
    }

    public boolean isRememberEmailPwd() {
        // False until putIsRememberEmailPwd stores a value.
        return sp().getBoolean(REMEMBER_PWD, false);
    }

    public void putIsRememberEmailPwd(boolean remember) {
        sp().put(REMEMBER_PWD, remember);
    }

    public String getUserEmailAccount() {
        return sp().getString(EMAIL_ACCOUNT);
    }

    public void putUserEmailAccount(String account) {
        sp().put(EMAIL_ACCOUNT, account);
    }

    public String getUserEmailPwd() {
        return sp().getString(EMAIL_PWD);
    }

    public void putUserEmailPwd(String pwd) {
        sp().put(EMAIL_PWD, pwd);
    }

    public void removeRememberEmailPwd() {
        // Only the stored account and password go; the remember flag keeps its value.
        sp().remove(EMAIL_ACCOUNT);
        sp().remove(EMAIL_PWD);
    }

    // Read by IPHelper.isIpChina().
    public void putUserIPCountry(boolean isChina) {
        sp().put(Constants.isChina, isChina);
    }
}
