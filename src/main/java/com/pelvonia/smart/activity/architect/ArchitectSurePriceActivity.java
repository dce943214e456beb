/*
 * Lets a designer confirm an order's design period, fee and remark, attach up to four payment
 * images, and submit them to the server. onCreate injects the route fields, fills the form from
 * them, then wires the listeners, so the fields must be set before initViews reads them. Each
 * picked image is uploaded at once with OkHttp, and the returned server path is kept in
 * mSelectList1 keyed by its LocalMedia. putSurePrice reads the three inputs again, joins the
 * stored server paths into one comma-separated string and sends them all in a single PUT.
 */
package com.pelvonia.smart.activity.architect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectSurePriceBinding;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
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
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;

/**
 * 页面描述：设计师确定价格界面
 */
public class ArchitectSurePriceActivity extends BaseActivity<ActivityArchitectSurePriceBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener, ImageSelectGridAdapter.OnAddPicClickListener {

    /**
     * Order id sent as orderId. initViews closes the page with a toast when it is empty after
     * injection.
     */
    String id;

    /**
     * Starting values for the period, fee and remark inputs. They are read only in initViews;
     * putSurePrice uses what is in the inputs at submit time.
     */
    String period;

    String cost;

    String paymentContent;

    //选择图片
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Grid adapter that shows mSelectList. Its add-picture cell calls back onAddPicClick on this
     * activity.
     */
    private ImageSelectGridAdapter mAdapter;
    /**
     * Maps each uploaded image to the server path the upload returned. Its values, not
     * mSelectList, are what putSurePrice sends as paymentPic.
     */
    private Map<LocalMedia, String> mSelectList1 = new HashMap<>();
    public FlowTagAdapter tagAdapter = null;

    public static final int CHOOSE_REQUEST1 = 1881;

    @Override
    protected ActivityArchitectSurePriceBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectSurePriceBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling is applied before super.onCreate so the translucent, dark-text bar is
        // set before the base class sets up the layout.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this); // 黑色字体
        super.onCreate(savedInstanceState);
        // Must run before initViews, which reads the injected id, period, cost and paymentContent.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.tvSurePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putSurePrice();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Mirrors the fee input into the total label with a ¥ prefix. An empty input shows ¥0.00,
        // so typing 120 shows ¥120.
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(s)) {
                    binding.tvTPrice.setText("¥0.00");
                } else {
                    binding.tvTPrice.setText("¥" + s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // initViews already put cost into etPrice before this watcher was attached, so that text
        // fired no callback. The label is set here once by hand.
        if (StringUtils.isEmpty(binding.etPrice.getText().toString())) {
            binding.tvTPrice.setText("¥0.00");
        } else {
            binding.tvTPrice.setText("¥" + binding.etPrice.getText().toString());
        }
    }

    private void initViews() {
        if (StringUtils.isEmpty(id)) {
            // finish() does not stop this method, so the rest of the view setup still runs on the
            // closing activity.
            XToastUtils.toast("订单ID参数错误");
            finish();
        }
        binding.etPeriod.setText(period);
        binding.etPrice.setText(cost);
        binding.etRemark.setText(paymentContent);
        //----初始化图片选择adapter
        GridLayoutManager manager = new GridLayoutManager(getBaseContext(),
                4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        mAdapter = new ImageSelectGridAdapter(getBaseContext(), this);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setSelectList(mSelectList);
        // Caps the grid at four images, laid out as one row in the four-column GridLayoutManager
        // above.
        mAdapter.setSelectMax(4);
        mAdapter.setOnItemClickListener1(new ImageSelectGridAdapter.OnItemClickListener1() {
            @Override
            public void onItemClick(int position, LocalMedia v) {
                // Dropping the entry here removes that image's server path from paymentPic on the
                // next submit.
                mSelectList1.remove(v);
                Log.i("cccc", mSelectList1.values().toString());
            }
        });
    }

    protected Activity getThisActivity() {
        return this;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code onAddPicClick passes to the picture selector, so only its
        // results lead to an upload.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调result
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            String filePath = getImagePathFromResult(result);
            uploadImage(filePath, result);
        }
    }

    @Override
    public void onAddPicClick() {
        PictureSelectorUtils.getPictureSelector(getThisActivity(), 1, "image", 188);
    }

    /**
     * 根据选择图片返回结果获取第一张图片的路径
     */
    private String getImagePathFromResult(List<LocalMedia> result) {
        String filePath = "";
        // 这里只关心一张图片示例所以默认只获取第一张图片
        if (result != null && result.size() > 0) {
            LocalMedia media = result.get(0);
            // If the image was cropped but not compressed, the cropped file is used. If it was
            // compressed, with or without cropping, the compressed file wins. Otherwise the
            // original path is used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                filePath = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                filePath = media.getCompressPath();
            } else {
                // 原图
                filePath = media.getPath();
            }
        } else {
            // With no result the empty path is returned, and uploadImage then stops with its own
            // toast.
            XToastUtils.toast("选择图片出错");
        }
        return filePath;
    }

    public void uploadImage(String filePath, List<LocalMedia> result) {
        if (StringUtils.isEmpty(filePath)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File file = new File(filePath);
        long fileSize = file.length();
        // 200 * 1024 * 1024 = 209,715,200 bytes. A file above that is rejected before any request
        // is built.
        if (fileSize > 200 * 1024 * 1024) {
            //文件大于200M
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        // A new client is built for each upload. It has 10-minute connect, write and read timeouts
        // for large files and does not follow redirects.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);

        // Sends the file as one multipart form part named files, under the file's own name.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), fileBody)
                .build();
        String url = XHttp.getBaseUrl() + "/wnapp/pic/addPic";
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // Runs asynchronously. Both callbacks come back off the main thread, so the loader, toasts
        // and adapter updates go through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {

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
                String s = null;
                try {
                    // The body must be a JSON array whose first element is the stored path. Any
                    // parse error or empty array leaves s null, and the user sees an upload
                    // failure.
                    JSONArray jsonArray = new JSONArray(response.body().string());
                    if (jsonArray.length() > 0) {
                        s = jsonArray.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String finalFilePath = s;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMessageLoader().dismiss();
                        if (StringUtils.isEmpty(finalFilePath)) {
                            XToastUtils.toast("上传失败");
                        } else {
                            // Only the first picked item is recorded, matching
                            // getImagePathFromResult. The map gets the server path and the grid
                            // list gets the item to display.
                            mSelectList1.put(result.get(0), finalFilePath);
                            mSelectList.add(result.get(0));
                            mAdapter.notifyDataSetChanged();
                            XToastUtils.toast("上传成功");
                        }
                    }
                });
            }
        });
    }

    /**
     * 提交确定价格
     */
    private void putSurePrice() {
        // Checks period, fee and remark in that order. The first empty one stops the submit with
        // its own prompt.
        String period = binding.etPeriod.getText().toString();
        if (StringUtils.isEmpty(period)) {
            XToastUtils.toast("请输入设计周期");
            return;
        }
        String cost = binding.etPrice.getText().toString();
        if (StringUtils.isEmpty(cost)) {
            XToastUtils.toast("请输入设计费用");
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
        // Joins the server paths in HashMap iteration order, which is not the order they were
        // picked. For example, two uploads give "p1,p2" or "p2,p1".
        params.put("paymentPic", mSelectList1.values().stream().map(String::valueOf).collect(Collectors.joining(",")));
        // Uses the NET_WORK_BASE1 base instead of the XHttp default base used for the image
        // upload.
        XHttp.put("/nest/snail/decoration/designer/editOrderDecorationCost")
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
                        // Waits 1500 ms on the main thread before showing success, hiding the
                        // loader and closing the page.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                XToastUtils.toast("提交成功");
                                getMessageLoader().dismiss();
                                finish();
                            }
                        }, 1500);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server's error message when there is one, otherwise a generic
                        // failure text. The loader is dismissed in both cases.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败");
                        }
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Left empty. The buttons are handled by the listeners set in initListeners.
     */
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
