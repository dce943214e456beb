/*
 * Settings menu for the designer role: each row either opens another screen or only shows a toast,
 * and the bottom button logs the user out. Views and listeners are set once when the activity is
 * created.
 */
package com.pelvonia.smart.activity.architect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.activity.VerificationPhoneActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitertMeSettingBinding;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;

public class ArchitectSettingActivity extends BaseActivity<ActivityArchitertMeSettingBinding> implements View.OnClickListener {


    @Override
    protected ActivityArchitertMeSettingBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitertMeSettingBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As in the other screens, the status bar is styled before super.onCreate.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {


        // The phone, password, pay-password and feedback rows each start their own screen with no
        // extras.
        binding.llBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(VerificationPhoneActivity.class);
            }
        });

        binding.llPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(ArchitectModifyPasswordActivity.class);
            }
        });

        binding.llPayPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(ArchitectVerificationPayPhoneActivity.class);
            }
        });

        binding.llOpinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(ArchitectFeedbackActivity.class);
            }
        });


        // The about and clear-cache rows only show a toast; nothing is cleared here.
        binding.llAbount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XToastUtils.toast("关于我们");
            }
        });


        binding.llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XToastUtils.toast("清空缓存成功");
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login pages are brought to the top first, and then the stored "hasToken"
                // flag is set to false so the app no longer counts the user as logged in.
                MyApp.getInstance().openLoginPagesToTop();
                SharedPrefsUtil.putValue(ArchitectSettingActivity.this, "hasToken", false);
            }
        });
    }

    /**
     * Empty; every view setup for this screen happens in initListeners.
     */
    private void initViews() {


    }


    @Override
    public void onClick(View view) {

    }
}
