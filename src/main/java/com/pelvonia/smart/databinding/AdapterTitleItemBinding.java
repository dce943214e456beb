/*
 * Binds the adapter_title_item layout, a FrameLayout root with two required text views, so that
 * callers get both of them through final fields. inflate defers to bind, which checks tv_action
 * and then tv_title before construction.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class AdapterTitleItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvTitle;

    /**
     * The root is stored without any lookup; only the two text views come from findViewById.
     */
    private AdapterTitleItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAction,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the parent must not be null, because the root is added to it by
     * hand.
     */
    @NonNull
    public static AdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the sibling bindings, the root is cast only at construction. A root that is not a
     * FrameLayout therefore throws ClassCastException only once both text views are found; a
     * missing view is reported first.
     */
    @NonNull
    public static AdapterTitleItemBinding bind(@NonNull View rootView) {

        int id = R.id.tv_action;
        missingId: {
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AdapterTitleItemBinding((FrameLayout) rootView, tvAction, tvTitle);
        }
        // Gives the name of whichever of the two IDs was being looked up when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
