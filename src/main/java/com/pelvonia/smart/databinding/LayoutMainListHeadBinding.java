/*
 * Binds the layout_main_list_head view tree to an object with typed references to its two grids,
 * its root, a container and a nested binding for the tab row. inflate builds the tree and hands it
 * to bind, and bind can also take a tree inflated elsewhere. Only bind reaches the private
 * constructor, and only after every lookup succeeds, so each field of an instance is non-null.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.pelvonia.smart.widget.MyGridView;

public final class LayoutMainListHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyGridView gridview;

    @NonNull
    public final MyGridView gridview2;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final AdapterMainHomeListBinding llTab;

    private LayoutMainListHeadBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridview,
            @NonNull MyGridView gridview2, @NonNull LinearLayout layout,
            @NonNull LinearLayout llContainer, @NonNull AdapterMainHomeListBinding llTab) {
        this.rootView = rootView;
        this.gridview = gridview;
        this.gridview2 = gridview2;
        this.layout = layout;
        this.llContainer = llContainer;
        this.llTab = llTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainListHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the root gets layout params built for
        // that parent while attaching stays under the flag below. attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_main_list_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainListHeadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each id is stored before its lookup, so after a break it names the view that failed. The
        // checks run in field order, so if both gridview and ll_tab are absent the message reports
        // gridview.
        missingId: {
            id = R.id.gridview;
            MyGridView gridview = rootView.findViewById(id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.gridview2;
            MyGridView gridview2 = rootView.findViewById(id);
            if (gridview2 == null) {
                break missingId;
            }

            // The root itself fills layout, so no lookup or null check applies. A root that is not
            // a LinearLayout throws ClassCastException here instead of the missing-view error.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.ll_container;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            View llTab = rootView.findViewById(id);
            if (llTab == null) {
                break missingId;
            }
            // A failure inside the nested bind propagates out of this method, and no header
            // binding is built.
            AdapterMainHomeListBinding binding_llTab = AdapterMainHomeListBinding.bind(llTab);

            return new LayoutMainListHeadBinding((LinearLayout) rootView, gridview, gridview2,
                    layout, llContainer, binding_llTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
