/*
 * Lets the user rate and review one or all items of an order and attach up to four photos. The
 * order arrives as JSON in the injected content extra and is parsed into myListBean; index selects
 * one item, or -1 for all. Each photo chosen through PictureSelector (request code 188) is
 * uploaded at once with OkHttp. Its returned server path is stored against its LocalMedia, and the
 * media is added to the grid. On submit, the text, the rating and the comma-joined paths go as
 * JSON to a single-item or whole-list endpoint, chosen by index and the number of items.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityShopAppraiseBinding;
import com.pelvonia.smart.model.ListBean;
import com.pelvonia.smart.model.OrderInfoListBean;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;

public class ShopAppraiseActivity extends BaseActivity<ActivityShopAppraiseBinding> implements ImageSelectGridAdapter.OnAddPicClickListener {

    /**
     * Set only in initData, from content. initViews, onClick and both submit methods read its
     * orderInfoList, so initData must run before any of them.
     */
    private ListBean myListBean;
    /**
     * Media shown in the photo grid; an item is appended only after its upload has returned a
     * path.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Maps each uploaded media to the path the server returned. Its values become the comma-joined
     * pic parameter, and removing an item in the grid deletes its entry. Being a HashMap, it does
     * not keep upload order when joined.
     */
    private Map<LocalMedia,String> mSelectList1 = new HashMap<>();
    private ImageSelectGridAdapter mAdapter;
    @AutoWired
    String id;
    @AutoWired
    String content;
    /**
     * -1 means no single item was chosen; any other value is a position in
     * myListBean.orderInfoList.
     */
    @AutoWired(name = "index")
    int index = -1;
    @AutoWired
    String pic;
    @AutoWired
    String pid;

    @Override
    protected ActivityShopAppraiseBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityShopAppraiseBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        //注入页面参数
        XRouter.getInstance().inject(this);
        // initData comes first because initViews reads myListBean to build the thumbnails.
        initData();
        initViews();
        initListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request 188, the code onAddPicClick passes, are handled; the
        // chosen media list goes straight to upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                uploadImage(getImagePathFromResult(result), result);
            }
        }
    }

    @Override
    public void onAddPicClick() {
        // Opens the picker for a single image under request code 188, which onActivityResult
        // matches.
        PictureSelectorUtils.getPictureSelector(this, 1, "image", 188);
    }

    private void initData() {
        myListBean = JsonUtil.fromJson(content, ListBean.class);
    }

    protected void initListeners() {
        // The score text mirrors the float rating; for example, 4.5 shows as 4.5 and 4 shows as
        // 4.0.
        binding.scaleRatingBar.setOnRatingChangeListener((ratingBar, rating) ->{
            binding.tvAppraise.setText(""+rating);
        });

        binding.tvSubmit.setOnClickListener(view -> {
            onClick(view);
        });
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // With index -1, each item whose order.afterState equals the string "0" gets a thumbnail.
        // Otherwise only the item at index is shown, so index must be a valid position in
        // orderInfoList.
        if (-1 == index){
            for (OrderInfoListBean orderInfo : myListBean.orderInfoList){
                if ("0".equals(orderInfo.order.afterState)){
                    View view = View.inflate(this, R.layout.view_img_70, null);
                    RadiusImageView rNile = view.findViewById(R.id.riv_item);
                    ImageLoader.get().loadImage(rNile, Utils.getPic(orderInfo.order.pic));
                    binding.layout.addView(view);
                }
            }
        }else{
            View view = View.inflate(this, R.layout.view_img_70, null);
            RadiusImageView rNile = view.findViewById(R.id.riv_item);
            ImageLoader.get().loadImage(rNile, Utils.getPic(myListBean.orderInfoList.get(index).order.pic));
            binding.layout.addView(view);
        }

        // A four-column grid; setSelectMax below caps the selection at four images.
        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(mAdapter = new ImageSelectGridAdapter(getBaseContext(), this));

        mAdapter.setSelectList(mSelectList);
        mAdapter.setSelectMax(4);
        // Removing a photo in the grid drops its server path, so that photo is left out of the
        // submitted pic value.
        mAdapter.setOnItemClickListener1((position, localMedia) -> {
            mSelectList1.remove(localMedia);
        });
    }


    /**
     * 获取选择的图片结果
     */
    private String getImagePathFromResult(List<LocalMedia> data) {
        // Looks only at the first media. A cut image that was not compressed gives its cut path,
        // any compressed image gives its compress path, and anything else gives the original path.
        // A null or empty list shows an error toast and returns an empty string, which uploadImage
        // then rejects.
        String imagePath = "";
        if (data != null && data.size() > 0) {
            LocalMedia localMedia = data.get(0);
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                //裁剪后的图片
                imagePath = localMedia.getCutPath();
            } else if ((localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed()))) {
                //压缩后的图片
                imagePath = localMedia.getCompressPath();
            } else {
                // 原图
                imagePath = localMedia.getPath();
            }
        } else {
            XToastUtils.toast("选择图片出错");
        }
        return imagePath;
    }


    /**
     * 上传图片，成功后加入已选列表
     *
     * @param path 图片地址
     * @param data 选择的图片
     */
    public void uploadImage(String path, List<LocalMedia> data) {
        if (StringUtils.isEmpty(path)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        final File file = new File(path);
        // 200 * 1024 * 1024 is 209715200 bytes, or 200 MB; a larger file is refused before any
        // request is made.
        if (file.length() > new Long(200 * 1024 * 1024)) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        // Each upload builds its own client with ten-minute connect, write and read timeouts and
        // no redirects. The endpoint is appended to XHttp's base URL.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES) //连接超时时间
                .writeTimeout(10, TimeUnit.MINUTES) //写超时时间
                .readTimeout(10, TimeUnit.MINUTES) //读超时时间
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        // The file is sent as one multipart form part named "files", under its own file name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), fileBody)
                .build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(requestBody)
                .build();
        okhttp3.Call call = client.newCall(request);
        // OkHttp runs these callbacks off the main thread, so every loader, toast and adapter
        // change is posted through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    getMessageLoader().dismiss();
                    e.printStackTrace();
                    XToastUtils.toast("上传失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String pic = null;
                // The body is read as a JSON array and only its first element is kept; for
                // example, ["a.jpg"] gives a.jpg. An empty array or a parse error leaves pic null,
                // and the UI step then reports the upload as failed.
                try {
                    JSONArray array = new JSONArray(response.body().string());
                    if (array.length() > 0) {
                        pic = array.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String finalPic = pic;
                runOnUiThread(() -> {
                    getMessageLoader().dismiss();
                    if (StringUtils.isEmpty(finalPic)) {
                        XToastUtils.toast("上传失败");
                        return;
                    }
                    // data.get(0) is the same media whose path was uploaded, so the path map and
                    // the grid list stay in step.
                    mSelectList1.put(data.get(0), finalPic);
                    mSelectList.add(data.get(0));
                    mAdapter.notifyDataSetChanged();
                    XToastUtils.toast("上传成功");
                });
            }
        });
    }

    /**
     * 提交
     */
    private void onClick(View view) {
        // Empty review text blocks submission. An order with one item always submits that item, by
        // forcing index to 0. With more items, a chosen index submits one item and -1 submits the
        // whole list.
        if (StringUtils.isEmpty(binding.etContent.getText().toString())) {
            XToastUtils.toast("请输入评价内容");
            return;
        }

        if (myListBean.orderInfoList.size() == 1) {
            index = 0;
            submitSingle();
        }else{
            if (-1 != index){
                submitSingle();
            }else{
                submitMore();
            }
        }
    }

    /**
     * Builds the single-item payload. The item's productId is sent as stylistId and its id as
     * orderId, with the text, the rating as a string, gradeType "0", the stored user id and
     * avatar, and the joined photo paths. For example, uploads a.jpg and b.jpg give "a.jpg,b.jpg",
     * and no uploads give an empty string.
     */
    private void submitSingle() {
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", myListBean.orderInfoList.get(index).order.productId);
        params.put("content", binding.etContent.getText().toString());
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        params.put("grade", "" + binding.scaleRatingBar.getRating());
        params.put("gradeType", "0");
        params.put("orderId", myListBean.orderInfoList.get(index).order.id);
        params.put("user_pic", SharedPrefsUtil.getValue(this, "userAvatar", ""));
        String pic = mSelectList1.values().stream().map(String::valueOf).collect(Collectors.joining(","));
        params.put("pic", pic);
        submit(JsonUtil.toJson(params), false);
    }

    /**
     * listOrderId is read from the first item only; unlike the single-item payload, no stylistId,
     * orderId or avatar is sent.
     */
    private void submitMore() {
        Map<String, Object> params = new HashMap<>();
        params.put("content", binding.etContent.getText().toString());
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        params.put("grade", "" + binding.scaleRatingBar.getRating());
        params.put("gradeType", "0");
        params.put("listOrderId", myListBean.orderInfoList.get(0).order.listOrderId);
        String pic = mSelectList1.values().stream().map(String::valueOf).collect(Collectors.joining(","));
        params.put("pic", pic);
        submit(JsonUtil.toJson(params), true);
    }

    private void submit(String json, boolean isMore) {
        // isMore selects the list endpoint, otherwise the single evaluate endpoint; the prepared
        // JSON string is sent as the request body.
        XHttp.<StatusModel>post(isMore ? "/wnapp/stylist/addEvaluateByList" : "/wnapp/stylist/evaluate")
                .upJson(json)
                .keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {

                    @Override
                    public void onStart() {
                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onSuccess(StatusModel response) {
                        XToastUtils.toast("评价成功");
                        // After the success toast, the loader stays up for two seconds, then
                        // closes and the screen finishes.
                        new Handler().postDelayed(() -> {
                            getMessageLoader().dismiss();
                            finish();
                        }, 2000);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        // Shows the error's own message when it has one, otherwise a generic "try
                        // again later" message.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
