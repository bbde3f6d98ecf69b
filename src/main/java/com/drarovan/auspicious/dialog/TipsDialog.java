/*
 * Shows a centered, content-sized confirm dialog with a message and two buttons whose texts the
 * setters replace. Cancel only dismisses it; confirm calls the save listener, if one is set, and
 * then dismisses it.
 */
package com.drarovan.auspicious.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.databinding.ViewTipsDialogBinding;

/**
 * 自定义Dialog
 */
public class TipsDialog extends Dialog {

    /**
     * Public, so callers can reach the inflated views directly beyond the three setters.
     */
    public ViewTipsDialogBinding dataBinding;

    public interface OnSaveClickListener {
        void onSaveClick();
    }

    private OnSaveClickListener mListener;

    public TipsDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        initView();
    }

    private void initView() {
        dataBinding = ViewTipsDialogBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());

        // cancel button
        dataBinding.cancleBtn.setOnClickListener(v -> dismiss());
        // confirm button
        dataBinding.confirmBtn.setOnClickListener(v -> confirm());

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Wrap-content in both directions lets the layout's own size decide the dialog's size.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 设置显示的内容
     */
    public void setContent(String tip) {
        dataBinding.tvContent.setText(tip);
    }

    /**
     * 设置确定按钮显示的内容
     */
    public void setConfirmBtn(String tip) {
        dataBinding.confirmBtn.setText(tip);
    }

    /**
     * 设置取消按钮显示的内容
     */
    public void setCancelBtn(String tip) {
        dataBinding.cancleBtn.setText(tip);
    }

    /**
     * 确定按钮事件
     */
    private void confirm() {
        if (mListener != null) {
            mListener.onSaveClick();
        }
        // Dismissal comes after the callback and happens with or without a listener.
        dismiss();
    }

    /**
     * 外部调用
     */
    public void setSaveClickListener(OnSaveClickListener listener) {
        this.mListener = listener;
    }

}
