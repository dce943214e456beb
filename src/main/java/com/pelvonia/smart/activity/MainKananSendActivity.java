/*
 * Lets the user compose a post of text, one picture or video, and one topic, then publishes it. A
 * picker result goes to uploadImage, which posts the file as multipart to /wnapp/pic/addPic. The
 * server path it gets back goes into mPic, and the media kind into isVideo. updatePicUI redraws
 * the slot from those two fields, and the delete button resets them. send() reads the same fields,
 * checks the text, the attachment and the topic, and posts everything as JSON to
 * /wnapp/look/addLook, closing the screen only on success.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.constant.MainKanKanPage;
import com.pelvonia.smart.constant.MainKanKanWPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMainKankanSendBinding;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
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

/**
 * 发布看看：文字、一张图片或一段视频、话题类型
 */
public class MainKananSendActivity extends BaseActivity<ActivityMainKankanSendBinding> {

    /**
     * Request code passed to the picker and matched in onActivityResult, so only this picker's
     * result triggers an upload.
     */
    private static final int CHOOSE_REQUEST = 188;
    /** 话题类型（看看列表的分类，不含"推荐"） */
    private final List<String> titleTypes = Arrays.asList(MainKanKanWPage.getPageNames()).subList(1, MainKanKanWPage.getPageNames().length);
    /**
     * Holds the path the upload server returned, not the local file path, and empty means nothing
     * is attached. The picker opens only while it is empty, and send() refuses to post while it is
     * empty.
     */
    private String mPic = "";
    /**
     * Set only together with mPic after a successful upload; it decides whether the play overlay
     * shows and whether fileType is "2" or "1".
     */
    private boolean isVideo = false;
    private FlowTagAdapter mTagAdapter;

    @Override
    protected ActivityMainKankanSendBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainKankanSendBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
    }

    private void initViews() {
        binding.headName.setText("发布");
        mTagAdapter = new FlowTagAdapter(getBaseContext());
        binding.flowlayoutMultiSelect.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        binding.flowlayoutMultiSelect.setAdapter(mTagAdapter);
        mTagAdapter.addTags(titleTypes);
        // Preselects the first topic so a post can be sent without touching the tags. Tag
        // positions index titleTypes directly because the tags were added from that same list in
        // the same order.
        binding.flowlayoutMultiSelect.setSelectedPositions(0);
        // Called with mPic still empty, so the delete button and play overlay start hidden.
        updatePicUI();
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivSelectPic1.setOnClickListener(v -> {
            // While a file is attached, tapping the slot does nothing; the user has to delete it
            // first to pick another.
            if (StringUtils.isEmpty(mPic)) {
                // Asks for a single item of type "all", so either an image or a video can be
                // chosen.
                PictureSelectorUtils.getPictureSelector(this, 1, "all", CHOOSE_REQUEST);
            }
        });
        binding.ivDelete1.setOnClickListener(v -> {
            // Both fields are reset before updatePicUI, whose empty branch also clears the
            // thumbnail Glide loaded.
            mPic = "";
            isVideo = false;
            updatePicUI();
        });
        binding.tvSend.setOnClickListener(v -> send());
    }

    private void updatePicUI() {
        // Clearing the drawable is needed because Glide put the local preview into this view on
        // upload.
        if (StringUtils.isEmpty(mPic)) {
            binding.llDelete1.setVisibility(View.GONE);
            binding.playbtn.setVisibility(View.GONE);
            binding.ivSelectPic1.setImageDrawable(null);
            return;
        }
        binding.llDelete1.setVisibility(View.VISIBLE);
        binding.playbtn.setVisibility(isVideo ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                LocalMedia media = list.get(0);
                // Uses the compressed copy when the picker produced one, otherwise the original
                // path.
                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                // The video flag comes from the MIME prefix: "video/mp4" gives true, "image/jpeg"
                // gives false, and a null MIME type gives false.
                uploadImage(path, media.getMimeType() != null && media.getMimeType().startsWith("video"));
            }
        }
    }

    /**
     * 上传图片/视频
     */
    private void uploadImage(String path, boolean video) {
        if (StringUtils.isEmpty(path)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File file = new File(path);
        // Limit is 200 * 1024 * 1024 = 209,715,200 bytes; File.length() returns 0 for a path that
        // does not exist, so such a path passes this check.
        if (file.length() > 200 * 1024 * 1024) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("上传中...");
        // A separate client with 10-minute timeouts is built for each upload so that large videos
        // are not cut off by shorter default timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .build();
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(requestBody)
                .build();
        // enqueue delivers callbacks on an OkHttp worker thread, so every UI change below is
        // posted back with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    getMessageLoader().dismiss();
                    XToastUtils.toast("上传失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String filePath = "";
                try {
                    // The reply is parsed as a JSON array of stored paths, and only the first is
                    // used. A parse error, a non-array body or an empty array leaves filePath
                    // empty, which is reported below as an upload failure.
                    JSONArray jsonArray = new JSONArray(response.body().string());
                    if (jsonArray.length() > 0) {
                        filePath = jsonArray.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String finalFilePath = filePath;
                runOnUiThread(() -> {
                    getMessageLoader().dismiss();
                    // The loader is dismissed first; if the screen was closed while uploading,
                    // nothing else is touched.
                    if (isDestroyed()) {
                        return;
                    }
                    if (StringUtils.isEmpty(finalFilePath)) {
                        XToastUtils.toast("上传失败");
                        return;
                    }
                    // The server path is what gets posted later, while the thumbnail is loaded
                    // from the local path that was picked.
                    mPic = finalFilePath;
                    isVideo = video;
                    Glide.with(MainKananSendActivity.this).load(path).into(binding.ivSelectPic1);
                    updatePicUI();
                });
            }
        });
    }

    /**
     * 发布
     */
    private void send() {
        String content = binding.etContent.getText().toString();
        if (StringUtils.isEmpty(content)) {
            XToastUtils.toast("请输入内容");
            return;
        }
        if (StringUtils.isEmpty(mPic)) {
            XToastUtils.toast("请选择图片或视频");
            return;
        }
        // The layout is in single-check mode, so at most one index comes back; the first one picks
        // the topic name from titleTypes.
        List<Integer> selected = mTagAdapter.getSelectedIndexs();
        if (selected.size() <= 0) {
            XToastUtils.toast("请选择话题");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        // Sends the name of the MainKanKanPage constant looked up by the stored loginRole, which
        // defaults to 0 when nothing is stored.
        params.put("userType", MainKanKanPage.getPage(SharedPrefsUtil.getValue(this, "loginRole", 0)).name());
        params.put("titleType", titleTypes.get(selected.get(0)));
        // The same text is sent as both title and content, since the screen has only one text
        // field.
        params.put("title", content);
        params.put("content", content);
        params.put("pic", mPic);
        // "2" marks a video and "1" an image, matching the flag recorded at upload time.
        params.put("fileType", isVideo ? "2" : "1");
        XHttp.post("/wnapp/look/addLook")
                .upJson(JsonUtil.toJson(params))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("发布中...").show();
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("发布成功");
                        // Only success closes the screen; on error the user stays with the text
                        // and attachment intact and can retry.
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        // Shows the server's error message when there is one, otherwise a generic
                        // failure text.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("发布失败");
                        }
                    }
                });
    }
}
