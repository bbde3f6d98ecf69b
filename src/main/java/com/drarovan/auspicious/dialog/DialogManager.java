/*
 * Shows message dialogs and reacts to sign-out and sleep-account events. The showMessage overloads
 * build a MessageDialog with confirm and cancel labels. showSignOut and showSleepAccount work on
 * the current top activity and keep their builder in a static field, so a second call while that
 * dialog is showing is ignored. The field is cleared when the user confirms or cancels, or when
 * the hosting AppCompatActivity is destroyed, so a later event can build a fresh dialog.
 */
package com.drarovan.auspicious.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.activity.ActivateAccountActivity;
import com.drarovan.auspicious.activity.AgreementActivity;
import com.drarovan.auspicious.base.BaseDialog;
import com.drarovan.auspicious.bean.MessageEvent;
import com.drarovan.auspicious.bean.SleepAccountBean;
import com.drarovan.auspicious.utils.ActivityUtil;
import com.drarovan.auspicious.utils.AppConfigUtils;
import com.drarovan.auspicious.utils.JsonUtil;

import org.greenrobot.eventbus.EventBus;

public class DialogManager {

    public static void showMessage(Context context, String msg, MessageDialog.OnListener listener) {
        MessageDialog.Builder builder = new MessageDialog.Builder(context);
        builder.setMessage(msg);
        builder.setConfirm(context.getString(R.string.confirm));
        builder.setCancel(context.getString(R.string.cancel));
        builder.setListener(listener);
        builder.show();
    }

    /**
     * Same as the three-argument overload, but the message gravity is set before showing.
     */
    public static void showMessage(Context context, String msg, int gravity, MessageDialog.OnListener listener) {
        MessageDialog.Builder builder = new MessageDialog.Builder(context);
        builder.setMessage(msg);
        builder.setConfirm(context.getString(R.string.confirm));
        builder.setCancel(context.getString(R.string.cancel));
        builder.setMessageGravity(gravity);
        builder.setListener(listener);
        builder.show();
    }

    /**
     * Holds the sign-out dialog while it is live, and null means a new one may be built. Because
     * the field is static, the one-at-a-time rule holds across activities.
     */
    private static MessageDialog.Builder signOutDialog;

    /**
     * hasShowDialog chooses between a prompt and signing out at once. Nothing happens when there
     * is no top activity or when that activity is an AgreementActivity.
     */
    public static void showSignOut(String msg, boolean hasShowDialog) {
        Activity activity = ActivityUtil.getInstance().getTopActivity();
        if (activity == null || isSplash(activity)) return;
        if (hasShowDialog) {
            //弹窗提示
            if (signOutDialog != null && signOutDialog.isShowing())
                return;
            signOutDialog = new MessageDialog.Builder(activity);
            signOutDialog.setCancelable(false);
            signOutDialog.setCanceledOnTouchOutside(false);
            signOutDialog.setMessage(msg);
            signOutDialog.setConfirm(activity.getString(R.string.sign_out_knew));
            signOutDialog.setCancel("");
            signOutDialog.setListener(new MessageDialog.OnListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    // The field is cleared before signing out so a later call can build a new
                    // dialog. The -1 MessageEvent is then posted to EventBus subscribers.
                    signOutDialog = null;
                    clearCacheAndReturnHome(activity);
                    EventBus.getDefault().post(new MessageEvent(-1));
                }

                @Override
                public void onCancel(BaseDialog dialog) {
                    signOutDialog = null;
                }
            });
            signOutDialog.show();
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        try {
                            if (signOutDialog != null && signOutDialog.isShowing())
                                signOutDialog.dismiss();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        signOutDialog = null;
                    }
                });
            }
        } else {
            //没有弹窗，直接触发失效
            EventBus.getDefault().post(new MessageEvent(-1));
            // Without a prompt the -1 event is posted first, and the user is then signed out on
            // the top activity.
            clearCacheAndReturnHome(activity);
        }
    }

    /**
     * Same single-instance rule as signOutDialog, for the sleep-account prompt.
     */
    private static MessageDialog.Builder sleepAccountDialog;

    /**
     * msg is JSON read into SleepAccountBean. Its Data becomes the dialog text (empty when null),
     * and its result goes to ActivateAccountActivity as the "bean" extra. Any exception thrown
     * inside the try is printed and ends the call.
     */
    public static void showSleepAccount(String msg, boolean hasShowDialog) {
        LogUtils.e(msg);
        Activity activity = ActivityUtil.getInstance().getTopActivity();
        try {
            SleepAccountBean bean = JsonUtil.fromJson(msg, SleepAccountBean.class);
            String msgStr = bean.Data != null ? bean.Data : "";
            if (hasShowDialog) {
                //弹窗提示
                if (sleepAccountDialog != null && sleepAccountDialog.isShowing())
                    return;
                sleepAccountDialog = new MessageDialog.Builder(activity);
                sleepAccountDialog.setCancelable(false);
                sleepAccountDialog.setCanceledOnTouchOutside(false);
                sleepAccountDialog.setTitle(activity.getString(R.string.activate_tip5));
                sleepAccountDialog.setConfirm(activity.getString(R.string.activate_tip6));
                sleepAccountDialog.setCancel(activity.getString(R.string.cancel));
                sleepAccountDialog.setMessage(msgStr);
                sleepAccountDialog.setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Cleared before launching activation so a later event can prompt again.
                        sleepAccountDialog = null;
                        Intent intent = new Intent(activity, ActivateAccountActivity.class);
                        intent.putExtra("bean", bean.result);

                        LogUtils.e(JsonUtil.toJson(bean));
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        sleepAccountDialog = null;
                    }
                });
                sleepAccountDialog.show();
                if (activity instanceof AppCompatActivity) {
                    ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            try {
                                if (sleepAccountDialog != null && sleepAccountDialog.isShowing())
                                    sleepAccountDialog.dismiss();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            sleepAccountDialog = null;
                        }
                    });
                }
            } else {
                // Without a prompt the activation screen opens directly and the top activity is
                // finished, while the dialog path leaves that activity open.
                Intent intent = new Intent(activity, ActivateAccountActivity.class);
                intent.putExtra("bean", bean.result);
                activity.startActivity(intent);
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * An AgreementActivity on top counts as the splash case, so showSignOut does nothing while it
     * is showing.
     */
    private static boolean isSplash(Activity activity) {
        if (activity instanceof AgreementActivity) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * All sign-out work is handed to AppConfigUtils.SignOut with the given activity.
     */
    private static void clearCacheAndReturnHome(Activity activity) {
        AppConfigUtils.SignOut(activity);
    }

}
