/*
 * Wraps one inflated adapter_comment_view_list_item2 layout, keeping typed references to its
 * LinearLayout root and nine child views found by ID, so callers skip repeated findViewById
 * lookups. The inflate overloads build the view tree and hand it to bind. bind resolves every
 * required child once and either returns a fully populated instance or throws, naming the first
 * absent ID. Fields are final and set only in the private constructor, so an instance always holds
 * the views found at bind time.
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

public final class AdapterCommentViewListItem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself rather than looking up a child, so
     * changes to cardView change the root.
     */
    @NonNull
    public final LinearLayout cardView;

    @NonNull
    public final ImageView ivDianzzz;

    @NonNull
    public final RadiusImageView ivImage;

    @NonNull
    public final LinearLayout llContentHf;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHf;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZan;

    private AdapterCommentViewListItem2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardView, @NonNull ImageView ivDianzzz,
            @NonNull RadiusImageView ivImage, @NonNull LinearLayout llContentHf,
            @NonNull LinearLayout llMore, @NonNull TextView tvContent, @NonNull TextView tvHf,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvZan) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivDianzzz = ivDianzzz;
        this.ivImage = ivImage;
        this.llContentHf = llContentHf;
        this.llMore = llMore;
        this.tvContent = tvContent;
        this.tvHf = tvHf;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvZan = tvZan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCommentViewListItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommentViewListItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it only supplies layout parameters for
        // the root. Attaching is done by the explicit addView below, which requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_comment_view_list_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCommentViewListItem2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id pointing at the first view not found. Lookups run in a fixed order, so if both
        // iv_image and tv_zan are absent, the error names iv_image.
        missingId: {
            // The root must be a LinearLayout; otherwise this cast throws ClassCastException
            // before any ID is checked.
            LinearLayout cardView = (LinearLayout) rootView;
            id = R.id.iv_dianzzz;
            ImageView ivDianzzz = rootView.findViewById(id);
            if (ivDianzzz == null) {
                break missingId;
            }

            id = R.id.iv_image;
            RadiusImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_content_hf;
            LinearLayout llContentHf = rootView.findViewById(id);
            if (llContentHf == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = rootView.findViewById(id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_hf;
            TextView tvHf = rootView.findViewById(id);
            if (tvHf == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zan;
            TextView tvZan = rootView.findViewById(id);
            if (tvZan == null) {
                break missingId;
            }

            return new AdapterCommentViewListItem2Binding((LinearLayout) rootView, cardView,
                    ivDianzzz, ivImage, llContentHf, llMore, tvContent, tvHf, tvTime, tvTitle,
                    tvZan);
        }
        // getResourceName gives the full package:type/entry name of the ID left by the failed
        // lookup, which makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
