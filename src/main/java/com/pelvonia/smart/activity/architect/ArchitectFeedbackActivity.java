/*
 * Lets the user pick one of two feedback categories, attach one image, and enter a description and
 * phone number. Tapping the image view opens the picture picker, and the result comes back through
 * onActivityResult. That method resolves a file path and posts the file as multipart form data on
 * a background OkHttp call. On success the first string of the returned JSON array is stored in
 * pic and the local file is shown in the view. submitFeedback only checks that a category,
 * description and phone are present, then shows success and closes; type and pic are the state
 * shared between the listeners and the upload callback.
 */
package com.pelvonia.smart.activity.architect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectFeedbackBinding;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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

public class ArchitectFeedbackActivity extends BaseActivity<ActivityArchitectFeedbackBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    private List<LocalMedia> mSelectList1 = new ArrayList<>();
    /**
     * Request code passed to the picker and matched in onActivityResult, which routes that
     * selection to uploadImage.
     */
    public static final int CHOOSE_REQUEST1 = 1881;

    public FlowTagAdapter tagAdapter = null;

    /**
     * Selected category: 0 until one of the two options is tapped, then 1 or 2; submitFeedback
     * refuses 0.
     */
    int type = 0;

    /**
     * Server identifier of the uploaded image, taken from the first element of the upload response
     * array; it stays null until an upload succeeds with a non-null view.
     */
    String pic;

    public static final String KEY_ID = "id";

    /**
     * Filled from the "id" Intent extra by XRouter injection in onCreate.
     */
    String id;

    @Override
    protected ActivityArchitectFeedbackBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectFeedbackBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection runs before initViews and initListeners, so id is set before any listener can
        // fire.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.tvSubmit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitFeedback();
            }
        });
        binding.ivSelectPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last argument is the request code that onActivityResult later matches to
                // start the upload.
                PictureSelectorUtils.getPictureSelector(getThisActivity(), 1, "image", CHOOSE_REQUEST1);
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The two options act as a radio pair: tapping one gives it white text on shape_43 and
        // resets the other to dark grey on shape_44, so only the last tapped option looks
        // selected.
        binding.tvQu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                binding.tvQu1.setTextColor(Color.parseColor("#ffffff"));
                binding.tvQu1.setBackgroundResource(R.drawable.shape_43);
                binding.tvQu2.setTextColor(Color.parseColor("#333333"));
                binding.tvQu2.setBackgroundResource(R.drawable.shape_44);
            }
        });
        binding.tvQu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                binding.tvQu2.setTextColor(Color.parseColor("#ffffff"));
                binding.tvQu2.setBackgroundResource(R.drawable.shape_43);
                binding.tvQu1.setTextColor(Color.parseColor("#333333"));
                binding.tvQu1.setBackgroundResource(R.drawable.shape_44);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (resultCode not RESULT_OK) is ignored; a successful pick is resolved to
        // a path and uploaded at once, with ivSelectPic1 as the view to show it in.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST1:
                    uploadImage(getImagePathFromResult(PictureSelector.obtainMultipleResult(data)), binding.ivSelectPic1);
                    break;
            }
        }
    }

    private void loadImageFromResult(List<LocalMedia> result, final ImageView view) {
    }

    /**
     * Uses only the first selected item. A cut but uncompressed item gives the crop path, any
     * compressed item gives the compressed path, and otherwise the original path is used; for
     * example, cut=true with compressed=true yields getCompressPath. A null or empty list shows an
     * error toast and returns an empty string, which uploadImage then rejects.
     */
    private String getImagePathFromResult(List<LocalMedia> selectList) {
        if (selectList != null && selectList.size() > 0) {
            LocalMedia media = selectList.get(0);
            return media.isCut() && !media.isCompressed() ? media.getCutPath() :
                    media.isCompressed() || (media.isCut() && media.isCompressed()) ?
                            media.getCompressPath() : media.getPath();
        }
        XToastUtils.toast("选择图片出错");
        return "";
    }

    /**
     * Rejects an empty path, and files over 200 * 1024 * 1024 = 209,715,200 bytes, before showing
     * the loader. The client has ten-minute connect, read and write timeouts and follows no
     * redirects. The file is sent in a form part named files to the base URL plus
     * /wnapp/pic/addPic.
     */
    public void uploadImage(String path, ImageView view) {
        if (StringUtils.isEmpty(path)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File correctionImageFile = new File(path);
        if (correctionImageFile.length() > 200 * 1024 * 1024) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .followRedirects(false)
                .followSslRedirects(false)
                .build();

        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), correctionImageFile);

        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", correctionImageFile.getName(), fileBody)
                .build();

        Request request = new Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(requestBody)
                .build();
        // The callbacks run on an OkHttp worker thread, so the loader and toasts are posted back
        // with runOnUiThread.
        httpClient.newCall(request).enqueue(new Callback() {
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
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is parsed as a JSON array. A parse error, a body that is not an array,
                // or an empty array leaves s null, which the UI step reports as a failure.
                String s = null;
                try {
                    JSONArray array = new JSONArray(response.body().string());
                    if (array.length() > 0) {
                        s = array.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Effectively final copy so the Runnable can capture it.
                String finalS = s;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMessageLoader().dismiss();
                        if (StringUtils.isEmpty(finalS)) {
                            XToastUtils.toast("上传失败");
                        } else {
                            uploadImageSuccess(path, finalS, view);
                            XToastUtils.toast("上传成功");
                        }
                    }
                });

            }
        });
    }


    /**
     * When view is null this returns early and pic is left unchanged. Otherwise it loads the local
     * file, not the server copy, into the view with center crop and a grey placeholder, then
     * records the server identifier.
     */
    private void uploadImageSuccess(String path, String finalS, ImageView view) {
        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f4)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getBaseContext())
                .load(path)
                .apply(options)
                .into(view);
        pic = finalS;
    }

    /**
     * Gives the outer activity from inside anonymous listeners, where this would refer to the
     * listener.
     */
    protected Activity getThisActivity() {
        return ArchitectFeedbackActivity.this;
    }

    private void initViews() {

    }

    /**
     * Checks category, description and phone in that order and stops at the first missing one with
     * a toast. Once all three pass it shows a success toast and closes without sending a request;
     * id and pic are not read here.
     */
    private void submitFeedback() {
        if (type == 0) {
            XToastUtils.toast("请选择您的问题");
            return;
        }

        if (StringUtils.isEmpty(binding.tvDesc.getText().toString())) {
            XToastUtils.toast("请详细描述您的问题");
            return;
        }

        if (StringUtils.isEmpty(binding.tvPhone.getText().toString())) {
            XToastUtils.toast("请输入您的手机号");
            return;
        }
        XToastUtils.toast("提交成功");
        finish();
    }

    /**
     * Required by View.OnClickListener; each view in this class gets its own anonymous listener,
     * so this stays empty.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * The ClickUtils.OnClick2ExitListener callbacks are left empty.
     */
    @Override
    public void onExit() {
    }

    @Override
    public void onRetry() {

    }
}
