package com.drarovan.auspicious.utils;

import android.app.Activity;
import android.content.Intent;

import com.drarovan.auspicious.data.UserDB;
import com.drarovan.auspicious.zixun.activity.MainZXActivity;

/**
 * App switches and the sign-out steps.
 */
public class AppConfigUtils {
    // Slider captcha before sending an SMS code; set from the server at start.
    public static boolean isVerificationCodeSliderSwitch = false;
    // NetEase captcha id (placeholder).
    public static String WY_CODE_ID = "YOUR_WY_CAPTCHA_ID";

    // Clears the session and goes back to Main, as the Mine tab does.
    public static void SignOut(Activity activity) {
        UserDB.get().clearAccount();
        Intent intent = new Intent(activity, MainZXActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
