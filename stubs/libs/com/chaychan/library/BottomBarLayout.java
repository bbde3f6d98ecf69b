/*
 * Small stand-in for BottomBarLayout 2.0.x (com.chaychan.library.BottomBarLayout), which no
 * registry here serves; only the members the app calls. A row of BottomBarItem children (from
 * XML): setViewPager pairs item i with page i, so a click on an item turns the pager (without
 * animation) and a page change selects the item; the listener hears every change of selection.
 */
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private ViewPager viewPager;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem = 0;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    private List<BottomBarItem> items() {
        List<BottomBarItem> items = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomBarItem) {
                items.add((BottomBarItem) getChildAt(i));
            }
        }
        return items;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<BottomBarItem> items = items();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            items.get(i).setOnClickListener(v -> setCurrentItem(position));
        }
        showSelected();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        currentItem = viewPager.getCurrentItem();
        showSelected();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects item i, and turns the pager to page i when there is one.
     */
    public void setCurrentItem(int position) {
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, false);
        }
        select(position);
    }

    private void select(int position) {
        List<BottomBarItem> items = items();
        if (position < 0 || position >= items.size() || position == currentItem) {
            return;
        }
        int previous = currentItem;
        currentItem = position;
        showSelected();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(items.get(position), previous, position);
        }
    }

    private void showSelected() {
        List<BottomBarItem> items = items();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setStatus(i == currentItem);
        }
    }
}
