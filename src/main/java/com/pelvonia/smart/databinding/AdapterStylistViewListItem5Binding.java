/*
 * Wraps the adapter_stylist_view_list_item5 layout, whose root is an XUIFrameLayout, in an object
 * with one final field per required child view. inflate creates the tree and defers to bind. bind
 * checks seven child IDs in order and either builds the binding or throws for the first one it
 * cannot find.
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

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class AdapterStylistViewListItem5Binding implements ViewBinding {
    @NonNull
    private final XUIFrameLayout rootView;

    /**
     * Is the same XUIFrameLayout object as rootView, since bind passes the cast root twice; no ID
     * lookup produces it.
     */
    @NonNull
    public final XUIFrameLayout cardView;

    @NonNull
    public final RadiusImageView headIcon;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llView1;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTag3;

    private AdapterStylistViewListItem5Binding(@NonNull XUIFrameLayout rootView,
            @NonNull XUIFrameLayout cardView, @NonNull RadiusImageView headIcon,
            @NonNull ImageView ivBack, @NonNull LinearLayout llView1, @NonNull TextView name,
            @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.headIcon = headIcon;
        this.ivBack = ivBack;
        this.llView1 = llView1;
        this.name = name;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
    }

    @Override
    @NonNull
    public XUIFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterStylistViewListItem5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the root directly; when attachToParent is true, the root is added
     * by hand afterwards, which requires a non-null parent.
     */
    @NonNull
    public static AdapterStylistViewListItem5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_stylist_view_list_item5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterStylistViewListItem5Binding bind(@NonNull View rootView) {
        // Casting first makes a root of the wrong type fail with ClassCastException before any
        // lookup happens.
        XUIFrameLayout xUIFrameLayout = (XUIFrameLayout) rootView;

        // The lookup order decides which view the error reports: only the first missing one, in
        // the order head_icon, iv_back, ll_view1, name, tv_tag1, tv_tag2, tv_tag3. For example, if
        // tv_tag1 and tv_tag3 are both absent, the message names tv_tag1.
        int id = R.id.head_icon;
        missingId: {
            RadiusImageView headIcon = rootView.findViewById(id);
            if (headIcon == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ll_view1;
            LinearLayout llView1 = rootView.findViewById(id);
            if (llView1 == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.tv_tag1;
            TextView tvTag1 = rootView.findViewById(id);
            if (tvTag1 == null) {
                break missingId;
            }
            id = R.id.tv_tag2;
            TextView tvTag2 = rootView.findViewById(id);
            if (tvTag2 == null) {
                break missingId;
            }
            id = R.id.tv_tag3;
            TextView tvTag3 = rootView.findViewById(id);
            if (tvTag3 == null) {
                break missingId;
            }

            // The root goes in both as rootView and as cardView.
            return new AdapterStylistViewListItem5Binding((XUIFrameLayout) rootView, xUIFrameLayout,
                    headIcon, ivBack, llView1, name, tvTag1, tvTag2, tvTag3);
        }
        // id still holds the ID that failed, so its resource name, in "package:id/entry" form, is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
