/*
 * Wraps an inflated adapter_common_grid_item_main_home_1 layout, exposing its XUIAlphaLinearLayout
 * root and one RadiusImageView child. The inflate overloads build the tree and delegate to bind.
 * bind casts the root, looks up riv_item, and either returns the binding or throws, naming the
 * missing ID.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterCommonGridItemMainHome1Binding implements ViewBinding {
    @NonNull
    private final XUIAlphaLinearLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root to it.
     */
    @NonNull
    public final XUIAlphaLinearLayout llContainer;

    @NonNull
    public final RadiusImageView rivItem;

    private AdapterCommonGridItemMainHome1Binding(@NonNull XUIAlphaLinearLayout rootView,
            @NonNull XUIAlphaLinearLayout llContainer, @NonNull RadiusImageView rivItem) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.rivItem = rivItem;
    }

    @Override
    @NonNull
    public XUIAlphaLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCommonGridItemMainHome1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommonGridItemMainHome1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only contributes layout parameters. Attachment, if
        // requested, happens through addView and then needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_common_grid_item_main_home_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCommonGridItemMainHome1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            XUIAlphaLinearLayout llContainer = (XUIAlphaLinearLayout) rootView;

            id = R.id.riv_item;
            RadiusImageView rivItem = rootView.findViewById(id);
            if (rivItem == null) {
                break missingId;
            }

            return new AdapterCommonGridItemMainHome1Binding((XUIAlphaLinearLayout) rootView,
                    llContainer, rivItem);
        }
        // Only riv_item is looked up, so reaching this line means that ID was not found under the
        // root. Its full resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
