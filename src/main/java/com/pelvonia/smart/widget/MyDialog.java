/*
 * A dialog without a title, built from the RuleDialogItemBinding layout. showDialog fills in the
 * title and content and shows it, and tvView1 closes it, so one instance can be shown again with
 * new text.
 */
package com.pelvonia.smart.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.pelvonia.smart.databinding.RuleDialogItemBinding;

/**
 * 说明弹窗：标题 + 内容
 */
public class MyDialog extends Dialog {
    private final RuleDialogItemBinding binding;

    public MyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = RuleDialogItemBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvView1.setOnClickListener(v -> dismiss());
    }

    public void showDialog(String title, String content) {
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        show();
    }
}
