/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a container of one content
 * view. autoRefresh() and a pull down at the top of the content call the refresh listener; a pull up at the end of the
 * content calls the load-more listener. finishRefresh / finishLoadMore end the running refresh or load.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Starts a refresh as if pulled down: the refresh listener is called on the main thread. */
    public void autoRefresh() {
        if (!enableRefresh) {
            return;
        }
        refreshing = true;
        mainHandler.post(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            } else {
                refreshing = false;
            }
        });
    }

    private void loadMore() {
        if (!enableLoadMore || loading || refreshing || loadMoreListener == null) {
            return;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    /**
     * Acts only on release after a 48 dp pull and draws no header or footer, unlike
     * SmartRefreshLayout, which shows and animates them while pulling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float pulled = ev.getY() - downY;
            float minPull = 48 * getResources().getDisplayMetrics().density;
            View content = getChildCount() > 0 ? getChildAt(0) : this;
            if (pulled > minPull && !refreshing && !content.canScrollVertically(-1)) {
                autoRefresh();
            } else if (pulled < -minPull && !content.canScrollVertically(1)) {
                loadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    /**
     * success is ignored here; SmartRefreshLayout uses it to show a finished or failed header
     * state.
     */
    @Override
    public void finishRefresh(boolean success) {
        finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void finishLoadMore(boolean success) {
        finishLoadMore();
    }
}
