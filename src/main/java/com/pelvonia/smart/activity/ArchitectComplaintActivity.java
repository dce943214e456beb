/*
 * Lets a user file a complaint about a product identified by id, using a form with a title,
 * content, contact name and phone, plus an optional photo. A photo pick comes back through
 * onActivityResult, which takes the chosen file path and uploads it as multipart to the picture
 * endpoint. The returned URL is kept in pic1, and the local image is then shown as a preview with
 * a delete control. Submitting checks the four fields in order and sends them, with pic1 and the
 * stored user id, as a GET request, closing the activity on success. The activity finishes at once
 * if id is empty after injection.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectComplaintBinding;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * 建筑服务投诉
 */
public class ArchitectComplaintActivity
        extends BaseActivity<ActivityArchitectComplaintBinding>
        implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    public static final String KEY_ID = "id";

    /**
     * Product id sent as productionId. An empty value makes onCreate close the activity.
     */
    String id;//投诉的产品id
    /**
     * Request code passed to the picture selector and matched in onActivityResult to start the
     * upload.
     */
    public static final int CHOOSE_REQUEST1 = 1881;//选择图片的请求码
    /**
     * Latest selection. It is replaced on each picker result, read again after a successful upload
     * to show the preview, and cleared by the delete control.
     */
    private List<LocalMedia> mSelectList1 = new ArrayList<>();
    public FlowTagAdapter tagAdapter = null;
    /**
     * Server URL of the uploaded photo, sent as the pic parameter. It stays empty when no upload
     * succeeded or after deletion, so a complaint can be submitted without a photo.
     */
    public String pic1="";
    /**
     * Starts as "0", so getType yields the complaint label unless this field is changed.
     */
    String type = "0";//1售后申请 0 投诉申请

    @Override
    protected ActivityArchitectComplaintBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectComplaintBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Router injection runs before the id check below, because that check reads id.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
        // Views and listeners are already set up by this point; the empty-id case only shows a
        // toast and then closes the activity.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("参数错误");
            finish();
        }
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSubmit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the product id as productionId; submit does its own field validation.
                submit(id);
            }
        });
        binding.ivSelectPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker for a single image; the result comes back with CHOOSE_REQUEST1.
                PictureSelectorUtils.getPictureSelector(getThisActivity(), 1, "image", CHOOSE_REQUEST1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only CHOOSE_REQUEST1 triggers an upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //选中图片
                case CHOOSE_REQUEST1:
                    mSelectList1 = PictureSelector.obtainMultipleResult(data);
                    // An empty selection yields "" here, after which uploadImage also stops with
                    // its own toast.
                    String imagePathFromResult = getImagePathFromResult(mSelectList1);
                    uploadImage(imagePathFromResult);
                    break;
            }
        }
    }

    /**
     * 图片加载
     *
     * @param selectList //选中的图片地址
     * @param image      组件对象
     */
    private void loadImageFromResult(List<LocalMedia> selectList, ImageView image) {
        // Only the first selected item is shown, with its path chosen the same way as in
        // getImagePathFromResult.
        if (selectList != null && selectList.size() > 0) {
            LocalMedia localMedia = selectList.get(0);
            String path = "";
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                path = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.getCompressPath();
            } else {
                // 原图
                path = localMedia.getPath();
            }
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f4)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getBaseContext())
                    .load(path)
                    .apply(options)
                    .into(image);
        }
        // The delete control is shown after each load. Tapping it clears the shared selection list
        // and pic1, so a later submit sends no photo.
        binding.llDelete1.setVisibility(View.VISIBLE);
        binding.llDelete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectList.clear();
                pic1 = "";
                image.setImageResource(R.mipmap.icon_puls);
                binding.llDelete1.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Chooses which file of the first selected item to upload. A crop-only item gives its crop
     * path, any compressed item gives its compressed path, and anything else gives the original.
     * For example, an item both cropped and compressed uploads the compressed file. A null or
     * empty list returns "" after an error toast.
     */
    private String getImagePathFromResult(List<LocalMedia> selectList) {
        String path = "";
        if (selectList != null && selectList.size() > 0) {
            LocalMedia localMedia = selectList.get(0);
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                path = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.getCompressPath();
            } else {
                // 原图
                path = localMedia.getPath();
            }
            return path;
        }
        XToastUtils.toast("选择图片出错");
        return path;
    }

    Dialog dialog = null;
    EditText et_name = null;

    /**
     * BottomSheetDialog
     */
    private void showSimpleBottomSheetGrid() {
        // Reuses the dialog only when it exists and is hidden, clearing its text. Otherwise a new
        // full-width dialog is inflated, and its input and cancel button are looked up again.
        if (dialog != null && !dialog.isShowing()) {
            if (et_name != null) {
                et_name.setText("");
            }
            dialog.show();
        } else {
            dialog = new Dialog(getThisActivity(), R.style.BottomSheet);//自定义弹窗样式
            View view = View.inflate(getBaseContext(), R.layout.custom_dialog_views7, null);
            dialog.setContentView(view);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
            et_name = dialog.findViewById(R.id.et_name);
            et_name.setText("");
            View tv_cancel = dialog.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty entry is echoed in a toast, the keyboard is hidden and the
                    // dialog is closed. An empty entry keeps the dialog open with a warning.
                    String tag = et_name.getText().toString();
                    if (!TextUtils.isEmpty(tag)) {
                        XToastUtils.toast("" + tag);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtils.hideSoftInput(view);
                            }
                        });
                        dialog.dismiss();
                    } else {
                        XToastUtils.toast("添加标签内容不能为空");
                    }
                }
            });
        }
    }

    /**
     * 图片上传
     *
     * @param filePath 本地图片路径
     */
    public void uploadImage(String filePath) {
        // An empty path means nothing usable was picked, so no request is made.
        if (StringUtils.isEmpty(filePath)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File file = new File(filePath);
        // The limit is 200 * 1024 * 1024 = 209,715,200 bytes.
        if (file.length() > 200 * 1024 * 1024) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        // The loader stays visible until one of the callbacks below dismisses it on the UI thread.
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        // 构建一个 Post 请求并发送
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        // The client built above allows ten minutes each for connect, write and read, and does not
        // follow redirects. The file is sent as one multipart form field named files with a
        // wildcard media type.
        MediaType MEDIA_TYPE_OCTET_STREAM = MediaType.parse("*/*");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_OCTET_STREAM, file);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), requestBody);
        MultipartBody multipartBody = builder.build();
        String baseUrl = XHttp.getBaseUrl();
        Request request = new Request.Builder()
                .url(baseUrl + "/wnapp/pic/addPic")
                .post(multipartBody)
                .build();
        Call call = client.newCall(request);
        // OkHttp runs these callbacks off the main thread, so every UI change is posted through
        // runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        e.printStackTrace();
                        getMessageLoader().dismiss();
                        XToastUtils.toast("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String fileUrl = null;
                try {
                    // The body must be a JSON array whose first element is the file URL. An empty
                    // array or any parse error leaves fileUrl null, which the UI step reports as a
                    // failed upload.
                    JSONArray jsonArray = new JSONArray(response.body().string());
                    if (jsonArray.length() > 0) {
                        fileUrl = jsonArray.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a variable that is never reassigned, so the Runnable below can
                // capture it.
                String finalFilePath = fileUrl;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        getMessageLoader().dismiss();
                        if (StringUtils.isEmpty(finalFilePath)) {
                            XToastUtils.toast("上传失败");
                        } else {
                            // pic1 is set only on success. The preview then shows the local file
                            // from mSelectList1, not the uploaded URL.
                            pic1 = finalFilePath;
                            XToastUtils.toast("上传成功");
                            //加载图片
                            loadImageFromResult(mSelectList1, binding.ivSelectPic1);
                        }
                    }
                });
            }
        });
    }

    private void submit(String productionId) {
        // Fields are checked in form order, and the first empty one stops submission with its own
        // toast. For example, an empty title is reported even when every other field is empty too.
        String title = binding.etTitle.getText().toString(); //投诉标题
        if (StringUtils.isEmpty(title)) {
            XToastUtils.toast("投诉标题不能为空");
            return;
        }
        String content = binding.etContent.getText().toString(); //投诉内容
        if (StringUtils.isEmpty(content)) {
            XToastUtils.toast("投诉内容不能为空");
            return;
        }
        String contactName = binding.etContactName.getText().toString(); //联系人
        if (StringUtils.isEmpty(contactName)) {
            XToastUtils.toast("联系人不能为空");
            return;
        }
        String contactPhone = binding.etContactPhone.getText().toString(); //联系电话
        if (StringUtils.isEmpty(contactPhone)) {
            XToastUtils.toast("联系电话不能为空");
            return;
        }
        // pic may be "" when no photo was uploaded, and userId falls back to "" when none is
        // stored.
        Map<String, Object> param = new HashMap<>();
        param.put("type", getType()); //投诉或售后
        param.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        param.put("complaintContent", content); //投诉内容
        param.put("pic", pic1);//投诉图片
        param.put("title", title); // 投诉标题
        param.put("productionId", productionId);
        param.put("name", contactName); //联系人
        param.put("phone", contactPhone);
        // Parameters go out with a GET request. The loader is opened in onStart and closed in both
        // outcomes.
        XHttp.get("/wnapp/sale/addProduction")
                .params(param)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                        getMessageLoader().updateMessage("执行中...");
                    }

                    @Override
                    public void onSuccess(Object data) throws Throwable {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("投诉成功");
                        // The activity closes only on success; on error the form keeps its input
                        // for another try.
                        finish(); //关闭自己
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        // Shows the server's error message when there is one, otherwise a generic
                        // try-again message.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("投诉失败，请稍后重试");
                        }
                    }

                });
    }

    /**
     * Gives anonymous listeners the activity itself, since this inside them refers to the
     * listener.
     */
    protected Activity getThisActivity() {
        return this;
    }

    /**
     * Maps type to the label sent as the type parameter: "1" (ignoring case) gives the after-sales
     * label, and any other value gives the complaint label.
     */
    private String getType() {
        // 0 =投诉申请 1=售后申请
        if ("1".equalsIgnoreCase(type)) {
            return "售后";
        } else {
            return "投诉";
        }
    }


    /**
     * Empty hook called from onCreate before the listeners are attached.
     */
    private void initViews() {

    }


    /**
     * Double-click-exit listener callbacks are left empty, so they perform no action.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }

    /**
     * Clicks are handled by the listeners set in initListeners, so this method does nothing.
     */
    @Override
    public void onClick(View view) {

    }
}
