/*
 * Holds typed references to the views of the adapter_stylist_view_list_item3 layout, so that code
 * filling a list row can reach them without repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by ID in a fixed order.
 * It stops at the first one that is absent and throws an exception naming it; otherwise it hands
 * every reference to the private constructor. The instance only stores what bind found, and its
 * fields are final, so they never change afterwards.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar;

public final class AdapterStylistViewListItem3Binding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot, which is the accessor the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout object as rootView, because bind passes the cast root for
     * both arguments; it is never looked up by ID.
     */
    @NonNull
    public final LinearLayout cardView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView desc1;

    @NonNull
    public final RadiusImageView headIcon;

    @NonNull
    public final RadiusImageView iconExc1;

    @NonNull
    public final RadiusImageView iconExc2;

    @NonNull
    public final RadiusImageView iconExc3;

    @NonNull
    public final LinearLayout llImages;

    @NonNull
    public final TextView name;

    @NonNull
    public final ScaleRatingBar scaleRatingBar;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvStart;

    /**
     * Private, so every instance comes from bind, and only after each reference has been checked
     * to be non-null.
     */
    private AdapterStylistViewListItem3Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardView, @NonNull TextView desc, @NonNull TextView desc1,
            @NonNull RadiusImageView headIcon, @NonNull RadiusImageView iconExc1,
            @NonNull RadiusImageView iconExc2, @NonNull RadiusImageView iconExc3,
            @NonNull LinearLayout llImages, @NonNull TextView name,
            @NonNull ScaleRatingBar scaleRatingBar, @NonNull TextView tvData,
            @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.desc = desc;
        this.desc1 = desc1;
        this.headIcon = headIcon;
        this.iconExc1 = iconExc1;
        this.iconExc2 = iconExc2;
        this.iconExc3 = iconExc3;
        this.llImages = llImages;
        this.name = name;
        this.scaleRatingBar = scaleRatingBar;
        this.tvData = tvData;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterStylistViewListItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false, so the parent only supplies layout
     * parameters; the root is then added by hand when asked. Passing true with a null parent fails
     * at addView with a NullPointerException.
     */
    @NonNull
    public static AdapterStylistViewListItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_stylist_view_list_item3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterStylistViewListItem3Binding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException before any child is checked.
        LinearLayout linearLayout = (LinearLayout) rootView;

        // id always holds the ID of the lookup in progress, so after a break it still names the
        // missing view. For example, if head_icon is absent, id stays R.id.head_icon and the later
        // lookups never run.
        int id = R.id.desc;
        missingId: {
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }
            id = R.id.desc1;
            TextView desc1 = rootView.findViewById(id);
            if (desc1 == null) {
                break missingId;
            }
            id = R.id.head_icon;
            RadiusImageView headIcon = rootView.findViewById(id);
            if (headIcon == null) {
                break missingId;
            }
            id = R.id.icon_exc1;
            RadiusImageView iconExc1 = rootView.findViewById(id);
            if (iconExc1 == null) {
                break missingId;
            }
            id = R.id.icon_exc2;
            RadiusImageView iconExc2 = rootView.findViewById(id);
            if (iconExc2 == null) {
                break missingId;
            }
            id = R.id.icon_exc3;
            RadiusImageView iconExc3 = rootView.findViewById(id);
            if (iconExc3 == null) {
                break missingId;
            }
            id = R.id.ll_images;
            LinearLayout llImages = rootView.findViewById(id);
            if (llImages == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.scale_rating_bar;
            ScaleRatingBar scaleRatingBar = rootView.findViewById(id);
            if (scaleRatingBar == null) {
                break missingId;
            }
            id = R.id.tv_data;
            TextView tvData = rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }
            id = R.id.tv_start;
            TextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            return new AdapterStylistViewListItem3Binding((LinearLayout) rootView, linearLayout, desc,
                    desc1, headIcon, iconExc1, iconExc2, iconExc3, llImages, name, scaleRatingBar,
                    tvData, tvStart);
        }
        // getResourceName returns the "package:type/entry" form, so the message ends with
        // something like ":id/head_icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
