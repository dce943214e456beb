/*
 * Screen for creating or editing a designer's case. It fills the form from a JSON case passed in
 * the launch intent, lets the user pick a style and up to four images, uploads each image as soon
 * as it is picked, and posts the whole case as JSON. Picked images go from onAddPicClick to the
 * picture selector, come back through onActivityResult, and pass one by one through uploadImage,
 * whose success handler records them in mSelectList and mSelectList1. editData checks the form,
 * chooses insert or edit by whether id is empty, and on success posts an EventBus message and
 * closes the screen.
 */
package com.pelvonia.smart.activity.architect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter3;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectCaseDetailsBinding;
import com.pelvonia.smart.model.AStyCaseModel;
import com.pelvonia.smart.model.ArchitectCaseModel;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.StylistZPModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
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

public class ArchitectCaseDetailsActivity extends BaseActivity<ActivityArchitectCaseDetailsBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener, ImageSelectGridAdapter3.OnAddPicClickListener {
    public static final int CHOOSE_REQUEST1 = 1881;
    public static final String KEY_ID = "id";
    @AutoWired
    String id;
    @AutoWired
    String content;
    StylistZPModel.StylistCaseBean mMode;
    /**
     * Options shown by the style picker, loaded from R.array.tags_values3; the picked entry is
     * written into tvTitle.
     */
    private String[] mSexOption;
    private ImageSelectGridAdapter3 mAdapter;
    /**
     * Paths the image grid shows; the same list instance is handed to the adapter, so adding here
     * and calling notifyDataSetChanged refreshes the grid.
     */
    private List<String> mSelectList = new ArrayList<>();
    /**
     * Maps each shown path to the path sent to the server; only the values are joined into the
     * submitted "pic" field, so an image counts as uploaded only once it has an entry here.
     */
    private Map<String, String> mSelectList1 = new HashMap<>();

    @Override
    protected ActivityArchitectCaseDetailsBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectCaseDetailsBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection must come before initViews, which reads the injected content field to fill the
        // form.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {

        binding.tvSubmit1.setOnClickListener(V -> {
                editData();
        }
        );
        binding.llDesigType.setOnClickListener(V -> showRolePickerView()
        );
    }

    private void initViews() {
        if (!StringUtils.isEmpty(content)) {
            mMode = JsonUtil.fromJson(content, StylistZPModel.StylistCaseBean.class);
        }
        mSexOption = ResUtils.getStringArray(R.array.tags_values3);
        // Two columns with at most four images (setSelectMax below) gives a grid of up to two
        // rows.
        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        mAdapter = new ImageSelectGridAdapter3(getBaseContext(), this);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setSelectList(mSelectList);
        mAdapter.setSelectMax(4);
        mAdapter.setOnItemClickListener((position, v) -> {
        });
        // Dropping the key here keeps a removed image out of the comma-joined "pic" value built on
        // submit.
        mAdapter.setOnItemClickListener1((position,key) -> mSelectList1.remove(key));
        if (mMode != null) {
            binding.tvTitle.setText(mMode.style==null?"":mMode.style);
            binding.etAcreage.setText(mMode.size==null?"":mMode.size);
            binding.etPrice.setText(mMode.money==null?"":mMode.money);
            binding.etDesc.setText(mMode.title==null?"":mMode.title);
            binding.etDetail.setText(mMode.idea==null?"":mMode.idea);
             // For each stored picture, the display form from Utils.getPic becomes the grid entry
             // and the map key, while the raw stored value is kept as the map value, so an
             // unchanged image is submitted as it was received.
             String[] pics=Utils.converPicToArr(mMode.pic);
             if(pics!=null&&pics.length>0){
                 for (String pic : pics) {
                     mSelectList.add(Utils.getPic(pic));
                     mSelectList1.put(Utils.getPic(pic),pic);
                 }
                 mAdapter.notifyDataSetChanged();
             }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //图片、视频、音频选择结果回调
            List<LocalMedia> selectList;
            switch (requestCode) {
                //图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Each picked image is uploaded on its own as a one-element list, so one
                    // failed upload does not stop the others and each success adds its image
                    // separately.
                    for (LocalMedia selectGM : selectList) {
                        List<LocalMedia> selectList2 = new ArrayList<>();
                        selectList2.add(selectGM);
                        uploadImage(getImagePathFromResult(selectList2), selectList2);
                    }
                    break;
            }
        }
    }

    @Override
    public void onAddPicClick() {
        // Asks only for the free slots, e.g. with 1 image already shown the selector allows 4 - 1
        // = 3 more.
        PictureSelectorUtils.getPictureSelector(this, 4 - mSelectList.size(), "image", PictureConfig.CHOOSE_REQUEST);
    }

    private String getImagePathFromResult(List<LocalMedia> selectList) {
        // Picks the file that best reflects the user's edits: a cropped but uncompressed image
        // uses the crop path, any compressed image uses the compress path, and an untouched image
        // uses the original path; only the first list entry is looked at.
        String imagePath;
        if (selectList != null && selectList.size() > 0) {
            LocalMedia localMedia = selectList.get(0);
            String mimeType = localMedia.getMimeType();
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                imagePath = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                imagePath = localMedia.getCompressPath();
            } else {
                // 原图
                imagePath = localMedia.getPath();
            }
            return imagePath;
        }else{
            XToastUtils.toast("选择图片出错");
            // An empty path makes uploadImage show its "select an image" toast and stop.
            return "";
        }
    }

    /**
     * Sends one image file as the multipart field "files" to the addPic endpoint on XHttp's base
     * URL. The reply is expected to be a JSON array whose first string is the stored path. Only
     * after that does the image join mSelectList and mSelectList1. poiList is not read.
     */
    public void uploadImage(String path,List<LocalMedia> poiList) {
        if (StringUtils.isEmpty(path)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File pathFile = new File(path);
        // The limit is 200 * 1024 * 1024 = 209,715,200 bytes; a file that does not exist has
        // length 0 and passes this check.
        if (pathFile.length() > 200 * 1024 * 1024) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        final MediaType MEDIA_TYPE = MediaType.parse("*/*");
        // A separate OkHttp client with 10-minute connect, write and read timeouts is built for
        // each upload, and redirects are not followed.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        RequestBody body = RequestBody.create(MEDIA_TYPE, pathFile);
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("files", pathFile.getName(), body).build();
        Request request = new Request.Builder().url(XHttp.getBaseUrl() + "/wnapp/pic/addPic").post(multipartBody).build();
        // enqueue runs the request off the main thread, so both callbacks use runOnUiThread before
        // touching the loader, toasts or adapter.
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
            public void onResponse(Call call, Response response) throws IOException {
                String filePath = "";
                try {
                    // A body that is not a JSON array, or an empty array, leaves filePath empty,
                    // which the UI step below reports as a failed upload.
                    JSONArray jsonArray = new JSONArray(response.body().string());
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
                            // The local path becomes the grid entry and the map key, and the
                            // server's path is what gets submitted later.
                            mSelectList1.put(path,finalFilePath);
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
     * 条件选择器
     */
    private void showRolePickerView() {
        OptionsPickerView pvOptions;
        // options1 is the index of the chosen entry in mSexOption, which is written into tvTitle
        // as the design style.
        pvOptions = new OptionsPickerBuilder(getThisActivity(), (v, options1, options2, options3) -> {
            binding.tvTitle.setText(mSexOption[options1]);
            return false;
        })
                .setTitleText("选择身份")
                .setSelectOptions(0)
                .build();
        pvOptions.setPicker(mSexOption);
        pvOptions.show();
    }


    /**
     * Checks the same fields as editData in the same order, but sends only pic, stylistId, title
     * and type to the insert endpoint; stylistId comes from the "userOtherId" preference, with ""
     * when it is missing.
     */
    private void addData() {
        String style = binding.tvTitle.getText().toString();
        if (StringUtils.isEmpty(style)) {
            XToastUtils.toast("请选择设计风格");
            return;
        }
        String acreage = binding.etAcreage.getText().toString();
        if (StringUtils.isEmpty(acreage)) {
            XToastUtils.toast("请输入面积");
            return;
        }
        String price = binding.etPrice.getText().toString();
        if (StringUtils.isEmpty(price)) {
            XToastUtils.toast("请输入设计费用");
            return;
        }
        String title = binding.etDesc.getText().toString();
        if (StringUtils.isEmpty(title)) {
            XToastUtils.toast("一句话描述您的设计案例");
            return;
        }
        String decs = binding.etDetail.getText().toString();
        if (StringUtils.isEmpty(decs)) {
            XToastUtils.toast("请详细描述您的设计案例");
            return;
        }
        // At least one entry in mSelectList1 is required, so images that are still uploading or
        // failed to upload do not count.
        if (mSelectList1.size() <= 0) {
            XToastUtils.toast("请详细描述您的设计案例请上传图片");
            return;
        }
        // Joins the server paths with commas, e.g. two images give "a.jpg,b.jpg"; the order
        // follows HashMap iteration, not the order the images were added.
        String images = mSelectList1.values().stream().map(i -> String.valueOf(i)).collect(Collectors.joining(","));
        Map<String, String> data = new HashMap<>();
        data.put("pic", images);
        data.put("stylistId", SharedPrefsUtil.getValue(this, "userOtherId", ""));
        data.put("title", title);
        data.put("type", "1");
        XHttp.post("/nest/snail/decoration/designer/insertWnStylistCase").baseUrl(MyConstant.NET_WORK_BASE1).upJson(JsonUtil.toJson(data)).keepJson(true).execute(new SimpleCallBack<List<AStyCaseModel>>() {
            @Override
            public void onStart() {
                getMessageLoader("提交数据中...").show();
            }

            @Override
            public void onSuccess(List<AStyCaseModel> response) throws Throwable {
                XToastUtils.toast("提交成功");
                getMessageLoader().dismiss();
                EventBustMsg eventBustMsg = new EventBustMsg();
                eventBustMsg.code = 301;
                // Tells EventBus subscribers listening for code 301 that a case was saved before
                // this screen closes.
                EventBus.getDefault().post(eventBustMsg);
                finish();
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("提交数据错误");
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {

            }
        });

    }
    /**
     * Submit handler: checks style, area, price, one-line description, detail and at least one
     * uploaded image, stopping at the first empty one with its own toast. Then it builds an
     * ArchitectCaseModel from the form plus the "userUserId" and "userOtherId" preferences and
     * posts it as JSON.
     */
    private void editData() {
        String style = binding.tvTitle.getText().toString();
        if (StringUtils.isEmpty(style)) {
            XToastUtils.toast("请选择设计风格");
            return;
        }
        String acreage = binding.etAcreage.getText().toString();
        if (StringUtils.isEmpty(acreage)) {
            XToastUtils.toast("请输入面积");
            return;
        }
        String price = binding.etPrice.getText().toString();
        if (StringUtils.isEmpty(price)) {
            XToastUtils.toast("请输入设计费用");
            return;
        }
        String title = binding.etDesc.getText().toString();
        if (StringUtils.isEmpty(title)) {
            XToastUtils.toast("一句话描述您的设计案例");
            return;
        }
        String decs = binding.etDetail.getText().toString();
        if (StringUtils.isEmpty(decs)) {
            XToastUtils.toast("请详细描述您的设计案例");
            return;
        }
        if (mSelectList1.size() <= 0) {
            XToastUtils.toast("请详细描述您的设计案例请上传图片");
            return;
        }
        String images = mSelectList1.values().stream().map(i -> String.valueOf(i)).collect(Collectors.joining(","));
        ArchitectCaseModel caseModel = new ArchitectCaseModel();
        caseModel.userId = SharedPrefsUtil.getValue(this, "userUserId", "");
        caseModel.stylistId = SharedPrefsUtil.getValue(this, "userOtherId", "");
        // A null id is sent as "" so the JSON always carries an id field.
        caseModel.id = this.id != null ? this.id : "";
        caseModel.style =style;
        caseModel.size =acreage;
        caseModel.money =price;
        caseModel.title =title;
        caseModel.pic =images;
        caseModel.idea =decs;
        caseModel.type ="1";
        // An empty or null id posts to insertWnStylistCase, any other id posts to
        // editWnStylistCase; e.g. launching with id "12" edits case 12, while launching without an
        // id creates a new case.
        XHttp.post(TextUtils.isEmpty(this.id) ? "/nest/snail/decoration/designer/insertWnStylistCase":
                "/nest/snail/decoration/designer/editWnStylistCase").baseUrl(MyConstant.NET_WORK_BASE1)
                .upJson(JsonUtil.toJson(caseModel)).keepJson(true).execute(new SimpleCallBack<List<AStyCaseModel>>() {
            @Override
            public void onStart() {
                getMessageLoader("提交数据中...").show();
            }

            @Override
            public void onSuccess(List<AStyCaseModel> response) throws Throwable {
                XToastUtils.toast("保存成功");
                getMessageLoader().dismiss();

                EventBustMsg eventBustMsg = new EventBustMsg();
                eventBustMsg.code = 301;
                EventBus.getDefault().post(eventBustMsg);
                // On success, subscribers get code 301 and the screen finishes; on error below it
                // stays open with the server message, or a generic one, so the user can retry.
                finish();
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("提交数据错误");
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Returns this activity as the context the style picker is built with.
     */
    protected Activity getThisActivity() {
        return this;
    }

    /**
     * Has no body; the submit button and the style row use the lambdas set in initListeners
     * instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Required by ClickUtils.OnClick2ExitListener; does nothing here.
     */
    @Override
    public void onRetry() {

    }

    /**
     * Required by ClickUtils.OnClick2ExitListener; does nothing here, so no exit action is taken.
     */
    @Override
    public void onExit() {

    }
}
