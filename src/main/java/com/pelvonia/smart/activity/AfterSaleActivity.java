/*
 * Lets the user file an after-sale request for a single order entry or for a whole order list. It
 * shows the product images, collects a description and up to three pictures, and posts them to the
 * server. Each picked picture is uploaded on its own as a multipart request. On success its server
 * URL is added to pics and its local item to mSelectList, a list the grid adapter also holds. On
 * submit, the URLs are joined with commas and sent as JSON with the order ids. The index value
 * picks the mode: -1 covers the whole list, any other number selects that one entry.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter1;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityAfterSaleBinding;
import com.pelvonia.smart.model.ListBean;
import com.pelvonia.smart.model.OrderInfoListBean;
import com.pelvonia.smart.utils.ImgGlideUtils;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class AfterSaleActivity extends BaseActivity<ActivityAfterSaleBinding> implements ImageSelectGridAdapter1.OnAddPicClickListener {

    /**
     * Request code used when the picker is opened from a grid item click; the add tile uses 188,
     * and onActivityResult treats both the same way.
     */
    public static final int CHOOSE_REQUEST1 = 1881;
    private ImageSelectGridAdapter1 mAdapter;
    /**
     * Local items whose upload succeeded; the adapter is given this same list, so its size drives
     * every three-picture check.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Server URLs, one per successful upload, in the order the uploads finished.
     */
    private List<String> pics = new ArrayList<>();
    String type;
    String content;
    String index;

    /**
     * Parsed from the content string in initData; initView and addSale both read it.
     */
    private ListBean myData;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 188://选择照片
            case CHOOSE_REQUEST1:
                // Each picked item is wrapped in its own one-element list because uploadImage
                // reads only the first element, so picking three pictures starts three separate
                // uploads.
                List<LocalMedia> temp = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMD : temp) {
                    List<LocalMedia> list = new ArrayList<>();
                    list.add(localMD);
                    uploadImage(list);
                }
                break;
        }
    }

    @Override
    protected ActivityAfterSaleBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAfterSaleBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection runs before initData because initData parses content and the later steps read
        // myData and index.
        XRouter.getInstance().inject(this);
        initData();
        initOnClick();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        myData = JsonUtil.fromJson(content, ListBean.class);
    }

    private void initOnClick() {
        binding.tvSubmit1.setOnClickListener(v -> {
            // index is parsed on every tap; a value of -1 selects the list endpoint, and a
            // non-numeric value makes Integer.valueOf throw NumberFormatException.
            addSale(Integer.valueOf(index) == -1);
        });
    }

    private void initView() {
        // In list mode only orders whose afterSale is "0" get a thumbnail; otherwise only the
        // entry at position index is shown.
        if (Integer.valueOf(index) == -1) {
            for (OrderInfoListBean item : myData.orderInfoList) {
                if ("0".equals(item.order.afterSale)) {
                    View itemView = View.inflate(this, R.layout.view_img_70, null);
                    RadiusImageView roundImg = itemView.findViewById(R.id.riv_item);
                    ImageLoader.get().loadImage(roundImg, Utils.getPic(item.order.pic));
                    binding.layout.addView(itemView);
                }
            }
        } else {
            View itemView = View.inflate(this, R.layout.view_img_70, null);
            RadiusImageView roundImg = itemView.findViewById(R.id.riv_item);
            ImageLoader.get().loadImage(roundImg, Utils.getPic(myData.orderInfoList.get(Integer.valueOf(index)).order.pic));
            binding.layout.addView(itemView);
        }
        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);

        binding.recyclerView.setAdapter(mAdapter = new ImageSelectGridAdapter1(getBaseContext(), this));
        mAdapter.setSelectList(mSelectList);
        mAdapter.setSelectMax(3);
        mAdapter.setOnItemClickListener((position, v) -> {
            // Opens the picker for the remaining slots only, for example 3 - 1 = 2 more after one
            // upload.
            PictureSelectorUtils.getPictureSelector(this, 3 - mSelectList.size(), "image", CHOOSE_REQUEST1);
        });
    }

    private void itemView(View y, OrderInfoListBean data) {
        TextView tv_dingdan = y.findViewById(R.id.tv_dingdan);
        TextView tv_type = y.findViewById(R.id.tv_type);
        TextView tv_name = y.findViewById(R.id.tv_name);
        TextView tv_time = y.findViewById(R.id.tv_time);
        TextView tv_danjia = y.findViewById(R.id.tv_address);
        ImageView img = y.findViewById(R.id.img);
        tv_dingdan.setText("订单号：" + data.order.orderNo);
        tv_type.setText(data.order.shipments);
        //名称
        tv_name.setText(data.order.title);
        tv_time.setText("服务时间：" + data.order.updateTime);
        //地址
        tv_danjia.setText("地址：" + data.order.site);
        ImgGlideUtils.imgGlide(this, img, data.order.pic);
    }

    /**
     * is is true in list mode and switches both the id field and the endpoint.
     */
    private void addSale(boolean is) {
        Log.i("addSale", "内容：" + binding.etContent.getText().toString());
        //图片
        String pictureUrl = "";
        for (String item : pics) {
            pictureUrl += item + ",";
        }
        Log.i("addSale", "图片：" + pictureUrl);
        if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
            ToastUtil.toastShortMessage("请描述问题");
            return;
        }
        // With no uploaded pictures the loop adds nothing and pictureUrl stays empty, so
        // submission stops here.
        if (TextUtils.isEmpty(pictureUrl)) {
            ToastUtil.toastShortMessage("请上传图片");
            return;
        }
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("afterContent", binding.etContent.getText().toString());//售后说明
        parameter.put("afterPic", pictureUrl.substring(0, pictureUrl.length() - 1));//售后图片
        if (is) {
            // List mode sends the id of every entry in orderInfoList as the ids array.
            String[] orderId = new String[myData.orderInfoList.size()];
            for (int i = 0; i < myData.orderInfoList.size(); i++) {
                orderId[i] = myData.orderInfoList.get(i).order.id;
            }
            parameter.put("ids", orderId);//售后订单id
        } else {
            parameter.put("orderId", myData.orderInfoList.get(Integer.valueOf(index)).order.id);//售后订单id
        }
        parameter.put("orderType", "0");
        // shopsId and orderNo come from the first entry in both modes.
        parameter.put("shopsId", myData.orderInfoList.get(0).order.shopsId);
        parameter.put("type", "售后");
        parameter.put("orderNo", myData.orderInfoList.get(0).order.listOrderId);
        parameter.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        // On success a string event goes out on the default EventBus for any subscribers, and the
        // screen closes.
        XHttp.post(is ? "/wnapp/sale/addSaleList" : "/wnapp/sale/addSale").upJson(JsonUtil.toJson(parameter)).keepJson(true).execute(new SimpleCallBack<Object>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(Object response) throws Throwable {
                EventBus.getDefault().post("售后成功");
                finish();
            }

            @Override
            public void onError(ApiException e) {
                // The exception message is shown when present; otherwise a generic retry message
                // appears.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                    return;
                }
                XToastUtils.toast("执行失败，请稍后重试");
            }
        });
    }

    @Override
    public void onAddPicClick() {
        // The add tile opens the picker for the free slots and shows a toast once three pictures
        // are held.
        if (mSelectList.size() < 3) {
            PictureSelectorUtils.getPictureSelector(this, 3 - mSelectList.size(), "image", 188);
        } else {
            XToastUtils.toast("最多只能上传9张图片");
        }
    }

    /**
     * Uploads only the first item of temp; the limit is 200 × 1024 × 1024 = 209715200 bytes.
     */
    public void uploadImage(List<LocalMedia> temp) {
        final String path = getImagePathFromResult(temp);
        if (StringUtils.isEmpty(path)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File file = new File(path);
        if (file.length() > 200 * 1024 * 1024) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        // The loader stays visible until one of the two callbacks dismisses it on the UI thread.
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");

        // A new client is built for every upload, with ten-minute timeouts and redirects turned
        // off.
        OkHttpClient client = new OkHttpClient.Builder()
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
                // 图片上传接口地址
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(requestBody)
                .build();
        // enqueue calls back on an OkHttp worker thread, so every UI change goes through
        // runOnUiThread.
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
                String result = null;
                try {
                    // The body must be a JSON array whose first element is the URL; a parse error
                    // or an empty array leaves result null, which is reported as a failed upload.
                    JSONArray data = new JSONArray(response.body().string());
                    if (data.length() > 0) {
                        result = data.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a variable that is never reassigned so the lambda can capture it.
                String resultFinal = result;
                runOnUiThread(() -> {
                    getMessageLoader().dismiss();

                    if (StringUtils.isEmpty(resultFinal)) {
                        XToastUtils.toast("上传失败");
                    } else {
                        uploadImageSuccess(path, resultFinal, temp);
                        XToastUtils.toast("上传成功");
                    }
                });
            }
        });
    }

    /**
     * Only a successful upload adds to pics and mSelectList, so failed pictures never reach the
     * grid or the submitted URLs.
     */
    private void uploadImageSuccess(String path, String result, List<LocalMedia> temp) {
        pics.add(result);
        mSelectList.addAll(temp);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Picks the file to send: a cropped but uncompressed image uses its crop path, any compressed
     * image uses its compressed path, and anything else uses the original path.
     */
    private String getImagePathFromResult(List<LocalMedia> mSelectList) {
        if (mSelectList != null && mSelectList.size() > 0) {
            LocalMedia image = mSelectList.get(0);
            if (image.isCut() && !image.isCompressed()) { // 裁剪过
                return image.getCutPath();
            } else if (image.isCompressed() || (image.isCut() && image.isCompressed())) {
                return image.getCompressPath();
            } else {
                return image.getPath();
            }
        } else {
            // An empty or null list yields "", which uploadImage treats as no image and rejects.
            XToastUtils.toast("选择图片出错");
            return "";
        }
    }

}
