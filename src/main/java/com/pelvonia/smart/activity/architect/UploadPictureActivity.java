/*
 * Lets the user pick up to 20 images, uploads each one to the server as soon as it is picked, and
 * then submits the collected server paths with a name and a type. Launch extras are injected by
 * XRouter in onCreate before initViews reads them to set up the header and to preload existing
 * pictures from opics. onActivityResult feeds each chosen image to uploadImage, whose OkHttp
 * callback adds the image to two shared collections: mSelectList drives the grid, while
 * mSelectList1 maps each displayed path to its server path. addOrEditData later sends the values
 * of mSelectList1, then notifies listeners over EventBus and closes.
 */
package com.pelvonia.smart.activity.architect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.activity.BigImgActivity;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter5;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityUploadPictureBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 描述：上传图片
 */
public class UploadPictureActivity extends BaseActivity<ActivityUploadPictureBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener, ImageSelectGridAdapter5.OnAddPicClickListener {
    /**
     * Sent as orderId when the pictures are submitted.
     */
    String id;
    String name;

    /**
     * 上传类型 0-效果图  1-施工图
     */
    int type = 1;
    String houseId = "";//房源id
    String opics = "";

    /**
     * When null the screen is in upload mode; any non-null value makes initViews show only the
     * name as the header and hide the three input layouts, and it is passed on to the adapter.
     */
    String isView;

    private ImageSelectGridAdapter5 mAdapter;
    /**
     * Display paths in grid order; its size sets how many more images the picker may return.
     */
    private List<String> mSelectList = new ArrayList<>();
    /**
     * Keyed by display path, valued by the server path that addOrEditData submits; the removal
     * listener deletes from it so removed images are not sent.
     */
    private Map<String, String> mSelectList1 = new HashMap<>();

    @Override
    protected ActivityUploadPictureBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityUploadPictureBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Must run before initViews, which reads the injected id, name, type, opics and isView.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvManage.setOnClickListener(view -> mAdapter.setManage());
        binding.btnSubmit.setOnClickListener(view -> addOrEditData());
    }

    private void initViews() {
        if (isView == null) {
            if (!StringUtils.isEmpty(name)) {
                binding.etName.setText("" + name);
            }
            // Any type other than 0 or 1 leaves the header and tip text unchanged.
            if (type == 0) {
                binding.headName.setText("上传效果图");
                binding.tvTip.setText("效果图");
            } else if (type == 1) {
                binding.headName.setText("上传施工图");
                binding.tvTip.setText("施工图");
            }
        } else {
            binding.headName.setText(name + "");
            binding.layout.setVisibility(View.GONE);
            binding.layout2.setVisibility(View.GONE);
            binding.layout3.setVisibility(View.GONE);
        }


        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(mAdapter = new ImageSelectGridAdapter5(getBaseContext(), this, isView));
        mAdapter.setSelectList(mSelectList);
        // Twenty matches the limit in onAddPicClick, which asks the picker for 20 minus the images
        // already shown.
        mAdapter.setSelectMax(20);
        mAdapter.setOnItemClickListener((position, v) -> {
            Intent intent = new Intent(UploadPictureActivity.this, BigImgActivity.class);
            intent.putExtra("pic", mSelectList.get(position));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });
        // Only mSelectList1 is changed here, so the removed image's server path drops out of the
        // submission.
        mAdapter.setOnItemClickListener1((position, map) -> {
            mSelectList1.remove(map);
            Log.i("cccc", mSelectList1.values().toString());
        });
        binding.etName.setText(name);
        // Preloads existing pictures: each entry of opics is shown through Utils.getPic and kept
        // as the map value in its original form, so resubmitting sends the same strings that came
        // in.
        String[] arr = Utils.converPicToArr(opics);
        if (arr != null && arr.length > 0) {
            for (String s : arr) {
                mSelectList.add(Utils.getPic(s));
                mSelectList1.put(Utils.getPic(s), s);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed to the picker in onAddPicClick.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Each picked image goes through its own one-element list and its own upload, so three
            // picks start three separate requests and three result toasts.
            for (LocalMedia localMedia : PictureSelector.obtainMultipleResult(data)) {
                List<LocalMedia> selectPhotos = new ArrayList<>();
                selectPhotos.add(localMedia);
                uploadImage(getImagePathFromResult(selectPhotos), selectPhotos);
            }
        }
    }

    @Override
    public void onAddPicClick() {
        // With 5 images already shown, for example, the picker allows 15 more.
        PictureSelectorUtils.getPictureSelector(getThisActivity(), 20 - mSelectList.size(),"image", 188);
    }

    /**
     * Only the first item is read. A cropped but uncompressed image uses the crop path, any
     * compressed image uses the compress path, and otherwise the original path is used; an empty
     * or null list shows an error and returns "", which uploadImage then rejects.
     */
    private String getImagePathFromResult(List<LocalMedia> result) {
        String path;
        if (result != null && result.size() > 0) {
            LocalMedia firstLocalMedia = result.get(0);
            if (firstLocalMedia.isCut() && !firstLocalMedia.isCompressed()) {
                path = firstLocalMedia.getCutPath();
            } else if (firstLocalMedia.isCompressed() || firstLocalMedia.isCut() && firstLocalMedia.isCompressed()) {
                path = firstLocalMedia.getCompressPath();
            } else {
                path = firstLocalMedia.getPath();
            }
        } else {
            XToastUtils.toast("选择图片出错");
            path = "";
        }
        return path;
    }

    public void uploadImage(String path, List<LocalMedia> selectPhotos) {
        if (StringUtils.isEmpty(path)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File file = new File(path);
        // 200 * 1024 * 1024 is 209,715,200 bytes; larger files stop here before any loader or
        // request appears.
        if (file.length() > 200 * 1024 * 1024) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        // A separate client with ten-minute timeouts is built for each upload so large files are
        // not cut off; redirects are not followed.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .followRedirects(false)
                .followSslRedirects(false);
        OkHttpClient client = httpBuilder.build();
        RequestBody fileRQ = RequestBody.create(MediaType.parse("*/*"), file);
        RequestBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), fileRQ)
                .build();
        Request request = new Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(multipartBody)
                .build();
        Call call = client.newCall(request);
        // Callbacks arrive off the main thread, so every UI change is posted with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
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
                String filePath = null;
                try {
                    // The body is read as a JSON array whose first string is the stored server
                    // path; any read or parse error, or an empty array, leaves filePath null and
                    // is reported as a failure.
                    String json = response.body().string();
                    JSONArray jsonArray = new JSONArray(json);
                    if (jsonArray.length() > 0) {
                        filePath = jsonArray.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String finalFilePath = filePath;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMessageLoader().dismiss();
                        if (StringUtils.isEmpty(finalFilePath)) {
                            XToastUtils.toast("上传失败");
                        } else {
                            // The local path is the key so the grid item and its server path stay
                            // linked; both collections change together on the main thread.
                            mSelectList1.put(path, finalFilePath);
                            mSelectList.add(path);
                            mAdapter.notifyDataSetChanged();
                            XToastUtils.toast("上传成功");
                        }
                    }
                });
            }
        });
    }

    private void addOrEditData() {
        // Pictures are checked before the name, so with both missing only the picture prompt
        // appears.
        if (mSelectList1.size() <= 0) {
            XToastUtils.toast("请上传图片");
            return;
        }
        Map params = new HashMap();
        params.put("orderId", id);
        params.put("houseId", houseId);
        // Server paths are joined with commas in HashMap iteration order, so a.jpg and b.jpg
        // become "a.jpg,b.jpg"; that order need not follow the grid.
        params.put("pic", mSelectList1.values().stream().map(o -> String.valueOf(o)).collect(Collectors.joining(",")));
        String picName = binding.etName.getText().toString();
        if (StringUtils.isEmpty(picName)) {
            XToastUtils.toast("请输入空间名称");
            return;
        }
        params.put("picType", picName);
        // Types other than 0 and 1 send no type field.
        if (type == 0) {
            params.put("type", "效果图");
        } else if (type == 1) {
            params.put("type", "施工图");
        }
        // An unset userOtherId preference sends an empty stylistId. This request goes to
        // MyConstant.NET_WORK_BASE1 rather than the XHttp base URL used for the image upload.
        params.put("stylistId", SharedPrefsUtil.getValue(UploadPictureActivity.this, "userOtherId", ""));
        ((PostRequest) XHttp.post("/nest/snail/decoration/designer/editWnHousePic")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .upJson(JsonUtil.toJson(params))
                .keepJson(true))
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("获取中...").show();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("提交失败");
                        }
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("提交成功");
                        EventBustMsg bustMsg = new EventBustMsg();
                        // Subscribers watching for code 2010 learn of the successful submit before
                        // this screen finishes.
                        bustMsg.code = 2010;
                        org.greenrobot.eventbus.EventBus.getDefault().post(bustMsg);
                        finish();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Hands this activity to PictureSelectorUtils in onAddPicClick, whose result with code 188 is
     * handled in onActivityResult.
     */
    protected Activity getThisActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
}
