/*
 * Offers an app update in a dialog 80% of the screen wide, showing the version, release notes and
 * a close icon. Tapping update tells the listener, then makes sure the permissions in
 * Constants.defaultNeedPermissions are granted, asking for them if needed. Once they are granted
 * it hands updateUrl and the force flag to a DownloadDialog and closes itself; on denial it stays
 * open and shows a toast. The URL and force flag are read at tap time, so set them before the user
 * taps.
 */
package com.drarovan.auspicious.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.helper.Constants;

public class UpdateVersionDialog extends Dialog {

    private boolean isForce;
    private Context context;

    public UpdateVersionDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        initView(context);
    }

    TextView updateInfoText;
    TextView updateBtn;
    TextView versionText;
    ImageView ivClose;
    private String updateUrl;
    private OnUpdateListener listener;

    public interface OnUpdateRedPointListener {
        void showRedPoint();
    }

    public interface OnUpdateListener {
        void update();

        void cancel();
    }

    private void initView(final Context mContext) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_update, null);
        setContentView(contentView);
        updateInfoText = contentView.findViewById(R.id.tv_update_info);
        updateBtn = contentView.findViewById(R.id.btn_update);
        versionText = contentView.findViewById(R.id.tv_app_version);
        ivClose = contentView.findViewById(R.id.iv_up_close);
        updateBtn.setOnClickListener(v -> {
            if (listener != null)
                listener.update();
            // The listener's update() runs before the permission check, so it fires even when
            // permission is later denied.
            checkNeedPermission(mContext);
        });

        ivClose.setOnClickListener(v -> {
            if (listener != null)
                listener.cancel();
            dismiss();
        });

        // Taps outside never close it; setForce also turns off back-press cancelling.
        setCanceledOnTouchOutside(false);
        // 获取Dialog所在的窗体
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // For example, a 1080 px wide screen gives an 864 px wide dialog.
        params.width = (int) (size.x * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }

    public void setNewVersion(String version) {
        // Adds a V prefix, so 2.1.0 shows as V2.1.0.
        versionText.setText("V" + version);
    }

    public void setUpdateInfo(String info) {
        updateInfoText.setText(info);
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * 是否强制升级
     */
    public void setForce(boolean isForce) {
        this.isForce = isForce;
        // Cancelling is turned off for both values, so once this runs back press no longer closes
        // the dialog, and a forced update also hides the close icon.
        setCancelable(false);
        if (isForce) {
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    private void checkNeedPermission(final Context mContext) {
        // With the permissions already held the download starts at once; otherwise the same steps
        // run from onGranted after the user agrees.
        if (PermissionUtils.isGranted(Constants.defaultNeedPermissions)) {
            DownloadDialog dialog = new DownloadDialog(mContext);
            dialog.setForce(this.isForce);
            dialog.download(updateUrl);
            this.dismiss();
        } else {
            PermissionUtils.permission(Constants.defaultNeedPermissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    DownloadDialog dialog = new DownloadDialog(mContext);
                    dialog.setForce(UpdateVersionDialog.this.isForce);
                    dialog.download(updateUrl);
                    UpdateVersionDialog.this.dismiss();
                }

                @Override
                public void onDenied() {
                    // On denial the dialog stays open, so the user can tap update again.
                    ToastUtils.showShort(UpdateVersionDialog.this.getContext().getString(R.string.text_update_hint));
                }
            }).request();
        }
    }
}
