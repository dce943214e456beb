/*
 * Collects a text note and up to four photos for an order, then submits them in one request. Each
 * photo chosen in the picker is uploaded right away as its own multipart request, and the server's
 * returned file name goes into pics while its LocalMedia goes into mSelectList so the grid can
 * show it. The submit button checks that the note and pics are not empty, joins the file names
 * with commas and posts them with orderId and the note as JSON. The activity closes when that post
 * succeeds.
 */
package com.pelvonia.smart.activity.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.adapter.image.ImageSelectGridAdapter1;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityConfirmDoorBinding;
import com.pelvonia.smart.model.MasterByOrder;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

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

public class ConfirmDoorActivity extends BaseActivity<ActivityConfirmDoorBinding> implements ImageSelectGridAdapter1.OnAddPicClickListener {
    /**
     * Photos already uploaded, shown by the grid adapter. They are added only in
     * uploadImageSuccess, so its size counts completed uploads toward the limit of four.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private ImageSelectGridAdapter1 mAdapter;
    /**
     * Copied into the orderId of the submitted request.
     */
    String orderId;
    /**
     * Server file names, one per successful upload, in the same order as mSelectList.
     */
    private List<String> pics = new ArrayList<>();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 188 matches the request code passed to PictureSelectorUtils in initView and
                    // onAddPicClick.
                    case 188:
                        List<LocalMedia> selectListTemp = PictureSelector.obtainMultipleResult(data);
                        // Each picked image is wrapped in its own one-item list, so it gets a
                        // separate upload request and its own file name.
                        for(LocalMedia temp : selectListTemp){
                            List<LocalMedia> selectListTemp1 = new ArrayList<>();
                            selectListTemp1.add(temp);
                            uploadImage(selectListTemp1);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected ActivityConfirmDoorBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityConfirmDoorBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(mAdapter = new ImageSelectGridAdapter1(getBaseContext(), this));
        mAdapter.setSelectList(mSelectList);
        mAdapter.setSelectMax(4);
        mAdapter.setOnItemClickListener((position, v) -> {
            // The picker limit is the number of slots left: with one photo uploaded, 4 - 1 = 3
            // more may be picked.
            PictureSelectorUtils.getPictureSelector(this, 4 - mSelectList.size(), "image", 188);
        });
        binding.tv.setOnClickListener(view -> {
            masterByOrder();
        });
    }

    private void masterByOrder(){
        if (TextUtils.isEmpty(binding.etDetail.getText().toString())){
            ToastUtil.toastShortMessage("备注不能为空");
            return;
        }
        // This check keeps pics non-empty, which the substring below relies on.
        if (pics.size() == 0){
            ToastUtil.toastShortMessage("图片不能为空");
            return;
        }
        MasterByOrder order = new MasterByOrder();
        order.orderId = orderId;
        order.content = binding.etDetail.getText().toString();
        String temp = "";
        for (String str : pics){
            temp+=str+",";
        }
        // Drops the trailing comma left by the loop: pics ["a", "b"] gives "a,b," and then "a,b".
        order.picNames = temp.substring(0,temp.length()-1);
        XHttp.post("/wnapp/stage/masterByOrder")
                .upJson(JsonUtil.toJson(order))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Object stepModule) {
                        // The activity closes only when the server accepts the request. On error
                        // nothing is shown and the form stays as it is.
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onAddPicClick() {
        // The limit uses mSelectList, which counts uploaded photos only, not ones still in flight.
        if (mSelectList.size()<4){
            PictureSelectorUtils.getPictureSelector(this, 4-mSelectList.size(), "image", 188);
        }else{
            XToastUtils.toast("最多只能上传4张图片");
        }
    }

    /**
     * 上传照片
     *
     * @param temp 选中的图片
     */
    public void uploadImage(List<LocalMedia> temp) {
        final String path = getImagePathFromResult(temp);
        // An empty path comes from getImagePathFromResult, which has already shown its own toast.
        if (StringUtils.isEmpty(path)) {
            XToastUtils.toast("请选择图片");
            return;
        }
        File file = new File(path);
        // 200 * 1024 * 1024 = 209,715,200 bytes. A larger file is rejected before any network
        // call.
        if (file.length() > 200 * 1024 * 1024) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }
        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");
        // A separate client with ten-minute timeouts is built for each upload instead of using the
        // XHttp setup. Only the base URL is taken from XHttp.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url(XHttp.getBaseUrl() + "/wnapp/pic/addPic")
                .post(multipartBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            // OkHttp calls this on a background thread, so the dialog and toast changes are posted
            // to the UI thread.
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
                String picName = null;
                try {
                    // The body is expected to be a JSON array whose first element is the stored
                    // file name. An empty array or a parse error leaves picName null.
                    JSONArray array = new JSONArray(response.body().string());
                    if (array.length() > 0) {
                        picName = array.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String uri = picName;
                runOnUiThread(() -> {
                    getMessageLoader().dismiss();
                    // A null or empty name counts as a failure, and nothing is added to pics or
                    // the grid.
                    if (StringUtils.isEmpty(uri)) {
                        XToastUtils.toast("上传失败");
                    } else {
                        uploadImageSuccess(path, uri, temp);
                        XToastUtils.toast("上传成功");
                    }
                });
            }
        });
    }

    /**
     * 上传文件成功
     *
     * @param filePath 文件本地路径
     * @param fileId   上传成功的文件ID
     */
    private void uploadImageSuccess(String filePath, String fileId, List<LocalMedia> medias) {
        // pics and mSelectList grow together here, so each shown photo has a matching file name in
        // the request.
        pics.add(fileId);
        mSelectList.addAll(medias);
        mAdapter.notifyDataSetChanged();
    }

    private String getImagePathFromResult(List<LocalMedia> result) {
        if (result == null || result.size() <= 0) {
            XToastUtils.toast("选择图片出错");
            return "";
        }
        LocalMedia media = result.get(0);
        String path;
        // Picks the processed file when there is one. A cropped but uncompressed image uses the
        // crop path, any compressed image uses the compressed path, and anything else uses the
        // original path.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            path = media.getCompressPath();
        } else {
            path = media.getPath();
        }
        return path;
    }


}
