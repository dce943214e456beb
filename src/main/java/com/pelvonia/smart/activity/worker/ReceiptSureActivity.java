/*
 * Screen where a worker confirms receipt of an order: they pick photos, write a note, and submit
 * both to the server. Each picked image is uploaded on its own with a multipart OkHttp POST. On
 * success, its local path goes into the adapter list and the returned server path goes into a map
 * keyed by that local path. Submitting joins the server paths and posts them with the note through
 * XHttp. The screen finishes once the server accepts.
 */
package com.pelvonia.smart.activity.worker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter3;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityReceiptSureBinding;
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
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;

//确认收货
public class ReceiptSureActivity extends BaseActivity<ActivityReceiptSureBinding> implements ImageSelectGridAdapter3.OnAddPicClickListener {
    /**
     * Order id, sent as the "id" field when the order is updated.
     */
    String id;
    /**
     * Local paths of uploaded images. The adapter is given this same list, so notifyDataSetChanged
     * redraws from it, and its size drives the picker limit and the submit check.
     */
    private List<String> mSelectList = new ArrayList<>();
    /**
     * Maps each local image path to the path the upload endpoint returned, so deleting a thumbnail
     * by its local path also drops its server path from the submission.
     */
    private Map<String, String> mSelectList1 = new HashMap<>();
    // 选择照片
    public static final int CHOOSE_REQUEST1 = 1881;
    private ImageSelectGridAdapter3 mAdapter;

    /**
     * Only the PictureSelector result for CHOOSE_REQUEST is handled here; other request codes, and
     * cancelled picks, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Each selected item is wrapped in its own one-element list and uploaded
                // separately, so picking three photos starts three requests that can finish in any
                // order.
                for (LocalMedia item : selectList) {
                    List<LocalMedia> tempList = new ArrayList<>();
                    tempList.add(item);
                    String path = getImagePathFromResult(tempList);
                    uploadImage(path, tempList);
                }
            }
        }
    }

    @Override
    protected ActivityReceiptSureBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityReceiptSureBinding.inflate(inflater);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is made translucent and light-mode before super.onCreate, which lets the
        // base class inflate the binding with that window styling already in place.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        // Price confirmation only shows a toast and closes the screen; it sends no request.
        binding.tvSurePrice.setOnClickListener(v -> {
            XToastUtils.toast("确认价格成功");
            finish();
        });

        binding.tvSubmit.setOnClickListener(v -> updateOrder());

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }


    private void initViews() {
        // Three-column vertical grid for the photo thumbnails.
        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 3, GridLayoutManager.VERTICAL, false);
        //设置布局
        binding.recyclerView.setLayoutManager(manager);
        mAdapter = new ImageSelectGridAdapter3(getBaseContext(), this);
        binding.recyclerView.setAdapter(mAdapter);
        //设置选中的数据
        mAdapter.setSelectList(mSelectList);
        //设置最大选择多少
        mAdapter.setSelectMax(4);
        mAdapter.setOnItemClickListener((position, v) -> {
        });
        // Only the server-path map is updated here, keyed by the local path the adapter reports.
        mAdapter.setOnItemClickListener1((position, path) -> {
            mSelectList1.remove(path);
            Log.i("cccc", mSelectList1.values().toString());
        });
    }


    /**
     * 更新订单
     */
    private void updateOrder() {

        // Checked in order: a non-empty note first, then at least one uploaded image. The first
        // failing check shows its toast and stops the submit.
        if (TextUtils.isEmpty(binding.edit.getText().toString())) {
            ToastUtil.toastShortMessage("请输入需要备注的内容");
            return;
        }
        if (mSelectList.size() <= 0) {
            XToastUtils.toast("请上传图片");
            return;
        }
        // Server paths are comma-joined in HashMap order, for example two uploads give
        // "a.jpg,b.jpg" in either order.
        String picPaths = mSelectList1.values().stream().map(m -> m).collect(Collectors.joining(","));

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("receipt", binding.edit.getText().toString());
        map.put("receiptPic", picPaths);
        // The string "1" is sent with the receipt note and pictures as the accomplish field.
        map.put("accomplish", "1");

        String params = JsonUtil.toJson(map);
        String url = "/wnapp/decoration/order/updateOrder";

        // The map is serialized to JSON and posted as the request body to the relative
        // order-update URL, which XHttp resolves against its base URL.
        PostRequest request = XHttp.post(url).upJson(params);
        ((PostRequest) request.keepJson(true))
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ToastUtil.toastShortMessage("服务完成");
                        finish();
                    }

                    // The server's message is shown when there is one; otherwise a generic retry
                    // message is shown. The screen stays open either way.
                    @Override
                    public void onError(ApiException e) {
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
                    public void onStart() {
                    }
                });
    }

    @Override
    public void onAddPicClick() {
        // The picker limit is 9 minus the images already uploaded, so with 2 uploaded up to 7 more
        // can be picked.
        PictureSelectorUtils.getPictureSelector(getThisActivity(), 9-mSelectList.size(), "image", PictureConfig.CHOOSE_REQUEST);
    }

    private String getImagePathFromResult(List<LocalMedia> images) {
        // Returns "" and shows a toast when the list is null or empty; otherwise only the first
        // item is read.
        String path = "";
        if (images == null || images.size() <= 0) {
            XToastUtils.toast("选择图片出错");
            return "";
        }
        LocalMedia media = images.get(0);
        // A cropped-only image uses its crop path, any compressed image uses the compressed file,
        // and anything else uses the original path.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        } else {
            // 原图
            path = media.getPath();
        }
        return path;
    }


    /**
     * 上传图片
     */
    public void uploadImage(final String path, List<LocalMedia> images) {
        // An empty path stops here. This covers the "" returned by getImagePathFromResult when it
        // finds no image.
        if (StringUtils.isEmpty(path)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File file = new File(path);
        // The limit is 1024 * 1024 * 200 = 209,715,200 bytes; larger files are rejected before any
        // request is made.
        if (file.length() > 1024 * 1024 * 200) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        // The loader shown here is dismissed in both OkHttp callbacks, on the UI thread.
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        // The base URL is added by hand because this request goes through a plain OkHttpClient
        // rather than XHttp.
        String url = XHttp.getBaseUrl() + "/wnapp/pic/addPic";
        // 创建 OkHttpClient 实例
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES) // 设置连接超时时间
                .writeTimeout(10, TimeUnit.MINUTES) // 设置写入超时时间
                .readTimeout(10, TimeUnit.MINUTES) // 设置读取超时时间
                .followRedirects(false)
                .followSslRedirects(false)
                .build();

        // 文件传输
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
        // 创建 multipart/form-data 格式的请求体
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), fileBody)
                .build();

        // 创建请求
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // 发送异步请求
        client.newCall(request).enqueue(new Callback() {
            // Network failures only dismiss the loader and show a toast; neither list changes.
            @Override
            public void onFailure(Call call, IOException e) {
                // 失败的回调在子线程中运行，切回主线程更新界面
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMessageLoader().dismiss();
                        e.printStackTrace();
                        XToastUtils.toast("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 成功的回调，响应在子线程中运行
                String finalFilePath = null;
                JSONArray jsonArray = null;
                try {
                    // The body is expected to be a JSON array whose first string is the stored
                    // path. A parse error or an empty array leaves finalFilePath null, which is
                    // then reported as a failed upload.
                    jsonArray = new JSONArray(response.body().string());
                    if (jsonArray.length() > 0) {
                        finalFilePath = jsonArray.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the UI-thread Runnable can capture it.
                final String filePath = finalFilePath;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMessageLoader().dismiss();
                        if (StringUtils.isEmpty(filePath)) {
                            XToastUtils.toast("上传失败");
                        } else {
                            // Both collections are changed only on the UI thread and only after a
                            // path came back, so the adapter never shows an image that has no
                            // server path.
                            mSelectList1.put(path, filePath);
                            mSelectList.add(path);
                            mAdapter.notifyDataSetChanged();
                            XToastUtils.toast("上传成功");
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the activity itself, handed to PictureSelectorUtils as the host for the picker.
     */
    protected Activity getThisActivity() {
        return this;
    }
}
