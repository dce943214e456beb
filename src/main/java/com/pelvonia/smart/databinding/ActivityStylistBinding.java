/*
 * Holds typed references to the views of the activity_stylist layout, including one nested binding
 * for the sub-layout found at in_content. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up 29 IDs in a fixed order, wraps the in_content view in
 * FragmentStylistKankan1Binding, and hands everything to the private constructor. The first lookup
 * that returns null ends the search and raises an exception naming that ID, so no instance is
 * built with a missing view. All fields are final and set once.
 */
package com.pelvonia.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class ActivityStylistBinding implements ViewBinding {
    /**
     * Root view that bind received, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowTagLayout flowlayoutMultiSelect;

    @NonNull
    public final ImageView img;

    /**
     * Not a View but a binding object, built by passing the view found under in_content to
     * FragmentStylistKankan1Binding.bind. The sub-layout's views are reached through this object.
     */
    @NonNull
    public final FragmentStylistKankan1Binding inContent;

    @NonNull
    public final ImageView ivAtten;

    @NonNull
    public final RadiusImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout llAtten;

    @NonNull
    public final LinearLayout llContent1;

    @NonNull
    public final LinearLayout llContent2;

    @NonNull
    public final LinearLayout llContent3;

    @NonNull
    public final LinearLayout llDesginM;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final TabSegment tabSegment1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView textInfor;

    @NonNull
    public final TextView tvAtten;

    /**
     * Declared as FrameLayout, so the view at tv_contact_1 must be a FrameLayout or a subclass of
     * it. The same holds for tvContactOrder.
     */
    @NonNull
    public final FrameLayout tvContact1;

    @NonNull
    public final FrameLayout tvContactOrder;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDesginM;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSscore;

    @NonNull
    public final TextView tvTagName;

    @NonNull
    public final TextView tvTake;

    @NonNull
    public final TextView tvVistM;

    /**
     * Private, so instances come only from bind after every lookup succeeded. Parameters follow
     * the order of the constructor call in bind. Several neighbouring ones share a type
     * (ImageView, LinearLayout, TextView), so reordering one side without the other still compiles
     * but wires fields to the wrong views.
     */
    private ActivityStylistBinding(@NonNull LinearLayout rootView,
            @NonNull FlowTagLayout flowlayoutMultiSelect, @NonNull ImageView img,
            @NonNull FragmentStylistKankan1Binding inContent, @NonNull ImageView ivAtten,
            @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivBack,
            @NonNull ImageView ivMain, @NonNull ImageView ivTag, @NonNull LinearLayout layout,
            @NonNull LinearLayout llAtten, @NonNull LinearLayout llContent1,
            @NonNull LinearLayout llContent2, @NonNull LinearLayout llContent3,
            @NonNull LinearLayout llDesginM, @NonNull LinearLayout llSend,
            @NonNull TabSegment tabSegment1, @NonNull TextView text2, @NonNull TextView textInfor,
            @NonNull TextView tvAtten, @NonNull FrameLayout tvContact1,
            @NonNull FrameLayout tvContactOrder, @NonNull TextView tvDescription,
            @NonNull TextView tvDesginM, @NonNull TextView tvName, @NonNull TextView tvSend,
            @NonNull TextView tvSscore, @NonNull TextView tvTagName, @NonNull TextView tvTake,
            @NonNull TextView tvVistM) {
        this.rootView = rootView;
        this.flowlayoutMultiSelect = flowlayoutMultiSelect;
        this.img = img;
        this.inContent = inContent;
        this.ivAtten = ivAtten;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivMain = ivMain;
        this.ivTag = ivTag;
        this.layout = layout;
        this.llAtten = llAtten;
        this.llContent1 = llContent1;
        this.llContent2 = llContent2;
        this.llContent3 = llContent3;
        this.llDesginM = llDesginM;
        this.llSend = llSend;
        this.tabSegment1 = tabSegment1;
        this.text2 = text2;
        this.textInfor = textInfor;
        this.tvAtten = tvAtten;
        this.tvContact1 = tvContact1;
        this.tvContactOrder = tvContactOrder;
        this.tvDescription = tvDescription;
        this.tvDesginM = tvDesginM;
        this.tvName = tvName;
        this.tvSend = tvSend;
        this.tvSscore = tvSscore;
        this.tvTagName = tvTagName;
        this.tvTake = tvTake;
        this.tvVistM = tvVistM;
    }

    /**
     * Returns the LinearLayout root held since construction. The return type is narrowed from
     * View, so callers get LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so the root gets no layout params derived
     * from a container.
     */
    @NonNull
    public static ActivityStylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to LayoutInflater.inflate. With true, inflate would
        // return the parent instead of the inflated root, and bind would search from the wrong
        // view. The parent is still passed so the root's layout params fit it.
        View root = inflater.inflate(R.layout.activity_stylist, parent, false);
        // When attaching, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStylistBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the code after the block can name the view that was
        // missing.
        int id;
        // Any break leaves this block before its return statement, so reaching the code after it
        // means a lookup failed.
        missingId:
        {
            id = R.id.flowlayout_multi_select;
            // Each lookup infers the target type from the local variable. A view of another class
            // under this ID throws ClassCastException rather than taking the missing-view path.
            FlowTagLayout flowlayoutMultiSelect = rootView.findViewById(R.id.flowlayout_multi_select);
            if (flowlayoutMultiSelect == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                break missingId;
            }

            id = R.id.in_content;
            // Fetched as a plain View because the included layout is wrapped in a binding rather
            // than stored directly.
            View inContent = rootView.findViewById(R.id.in_content);
            if (inContent == null) {
                break missingId;
            }
            // Wrapped right after the null check and before the later lookups, so the nested bind
            // runs only when in_content exists. Its result, not the raw view, goes to the
            // constructor.
            FragmentStylistKankan1Binding binding_inContent = FragmentStylistKankan1Binding.bind(inContent);

            id = R.id.iv_atten;
            ImageView ivAtten = rootView.findViewById(R.id.iv_atten);
            if (ivAtten == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            RadiusImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_main;
            ImageView ivMain = rootView.findViewById(R.id.iv_main);
            if (ivMain == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = rootView.findViewById(R.id.iv_tag);
            if (ivTag == null) {
                break missingId;
            }

            // The ID named layout is looked up like any other child. findViewById also checks the
            // view it is called on, so it matches the root only if the root itself carries that
            // ID.
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                break missingId;
            }

            id = R.id.ll_atten;
            LinearLayout llAtten = rootView.findViewById(R.id.ll_atten);
            if (llAtten == null) {
                break missingId;
            }

            id = R.id.ll_content1;
            LinearLayout llContent1 = rootView.findViewById(R.id.ll_content1);
            if (llContent1 == null) {
                break missingId;
            }

            id = R.id.ll_content2;
            LinearLayout llContent2 = rootView.findViewById(R.id.ll_content2);
            if (llContent2 == null) {
                break missingId;
            }

            id = R.id.ll_content3;
            LinearLayout llContent3 = rootView.findViewById(R.id.ll_content3);
            if (llContent3 == null) {
                break missingId;
            }

            id = R.id.ll_desgin_m;
            LinearLayout llDesginM = rootView.findViewById(R.id.ll_desgin_m);
            if (llDesginM == null) {
                break missingId;
            }

            id = R.id.ll_send;
            LinearLayout llSend = rootView.findViewById(R.id.ll_send);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.tabSegment1;
            TabSegment tabSegment1 = rootView.findViewById(R.id.tabSegment1);
            if (tabSegment1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView text2 = rootView.findViewById(R.id.text_2);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text_infor;
            TextView textInfor = rootView.findViewById(R.id.text_infor);
            if (textInfor == null) {
                break missingId;
            }

            id = R.id.tv_atten;
            TextView tvAtten = rootView.findViewById(R.id.tv_atten);
            if (tvAtten == null) {
                break missingId;
            }

            id = R.id.tv_contact_1;
            FrameLayout tvContact1 = rootView.findViewById(R.id.tv_contact_1);
            if (tvContact1 == null) {
                break missingId;
            }

            id = R.id.tv_contact_order;
            FrameLayout tvContactOrder = rootView.findViewById(R.id.tv_contact_order);
            if (tvContactOrder == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(R.id.tv_description);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_desgin_m;
            TextView tvDesginM = rootView.findViewById(R.id.tv_desgin_m);
            if (tvDesginM == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(R.id.tv_send);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_sscore;
            TextView tvSscore = rootView.findViewById(R.id.tv_sscore);
            if (tvSscore == null) {
                break missingId;
            }

            id = R.id.tv_tag_name;
            TextView tvTagName = rootView.findViewById(R.id.tv_tag_name);
            if (tvTagName == null) {
                break missingId;
            }

            id = R.id.tv_take;
            TextView tvTake = rootView.findViewById(R.id.tv_take);
            if (tvTake == null) {
                break missingId;
            }

            id = R.id.tv_vist_m;
            TextView tvVistM = rootView.findViewById(R.id.tv_vist_m);
            if (tvVistM == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. binding_inContent goes in third place,
            // matching the constructor's inContent parameter. The cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityStylistBinding((LinearLayout) rootView, flowlayoutMultiSelect, img,
                    binding_inContent, ivAtten, ivAvatar, ivBack, ivMain, ivTag, layout, llAtten,
                    llContent1, llContent2, llContent3, llDesginM, llSend, tabSegment1, text2,
                    textInfor, tvAtten, tvContact1, tvContactOrder, tvDescription, tvDesginM, tvName,
                    tvSend, tvSscore, tvTagName, tvTake, tvVistM);
        }
        // Example: if all views exist except tv_send, the lookups run through tv_name and id holds
        // R.id.tv_send when the block breaks. The thrown message is Missing required view with ID:
        // followed by its package:id/tv_send style name. Views after the first missing one are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
