/*
 * Screen where the logged-in worker edits their service settings: skill tags, two prices and a
 * service description. On start it reads the stored login role to choose labels, then loads the
 * current settings by the stored userOtherId and fills the fields, keeping label and workerType
 * for later use. The tag row opens ArchitectTechTagActivity with the current tags, and the chosen
 * tags come back as an EventBus message with code 302 that updates the tag count. Submit checks
 * the required fields, posts them as JSON and closes the screen on success. A picture chosen
 * through the picker is previewed in place with a delete control.
 */
package com.pelvonia.smart.activity.architect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectServiceBinding;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArchitectServiceActivity extends BaseActivity<ActivityArchitectServiceBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    public static final String KEY_ID = "id";
    /**
     * Request code passed to the picker and matched in onActivityResult to recognise its result.
     */
    public static final int CHOOSE_REQUEST1 = 1881;
    /**
     * Latest picker result; the delete control clears this same list object in place.
     */
    private List<LocalMedia> mSelectList1 = new ArrayList<>();
    /**
     * Comma-separated tag string, set by getData and by code 302 events, passed to the tag screen
     * and sent as "label" on submit.
     */
    String lable;
    /**
     * Taken from the loaded settings and only forwarded to the tag screen.
     */
    String workerType;
    String id;

    @Override
    protected ActivityArchitectServiceBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectServiceBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // Registered before the views load so a tag result can arrive while the screen exists;
        // onDestroy unregisters so no event reaches a destroyed activity.
        EventBus.getDefault().register(this);
        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 接收技能标签选择结果
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg msg) {
        // Only code 302 replaces the tags; any other code still recounts the tags already held.
        if (msg.code == 302) {
            lable = msg.content;
        }
        // The count is the number of comma-separated parts: "a,b,c" shows 3, and "a,b," shows 2
        // because Java's split drops trailing empty strings.
        if (!StringUtils.isEmpty(lable)) {
            binding.tvNum.setText(lable.split(",").length + "");
        }
    }


    protected void initListeners() {

        binding.llTech.setOnClickListener(view -> {
            Intent intent = new Intent(getThisActivity(), ArchitectTechTagActivity.class);
            // Current tags go to the tag screen so it can start from the existing selection; the
            // answer returns through onMessageEvent, not an activity result.
            intent.putExtra("lable", lable);
            intent.putExtra("workerType", workerType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        binding.tvSubmit1.setOnClickListener(view -> {
            postData();
        });

        binding.ivSelectPic1.setOnClickListener(view -> {
            // The picked image returns through onActivityResult with CHOOSE_REQUEST1.
            PictureSelectorUtils.getPictureSelector(getThisActivity(), 1, "image", CHOOSE_REQUEST1);
        });
    }


    private void initViews() {
        // Role 1 shows the charge row, the design-fee title and a square-metre hint; any other
        // value, including the default 0, gets the construction-fee title and no hint.
        binding.llCharge.setVisibility(SharedPrefsUtil.getValue(ArchitectServiceActivity.this, "loginRole", 0) == 1 ? View.VISIBLE : View.GONE);
        binding.tvMoneyTitle.setText(SharedPrefsUtil.getValue(ArchitectServiceActivity.this, "loginRole", 0) == 1 ? "我的设计费" : "我的施工费");
        binding.etZdPrice.setHint(SharedPrefsUtil.getValue(ArchitectServiceActivity.this, "loginRole", 0) == 1 ? "平方米" : "");
        // Loading runs after the labels are set, and its response overwrites the field contents.
        getData();

    }


    @Override
    public void onClick(View view) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code is ignored, so the previous preview and list
        // stay as they were.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_REQUEST1) {
            mSelectList1 = PictureSelector.obtainMultipleResult(data);
            loadImageFromResult(mSelectList1, binding.ivSelectPic1);
        }

    }


    private void loadImageFromResult(List<LocalMedia> list, ImageView image) {
        if (list != null && list.size() > 0) {
            LocalMedia localMedia = list.get(0);
            String path;
            // Path choice: a cropped but uncompressed image uses the crop path, a compressed one
            // uses the compress path, and otherwise the original path is used. For example,
            // cut=true and compressed=true loads the compress path.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                path = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                path = localMedia.getCompressPath();
            } else {
                path = localMedia.getPath();
            }
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.color.color_f4)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(getBaseContext())
                    .load(path)
                    .apply(options)
                    .into(image);
            binding.llDelete1.setVisibility(View.VISIBLE);
            // The listener is set again on each load; it clears the passed list, which is
            // mSelectList1, and restores the plus icon.
            binding.llDelete1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list.clear();
                    image.setImageResource(R.mipmap.icon_puls);
                    binding.llDelete1.setVisibility(View.GONE);
                }
            });
        } else {
            // A null or empty result shows an error toast and leaves the current preview
            // unchanged.
            XToastUtils.toast("选择图片出错");
        }
    }


    private void postData() {

        // The visit price (etSmPrice) is optional. Only the minimum fee (etZdPrice, sent as
        // designMoney) and the description are checked, and only for emptiness, not for a number
        // format.
        String sjPrice = binding.etSmPrice.getText().toString();
        String zjPrice = binding.etZdPrice.getText().toString();
        if (StringUtils.isEmpty(zjPrice)) {
            XToastUtils.toast("请输入最低服务费");
            return;
        }
        String desc = binding.etDesc.getText().toString();
        if (StringUtils.isEmpty(desc)) {
            XToastUtils.toast("请输入服务说明");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Falls back to an empty stylistId if none is stored; label is whatever lable holds, which
        // stays null if neither loading nor the tag screen set it.
        map.put("stylistId", SharedPrefsUtil.getValue(this, "userOtherId", ""));
        map.put("label", lable);
        map.put("designMoney", zjPrice);
        map.put("visitMoney", sjPrice);
        map.put("serviceContent", desc);
        String jsonStr = JsonUtil.toJson(map);
        PostRequest postRequest = XHttp.post("/nest/snail/decoration/designer/editWnStylistLabel")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .upJson(jsonStr)
                .keepJson(true);

        // The parsed list is not read on success; success only confirms and closes the screen.
        postRequest.execute(new SimpleCallBack<List<AOrderModel>>() {
            @Override
            public void onStart() {
                // The loader opened here is dismissed in both onSuccess and onError, so each
                // outcome closes it.
                getMessageLoader("执行中...").show();
            }

            @Override
            public void onSuccess(List<AOrderModel> response) throws Throwable {
                getMessageLoader().dismiss();
                XToastUtils.toast("提交成功");
                finish();
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("执行失败");
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // The stylist id is part of the URL path, and the params map is empty.
        GetRequest getRequest = XHttp.get("/nest/snail/decoration/designer/stylist/" + SharedPrefsUtil.getValue(ArchitectServiceActivity.this, "userOtherId", ""))
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(map)
                .keepJson(true);
        getRequest.execute(new SimpleCallBack<PersonalHomeModel>() {
            @Override
            public void onStart() {
                getMessageLoader("获取数据中...").show();
            }

            @Override
            public void onSuccess(PersonalHomeModel response) throws Throwable {
                getMessageLoader().dismiss();
                // A missing or empty label shows a count of 0; otherwise it shows the number of
                // comma-separated parts.
                if (!StringUtils.isEmpty(response.label)) {
                    binding.tvNum.setText(response.label.split(",").length + "");
                } else {
                    binding.tvNum.setText("0");
                }
                binding.etSmPrice.setText(response.visitMoney);
                binding.etZdPrice.setText(response.designMoney);
                binding.etDesc.setText(response.serviceContent);
                // Keeping the loaded tags and worker type lets a submit or a visit to the tag
                // screen start from the saved values.
                lable = response.label;
                workerType = response.workerType;
                // A non-empty id marks an existing record, so the button reads "修改" (edit);
                // otherwise it keeps its layout text.
                if (response != null && !StringUtils.isEmpty(response.id)) {
                    binding.tvSubmit1.setText("修改");
                }
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("执行失败");
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }

    /**
     * Gives the lambdas in initListeners the activity as the Context for the intent and the
     * picker.
     */
    protected Activity getThisActivity() {
        return this;
    }
}
