/*
 * Lets a worker submit or edit a quote for one order: construction period, cost, remark and up to
 * four payment images. The order id and the previous values arrive as intent extras and prefill
 * the editors. Each picked image is uploaded at once to /wnapp/pic/addPic. On success it joins
 * mSelectList, which the grid displays, and its returned server path is stored in mSelectList1
 * under the same LocalMedia. putSurePrice validates the editors and sends a PUT to a separate base
 * URL, with the stored paths joined into paymentPic.
 */
package com.pelvonia.smart.activity.worker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityWorkerSurePriceBinding;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.StringUtils;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 页面描述：工人提交 / 修改报价界面
 */
public class WorkerSurePriceActivity extends BaseActivity<ActivityWorkerSurePriceBinding> implements ImageSelectGridAdapter.OnAddPicClickListener {

    /**
     * Order id from the "id" extra; it is sent as orderId, and initViews closes the screen when it
     * is empty.
     */
    String id;

    /**
     * Previous values from the intent, used only to prefill the editors. putSurePrice declares
     * locals with the same names and reads the editors instead.
     */
    String period;

    String cost;

    String paymentContent;

    //选择图片
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Maps each displayed image to the path the server returned for it. A grid delete removes its
     * entry through the listener set in initViews, and the values become paymentPic. Being a
     * HashMap, the joined order need not follow the order of upload.
     */
    private Map<LocalMedia, String> mSelectList1 = new HashMap<>();
    private ImageSelectGridAdapter mAdapter;

    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    public static final int CHOOSE_REQUEST1 = 188;

    @Override
    protected ActivityWorkerSurePriceBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityWorkerSurePriceBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // XRouter injection runs first, but the four extras are still read directly from the
        // intent right after.
        XRouter.getInstance().inject(this);
        id = getIntent().getStringExtra("id");
        period = getIntent().getStringExtra("period");
        cost = getIntent().getStringExtra("cost");
        paymentContent = getIntent().getStringExtra("paymentContent");
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.tvSurePrice.setOnClickListener(v -> putSurePrice());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the typed text without formatting: "12.5" shows as "¥12.5", and an empty
                // field shows "¥0.00".
                binding.tvTPrice.setText(StringUtils.isEmpty(s) ? "¥0.00" : "¥" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // initViews already set the cost before this watcher was attached, so the total label is
        // synced once by hand here.
        String price = binding.etPrice.getText().toString();
        binding.tvTPrice.setText(StringUtils.isEmpty(price) ? "¥0.00" : "¥" + price);
    }

    private void initViews() {
        // finish() only schedules the close, so the prefill and grid setup below still run when
        // the id is missing.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("订单ID参数错误");
            finish();
        }
        binding.etPeriod.setText(period);
        binding.etPrice.setText(cost);
        binding.etRemark.setText(paymentContent);
        //----初始化图片选择adapter
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 4, GridLayoutManager.VERTICAL, false));
        // The activity itself is the add-picture listener, so the grid's add cell leads to
        // onAddPicClick.
        mAdapter = new ImageSelectGridAdapter(getBaseContext(), this);
        binding.recyclerView.setAdapter(mAdapter);
        // The adapter is given this same list instance, so adding to mSelectList and calling
        // notifyDataSetChanged shows the new image.
        mAdapter.setSelectList(mSelectList);
        // The grid holds at most four images.
        mAdapter.setSelectMax(4);
        // The listener receives the removed media as v; dropping its entry keeps paymentPic
        // limited to images still shown in the grid.
        mAdapter.setOnItemClickListener1((position, v) -> mSelectList1.remove(v));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CHOOSE_REQUEST1) {
            // 图片选择结果回调
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // For a null or empty result the path comes back "", so uploadImage stops at its empty
            // check before ever calling result.get(0).
            uploadImage(getImagePathFromResult(result), result);
        }
    }

    @Override
    public void onAddPicClick() {
        // Picks one image at a time; each pick is uploaded on its own.
        PictureSelectorUtils.getPictureSelector(this, 1, "image", CHOOSE_REQUEST1);
    }

    /**
     * 根据选择图片返回结果获取第一张图片的路径
     */
    private String getImagePathFromResult(List<LocalMedia> result) {
        if (result == null || result.size() == 0) {
            XToastUtils.toast("选择图片出错");
            return "";
        }
        LocalMedia media = result.get(0);
        // A compressed path wins whenever it exists, even after cropping. Cropped-only images use
        // the crop path, and untouched ones use the original.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            return media.getCutPath();
        } else if (media.isCompressed()) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            return media.getCompressPath();
        }
        return media.getPath();
    }

    public void uploadImage(String filePath, List<LocalMedia> result) {
        if (StringUtils.isEmpty(filePath)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File file = new File(filePath);
        // Same 209,715,200-byte limit as elsewhere; a missing file has length 0 and passes.
        if (file.length() > 200 * 1024 * 1024) {
            //文件大于200M
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        // Redirects are not followed, so a 3xx reply reaches onResponse as-is and is handled like
        // any other body.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("*/*"), file))
                .build();
        Request request = new Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    getMessageLoader().dismiss();
                    XToastUtils.toast("上传失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Stays null unless the reply parses as a non-empty JSON array, and that case is
                // reported as a failed upload.
                String s = null;
                try {
                    JSONArray jsonArray = new JSONArray(response.body().string());
                    if (jsonArray.length() > 0) {
                        s = jsonArray.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String finalFilePath = s;
                runOnUiThread(() -> {
                    getMessageLoader().dismiss();
                    if (StringUtils.isEmpty(finalFilePath)) {
                        XToastUtils.toast("上传失败");
                    } else {
                        // The image enters the grid only after the server has returned a path, so
                        // every shown image has an entry in mSelectList1.
                        mSelectList.add(result.get(0));
                        mSelectList1.put(result.get(0), finalFilePath);
                        mAdapter.notifyDataSetChanged();
                        XToastUtils.toast("上传成功");
                    }
                });
            }
        });
    }

    /**
     * 提交报价
     */
    private void putSurePrice() {
        String period = binding.etPeriod.getText().toString();
        if (StringUtils.isEmpty(period)) {
            XToastUtils.toast("请输入施工周期");
            return;
        }
        String cost = binding.etPrice.getText().toString();
        if (StringUtils.isEmpty(cost)) {
            XToastUtils.toast("请输入施工费用");
            return;
        }
        String remark = binding.etRemark.getText().toString();
        if (StringUtils.isEmpty(remark)) {
            XToastUtils.toast("请输入备注");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        params.put("cost", cost);
        params.put("paymentContent", remark);
        params.put("period", period);
        // Joins the stored server paths with commas: two uploads "a.jpg" and "b.jpg" give
        // "a.jpg,b.jpg", in HashMap order. With no images the value is "".
        params.put("paymentPic", mSelectList1.values().stream().map(String::valueOf).collect(Collectors.joining(",")));
        // Sent as a PUT to MyConstant.NET_WORK_BASE1 with form-style params, not to the XHttp base
        // URL that the uploads use.
        XHttp.put("/nest/snail/decoration/worker/editOrderDecorationCost")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {

                    @Override
                    public void onStart() {
                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onSuccess(Object o) throws Throwable {
                        // The success toast and closing are held back 1500 ms, with the loader
                        // still visible during that wait.
                        new Handler().postDelayed(() -> {
                            XToastUtils.toast("提交成功");
                            getMessageLoader().dismiss();
                            finish();
                        }, 1500);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server's error message when there is one, otherwise a generic
                        // failure text; the screen stays open for another try.
                        XToastUtils.toast(!TextUtils.isEmpty(e.getMessage()) ? "" + e.getMessage() : "执行失败");
                        getMessageLoader().dismiss();
                    }
                });
    }
}
