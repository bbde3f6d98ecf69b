/*
 * Holds shared string keys for SPUtils storage, request and result codes, chat model names and
 * permission arrays, plus one helper that picks the app's storage directory.
 */
package com.drarovan.auspicious.helper;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import java.util.Objects;

public class Constants {
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String IS_FIRST_OPEN = "first_open";
    public static final String INTENT_DOWNLOAD_APK_URL = "intent_download_apk_url";


    //获取系统存储的地址
    public static String getSystemFilePath(Context context, String type) {
        String filePath;
        // The app-specific external directory is used when external storage is mounted or is built
        // in and not removable; otherwise the internal files directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            // requireNonNull throws a NullPointerException if getExternalFilesDir returns null,
            // rather than building a path from null.
            filePath = Objects.requireNonNull(context.getExternalFilesDir(type)).getAbsolutePath();
        } else {
            filePath = context.getFilesDir().getAbsolutePath();
        }
        // The "chatAi" subfolder is only appended to the path and is not created here, so callers
        // must create it before writing files.
        filePath = filePath + "/chatAi";

        return filePath;
    }

    //跳转
    public static final int REQUEST1_CODE = 1001;
    /**
     * Request codes run from 1001 to 1004 and result codes from 1005 to 1009, so no two values
     * collide when one result callback checks them.
     */
    public static final int REQUEST2_CODE = 1002;
    public static final int REQUEST3_CODE = 1003;
    public static final int REQUEST4_CODE = 1004;
    public static final int RESPONSE_CODE = 1005;
    public static final int RESPONSE6_CODE = 1006;
    public static final int RESPONSE7_CODE = 1007;
    public static final int RESPONSE8_CODE = 1008;
    public static final int RESPONSE9_CODE = 1009;
    /*** -------------------------SharePreference上存储的信息------------------------- */
    public static final String USER_ID = "user_id";  //用户id
    public static final String USER_INVITE_CODE = "user_invite_code"; //用户邀请码
    public static final String ACCESSTOKEN = "accessToken"; //用户accessToken
    public static final String USER_IP = "user_ip";  //用户ip 地址
    /**
     * IPHelper.isIpChina reads this key and returns false when it is absent.
     */
    public static final String isChina = "isChina";
    /**
     * IPHelper.getCurrentIPAddress stores the location object here as a JSON string, and
     * getLocation returns "" until then.
     */
    public static final String location = "location";
    public static final String USER_RANDOM_UUID = "randomUUID";
    public static final String USER_NATION = "user_nation";
    /**
     * 聊天模型
     */
    public static final String CHAT_MODEL_3_5 = "gpt-3.5-turbo";
    /**
     * The two model names are sent as plain strings, so each must match a model identifier that
     * the chat service accepts.
     */
    public static final String CHAT_MODEL_4_0 = "gpt-4";

    //场景数据集合
    public static final String CHAT_SCENE_DATA_LIST = "chat_scene_data_list";
    /**
     * -----------------------权限组------------------------------
     */
    //录像的权限
    public static String[] cameraPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    //默认的权限
    public static String[] defaultNeedPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


}
