/*
 * Holds typed references to the children of the activity_search layout so callers skip repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * required child by ID, wraps the included in_search view in its own LayoutSearchBinding, and only
 * then builds the instance, whose getRoot returns that same root LinearLayout. If any child is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowTagLayout flowlayoutNormalSelect;

    @NonNull
    public final TextView headName;

    /**
     * Not a view but the binding of the included in_search layout, built by
     * LayoutSearchBinding.bind from the view with that ID; its children are reached through this
     * field.
     */
    @NonNull
    public final LayoutSearchBinding inSearch;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabSegment tabSegment1;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, which is what lets
     * each field be marked NonNull.
     */
    private ActivitySearchBinding(@NonNull LinearLayout rootView,
            @NonNull FlowTagLayout flowlayoutNormalSelect, @NonNull TextView headName,
            @NonNull LayoutSearchBinding inSearch, @NonNull ImageView ivDel,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llHistory,
            @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TabSegment tabSegment1) {
        this.rootView = rootView;
        this.flowlayoutNormalSelect = flowlayoutNormalSelect;
        this.headName = headName;
        this.inSearch = inSearch;
        this.ivDel = ivDel;
        this.llContent = llContent;
        this.llHistory = llHistory;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabSegment1 = tabSegment1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is never attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params come from it, while attaching is left
        // to the next step; attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it still holds the ID of the view
        // that was not found.
        int id;
        // Lookups run in a fixed order and the first missing view ends the block, so only that one
        // is reported even when later ones are also absent.
        missingId: {
            id = R.id.flowlayout_normal_select;
            // Each cast assumes the layout declares this view type; a different type fails with
            // ClassCastException, not with the missing-view error below.
            FlowTagLayout flowlayoutNormalSelect = (FlowTagLayout) rootView.findViewById(id);
            if (flowlayoutNormalSelect == null) {
                break missingId;
            }

            id = R.id.head_name;
            TextView headName = (TextView) rootView.findViewById(id);
            if (headName == null) {
                break missingId;
            }

            id = R.id.in_search;
            View inSearch = rootView.findViewById(id);
            if (inSearch == null) {
                break missingId;
            }
            LayoutSearchBinding binding_inSearch = LayoutSearchBinding.bind(inSearch);

            id = R.id.iv_del;
            ImageView ivDel = (ImageView) rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_history;
            LinearLayout llHistory = (LinearLayout) rootView.findViewById(id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tabSegment1;
            TabSegment tabSegment1 = (TabSegment) rootView.findViewById(id);
            if (tabSegment1 == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's top element is a LinearLayout; any other root
            // fails here.
            return new ActivitySearchBinding((LinearLayout) rootView, flowlayoutNormalSelect,
                    headName, binding_inSearch, ivDel, llContent, llHistory, recyclerView,
                    refreshLayout, tabSegment1);
        }
        // Reached only through a break, and getResourceName turns the numeric ID into its full
        // name, so a missing head_name gives a message ending in package:id/head_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
