/*
 * Hosts the main information screen: four fragments in a ViewPager driven by a bottom bar, an
 * update check when data is initialized, and a double-back rule that sends the app to the
 * background instead of closing it.
 */
package com.drarovan.auspicious.zixun.activity;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.adapter.MainTabAdapter;
import com.drarovan.auspicious.base.BaseActivity;
import com.drarovan.auspicious.databinding.ActivityMainZxBinding;
import com.drarovan.auspicious.dialog.AppUpdateManager;
import com.drarovan.auspicious.zixun.fragment.ZXFragment1;
import com.drarovan.auspicious.zixun.fragment.ZXFragment2;
import com.drarovan.auspicious.zixun.fragment.ZXFragment3;
import com.drarovan.auspicious.zixun.fragment.ZXFragment4;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯主页面
 */
public class MainZXActivity extends BaseActivity<ActivityMainZxBinding> {

    /**
     * The order of this list is the tab order of the bottom bar. The third fragment is constructed
     * with true.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 用于判断按两次返回键将应用退到后台
     */
    private long exitTime = 0;

    @Override
    protected ActivityMainZxBinding initViewBinding() {
        return ActivityMainZxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        refreshData();
    }

    @Override
    protected void initView() {
        fragments.add(new ZXFragment1());
        fragments.add(new ZXFragment2());
        fragments.add(new ZXFragment3(true));
        fragments.add(new ZXFragment4());
        MainTabAdapter mainTabAdapter = new MainTabAdapter(getSupportFragmentManager(), binding.viewPager, fragments);
        binding.viewPager.setAdapter(mainTabAdapter);
        // An offscreen limit equal to the fragment count (4) keeps every page alive while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        //底部导航栏绑定viewpager
        binding.bblMain.setViewPager(binding.viewPager);
        binding.bblMain.setCurrentItem(0);
        binding.viewPager.setCurrentItem(0);
    }

    public void initListener() {
        binding.bblMain.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest one.
        setIntent(intent);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides any loading view when the screen leaves the foreground.
        hideLoading();
    }

    private void refreshData() {
        AppUpdateManager.checkUpdate(this, false, false, false, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down with a 5000 ms window. exitTime starts at 0, so the first
        // press always shows the hint and records the time. A press 3000 ms later moves the task
        // to the back, while a press 6000 ms later shows the hint again. Returning true consumes
        // the key, so the activity is not finished.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            //连按两次返回键才将应用退到后台，System.currentTimeMillis()表示当前的系统时间值
            if ((System.currentTimeMillis() - exitTime) > 5000) {
                showToast(getString(R.string.text_hint));
                exitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
