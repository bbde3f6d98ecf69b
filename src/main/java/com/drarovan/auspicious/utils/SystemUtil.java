/*
 * Answers device and app queries: a persistent device ID, package meta-data, network, foreground
 * and screen state, launching an installed messaging app, clipboard copy, MD5 hex digests and HTML
 * tag stripping. The device ID lives in SPUtils storage. deviceID prefers an OAID stored through
 * setDeviceOaid and otherwise creates and keeps a random UUID. Several methods catch their own
 * failures and return "", null or false instead of throwing.
 */
package com.drarovan.auspicious.utils;

import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.XRJYApplication;
import com.drarovan.auspicious.helper.Constants;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemUtil {

    public static String getDeviceOaid() {
        return SPUtils.getInstance().getString("app_oaid");
    }

    public static void setDeviceOaid(String oid) {
        SPUtils.getInstance().put("app_oaid", oid);
    }

    /**
     * Returns the same value as deviceID; no hardware identifier is read.
     */
    public static String getDeviceImei() {
        return deviceID();
    }

    /**
     * Checks the OAID first on every call, so an OAID stored at any time replaces the UUID on
     * later calls. The UUID is created only when none is stored and is then reused, giving a
     * stable ID until app storage is cleared.
     */
    public static String deviceID() {
        if (!TextUtils.isEmpty(getDeviceOaid())) {
            return getDeviceOaid();
        }
        if(TextUtils.isEmpty(SPUtils.getInstance().getString(Constants.USER_RANDOM_UUID))){
            SPUtils.getInstance().put(Constants.USER_RANDOM_UUID,UUID.randomUUID().toString());
        }
        return SPUtils.getInstance().getString(Constants.USER_RANDOM_UUID);
    }

    /**
     * 读取app 配置信息 meta-data内容
     *
     * @param name name
     * @return String
     */
    public static String getAppMetaData(Context ctx, String name) {
        String value = "";
        try {
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key makes get return null and toString throw; the catch then leaves the
            // result "". getMetaData returns null in that case instead.
            value = ai.metaData.get(name).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @param context context
     * @return boolean
     * @Description 判断当前网络状态
     */
    public static boolean isNetConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = conn.getActiveNetworkInfo();
        // No active network counts as disconnected.
        if (network == null) {
            return false;
        } else {
            return network.isConnected();
        }
    }

    public static boolean isForeground() {
        ActivityManager am = (ActivityManager) XRJYApplication.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // get the running app processes
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (procInfos != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
                // Only the process named exactly like the package is checked; no match or a null
                // list gives false.
                if (appProcess.processName.equals(XRJYApplication.getApplication().getPackageName())) {
                    return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }


    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // Returns false when the process is not listed, so false here does not prove the app is in
        // front.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    public static boolean isScreenOn(Context context) {
        boolean interactive;
        // isInteractive exists from API 20; older releases fall back to isScreenOn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            interactive = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
        } else {
            interactive = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isScreenOn();
        }
        return interactive;
    }

    private static boolean isWeixinAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // MODE_PRIVATE is 0, so no extra package info flags are requested; only package names are
        // compared.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(Context.MODE_PRIVATE);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void openWeChat(Context context) {
        if (isWeixinAvailable(context)) {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets a non-activity context start that package's launcher screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未检测到微信客户端，请安装后重试", Toast.LENGTH_SHORT).show();
        }
    }

    public static void copy(Context context, String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the whole clipboard content with the given text.
        cmb.setText(content);
    }

    /**
     * 为一次请求生成唯一标识
     */
    public static String getRequestId() {
        // The MD5 of a random UUID gives a 32-character lowercase hex ID.
        return md5(UUID.randomUUID().toString());
    }

    public static String md5(String cKey) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("md5");
            digest.update(cKey.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                int mm = messageDigest[i];
                // Java bytes are signed; adding 256 maps -1 to 255, which prints as "ff".
                if (mm < 0) {
                    mm += 256;
                }
                // Pads values below 16, so byte 10 becomes "0a" and every byte yields two digits.
                if (mm < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(mm));
            }
            return hexString.toString();

        } catch (Exception e) {
            // Any failure, such as a null key, is printed and null is returned.
            e.printStackTrace();
        }
        return null;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getChannel() {
        // Reads the channel name from manifest meta-data; the result is null when the key is
        // absent or the lookup fails.
        return getMetaData(XRJYApplication.getApplication(), "UMENG_CHANNEL");
    }

    public static String getMetaData(Context context, String key) {
        String value = null;
        ApplicationInfo appInfo;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Object object = appInfo.metaData.get(key);
            if (object != null) {
                value = object.toString();
            }
        } catch (Exception e) {
            value = null;
        }
        return value;
    }

    public static String getSignatureMD5(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Signature[] signature = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;

            MessageDigest md = MessageDigest.getInstance("MD5");
            // Only the first signing certificate is hashed.
            md.update(signature[0].toByteArray());
            byte[] byteArray = md.digest();

            StringBuilder sb = new StringBuilder();
            for (byte b : byteArray) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1: 0x0a
                // becomes "10a", then "0a".
                sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @Description 去除html标签
     */
    public static String getHTMLStr(String htmlStr) {
        if (TextUtils.isEmpty(htmlStr)) {
            return "";
        }
        String regExp_html = "<[^>]+>"; //定义HTML标签的正则表达式
        String regExp_newLine = "<br/>";//定义换行标签
        Pattern pNewLine = Pattern.compile(regExp_newLine, Pattern.CASE_INSENSITIVE);
        Matcher mNewLine = pNewLine.matcher(htmlStr);
        // Line breaks are turned into newlines before tags are stripped, because the tag pattern
        // would otherwise delete them. Only the exact "<br/>" form, in any case, becomes a
        // newline; "<br>" is simply removed. Example: "a<BR/>b<p>c</p>" yields "a\nbc".
        String linehtmlStr = mNewLine.replaceAll("\n");

        Pattern p_html = Pattern.compile(regExp_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(linehtmlStr);
        linehtmlStr = m_html.replaceAll("");

        // Each &nbsp; becomes a full-width comma, not a space. Other entities are left as they
        // are.
        linehtmlStr = linehtmlStr.replaceAll("&nbsp;", "，");

        return linehtmlStr;
    }
}
