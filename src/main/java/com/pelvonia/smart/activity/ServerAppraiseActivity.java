/*
 * Lets the user rate and review a service order. initViews parses the order passed in content as
 * JSON into an OrderDecorationBean, then shows its image, number, name, time and site. The rating
 * bar writes its value into tvAppraise, and submit reads that text back as the grade. submit
 * checks the input, posts a JSON body to the stylist evaluate endpoint and, on success, closes the
 * screen after a delay; on error it shows a toast.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityServerAppraiseBinding;
import com.pelvonia.smart.model.OrderDecorationBean;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class ServerAppraiseActivity extends BaseActivity<ActivityServerAppraiseBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    String id;
    String content;
    /**
     * "0" is the only type that initViews parses. Any other value leaves model null, so both
     * initViews and submit stop with an error toast.
     */
    String type = "0";
    String pic;
    OrderDecorationBean model;

    @Override
    protected ActivityServerAppraiseBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityServerAppraiseBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置状态栏透明
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        // The rating is stored as text, so 3.5f becomes "3.5"; this label is what submit sends as
        // the grade.
        binding.scaleRatingBar.setOnRatingChangeListener((ratingBar, rating) -> binding.tvAppraise.setText(rating + ""));
        binding.tvSubmit.setOnClickListener(view -> {
            submit();
        });
    }

    private void initViews() {
        // Returning here leaves model null, so a later submit is rejected.
        if (StringUtils.isEmpty(content)) {
            XToastUtils.toast("content参数错误");
            return;
        }
        if ("0".equalsIgnoreCase(type)) {
            model = JsonUtil.fromJson(content, OrderDecorationBean.class);
        }
        if (model == null) {
            XToastUtils.toast("content解析参数错误");
            return;
        }

        // An explicit pic takes precedence over the order's payment picture.
        if (pic != null) {
            ImageLoader.get().loadImage(binding.ivImage, Utils.getPic(pic));
        } else {
            ImageLoader.get().loadImage(binding.ivImage, Utils.getPic(model.paymentPic));
        }
        // Concatenating with "" turns a null field into the text "null" instead of throwing.
        binding.tvOrderNum.setText("" + model.orderNumber);
        binding.tvTitle.setText("" + model.orderName);
        binding.tvSummary.setText("服务时间：" + model.serveStartTime);
        binding.tvAddress.setText("地址：" + model.site);

    }

    /**
     * 点击提交评价按钮
     */
    private void submit() {
        // This local shadows the content field and holds the typed review text, not the order
        // JSON.
        String content = binding.etContent.getText().toString();
        if (StringUtils.isEmpty(content)) {
            XToastUtils.toast("请输入评价内容");
            return;
        }
        if (model == null) {
            XToastUtils.toast("content解析参数错误");
            return;
        }
        //提交服务商评价
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);//评价内容
        params.put("grade", binding.tvAppraise.getText().toString());//评分
        // gradeType is fixed at "1", and pic is always sent empty.
        params.put("gradeType", "1");
        params.put("orderId", model.id);//订单id
        params.put("stylistId", model.stylistId);//评价id
        // The user id comes from the shared preference "userUserId" and defaults to an empty
        // string.
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));//userId
        params.put("pic", "");
        String json = JsonUtil.toJson(params);
        PostRequest request = (PostRequest) XHttp.post("/wnapp/stylist/evaluate").upJson(json).keepJson(true);

        // onStart shows the loader, then either onSuccess or onError runs.
        request.execute(new SimpleCallBack<StatusModel>() {
            public void onStart() {
                getMessageLoader("提交中...").show();
            }

            // This parameter shadows the model field; only the toast and the delayed close use the
            // response.
            public void onSuccess(StatusModel model) throws Throwable {
                XToastUtils.toast("评价成功");
                // The loader stays visible for 2000 ms after the success toast, then it is
                // dismissed and the activity finishes.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getMessageLoader().dismiss();
                        finish();
                    }
                }, 2000);

            }

            public void onError(ApiException e) {
                // The loader is dismissed first. A generic retry message is shown when the
                // exception has no message.
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("执行失败，请稍后重试");
                }

            }

            public void onCompleted() {


            }
        });
    }

    /**
     * These empty bodies satisfy the implemented interfaces. The submit button has its own
     * listener set in initListeners.
     */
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
