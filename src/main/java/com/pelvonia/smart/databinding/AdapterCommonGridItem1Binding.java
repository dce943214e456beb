/*
 * Holds typed references into an inflated adapter_common_grid_item1 layout whose root is an
 * XUIAlphaLinearLayout carrying a RadiusImageView and two TextViews. inflate creates the tree and
 * passes it to bind. bind checks each required child by ID and either returns a complete instance
 * or throws, naming the missing one, so a returned instance never holds a null view.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterCommonGridItem1Binding implements ViewBinding {
    @NonNull
    private final XUIAlphaLinearLayout rootView;

    /**
     * Refers to the root view itself, so llContainer and getRoot() return the same object.
     */
    @NonNull
    public final XUIAlphaLinearLayout llContainer;

    @NonNull
    public final RadiusImageView rivItem;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private AdapterCommonGridItem1Binding(@NonNull XUIAlphaLinearLayout rootView,
            @NonNull XUIAlphaLinearLayout llContainer, @NonNull RadiusImageView rivItem,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.rivItem = rivItem;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public XUIAlphaLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCommonGridItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommonGridItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout parameters without
        // attaching. A true attachToParent then attaches via addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_common_grid_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCommonGridItem1Binding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search, so when a lookup returns null and breaks out, the
        // code after the block reports that exact ID. With riv_item present but tv_sub_title
        // absent, the message names tv_sub_title and tv_title is never searched.
        missingId: {
            XUIAlphaLinearLayout llContainer = (XUIAlphaLinearLayout) rootView;

            id = R.id.riv_item;
            RadiusImageView rivItem = rootView.findViewById(id);
            if (rivItem == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AdapterCommonGridItem1Binding((XUIAlphaLinearLayout) rootView, llContainer,
                    rivItem, tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
