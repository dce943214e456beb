/*
 * Shows an ordered product passed in as JSON, lets the user attach uploaded photos and a reason,
 * and sends a product after-sales request. onCreate injects the intent extras before initViews
 * parses content when type is "0", fills the sales-type label, adds a product card and builds the
 * photo grid. A picked photo returns through onActivityResult and is uploaded; on success it is
 * appended to the grid list and mapped to its server path. submit checks the label, the reason and
 * the parsed item, then sends the comma-joined paths with the order and user ids as a GET request.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityAfterSalesBinding;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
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

import org.json.JSONArray;

public class AfterSalesActivity extends BaseActivity<ActivityAfterSalesBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener, ImageSelectGridAdapter.OnAddPicClickListener {

    private ImageSelectGridAdapter mAdapter;
    /**
     * Media shown in the photo grid, given to the adapter through setSelectList; each successful
     * upload appends here before notifyDataSetChanged.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Maps each uploaded LocalMedia to its server path. Clicking a grid item removes its entry,
     * and submit joins whatever values remain, in HashMap order rather than upload order.
     */
    private Map<LocalMedia,String> mSelectList1 = new HashMap<>();

    String id;

    String content;

    /**
     * Only "0" leads to parsing content, but injection overwrites this default, with null when the
     * extra is absent.
     */
    String type = "0";

    /**
     * Parsed product order; null when type is not "0" or the JSON fails to parse, and submit
     * refuses to send in that case.
     */
    OrderSubmitModel item;

    @Override
    protected ActivityAfterSalesBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAfterSalesBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is styled before super.onCreate. Injection has to precede initViews,
        // since initViews reads content and type.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Only missing content returns early. With another type or a failed parse, the container and
     * photo grid are still set up, and submit later rejects the request because item is null.
     */
    private void initViews() {
            if (StringUtils.isEmpty(content)) {
                XToastUtils.toast("content参数错误");
                return;
            }
            if ("0".equalsIgnoreCase(type)) {
                item = JsonUtil.fromJson(content, OrderSubmitModel.class);
                // The label is set only here, for type "0", and submit refuses when its text is
                // empty.
                binding.tvSalesType.setText("商品售后");
            }

            // Shown whatever the type; the product card is added only when type is "0" and item
            // parsed.
            binding.llContents.setVisibility(View.VISIBLE);

            if ("0".equalsIgnoreCase(type)&&item!=null) {
                // Inflated with a null root, so the item layout's own root layout_ attributes are
                // not applied when it is added to the container.
                View contentView = LayoutInflater.from(getBaseContext()).inflate(R.layout.adapter_view_list_item2, null);
                binding.llContents.addView(contentView);

                RadiusImageView imageView = (RadiusImageView) contentView.findViewById(R.id.iv_image);
                ImageLoader.get().loadImage(imageView, Utils.getPic(item.pic));
                TextView tv_name = (TextView) contentView.findViewById(R.id.tv_name);
                tv_name.setText(""+item.title);
                // Bound to R.id.desc and filled with the colour field.
                TextView tv_old_price = (TextView) contentView.findViewById(R.id.desc);
                tv_old_price.setText(""+item.colour);
                TextView tv_price = (TextView) contentView.findViewById(R.id.tv_price);
                // Price and count get fixed prefixes: totalFee 99 and number 2 display as "¥99"
                // and "*2".
                tv_price.setText("¥"+item.totalFee);
                TextView tv_count = (TextView) contentView.findViewById(R.id.tv_count);
                tv_count.setText("*"+item.number);
            }

        // Four columns; the adapter is also given a limit of four selections.
        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(mAdapter = new ImageSelectGridAdapter(getBaseContext(), this));
        mAdapter.setSelectList(mSelectList);
        mAdapter.setSelectMax(4);

        mAdapter.setOnItemClickListener1(new ImageSelectGridAdapter.OnItemClickListener1() {

            @Override
            public void onItemClick(int position, LocalMedia media) {
                // Drops the clicked photo's uploaded path so submit will not send it; the grid
                // list itself is left unchanged here.
                mSelectList1.remove(media);
                Log.i("cccc",mSelectList1.values().toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode1, Intent data) {
        super.onActivityResult(requestCode, resultCode1, data);
        // Only an OK result for CHOOSE_REQUEST is handled; cancelled picks and other request codes
        // do nothing.
        if (resultCode1 == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    uploadImage(getImagePathFromResult(selectList),selectList);
                    break;
            }
        }
    }

    @Override
    public void onAddPicClick() {
        // Requests a single image, so the result handling only reads the first element.
        PictureSelectorUtils.getPictureSelector(this, 1, "image", PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Chooses the first item's path. The compress path is used whenever isCompressed() is true,
     * the cut path when cut but not compressed, and otherwise the original. For example, cut=true
     * with compressed=false yields the cut path. A null or empty list toasts and returns "", which
     * uploadImage then rejects.
     */
    private String getImagePathFromResult(List<LocalMedia> result) {
        if (result == null || result.size() <= 0) {
            XToastUtils.toast("选择图片出错");
            return "";
        }
        LocalMedia media = result.get(0);
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            return media.getCompressPath();
        } else {
            return media.getPath();
        }
    }


    /**
     * Uploads one file as multipart field "files" to /wnapp/pic/addPic using a freshly built
     * OkHttpClient, showing the loader until a callback dismisses it on the UI thread.
     */
    public void uploadImage(String filePath,List<LocalMedia> selectList) {

        if (StringUtils.isEmpty(filePath)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File file = new File(filePath);
        // 1024 * 1024 * 200 is 209,715,200 bytes. A missing file has length 0 and so passes this
        // check.
        if (file.length() > 1024 * 1024 * 200) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        // Ten-minute timeouts allow large files. Redirects are not followed, so a redirect
        // response goes to onResponse and fails there unless its body is a JSON array.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .followRedirects(false)
                .followSslRedirects(false)
                .build();

        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(requestBody)
                .build();
        // Both OkHttp callbacks run off the main thread, which is why each UI change is wrapped in
        // runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                runOnUiThread(new Runnable() {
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
                    // Only the body decides success: the first element of a JSON array is the
                    // stored path. A parse or read error, or an empty array, leaves filePath null,
                    // and the status code is never read.
                    JSONArray jsonArray = new JSONArray(response.body().string());
                    if (jsonArray.length() > 0) {
                        filePath = jsonArray.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String finalFilePath = filePath;
                runOnUiThread(new Runnable() {
                    public void run() {
                        getMessageLoader().dismiss();
                        if (StringUtils.isEmpty(finalFilePath)) {
                            XToastUtils.toast("上传失败");
                        } else {
                            // Uses the first media of the captured picker result as the map key
                            // and grid entry, then refreshes the adapter.
                            mSelectList1.put(selectList.get(0),finalFilePath);
                            mSelectList.add(selectList.get(0));
                            mAdapter.notifyDataSetChanged();
                            XToastUtils.toast("上传成功");
                        }
                    }
                });
            }
        });
    }




    /**
     * Checks run in order: label text, reason text, then item. A missing item is therefore
     * reported only once both texts are filled. after_type is sent as a fixed label rather than
     * the label's text.
     */
    private void submit() {
        String salesType = binding.tvSalesType.getText().toString();
        if (StringUtils.isEmpty(salesType)) {
            XToastUtils.toast("售后类型不能为空");
            return;
        }
        String desc = binding.tvSalesUse.getText().toString();
        if (StringUtils.isEmpty(desc)) {
            XToastUtils.toast("请输入申请原因");
            return;
        }
        if (item == null) {
            XToastUtils.toast("content参数错误");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // The user id falls back to "" when nothing is stored under userUserId.
        param.put("order_id", item.id);
        param.put("user_id", SharedPrefsUtil.getValue(this, "userUserId", ""));
        param.put("after_type", "商品售后");
        param.put("after_sale", desc);
        // Comma-joined uploaded paths, or "" when none remain in the map.
        param.put("after_pic",mSelectList1.values().stream().map(String::valueOf).collect(Collectors.joining(",")));

        String paramJson = JsonUtil.toJson(param);

        // Sent as a GET, so the map travels as request parameters.
        GetRequest request = XHttp.<StatusModel>get("/wnapp/sale/addSale");
        request.params(param).keepJson(true).execute(new SimpleCallBack<StatusModel>() {
            @Override
            public void onStart() {
                getMessageLoader("提交中...").show();
            }

            @Override
            public void onSuccess(StatusModel o) throws Throwable {
                XToastUtils.toast("申请售后成功");
                // After 2000 ms the loader is dismissed and the activity finishes, so the success
                // toast shows while the loader is still up.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getMessageLoader().dismiss();
                        AfterSalesActivity.this.finish();
                    }
                }, 2000);
            }

            @Override
            public void onError(ApiException e) {
                // Shows the exception's message, or a generic retry text when it is empty.
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("执行失败，请稍后重试");
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    @Override
    public void onExit() {

    }
}
