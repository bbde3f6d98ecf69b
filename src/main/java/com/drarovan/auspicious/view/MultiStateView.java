package com.drarovan.auspicious.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 多状态布局：CONTENT 显示 XML 里的子 View，LOADING 换成一个转圈（自己加的 ProgressBar）。
 * ERROR and EMPTY are not used by the app and show the content.
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private ViewState viewState = ViewState.CONTENT;
    private ProgressBar loadingView;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewState(ViewState state) {
        viewState = state;
        boolean loading = state == ViewState.LOADING;
        // The bar is created once and reused, so repeated LOADING calls never stack spinners.
        if (loading && loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == loadingView) {
                child.setVisibility(loading ? VISIBLE : GONE);
            } else {
                // Every child that is not the bar is set VISIBLE here. A child declared GONE in
                // XML therefore becomes visible after any call with a state other than LOADING.
                child.setVisibility(loading ? GONE : VISIBLE);
            }
        }
    }

    public ViewState getViewState() {
        return viewState;
    }
}
