/** Stand-in for XUI's WidgetUtils: RecyclerView set-up, window background, change payloads. */
package com.xuexiang.xui.utils;

import android.app.Activity;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class WidgetUtils {
    private WidgetUtils() {
    }

    /** A vertical list unless a layout manager is already set; fixed size, default animator. */
    public static void initRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void clearActivityBackground(Activity activity) {
        activity.getWindow().setBackgroundDrawable(null);
    }

    /** The latest payload of a partial bind, or null when there is none. */
    public static Object getChangePayload(List<Object> payloads) {
        return payloads == null || payloads.isEmpty() ? null : payloads.get(payloads.size() - 1);
    }
}
