/*
 * Screen for refusing an acceptance. The user attaches photos, adds detail text and submits. The
 * add-picture click opens a one-image picker, and onActivityResult uploads each chosen image in
 * its own multipart POST. A successful upload adds the returned URL to pics and the media to
 * mSelectList, the list the grid adapter shows. The tvNo button joins the URLs with commas and
 * sends them with the detail text through DataRequestUtils.upAcc. The screen closes when an
 * UpAccEvent arrives on the EventBus, which it registers for in onCreate and unregisters from in
 * onDestroy.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter1;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityAcceptanceSingleRefuseBinding;
import com.pelvonia.smart.event.UpAccEvent;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 主要功能：验收不通过信息
 */
public class AcceptanceSingleRefuseActivity extends BaseActivity<ActivityAcceptanceSingleRefuseBinding>
        implements ImageSelectGridAdapter1.OnAddPicClickListener {

    /**
     * Sent as the first argument of upAcc when the refusal is submitted.
     */
    String id;

    private ImageSelectGridAdapter1 mAdapter;
    /**
     * Shared by reference with the adapter in initView, so adding to it and calling
     * notifyDataSetChanged refreshes the grid. It only ever receives media whose upload succeeded.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Server URLs, one per successful upload, added at the same time as the matching entry in
     * mSelectList.
     */
    private List<String> pics = new ArrayList<>();
    private Map<LocalMedia, String> mSelectList1 = new HashMap<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so nothing is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each picked image gets its own one-element list and request. The requests
                    // run asynchronously, so pics follows the order uploads finish, not the order
                    // images were picked.
                    for (LocalMedia localMedia : selectList) {
                        List<LocalMedia> list = new ArrayList<>();
                        list.add(localMedia);
                        uploadImage(list);
                    }
                    break;
            }
        }
    }

    @Override
    protected ActivityAcceptanceSingleRefuseBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAcceptanceSingleRefuseBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Field injection and bus registration happen before the views are wired, so onUpAccEvent
        // can already close the screen.
        XRouter.getInstance().inject(this);
        EventBus.getDefault().register(this);

        initView();
        initOnClick();
    }

    private void initView() {
        // Four-column vertical grid of image thumbnails.
        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        mAdapter = new ImageSelectGridAdapter1(getBaseContext(), this);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setSelectList(mSelectList);
        mAdapter.setSelectMax(9);
    }

    private void initOnClick() {
        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A refusal needs at least one uploaded image URL; the detail text may be empty.
                if (pics.size() == 0) {
                    ToastUtil.toastShortMessage("图片不能为空");
                    return;
                }

                String pic = "";
                for (String s : pics) {
                    pic += s + ",";
                }

                // Drops the trailing comma. For example, pics ["a","b"] builds "a,b," and becomes
                // "a,b". The empty check above guarantees a comma is there to remove.
                pic = pic.substring(0, pic.length() - 1);

                // Sends the literal status "2", the joined picture URLs and the detail text; the
                // other positional arguments are empty strings.
                DataRequestUtils.upAcc(id,
                        "",
                        "",
                        "",
                        "2",
                        pic,
                        "",
                        "",
                        binding.etDetail.getText().toString());
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN mode delivers the event on the UI thread. Any UpAccEvent posted while this screen is
     * registered calls finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpAccEvent(UpAccEvent upAccEvent) {
        finish();
    }


    @Override
    public void onAddPicClick() {
        // Counts only images whose upload has completed. Each picker launch requests a single
        // image.
        if (mSelectList.size() < 4) {
            PictureSelectorUtils.getPictureSelector(this, 1, "image", PictureConfig.CHOOSE_REQUEST);
        } else {
            XToastUtils.toast("最多只能上传4张图片");
        }
    }

    public void uploadImage(List<LocalMedia> list) {
        String imagePath = getImagePathFromResult(list);
        if (StringUtils.isEmpty(imagePath)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File file = new File(imagePath);
        // 200 * 1024 * 1024 = 209,715,200 bytes. File.length returns 0 for a path that does not
        // exist, so such a file passes this check.
        if (file.length() > (200 * 1024 * 1024)) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        // A new client per upload with ten-minute timeouts; redirects are not followed, so a
        // redirect reply reaches onResponse as is.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        // The file is sent under the form field "files", with its own name and a wildcard media
        // type.
        RequestBody imageBody = RequestBody.create(MediaType.parse("*/*"), file);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), imageBody)
                .build();
        Request request = new Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(body)
                .build();
        // OkHttp calls these callbacks off the main thread, so the loader and toasts are handled
        // through runOnUiThread.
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
                String url = null;
                try {
                    // The body must be a JSON array whose first element is the stored URL. A
                    // non-array body, an empty array or a read error leaves url null, which
                    // reports failure below.
                    JSONArray jsonArray = new JSONArray(response.body().string());
                    if (jsonArray.length() > 0) {
                        url = jsonArray.getString(0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Effectively final copy so the lambda can capture it.
                String finalUrl = url;
                runOnUiThread(() -> {
                    getMessageLoader().dismiss();
                    if (StringUtils.isEmpty(finalUrl)) {
                        XToastUtils.toast("上传失败");
                    } else {
                        uploadImageSuccess(imagePath, finalUrl, list);
                        XToastUtils.toast("上传成功");
                    }
                });
            }
        });
    }

    private void uploadImageSuccess(String imagePath, String url, List<LocalMedia> list) {
        pics.add(url);
        mSelectList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private String getImagePathFromResult(List<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            LocalMedia localMedia = result.get(0);
            // A cropped image that is not compressed uses the crop path. Any compressed image uses
            // the compress path, so isCut true with isCompressed true also yields getCompressPath.
            // Otherwise the original path is used.
            return localMedia.isCut() && !localMedia.isCompressed() ? localMedia.getCutPath() :
                    localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed() ?
                            localMedia.getCompressPath() : localMedia.getPath();
        } else {
            XToastUtils.toast("选择图片出错");
            // An empty path makes uploadImage show its own toast and stop, so the user sees two
            // messages.
            return "";
        }
    }
}
