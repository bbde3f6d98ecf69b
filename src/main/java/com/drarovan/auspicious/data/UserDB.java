/*
 * Singleton session store over the default SPUtils store: token, user id, real and demo account,
 * and the user info kept as a JSON string. putUserInfo serialises with JsonUtil and getUserInfo
 * parses that string back. clearAccount removes those keys, and AppDB.isLogin reads the same token
 * key, so it turns false afterwards.
 */
package com.drarovan.auspicious.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.helper.Constants;
import com.drarovan.auspicious.utils.JsonUtil;
import com.drarovan.auspicious.zixun.bean.UserInfoBean;

/**
 * The session: token, user id, real/demo account and the user info (as JSON).
 */
public class UserDB {
    private static final String REAL_ACCOUNT = "real_account";
    private static final String DEMO_ACCOUNT = "demo_account";
    private static final String USER_INFO = "user_info";

    /**
     * Holds no state; each call reads SPUtils.getInstance() anew.
     */
    private static final UserDB DB = new UserDB();

    public static UserDB get() {
        return DB;
    }

    private SPUtils sp() {
        return SPUtils.getInstance();
    }

    public void putRealAccount(String account) {
        sp().put(REAL_ACCOUNT, account);
    }

    public void putDemoAccount(String account) {
        sp().put(DEMO_ACCOUNT, account);
    }

    public void putToken(String token) {
        // Overwrites any earlier token; an empty one makes AppDB.isLogin false.
        sp().put(Constants.ACCESSTOKEN, token);
    }

    public String getToken() {
        return sp().getString(Constants.ACCESSTOKEN);
    }

    public void putUserId(String userId) {
        sp().put(Constants.USER_ID, userId);
    }

    public void putUserInfo(UserInfoBean bean) {
        // Stored whole, so each write replaces all fields of the previous info.
        sp().put(USER_INFO, JsonUtil.toJson(bean));
    }

    // null when none is stored
    public UserInfoBean getUserInfo() {
        String json = sp().getString(USER_INFO);
        return TextUtils.isEmpty(json) ? null : JsonUtil.fromJson(json, UserInfoBean.class);
    }

    // Ends the session; the remembered login (AppDB) stays.
    public void clearAccount() {
        // Removing the token is what makes AppDB.isLogin false.
        sp().remove(Constants.ACCESSTOKEN);
        sp().remove(Constants.USER_ID);
        sp().remove(REAL_ACCOUNT);
        sp().remove(DEMO_ACCOUNT);
        sp().remove(USER_INFO);
    }
}
