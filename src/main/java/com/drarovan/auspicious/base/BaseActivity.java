/*
 * Abstract base for the app's activities. onCreate builds the subclass's view binding and sets it
 * as content, registers the activity with ActivityUtil, and makes the status bar transparent. It
 * then wires an optional toolbar and calls initView, initData and initListener in that order.
 * Subclasses opt into EventBus by overriding needEventBus; the activity is registered at the end
 * of onCreate and unregistered in onDestroy. The class also offers one replaceable loading dialog
 * and toast, a click throttle, and hides the soft keyboard when a touch lands outside the focused
 * EditText, while attachBaseContext pins the font scale to 1.
 */
package com.drarovan.auspicious.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.utils.ActivityUtil;
import com.drarovan.auspicious.utils.MMLoading;
import com.drarovan.auspicious.utils.MToast;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * VB is the subclass's binding type; binding holds the instance returned by initViewBinding so
 * subclasses can reach their views.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    public BaseActivity mContext;
    public VB binding;
    private MMLoading mmLoading;
    private MToast mToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("当前界面 onCreate" + this.getClass().getCanonicalName());
        // initViewBinding must return an inflated binding, and its root becomes the content view;
        // every findViewById in initCommonTitle depends on this running first.
        binding = this.initViewBinding();
        setContentView(binding.getRoot());
        // Set before initCommonTitle, which looks up every toolbar view through mContext.
        this.mContext = this;
        ActivityUtil.getInstance().addActivity(this);
        // Starts with the transparent color and light-mode icons enabled; a subclass can call
        // setStatusColor again in its own init hooks to override it.
        setStatusColor(R.color.colorTransparent, true);
        this.initCommonTitle();
        this.initView();
        this.initData();
        this.initListener();
        if (needEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    protected abstract VB initViewBinding();

    protected abstract void initView();

    protected abstract void initData();

    public abstract void initListener();


    /**
     * Each of the three toolbar views is looked up separately and skipped when absent, so a layout
     * may include any subset of them.
     */
    private void initCommonTitle() {
        if (mContext.findViewById(R.id.toolbar) != null) {

            if (mContext != null) {
                mContext.setSupportActionBar((Toolbar) mContext.findViewById(R.id.toolbar));
                ActionBar actionBar = mContext.getSupportActionBar();
                Objects.requireNonNull(actionBar);
                // The built-in title is hidden so that only the centered TextView shows the
                // activity title.
                actionBar.setDisplayShowTitleEnabled(false);
            } else {
                mContext.setActionBar((android.widget.Toolbar) mContext.findViewById(R.id.toolbar));
                mContext.getActionBar().setDisplayShowTitleEnabled(false);
            }
        }
        // 设置标题
        if (mContext.findViewById(R.id.toolbar_center_title) != null) {
            ((TextView) mContext.findViewById(R.id.toolbar_center_title)).setText(mContext.getTitle());
        }
        // 设置左上角返回按钮
        if (mContext.findViewById(R.id.toolbar_back) != null) {
            mContext.findViewById(R.id.toolbar_back).setOnClickListener(v -> mContext.onBackPressed());
        }
    }

    /**
     * resId is a color resource; isDark is passed straight to setStatusBarLightMode.
     */
    public void setStatusColor(int resId, boolean isDark) {
        BarUtils.setStatusBarLightMode(this, isDark);
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(resId));
    }

    /**
     * Any dialog already held is dismissed and replaced rather than reused, so the new message
     * always shows and two dialogs never stack. The dialog ignores back presses and outside taps,
     * so hideLoading must be called to close it.
     */
    protected void showLoading() {
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }
        mmLoading.show();
    }


    /**
     * Same flow as the no-argument version, with the caller's message in place of the default
     * text.
     */
    protected void showLoading(String message) {
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }
        mmLoading.show();
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden.
     */
    protected void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    /**
     * The previous toast is cancelled first, so rapid messages replace each other instead of
     * queueing.
     */
    protected void showToast(String message) {
        if (mToast == null) {
            mToast = new MToast.Builder(this)
                    .setMessage(message)
                    .create();
        } else {
            mToast.cancel();
            mToast = new MToast.Builder(this)
                    .setMessage(message)
                    .create();
        }
        mToast.show();
    }

    /**
     * Static, so one timestamp is shared by every activity subclass: a click accepted on one
     * screen throttles clicks on another for the next second.
     */
    private static long lastClickTime;

    /**
     * Returns true and records the time only when more than 1000 ms have passed since the last
     * accepted click. For example, with a click accepted at 5000 ms, a click at 5800 returns false
     * without moving the mark, and one at 6001 returns true.
     */
    public boolean fastClick() {//防止快速点击
        long time = System.currentTimeMillis();
        if (time - lastClickTime <= 1 * 1000) {
            return false;
        }
        lastClickTime = time;
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes the activity and drops it from ActivityUtil, then still passes the key to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //结束掉当前的Activity
            this.finish();
            ActivityUtil.getInstance().removeActivity(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Removes the activity even if onKeyDown already did, which covers finishes that don't
        // come from the back key.
        ActivityUtil.getInstance().removeActivity(this);
        super.onDestroy();
        if (needEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so the keyboard is hidden once per gesture. The event
        // always continues to super, so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its window
     * rectangle; the comparisons are strict, so a touch exactly on an edge counts as outside.
     * Example: an EditText at (100,200) sized 300x50 spans x 100–400 and y 200–250, so a touch at
     * (50,220) returns true.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * A null token means nothing is hidden.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Each lookup is null-checked, so this returns quietly when nothing has focus or the focused
     * view has no window token.
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (imm.isActive() && getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    public void showSoftInput(EditText editText) {
        if (editText != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.showSoftInput(editText, 0);
        }
    }

    /**
     * Read in both onCreate and onDestroy, so the answer must stay the same for the activity's
     * lifetime or register and unregister won't pair.
     */
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Resources res = newBase.getResources();
        Configuration configuration = new Configuration();
        configuration.fontScale = 1;
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        super.attachBaseContext(newBase);
    }
}
