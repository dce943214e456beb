/*
 * Runs a chat-style message screen. Status bar styling is applied first, then base setup, then
 * XRouter injection, then click handlers. The more button shows or hides a panel with picture and
 * camera entries. Picking a picture starts a one-image selector with request code 1881, and
 * onActivityResult shows a toast when an OK result with data arrives for that code or for 1245.
 * Sending only checks that the input text is non-empty and shows a toast.
 */
package com.pelvonia.smart.activity.worker;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityCharMsgBinding;
import com.pelvonia.smart.fragment.camera.CameraActivity1;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;

public class CharMsgActivity extends BaseActivity<ActivityCharMsgBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    String id;
    String content;
    public static final String KEY_ID = "id";

    @NonNull
    @Override
    protected ActivityCharMsgBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityCharMsgBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // initViews and initListeners must run after super.onCreate, since the listeners
        // dereference binding, which the base class builds from viewBindingInflate.
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE becomes VISIBLE, and any other state (VISIBLE or INVISIBLE) becomes GONE,
                // so one tap from INVISIBLE hides the panel.
                if (binding.llMore.getVisibility() == View.GONE) {
                    binding.llMore.setVisibility(View.VISIBLE);
                } else {
                    binding.llMore.setVisibility(View.GONE);
                }
            }
        });

        binding.ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On empty input a prompt toast is shown and the method returns. Otherwise a
                // success toast is shown and the typed text stays in the field.
                if (StringUtils.isEmpty(binding.etMsg.getText().toString())) {
                    XToastUtils.toast("请输入内容");
                    return;
                }
                XToastUtils.toast("发送成功");
            }
        });
        binding.llPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker for one image. 1881 is the request code that onActivityResult
                // matches to recognise this result.
                PictureSelectorUtils.getPictureSelector(CharMsgActivity.this, 1, "image", 1881);
            }
        });

        binding.llCam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraActivity1.open(CharMsgActivity.this);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A cancelled pick, or an OK result whose data Intent
        // is null, produces no toast for either code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1881 && data != null) {
                XToastUtils.toast("成功");
            }
            if (requestCode == 1245 && data != null) {
                XToastUtils.toast("成功");
            }
        }
    }

    private void initViews() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {
    }

    @Override
    public void onClick(View v) {

    }
}
