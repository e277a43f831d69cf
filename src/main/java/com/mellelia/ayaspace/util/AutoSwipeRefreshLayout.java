/*
 * Lets code start a refresh the same way a pull does.
 */
package com.mellelia.ayaspace.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 可代码触发的下拉刷新：autoRefresh 显示刷新圈并回调 OnRefreshListener
 */
public class AutoSwipeRefreshLayout extends SwipeRefreshLayout {

    public OnRefreshListener refreshListener;

    public AutoSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AutoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        // SwipeRefreshLayout keeps its listener private, and setRefreshing(true) does not call it,
        // so the listener is kept here for autoRefresh to call itself.
        refreshListener = listener;
    }

    public void autoRefresh() {
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
}
