/*
 * Shows the result of a merchant check-in in one of two states, chosen by type. With type "0" it
 * shows the first layout, and the button only closes the screen. With type "1" it shows the second
 * layout and parses content as a MerchanModel, putting its stateContent into the explanation text.
 * In that state the button is relabelled and reopens MerchantCheckInActivity1 with the same
 * content. Both values come from intent extras through XRouter injection in onCreate, which must
 * run before initViews reads them.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMerchantCheckIn3Binding;
import com.pelvonia.smart.model.MerchanModel;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MerchantCheckInActivity3 extends BaseActivity<ActivityMerchantCheckIn3Binding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    @Override
    public void onRetry() {
        
    }

    @Override
    protected ActivityMerchantCheckIn3Binding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMerchantCheckIn3Binding.inflate(inflater);
    }

            /**
             * Injection replaces this "0" default. A launch without a type extra leaves null, so
             * initViews shows neither layout and the button takes the MerchantCheckInActivity1
             * path.
             */
            String type = "0";

    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // 注入绑定
        XRouter.getInstance().inject(this);

        //先初始化基本的布局
        initViews();

        //最后设置相关事件监听
        initListeners();

    }

    protected void initListeners() {
        getBinding().tvSubmit1.setOnClickListener((v) ->{

            if("0".equals(type)){
                finish();
            }else {
                // Forwards type "1" together with the same content JSON this screen received.
                Intent intent = new Intent(this, MerchantCheckInActivity1.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type","1");
                intent.putExtra("content",content);
                ActivityUtils.startActivity(intent);
                finish();
            }

        });
        getBinding().ivBack.setOnClickListener((v) ->{
            finish();
        });

    }

    private MerchanModel merchanModel;

    private void initViews() {
        if("0".equals(type)){
            getBinding().tvStatusTip.setText("等待审核中...");
            getBinding().layout1.setVisibility(View.VISIBLE);
        }else if("1".equals(type)){
            getBinding().tvStatusTip.setText("审核驳回...");
            getBinding().layout2.setVisibility(View.VISIBLE);

            // Here content must be valid MerchanModel JSON, because stateContent is read straight
            // from the parsed object.
            merchanModel = JsonUtil.fromJson(content,MerchanModel.class);
            getBinding().textCause.setText("很抱歉，由于您的(" + merchanModel.stateContent + ")未能通过审批，请修改后重新审批");
            getBinding().tvSubmit1.setText("修改信息");
        }

    }

    protected Activity getThisActivity() {
        return this;
    }

    @Override
    public void onExit() {

    }

    @Override
    public void onClick(View v) {

    }

    public static final int CHOOSE_REQUEST1 = 1881;
    public static final int CHOOSE_REQUEST2 = 1882;
    public static final int CHOOSE_REQUEST3 = 1883;
    public static final int CHOOSE_REQUEST4 = 1884;

    private List<LocalMedia> mSelectList1 = new ArrayList<>();
    private List<LocalMedia> mSelectList2 = new ArrayList<>();
    private List<LocalMedia> mSelectList3 = new ArrayList<>();
    private List<LocalMedia> mSelectList4 = new ArrayList<>();


}
