/*
 * Shows a form for creating or editing a case with a one-line description, area, price and up to
 * four pictures. XRouter injection fills id and content from the Intent before initViews parses
 * content into an AStyCaseModel to prefill the form. Each picked picture is uploaded on its own by
 * OkHttp, and the returned server path is stored against its local path in mSelectList1, while
 * mSelectList feeds the grid. Submit sends the joined server paths with the form fields to the
 * edit endpoint when id is set, otherwise to the insert endpoint, then posts an EventBus message
 * and closes the screen.
 */
package com.pelvonia.smart.activity.worker;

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
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter3;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityWorkerCaseDetailsBinding;
import com.pelvonia.smart.model.AStyCaseModel;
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
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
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

public class WorkerCaseDetailsActivity extends BaseActivity<ActivityWorkerCaseDetailsBinding> implements View.OnClickListener,
        ClickUtils.OnClick2ExitListener, ImageSelectGridAdapter3.OnAddPicClickListener {
    /**
     * Same key the generated injector reads with getStringExtra, so callers can use it to pass the
     * case id.
     */
    public static final String KEY_ID = "id";
    public static final int CHOOSE_REQUEST1 = 1881;
    /**
     * Injected from the "id" extra; a non-empty value makes submit call editData, while an empty
     * or null value makes it call addData.
     */
    String id;
    /**
     * Injected JSON of an existing case; when it is empty, no prefill happens and mMode stays
     * null.
     */
    String content;
    AStyCaseModel mMode;
    /**
     * Display paths shown in the grid, in the order they were added; its size limits how many more
     * pictures the picker may return.
     */
    private List<String> mSelectList = new ArrayList<>();
    /**
     * Maps each display path to the path the server stored; submit sends its values, not
     * mSelectList, and the grid's delete callback removes entries by key.
     */
    private Map<String, String> mSelectList1 = new HashMap<>();
    private ImageSelectGridAdapter3 mAdapter;
    private String[] mSexOption;


    @Override
    protected ActivityWorkerCaseDetailsBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityWorkerCaseDetailsBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Must run before initViews, which parses content, and before any click on submit, which
        // reads id.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
        Log.i("ArchitectCaseDetailsActivity", "id" + SharedPrefsUtil.getValue(this, "userUserId", ""));
    }

    protected void initListeners() {
        // id is read at click time, so the choice between edit and add follows the injected extra.
        binding.tvSubmit1.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(id)) {
                editData();
            } else {
                addData();
            }

        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onExit() {

    }

    @Override
    public void onRetry() {

    }


    private void initViews() {

        // Prefills only when an existing case was passed; null or empty content leaves the form
        // blank.
        if (!StringUtils.isEmpty(content)) {
            mMode = JsonUtil.fromJson(content, AStyCaseModel.class);
        }
        mSexOption = ResUtils.getStringArray(R.array.tags_values3);
        GridLayoutManager mgr = new GridLayoutManager(getBaseContext(), 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mgr);
        // A two-column grid capped at four pictures, which matches the 4 - size count passed to
        // the picker.
        binding.recyclerView.setAdapter(mAdapter = new ImageSelectGridAdapter3(getBaseContext(), this));
        mAdapter.setSelectList(mSelectList);
        mAdapter.setSelectMax(4);
        mAdapter.setOnItemClickListener((position, v) -> {

        });
        // Removes the map entry keyed by the value the adapter passes, so that picture's server
        // path is no longer submitted; this listener does not touch mSelectList.
        mAdapter.setOnItemClickListener1((position, v) -> {
            mSelectList1.remove(v);
            Log.i("cccc", mSelectList1.values().toString());
        });

        if (mMode != null) {
            binding.etDesc.setText(mMode.title);
            binding.etAcreage.setText(mMode.size == null ? "" : mMode.size);
            binding.etPrice.setText(mMode.money == null ? "" : mMode.money);
            // Each stored path s becomes the display key Utils.getPic(s) with the value s, so an
            // unchanged picture is resubmitted with the exact string it was loaded with.
            String[] pics = Utils.converPicToArr(mMode.pic);
            if (pics != null && pics.length > 0) {
                for (String s : pics) {
                    mSelectList.add(Utils.getPic(s));
                    mSelectList1.put(Utils.getPic(s), s);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code that onAddPicClick passes to the picker; other results are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Each picked item is wrapped in a one-element list so getImagePathFromResult reads it
            // as index 0, and each one gets its own upload; with three picks, three requests run
            // and may finish in any order.
            for (LocalMedia media : result) {
                List<LocalMedia> localMedias = new ArrayList<>();
                localMedias.add(media);
                String filePath = getImagePathFromResult(localMedias);
                uploadImage(filePath, localMedias);
            }
        }

    }

    @Override
    public void onAddPicClick() {
        // Asks for at most the remaining slots: with one picture shown, up to 4 - 1 = 3 may be
        // picked.
        PictureSelectorUtils.getPictureSelector(getThisActivity(), 4 - mSelectList.size(), "image", 188);
    }

    private String getImagePathFromResult(List<LocalMedia> list) {
        if (list != null && list.size() > 0) {
            LocalMedia localMedia = list.get(0);
            // A cropped but uncompressed item yields the crop path, any compressed item yields the
            // compress path, and every other item yields the original path.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                return localMedia.getCutPath();
            } else {
                if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    return localMedia.getCompressPath();
                } else {
                    return localMedia.getPath();
                }
            }
        }
        // For a null or empty list, warns and returns an empty path, which uploadImage then
        // rejects.
        XToastUtils.toast("选择图片出错");
        return "";
    }

    public void uploadImage(String filePath, List<LocalMedia> localMedias) {
        if (StringUtils.isEmpty(filePath)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        // 创建 File 对象
        File file1 = new File(filePath);
        // The limit is 200 * 1024 * 1024 = 209,715,200 bytes.
        if (file1.length() > 200 * 1024 * 1024) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        // The loader stays up until the callback dismisses it, on failure as well as on response.
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        //1.创建 OkHttpClient 对象，直接 new 有一些默认配置，如果想修改可以使用 Builder 模式创建
        OkHttpClient okHttpClient =
                new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.MINUTES)
                        .writeTimeout(10, TimeUnit.MINUTES)
                        .readTimeout(10, TimeUnit.MINUTES)
                        .followRedirects(false)
                        .followSslRedirects(false)
                        .build();
        //2.创建 RequestBody 封装上传内容,封装请求参数的
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file1);
        // A single multipart form part named "files" carries the file under its own name with a
        // wildcard media type.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file1.getName(), fileBody)
                .build();
        //3.创建 Request
        Request request = new Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic").post(requestBody).build();
        //4.创建 Call 对象
        Call call = okHttpClient.newCall(request);
        //5.发送请求并返回Response
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs enqueue callbacks on a background thread, so the UI work is posted
                // back with runOnUiThread.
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
                String filePath1 = null;
                try {
                    // The body is read as a JSON array whose first string is the server path; an
                    // empty array or an unparsable body leaves filePath1 null, which leads to the
                    // failure toast.
                    JSONArray array = new JSONArray(response.body().string());
                    if (array.length() > 0) {
                        filePath1 = array.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local so that the Runnable can capture it.
                String finalFilePath = filePath1;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMessageLoader().dismiss();
                        if (StringUtils.isEmpty(finalFilePath)) {
                            XToastUtils.toast("上传失败");
                        } else {
                            // Keyed by the local path so that the grid's delete callback, which
                            // removes by key, can drop it; the list entry is appended in
                            // completion order.
                            mSelectList1.put(filePath, finalFilePath);
                            mSelectList.add(filePath);
                            mAdapter.notifyDataSetChanged();
                            XToastUtils.toast("上传成功");
                        }
                    }
                });
            }
        });

    }

    /**
     * 提交申请
     */
    private void addData() {
        // The checks run in the order description, pictures, price, area; the first failure shows
        // its toast and returns without sending a request.
        String desc = binding.etDesc.getText().toString();
        if (StringUtils.isEmpty(desc)) {
            XToastUtils.toast("一句话描述您的施工案例");
            return;
        }
        String detail = binding.etDetail.getText().toString();
        if (mSelectList1.size() <= 0) {
            XToastUtils.toast("请上传施工案例图");
            return;
        }
        String price = binding.etPrice.getText().toString();
        if (StringUtils.isEmpty(price)) {
            XToastUtils.toast("请输入施工费用");
            return;
        }
        String acreage = binding.etAcreage.getText().toString();
        if (StringUtils.isEmpty(acreage)) {
            XToastUtils.toast("请输入面积");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Joins the server paths with commas, so two uploads give "a.jpg,b.jpg"; the order follows
        // HashMap iteration, not grid order.
        String join = mSelectList1.values().stream().map(String::valueOf).collect(Collectors.joining(","));
        // The user and stylist ids come from shared preferences and fall back to an empty string
        // when absent.
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        params.put("pic", join);
        params.put("stylistId", SharedPrefsUtil.getValue(this, "userOtherId", ""));
        params.put("title", desc);
        params.put("size", acreage);
        params.put("money", price);
        // Only the insert request sends type, and it is fixed to "0".
        params.put("type", "0");

        // Sent as a JSON body to MyConstant.NET_WORK_BASE1, not to the XHttp base URL used for the
        // picture upload.
        PostRequest postRequest = XHttp.<List<AStyCaseModel>>post("/nest/snail/decoration/designer/insertWnStylistCase")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .upJson(JsonUtil.toJson(params))
                .keepJson(true);
        postRequest.execute(new SimpleCallBack<List<AStyCaseModel>>() {
            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("提交数据错误");
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onStart() {
                // onStart shows the loader with its message, and both onError and onSuccess
                // dismiss it.
                getMessageLoader("提交数据中...").show();
            }

            @Override
            public void onSuccess(List<AStyCaseModel> caseModels) throws Throwable {
                XToastUtils.toast("提交成功");
                getMessageLoader().dismiss();
                // Subscribers to EventBustMsg receive code 301 before this screen finishes.
                EventBustMsg msg = new EventBustMsg();
                msg.code = 301;
                EventBus.getDefault().post(msg);
                finish();
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * 提交申请
     */
    private void editData() {
        // Uses the same validation order as addData; only the text of the picture toast differs.
        String desc = binding.etDesc.getText().toString();
        if (StringUtils.isEmpty(desc)) {
            XToastUtils.toast("一句话描述您的施工案例");
            return;
        }
        String detail = binding.etDetail.getText().toString();
        if (mSelectList1.size() <= 0) {
            XToastUtils.toast("请详细描述您的施工案请上传图片");
            return;
        }
        String price = binding.etPrice.getText().toString();
        if (StringUtils.isEmpty(price)) {
            XToastUtils.toast("请输入施工费用");
            return;
        }
        String acreage = binding.etAcreage.getText().toString();
        if (StringUtils.isEmpty(acreage)) {
            XToastUtils.toast("请输入面积");
            return;
        }
        Map<String, String> params = new HashMap<>();
        String join = mSelectList1.values().stream().map(String::valueOf).collect(Collectors.joining(","));

        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        // Carries the injected id so the server knows which case to edit; unlike addData, no type
        // is sent.
        params.put("id", id);
        params.put("pic", join);
        params.put("stylistId", SharedPrefsUtil.getValue(this, "userOtherId", ""));
        params.put("title", desc);
        params.put("size", acreage);
        params.put("money", price);

        // The edit endpoint on the same base, with the same callback flow as addData apart from
        // the success toast.
        PostRequest postRequest = XHttp.<List<AStyCaseModel>>post("/nest/snail/decoration/designer/editWnStylistCase")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .upJson(JsonUtil.toJson(params))
                .keepJson(true);
        postRequest.execute(new SimpleCallBack<List<AStyCaseModel>>() {
            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("提交数据错误");
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onStart() {
                getMessageLoader("提交数据中...").show();
            }

            @Override
            public void onSuccess(List<AStyCaseModel> caseModels) throws Throwable {
                XToastUtils.toast("修改成功");
                getMessageLoader().dismiss();
                EventBustMsg msg = new EventBustMsg();
                msg.code = 301;
                EventBus.getDefault().post(msg);
                finish();
            }

            @Override
            public void onCompleted() {

            }
        });


    }

    /**
     * Passed to PictureSelectorUtils as the Activity that launches the picker and receives its
     * result in onActivityResult.
     */
    protected Activity getThisActivity() {
        return this;
    }


}
