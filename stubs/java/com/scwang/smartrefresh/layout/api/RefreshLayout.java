/** Stand-in for SmartRefreshLayout 1.x's RefreshLayout api: what a refresh / load-more listener may call back on. */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    ViewGroup getLayout();

    /**
     * These return void here; SmartRefreshLayout's return the RefreshLayout for chaining.
     */
    void finishRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore();

    void finishLoadMore(boolean success);
}
