/*
 * Gives typed access to the views of the activity_search_history layout: a text field, image
 * buttons, two tag layouts and a delete label. Inflating delegates to bind, which finds every
 * required child by ID in a set order and passes them all to the private constructor. getRoot
 * hands back the root LinearLayout for use as the screen content. A child that cannot be found
 * stops binding with an exception naming its resource.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class ActivitySearchHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edit;

    @NonNull
    public final ImageView imgSearch;

    /**
     * 开始搜索
     */
    @NonNull
    public final ImageView imgTvSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout layoutSearch;

    /**
     * 历史搜索
     */
    @NonNull
    public final FlowTagLayout searchHistory;

    /**
     * 热门搜索
     */
    @NonNull
    public final FlowTagLayout searchIgnis;

    @NonNull
    public final TextView tvDelete;

    /**
     * Reached only from bind once all eight children are found, so no field is ever null.
     */
    private ActivitySearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
            @NonNull ImageView imgSearch, @NonNull ImageView imgTvSearch, @NonNull ImageView ivBack,
            @NonNull RelativeLayout layoutSearch, @NonNull FlowTagLayout searchHistory,
            @NonNull FlowTagLayout searchIgnis, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.edit = edit;
        this.imgSearch = imgSearch;
        this.imgTvSearch = imgTvSearch;
        this.ivBack = ivBack;
        this.layoutSearch = layoutSearch;
        this.searchHistory = searchHistory;
        this.searchIgnis = searchIgnis;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for cases with no container, such as passing the root straight to
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; passing false here and calling addView below keeps the
        // attach step explicit, and it needs a non-null parent when true.
        View root = inflater.inflate(R.layout.activity_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchHistoryBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it identifies the missing child, for
        // example R.id.search_ignis if only that view is absent.
        int id;
        // Every null check leaves this block early; only a full pass reaches the return, and
        // skipping the block always ends in the throw.
        missingId: {
            id = R.id.edit;
            // The cast requires edit to be an EditText or subclass in the layout; a mismatch
            // throws ClassCastException before any null check.
            EditText edit = (EditText) rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView imgSearch = (ImageView) rootView.findViewById(id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.img_tv_search;
            ImageView imgTvSearch = (ImageView) rootView.findViewById(id);
            if (imgTvSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_search;
            RelativeLayout layoutSearch = (RelativeLayout) rootView.findViewById(id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.search_history;
            FlowTagLayout searchHistory = (FlowTagLayout) rootView.findViewById(id);
            if (searchHistory == null) {
                break missingId;
            }

            id = R.id.search_ignis;
            FlowTagLayout searchIgnis = (FlowTagLayout) rootView.findViewById(id);
            if (searchIgnis == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = (TextView) rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout, matching the rootView field type.
            return new ActivitySearchHistoryBinding((LinearLayout) rootView, edit, imgSearch,
                    imgTvSearch, ivBack, layoutSearch, searchHistory, searchIgnis, tvDelete);
        }
        // Converts the ID into a readable package:id/name string, so the message names the view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
