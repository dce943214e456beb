/*
 * Gives typed access to the views of the adapter_view_list_item10 layout: a LinearLayout root with
 * fourteen required descendants, including avatar and images, three button containers and six text
 * views. Either inflate overload builds the tree and calls bind. bind looks up each descendant by
 * ID in a fixed order and throws for the first missing one. Otherwise it passes all of them, plus
 * the root twice, to the private constructor, and the fields never change afterwards.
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

public final class AdapterViewListItem10Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Is the same object as rootView; bind supplies the cast root for this argument rather than
     * finding a view by ID.
     */
    @NonNull
    public final LinearLayout cardView;

    @NonNull
    public final LinearLayout detail;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final RadiusImageView ivAvatar;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout llBtnContact;

    @NonNull
    public final LinearLayout llBtnMsg;

    @NonNull
    public final LinearLayout llBtnOrder;

    @NonNull
    public final TextView tvAddressSave;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDetial;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    /**
     * Many parameters share a type, for example six TextViews and five LinearLayouts. Swapping two
     * of them in a call still compiles but wires the wrong views, so the argument order in bind
     * must match this list.
     */
    private AdapterViewListItem10Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardView, @NonNull LinearLayout detail, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull RadiusImageView ivAvatar,
            @NonNull LinearLayout layout, @NonNull LinearLayout llBtnContact,
            @NonNull LinearLayout llBtnMsg, @NonNull LinearLayout llBtnOrder,
            @NonNull TextView tvAddressSave, @NonNull TextView tvDesc, @NonNull TextView tvDetial,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.detail = detail;
        this.img1 = img1;
        this.img2 = img2;
        this.ivAvatar = ivAvatar;
        this.layout = layout;
        this.llBtnContact = llBtnContact;
        this.llBtnMsg = llBtnMsg;
        this.llBtnOrder = llBtnOrder;
        this.tvAddressSave = tvAddressSave;
        this.tvDesc = tvDesc;
        this.tvDetial = tvDetial;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterViewListItem10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; it is added to the parent afterwards only when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static AdapterViewListItem10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_view_list_item10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterViewListItem10Binding bind(@NonNull View rootView) {
        // Failing this cast throws ClassCastException before any of the fourteen lookups runs.
        LinearLayout linearLayout = (LinearLayout) rootView;

        // id is reassigned before each lookup and read after the labeled block, so the exception
        // always names the first absent view. For example, if tv_desc and tv_time are both
        // missing, only tv_desc is reported and the lookups after it are skipped.
        int id = R.id.detail;
        missingId: {
            LinearLayout detail = rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }
            id = R.id.img_1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }
            id = R.id.img_2;
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            RadiusImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.ll_btn_contact;
            LinearLayout llBtnContact = rootView.findViewById(id);
            if (llBtnContact == null) {
                break missingId;
            }
            id = R.id.ll_btn_msg;
            LinearLayout llBtnMsg = rootView.findViewById(id);
            if (llBtnMsg == null) {
                break missingId;
            }
            id = R.id.ll_btn_order;
            LinearLayout llBtnOrder = rootView.findViewById(id);
            if (llBtnOrder == null) {
                break missingId;
            }
            id = R.id.tv_address_save;
            TextView tvAddressSave = rootView.findViewById(id);
            if (tvAddressSave == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_detial;
            TextView tvDetial = rootView.findViewById(id);
            if (tvDetial == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The argument order mirrors the constructor's parameters, with the root passed first
            // as rootView and again as cardView.
            return new AdapterViewListItem10Binding((LinearLayout) rootView, linearLayout, detail,
                    img1, img2, ivAvatar, layout, llBtnContact, llBtnMsg, llBtnOrder, tvAddressSave,
                    tvDesc, tvDetial, tvName, tvPhone, tvTime);
        }
        // The resource name comes back in "package:id/entry" form, so a missing tv_phone gives a
        // message ending in "id/tv_phone".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
