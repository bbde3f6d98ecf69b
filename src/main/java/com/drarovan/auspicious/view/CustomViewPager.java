/*
 * A ViewPager whose swiping can be switched off, and whose one-argument setCurrentItem jumps to a
 * page without the scroll animation.
 */
package com.drarovan.auspicious.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义viewpager（设置子页面是否可以滑动）
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    /**
     * Defaults to true, which keeps normal ViewPager swiping.
     */
    private boolean isScroll = true;

    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll ? super.onTouchEvent(ev) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, both methods return false, so the pager neither intercepts nor consumes
        // touches and the page's children still receive them.
        return isScroll ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }
}
