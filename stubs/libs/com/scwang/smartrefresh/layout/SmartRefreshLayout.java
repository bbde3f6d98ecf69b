/*
 * Small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout),
 * which no registry here serves; only the members the app calls. A layout around one content
 * child: dragging down by more than a threshold while the content under the finger can't scroll
 * up starts a refresh, which calls the OnRefreshListener and shows a spinner at the top until
 * finishRefresh. No load-more UI (setEnableLoadMore is accepted and ignored).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    /** Finger travel (px) that starts a refresh on release: 60dp. */
    private final int threshold;

    private boolean enableRefresh = true;
    private boolean refreshing;
    private OnRefreshListener onRefreshListener;
    private View content;
    private ProgressBar header;

    private float downX;
    private float downY;
    private boolean dragging;

    private final Runnable endRefresh = this::endRefresh;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
    }

    /**
     * Accepted and ignored: the stand-in has no load-more footer.
     */
    public void setEnableLoadMore(boolean enabled) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    /**
     * Ends the refreshing state after delayMs (at once when 0 or less).
     */
    public void finishRefresh(int delayMs) {
        removeCallbacks(endRefresh);
        if (delayMs > 0) {
            postDelayed(endRefresh, delayMs);
        } else {
            endRefresh();
        }
    }

    private void endRefresh() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    private void startRefresh() {
        refreshing = true;
        if (header == null) {
            header = new ProgressBar(getContext());
            int size = threshold / 2;
            addView(header, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        header.setVisibility(VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View content() {
        if (content == null && getChildCount() > 0) {
            content = getChildAt(0);
        }
        return content;
    }

    /**
     * True if v, or a descendant under (x, y) (in v's parent coordinates), can scroll up.
     */
    private static boolean canScrollUp(View v, float x, float y) {
        if (v == null || v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            float lx = x - v.getLeft() + v.getScrollX();
            float ly = y - v.getTop() + v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (lx >= child.getLeft() && lx < child.getRight() && ly >= child.getTop() && ly < child.getBottom()
                        && canScrollUp(child, lx, ly)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tracks the gesture; returns true once it has become a pull-down.
     */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && dy > touchSlop && !canScrollUp(content(), downX, downY)) {
                    dragging = true;
                }
                if (dragging && content() != null) {
                    // The content follows the finger at half speed.
                    content().setTranslationY(Math.max(0, dy / 2));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (content() != null) {
                        content().setTranslationY(0);
                    }
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getY() - downY >= threshold) {
                        startRefresh();
                    }
                }
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableRefresh || refreshing) {
            return false;
        }
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableRefresh || refreshing) {
            return super.onTouchEvent(ev);
        }
        track(ev);
        return true;
    }
}
