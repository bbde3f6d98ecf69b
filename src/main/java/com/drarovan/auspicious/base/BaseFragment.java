/*
 * Abstract base for fragments that mirrors the activity base. onAttach stores the context,
 * onCreateView returns the root of the subclass's binding, and onViewCreated runs initView,
 * initData and initListener in order before optional EventBus registration. Registration follows
 * the view lifecycle and is undone in onDestroyView, so a fragment whose view is recreated
 * registers again. The class also provides a replaceable loading dialog and toast, a click
 * throttle and keyboard hiding, all built against the host activity.
 */
package com.drarovan.auspicious.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.drarovan.auspicious.utils.MMLoading;
import com.drarovan.auspicious.utils.MToast;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;
    private MMLoading mmLoading;
    private MToast mToast;

    /**
     * Set in onAttach; code that reads it before attachment gets null.
     */
    protected Context mContext;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // inflater and container are not passed on, so initViewBinding must inflate the binding by
        // itself.
        binding = this.initViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
        this.initData();
        this.initListener();
        // Registered after the init hooks, so subscriber methods can count on the views already
        // being set up.
        if (needEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Acts on the host activity's window; getActivity() is null while the fragment is detached.
     */
    public void setStatusColor(int resId, boolean isDark) {
        BarUtils.setStatusBarLightMode(getActivity(), isDark);
        BarUtils.setStatusBarColor(getActivity(), ColorUtils.getColor(resId));
    }

    protected abstract VB initViewBinding();

    protected abstract void initView();

    protected abstract void initData();

    public abstract void initListener();

    /**
     * Each call dismisses any dialog already held and builds a new one against the host activity.
     * The dialog can't be cancelled by the user, so hideLoading must follow.
     */
    protected void showLoading() {
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(getActivity())
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(getActivity())
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }
        mmLoading.show();
    }


    protected void showLoading(String message) {
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(getActivity())
                    .setMessage(message)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(getActivity())
                    .setMessage(message)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }
        mmLoading.show();
    }

    /**
     * Static and separate from the activity base's timestamp, so it throttles across every
     * fragment subclass but not across activities.
     */
    private static long lastClickTime;

    /**
     * Accepts a click only when more than 1000 ms have passed since the last accepted one; for
     * example, after a click at 2000 ms, a click at 2900 is rejected and one at 3001 is accepted.
     */
    public boolean fastClick() {//防止快速点击
        long time = System.currentTimeMillis();
        if (time - lastClickTime <= 1 * 1000) {
            return false;
        }
        lastClickTime = time;
        return true;

    }

    protected void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    /**
     * Cancels the previous toast so that messages replace each other instead of queueing.
     */
    protected void showToast(String message) {
        if (mToast == null) {
            mToast = new MToast.Builder(getActivity())
                    .setMessage(message)
                    .create();
        } else {
            mToast.cancel();
            mToast = new MToast.Builder(getActivity())
                    .setMessage(message)
                    .create();
        }
        mToast.show();
    }

    protected void hideKeyboard() {
        // Returns early when the fragment is detached, because both the input service and the
        // focused view come from the host activity.
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            if (imm.isActive() && getActivity().getCurrentFocus() != null) {
                if (getActivity().getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }


    protected boolean needEventBus() {
        return false;
    }

    /**
     * Unregisters here to match the registration in onViewCreated; onDestroy does not touch
     * EventBus.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (needEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
