/*
 * Binds the layout_main_order_card_item2 view tree to an object with typed fields for its scroll
 * view, two image views, four linear or relative layouts and twenty text views. inflate inflates
 * the layout and passes the tree to bind. bind resolves twenty-six children by id and takes the
 * root itself as layout, and only then calls the private constructor, so every field of a returned
 * instance is non-null. A missing id aborts with an exception naming the first such id in lookup
 * order.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;

public final class LayoutMainOrderCardItem2Binding implements ViewBinding {
    /**
     * Holds the same object as layout, since both come from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView horizontal;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView ivImage;

    /**
     * This is not a child: bind fills it with the root view, so it and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout layoutImg;

    @NonNull
    public final RelativeLayout layoutMoney;

    @NonNull
    public final RelativeLayout layoutOne;

    @NonNull
    public final TextView tvBtnAfSales;

    @NonNull
    public final TextView tvBtnAfSalesTwo;

    @NonNull
    public final TextView tvBtnAfTip;

    @NonNull
    public final TextView tvBtnAgain;

    @NonNull
    public final TextView tvBtnCancel;

    @NonNull
    public final TextView tvBtnEval;

    @NonNull
    public final TextView tvBtnKefu;

    @NonNull
    public final TextView tvBtnYes;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyTitle;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOrderTip;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvSpecification;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private and reached only from bind after all lookups pass. rootView and
     * layout arrive as the same object.
     */
    private LayoutMainOrderCardItem2Binding(@NonNull LinearLayout rootView,
            @NonNull HorizontalScrollView horizontal, @NonNull ImageView img,
            @NonNull ImageView ivImage, @NonNull LinearLayout layout,
            @NonNull LinearLayout layoutImg, @NonNull RelativeLayout layoutMoney,
            @NonNull RelativeLayout layoutOne, @NonNull TextView tvBtnAfSales,
            @NonNull TextView tvBtnAfSalesTwo, @NonNull TextView tvBtnAfTip,
            @NonNull TextView tvBtnAgain, @NonNull TextView tvBtnCancel,
            @NonNull TextView tvBtnEval, @NonNull TextView tvBtnKefu, @NonNull TextView tvBtnYes,
            @NonNull TextView tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvMoney,
            @NonNull TextView tvMoneyTitle, @NonNull TextView tvNumber,
            @NonNull TextView tvOrderTip, @NonNull TextView tvReturn, @NonNull TextView tvShow,
            @NonNull TextView tvSpecification, @NonNull TextView tvSubmit, @NonNull TextView tvTag,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.horizontal = horizontal;
        this.img = img;
        this.ivImage = ivImage;
        this.layout = layout;
        this.layoutImg = layoutImg;
        this.layoutMoney = layoutMoney;
        this.layoutOne = layoutOne;
        this.tvBtnAfSales = tvBtnAfSales;
        this.tvBtnAfSalesTwo = tvBtnAfSalesTwo;
        this.tvBtnAfTip = tvBtnAfTip;
        this.tvBtnAgain = tvBtnAgain;
        this.tvBtnCancel = tvBtnCancel;
        this.tvBtnEval = tvBtnEval;
        this.tvBtnKefu = tvBtnKefu;
        this.tvBtnYes = tvBtnYes;
        this.tvDelete = tvDelete;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvNumber = tvNumber;
        this.tvOrderTip = tvOrderTip;
        this.tvReturn = tvReturn;
        this.tvShow = tvShow;
        this.tvSpecification = tvSpecification;
        this.tvSubmit = tvSubmit;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for the root, so the
     * root's own width and height attributes are not applied. Adding it later with addView gives
     * it the container's default params instead.
     */
    @NonNull
    public static LayoutMainOrderCardItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainOrderCardItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in the inflater call, so the addView below is the only place
        // attaching happens. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_main_order_card_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainOrderCardItem2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in field order and stop at the first miss, and id keeps the last id tried so
        // the code after the block can name it. If horizontal is absent, nothing after it is
        // searched, so a wrong root type goes unreported in that case.
        missingId: {
            id = R.id.horizontal;
            HorizontalScrollView horizontal = rootView.findViewById(id);
            if (horizontal == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // The root serves as layout without a lookup. The cast sits after three lookups, so a
            // root that is not a LinearLayout throws ClassCastException only when horizontal, img
            // and iv_image were all found.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.layout_img;
            LinearLayout layoutImg = rootView.findViewById(id);
            if (layoutImg == null) {
                break missingId;
            }

            id = R.id.layout_money;
            // The generic findViewById result is cast on assignment, so a view with the right id
            // but a class other than RelativeLayout throws ClassCastException rather than the
            // missing-view error.
            RelativeLayout layoutMoney = rootView.findViewById(id);
            if (layoutMoney == null) {
                break missingId;
            }

            id = R.id.layout_one;
            RelativeLayout layoutOne = rootView.findViewById(id);
            if (layoutOne == null) {
                break missingId;
            }

            // The tv_btn ids from here through tv_btn_yes are each required like the rest, so a
            // layout that drops any one of them cannot be bound by this class.
            id = R.id.tv_btn_af_sales;
            TextView tvBtnAfSales = rootView.findViewById(id);
            if (tvBtnAfSales == null) {
                break missingId;
            }

            id = R.id.tv_btn_af_sales_two;
            TextView tvBtnAfSalesTwo = rootView.findViewById(id);
            if (tvBtnAfSalesTwo == null) {
                break missingId;
            }

            id = R.id.tv_btn_af_tip;
            TextView tvBtnAfTip = rootView.findViewById(id);
            if (tvBtnAfTip == null) {
                break missingId;
            }

            id = R.id.tv_btn_again;
            TextView tvBtnAgain = rootView.findViewById(id);
            if (tvBtnAgain == null) {
                break missingId;
            }

            id = R.id.tv_btn_cancel;
            TextView tvBtnCancel = rootView.findViewById(id);
            if (tvBtnCancel == null) {
                break missingId;
            }

            id = R.id.tv_btn_eval;
            TextView tvBtnEval = rootView.findViewById(id);
            if (tvBtnEval == null) {
                break missingId;
            }

            id = R.id.tv_btn_kefu;
            TextView tvBtnKefu = rootView.findViewById(id);
            if (tvBtnKefu == null) {
                break missingId;
            }

            id = R.id.tv_btn_yes;
            TextView tvBtnYes = rootView.findViewById(id);
            if (tvBtnYes == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_title;
            TextView tvMoneyTitle = rootView.findViewById(id);
            if (tvMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_tip;
            TextView tvOrderTip = rootView.findViewById(id);
            if (tvOrderTip == null) {
                break missingId;
            }

            id = R.id.tv_return;
            TextView tvReturn = rootView.findViewById(id);
            if (tvReturn == null) {
                break missingId;
            }

            id = R.id.tv_show;
            TextView tvShow = rootView.findViewById(id);
            if (tvShow == null) {
                break missingId;
            }

            id = R.id.tv_specification;
            TextView tvSpecification = rootView.findViewById(id);
            if (tvSpecification == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // This is the last check; passing it means all twenty-six child lookups succeeded.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The arguments follow field order, with the root supplied twice: once cast as
            // rootView and once already held as layout.
            return new LayoutMainOrderCardItem2Binding((LinearLayout) rootView, horizontal, img,
                    ivImage, layout, layoutImg, layoutMoney, layoutOne, tvBtnAfSales,
                    tvBtnAfSalesTwo, tvBtnAfTip, tvBtnAgain, tvBtnCancel, tvBtnEval, tvBtnKefu,
                    tvBtnYes, tvDelete, tvDesc, tvMoney, tvMoneyTitle, tvNumber, tvOrderTip,
                    tvReturn, tvShow, tvSpecification, tvSubmit, tvTag, tvTitle);
        }
        // getResourceName renders the id as package:type/entry, so a missing tv_title produces a
        // message ending in :id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no instance is ever returned with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
