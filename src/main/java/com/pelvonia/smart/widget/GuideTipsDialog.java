/*
 * A dialog without a title that pages through three fixed tips, built from the
 * DialogGuideTipsBinding layout and opened only through showTipsForce. mIndex holds the shown tip,
 * and previous and next step it by one. showTip hides whichever arrow would leave the range, so
 * clicks stay within 0 to 2.
 */
package com.pelvonia.smart.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.pelvonia.smart.databinding.DialogGuideTipsBinding;

/**
 * 使用小贴士弹窗：上一条/下一条翻看
 */
public class GuideTipsDialog extends Dialog {
    private static final String[] TIPS = {
            "首页可查看新订单，点击“接单”或“拒单”处理。",
            "订单页按状态查看订单，点击订单卡片进入详情，可确认上门、报价和完工。",
            "“我的”页面可查看钱包、积分和认证信息，并进入设置修改密码或退出登录。"
    };

    private final DialogGuideTipsBinding binding;
    private int mIndex;

    private GuideTipsDialog(Context context) {
        super(context);
        // Must run before setContentView, or Android rejects the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogGuideTipsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.cbIgnore.setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvPrevious.setOnClickListener(v -> showTip(mIndex - 1));
        binding.tvNext.setOnClickListener(v -> showTip(mIndex + 1));
        showTip(0);
    }

    private void showTip(int index) {
        mIndex = index;
        // For index 1, the title reads "小贴士 2/3".
        binding.tvTitle.setText("小贴士 " + (index + 1) + "/" + TIPS.length);
        binding.tvContent.setText(TIPS[index]);
        binding.tvPrevious.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvNext.setVisibility(index < TIPS.length - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 直接显示小贴士
     */
    public static void showTipsForce(Context context) {
        new GuideTipsDialog(context).show();
    }
}
