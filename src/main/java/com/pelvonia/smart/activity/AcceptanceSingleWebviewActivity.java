/*
 * Displays one item's HTML content in a WebView under its title, with a bottom bar offering refuse
 * and approve, shown only when a type extra was passed and the stored role allows. onCreate
 * injects the intent extras, registers on the EventBus, then builds the view and the click
 * handlers. Refuse opens the refuse screen with the id, and approve sends upAcc with state "1". In
 * both cases the screen closes only when an UpAccEvent arrives on the main thread, and it
 * unregisters in onDestroy.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityAcceptanceSingleWebviewBinding;
import com.pelvonia.smart.event.UpAccEvent;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.WebViewUtils;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcceptanceSingleWebviewActivity extends BaseActivity<ActivityAcceptanceSingleWebviewBinding> {

    @Override
    protected ActivityAcceptanceSingleWebviewBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAcceptanceSingleWebviewBinding.inflate(inflater);
    }

    String title;

    String content;

    String id;

    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads title, content and type.
        XRouter.getInstance().inject(this);

        // Without this registration onUpAccEvent is never called, so the screen would stay open
        // after approval.
        EventBus.getDefault().register(this);
        initView();
        initOnClick();
    }

    private void initView() {
        // A null type always hides the bar. Otherwise loginRole 2 hides it, 0 shows it, and any
        // other stored value leaves the layout's own visibility.
        if (type == null) {
            binding.layoutBotton.setVisibility(View.GONE);
        } else {
            if (SharedPrefsUtil.getValue(this, "loginRole", 0) == 2) {
                binding.layoutBotton.setVisibility(View.GONE);
            } else if (SharedPrefsUtil.getValue(this, "loginRole", 0) == 0) {
                binding.layoutBotton.setVisibility(View.VISIBLE);
            }
        }

        binding.headName.setText(title);
        WebSettings webSettings = binding.webView.getSettings();
        //设置编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true); //将图片调整到适合WebView的大小
        binding.webView.setWebViewClient(new WebViewUtils.ArticleWebViewClient(binding.webView));
        // A null base URL makes the content string render as inline HTML in UTF-8.
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    private void initOnClick() {

        //不通过
        binding.tvNo.setOnClickListener(view -> {
            Intent intent = new Intent(this, AcceptanceSingleRefuseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only the id is passed on, and this screen stays open beneath the refuse screen.
            intent.putExtra("id", id);
            ActivityUtils.startActivity(intent);
        });

        //通过
        binding.tvYes.setOnClickListener(view -> {
            // Approval puts "1" in the fifth argument and leaves every other argument empty. The
            // screen does not finish here; it finishes in onUpAccEvent.
            DataRequestUtils.upAcc(id, "", "", "", "1", "", "", "", "");
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any UpAccEvent closes the screen, with no check of its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpAccEvent(UpAccEvent upAccEvent) {
        finish();
    }
}
