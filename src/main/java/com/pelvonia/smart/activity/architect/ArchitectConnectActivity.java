/*
 * Lets the user write a note, pick up to ten pictures, upload each picture as soon as it is
 * picked, and then submit the note with the uploaded picture names for an order. The type field
 * chooses one of three submissions: start of construction, construction complete, or handover. It
 * also sets the screen title and the button text. Picked pictures go from the picture selector
 * through onActivityResult to uploadImage, which sends one multipart request per file. Each
 * successful upload adds the media to mSelectList, which the grid adapter shows, and maps it in
 * mSelectList1 to the name the server returned; the submit methods read that map.
 */
package com.pelvonia.smart.activity.architect;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectConnectBinding;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;

/**
 * 发起接洽
 */
public class ArchitectConnectActivity extends BaseActivity<ActivityArchitectConnectBinding> implements ImageSelectGridAdapter.OnAddPicClickListener {

    /**
     * Read by initView and by the save button to choose labels and the submission. inject runs
     * before initView in onCreate, so any value it sets here is in place by then.
     */
    String type;
    /**
     * Sent as orderId by both construction submissions; logsId below is sent only by
     * submitSuccess.
     */
    String orderId;
    String logsId;

    private ImageSelectGridAdapter mAdapter;
    /**
     * Media whose upload succeeded, in completion order. The adapter receives this same list in
     * initView, and its size also limits how many more pictures can be picked.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Maps each uploaded media to the picture name the server returned; the submit methods build
     * picNames from these values, not from mSelectList.
     */
    private Map<LocalMedia, String> mSelectList1 = new HashMap<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed by onAddPicClick, so only results from that picker are
        // handled here.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // OnResult回调监听
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // The joined path string is split back so that split[i] is the path of result.get(i),
            // and i is passed on so uploadImage can store the matching media. An empty result
            // gives one empty element, and uploadImage then only shows its prompt.
            String[] split = getImagePathFromResult(result).split(",");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                Log.i("ArchitectConnectActivity", "s:" + s);
                uploadImage(s, result, i);
            }
        }
    }

    @Override
    protected ActivityArchitectConnectBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectConnectBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Runs before initView so that type is set when the labels are chosen.
        XRouter.getInstance().inject(this);
        initView();

        initClick();

    }

    private void initClick() {
        binding.tvSave.setOnClickListener(v -> {
            // Any other type value, null included, falls through to the handover submission.
            if ("开始施工".equals(type)) {
                submitStartConstruction();
            } else if ("施工完成".equals(type)) {
                submitSuccess();
            } else {
                submitHandover();
            }
        });
    }

    private void initView() {

        // Both construction types hide the top layout; any other type keeps the layout as
        // inflated.
        if ("开始施工".equals(type)) {
            binding.layoutTop.setVisibility(View.GONE);
            binding.tvSave.setText("开始施工");
            binding.headName.setText("开始施工");
        } else if ("施工完成".equals(type)) {
            binding.layoutTop.setVisibility(View.GONE);
            binding.tvSave.setText("施工完成");
            binding.headName.setText("施工完成");
        }

        binding.tvEditorText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 500, so 42 characters display as 42/500; the
                // watcher itself does not trim the text.
                binding.tvNum.setText(s.length() + "/500");
            }
        });

        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(mAdapter = new ImageSelectGridAdapter(getBaseContext(), this));
        // The adapter gets this very list, so entries added later in uploadImage appear after
        // notifyDataSetChanged.
        mAdapter.setSelectList(mSelectList);
        mAdapter.setSelectMax(10);
        // Only the name map changes here, so a removed picture's name is left out of the next
        // submission.
        mAdapter.setOnItemClickListener1((view1, media) -> {
            mSelectList1.remove(media);
            Log.i("ArchitectConnectActivity", mSelectList1.values().toString());
        });
    }

    @Override
    public void onAddPicClick() {
        // Asks for no more than the slots left out of 10, which matches setSelectMax; with 3
        // pictures uploaded, up to 7 more can be picked. The same code 188 is checked in
        // onActivityResult.
        PictureSelectorUtils.getPictureSelector(this, (10 - mSelectList.size()), "image", 188);
    }

    /**
     * 处理选择的图片地址
     *
     * @param result
     */
    private String getImagePathFromResult(List<LocalMedia> result) {
        // 图片选择结果回调
        if (result != null && result.size() > 0) {
            // Paths are joined with commas and no trailing comma. For an original a and a
            // compressed b the result is a,b, and b comes from getCompressPath.
            String imagePaths = "";
            for (int i = 0; i < result.size(); i++) {
                LocalMedia item = result.get(i);
                // 注意 压缩，裁剪后取数据
                if ((item.isCut()) && !item.isCompressed()) {
                    //裁剪过
                    imagePaths = imagePaths + item.getCutPath() + ((result.size() - 1 == i) ? "" : ",");
                } else if ((item.isCompressed()) || (item.isCut() && item.isCompressed())) {
                    //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    imagePaths = imagePaths + item.getCompressPath() + ((result.size() - 1 == i) ? "" : ",");

                } else {
                    //原图
                    imagePaths = imagePaths + item.getPath() + ((result.size() - 1 == i) ? "" : ",");

                }
                // Returning at the last index means that a non-empty list always ends the method
                // here.
                if ((result.size() - 1 == i)) {
                    return imagePaths;
                }
            }
        } else {
            XToastUtils.toast("选择图片出错");
            return "";
        }

        return "";
    }

    /**
     * 上传图片
     *
     * @param uri
     */
    private void uploadImage(String uri, List<LocalMedia> list2, int index) {
        if (StringUtils.isEmpty(uri)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        // A missing file has length 0, so it passes the size check. The limit is 200*1024*1024 =
        // 209,715,200 bytes, which fits in an int.
        File file = new File(uri);

        //200MB
        if (file.length() > 200 * 1024 * 1024) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        } else {
            getMessageLoader().show();
            getMessageLoader().updateMessage("图片上传中...");
            // Each upload builds a new client with ten-minute connect, write and read timeouts,
            // and redirects are not followed.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.MINUTES)
                    .writeTimeout(10, TimeUnit.MINUTES)
                    .readTimeout(10, TimeUnit.MINUTES)
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .build();

            // The file is sent in the form field files under its own file name.
            RequestBody body = RequestBody.create(MediaType.parse("*/*"), file);

            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("files", file.getName(), body)
                    .build();

            Request request = new Request.Builder()
                    .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                    .post(requestBody)
                    .build();

            // enqueue runs these callbacks on an OkHttp worker thread, so every loader, list and
            // adapter change is posted with runOnUiThread.
            client.newCall(request).enqueue(new Callback() {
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
                    // 返回 JSON 数组，取第一个元素作为图片名
                    String s = null;
                    try {
                        // The body is read as a JSON array whose first string is the stored
                        // picture name. A parse error or an empty array leaves s null, and that is
                        // reported as a failed upload.
                        JSONArray jsonArray = new JSONArray(response.body().string());
                        if (jsonArray.length() > 0) {
                            s = jsonArray.getString(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String finalS = s;
                    runOnUiThread(() -> {
                        getMessageLoader().dismiss();
                        if (StringUtils.isEmpty(finalS)) {
                            XToastUtils.toast("上传失败");
                            return;
                        } else {
                            // The index from onActivityResult finds the media. Uploads can finish
                            // in any order, so mSelectList follows completion order, not pick
                            // order.
                            mSelectList1.put(list2.get(index), finalS);
                            mSelectList.add((list2.get(index)));
                            mAdapter.notifyDataSetChanged();
                            XToastUtils.toast("上传成功");
                        }

                    });
                }
            });
        }
    }

    /**
     * 提交交接
     */
    private void submitHandover() {
        Map<String, Object> params = new HashMap<>();
        // All three values are sent as empty strings, whatever orderId, the note and the uploaded
        // pictures hold.
        params.put("orderId", "");
        params.put("handover", "");
        params.put("handoverPic", "");

        PostRequest post = XHttp.post("/wnapp/decoration/order/addHandoverByOrderId");
        post.params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {
                    @Override
                    public void onStart() {

                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(StatusModel statusModel) {

                    }
                });
    }

    /**
     * 开始施工
     */
    private void submitStartConstruction() {
        String picNames = "";

        // Iterates the HashMap keys, so the names come in the map's iteration order, not pick
        // order.
        Set<LocalMedia> localMedias = mSelectList1.keySet();
        for (LocalMedia localMedia : localMedias) {
            picNames = picNames + mSelectList1.get(localMedia) + ",";
        }

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);//订单号
        params.put("content", binding.tvEditorText.getText().toString());//说明
        // Drops the trailing comma, so the names p1 and p2 build p1,p2, and are sent as p1,p2.
        // With no pictures the value is an empty string.
        params.put("picNames", TextUtils.isEmpty(picNames) ? "" : picNames.substring(0, picNames.length() - 1));//图片名称集合（如果需要多个使用,分割）

        // The same map is sent twice: as a JSON body through upJson and again through params
        // below.
        PostRequest post = (PostRequest) XHttp.post("/wnapp/stage/startBuildByFront").upJson(JsonUtil.toJson(params));
        post.params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {
                    @Override
                    public void onStart() {

                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onSuccess(StatusModel statusModel) {
                        // Closes the screen once the server accepts the start.
                        finish();

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server message when there is one, otherwise a generic retry
                        // hint.
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * 施工完成
     */
    private void submitSuccess() {
        String picNames = "";

        Set<LocalMedia> localMedias = mSelectList1.keySet();
        for (LocalMedia localMedia : localMedias) {
            picNames = picNames + mSelectList1.get(localMedia) + ",";
        }

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);//订单号
        // Apart from the endpoint, this extra logsId is the only difference from
        // submitStartConstruction.
        params.put("logsId", logsId);//工地日志ID
        params.put("content", binding.tvEditorText.getText().toString());//说明
        params.put("picNames", TextUtils.isEmpty(picNames) ? "" : picNames.substring(0, picNames.length() - 1));//图片名称集合（如果需要多个使用,分割）

        PostRequest post = (PostRequest) XHttp.post("/wnapp/stage/startBuildByOver").upJson(JsonUtil.toJson(params));
        post.params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onSuccess(StatusModel s) {
                        // Closes the screen on success, as submitStartConstruction does.
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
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
