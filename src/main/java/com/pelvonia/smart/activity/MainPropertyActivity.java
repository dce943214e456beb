/*
 * Profile-editing screen that shows the stored account's avatar and name and lets the user change
 * either one. The routed int type picks the backend: 0 loads and updates an app user through the
 * /wnapp user endpoints, while 1 and 2 load a stylist record from a second base URL, save through
 * updateStylistInfo, and reveal a row that opens ArchitectCaseListActivity. An avatar change flows
 * from the picture picker through onActivityResult, getImagePathFromResult, a raw OkHttp multipart
 * upload, and then updateAvatar with the returned URL. A name change flows from the bottom dialog
 * to updateName. Each successful save rewrites the cached UserMapModel in SharedPrefsUtil and
 * calls logout, which reloads through getUser_2 and posts an EventBus message.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.architect.ArchitectCaseListActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMainPropertyBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.StyListModel;
import com.pelvonia.smart.model.UpdataStylistInfo;
import com.pelvonia.smart.model.UserListModel;
import com.pelvonia.smart.model.UserMapModel;
import com.pelvonia.smart.model.UserModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;
import java.io.IOException;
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
import org.json.JSONArray;

public class MainPropertyActivity extends BaseActivity<ActivityMainPropertyBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    /**
     * Request code passed to the picker in initListeners; onActivityResult only handles results
     * that come back with this code.
     */
    public static final int CHOOSE_REQUEST1 = 1881;
    public static final String KEY_ID = "id";

    @AutoWired(name = KEY_ID)
    String id;

    /**
     * Selects the account kind for the whole screen. It is injected in onCreate before initViews
     * reads it, so it keeps the default 0 when the route carries no type. updateStylistInfo has a
     * parameter with the same name that hides this field inside that method.
     */
    @AutoWired(name = "type", desc = "0:us,1:sj,2:sg")
    int type = 0;

    /**
     * Name-edit dialog, built lazily on first use by showSimpleBottomSheetGrid and shown again on
     * later taps.
     */
    Dialog dialog;

    public MainPropertyActivity() {
        dialog = null;
    }

    @Override
    protected ActivityMainPropertyBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainPropertyBinding.inflate(inflater);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks come back with a non-OK result and are ignored. An empty pick list
        // yields an empty path, which uploadImage rejects before any network work.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST1:// 照片
                    uploadImage(getImagePathFromResult(PictureSelector.obtainMultipleResult(data)), binding.ivAvatar);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(getThisActivity());
        StatusBarUtils.setStatusBarLightMode(getThisActivity());
        super.onCreate(savedInstanceState);
        // Injection must come before initViews, because initViews reads type; without it every
        // screen would take the type 0 path.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();

    }


    protected void initListeners() {
        // The header row opens the picker with CHOOSE_REQUEST1, so the chosen image comes back
        // through onActivityResult.
        binding.llHead.setOnClickListener(v -> PictureSelectorUtils.getPictureSelector(getThisActivity(), 1, "image", CHOOSE_REQUEST1));
        binding.llName.setOnClickListener(v -> showSimpleBottomSheetGrid());
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    private void initViews() {
        // The three type checks are independent ifs. A value outside 0 to 2 changes no row
        // visibility and loads nothing, which leaves the header unfilled.
        if (type == 0) {
            binding.llSjCase.setVisibility(View.GONE);
            binding.llSgCase.setVisibility(View.GONE);
            getUser_2();
        }
        if (type == 1) {
            binding.llSjCase.setVisibility(View.VISIBLE);
            // Types 1 and 2 open the same case list and pass the current type as the extra "type".
            binding.llSjCase.setOnClickListener(v -> {
                Intent intent = new Intent(getThisActivity(), ArchitectCaseListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", type);
                ActivityUtils.startActivity(intent);
            });
            getAccData();
        }
        if (type == 2) {
            binding.llSgCase.setVisibility(View.VISIBLE);
            binding.llSgCase.setOnClickListener(v -> {
                Intent intent = new Intent(getThisActivity(), ArchitectCaseListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", type);
                ActivityUtils.startActivity(intent);
            });
            getAccData();
        }
    }

    /**
     * Clicks are bound with lambdas in initListeners and initViews, so this listener method does
     * nothing.
     */
    @Override
    public void onClick(View v) {

    }


    /**
     * Picks the file that the picker finally produced, and the order of the tests matters. A
     * cropped-only image uses the crop path, any compressed image uses the compress path, and
     * anything else uses the original path. For example, isCut true and isCompressed true fails
     * the first test and takes the compress path. A null or empty list shows a toast and returns
     * an empty string.
     */
    private String getImagePathFromResult(List<LocalMedia> result) {
        String avatarImagePath = "";
        if (result != null && result.size() > 0) {
            LocalMedia media = result.get(0);
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                avatarImagePath = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                avatarImagePath = media.getCompressPath();
            } else {
                // 原图
                avatarImagePath = media.getPath();
            }
        } else {
            XToastUtils.toast("选择图片出错");
        }
        return avatarImagePath;
    }

    private void showSimpleBottomSheetGrid() {
        // An existing hidden dialog is shown again and keeps its listener and typed text. In every
        // other case, including when it is already showing, a new dialog is inflated and assigned
        // to the field.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else {
            dialog = new Dialog(getThisActivity(), R.style.BottomSheet);
            View view = View.inflate(getBaseContext(), R.layout.custom_dialog_views6, null);
            dialog.setContentView(view);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();//显示对话框
            EditText et_name = dialog.findViewById(R.id.et_name);
            // The view with id tv_cancel submits the field text to updateName and then closes the
            // dialog, whether or not updateName accepted the name.
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                updateName(et_name.getText().toString());
                dialog.dismiss();
            });
        }

    }

    /**
     * Loads the app user whose id is stored under userUserId and fills the avatar and name from
     * the first entry of the returned list. It runs for type 0 at start and from logout after any
     * save.
     */
    private void getUser_2() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        PostRequest request = XHttp.post("/wnapp/ht/getUserById");
        request.params(map).keepJson(true).execute(new SimpleCallBack<UserListModel>() {
            @Override
            public void onStart() {
                getMessageLoader("获取数据中...").show();
            }

            @Override
            public void onSuccess(UserListModel resModel) {
                getMessageLoader().dismiss();
                // A missing or empty user list only shows a toast and keeps the screen open.
                if (resModel.user != null && resModel.user.size() > 0) {
                    UserModel model = resModel.user.get(0);
                    ImageLoader.get().loadImage(binding.ivAvatar, Utils.getAvatar(model.avatar));
                    binding.tvName.setText(model.nickName);

                } else {
                    XToastUtils.toast("获取用户信息失败");
                }
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                // A request failure closes the screen instead of leaving an unfilled profile.
                finish();
                XToastUtils.toast("获取用户信息失败");
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private void getAccData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The stylist id stored under userOtherId is appended to the path. An empty stored value
        // yields a path that ends in a slash.
        GetRequest getRequest = XHttp.get("/nest/snail/decoration/designer/stylist/" + SharedPrefsUtil.getValue(this, "userOtherId", ""));
        // This is the only request here that overrides the base URL, using
        // MyConstant.NET_WORK_BASE1; the other requests use XHttp's default base. The empty map
        // adds no parameters.
        getRequest.baseUrl(MyConstant.NET_WORK_BASE1).params(hashMap).keepJson(true).execute(new SimpleCallBack<StyListModel.StylistBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(StyListModel.StylistBean resModel) {


                // A null body leaves the header unchanged and shows no message.
                if (resModel != null) {
                    ImageLoader.get().loadImage(binding.ivAvatar, Utils.getAvatar(resModel.headPic));
                    binding.tvName.setText(resModel.name);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Shows the server's message when there is one, otherwise a fixed fallback text.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("获取累计接单数据错误");
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Saves a new display name. Type 0 posts userId and nickName as form params to appUpdateUser,
     * and any other type goes through updateStylistInfo with the name tag. An empty name stops
     * with a toast and sends nothing.
     */
    private void updateName(String nickName) {
        if (StringUtils.isEmpty(nickName)) {
            XToastUtils.toast("用户名不能为空");
            return;
        }

        if (type == 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
            map.put("nickName", nickName);
            PostRequest request = XHttp.post("/wnapp/applogin/appUpdateUser");
            request.params(map).keepJson(true).execute(new SimpleCallBack<Object>() {
                @Override
                public void onStart() {
                    getMessageLoader("提交数据中...").dismiss();
                }

                @Override
                public void onSuccess(Object result) throws Throwable {
                    getMessageLoader().dismiss();

                    XToastUtils.toast("修改成功");
                    // Here the refresh and the event go out before the cached nick_name is
                    // rewritten, while updateAvatar and updateStylistInfo write the cache first.
                    logout();
                    UserMapModel userModel = SharedPrefsUtil.gutValueInfor(MainPropertyActivity.this);
                    // If no cached model is returned, only the server copy changes.
                    if (userModel != null) {
                        userModel.nick_name = nickName;
                        SharedPrefsUtil.putValueInfor(MainPropertyActivity.this, userModel);
                    }

                }

                @Override
                public void onError(ApiException e) {

                    getMessageLoader().dismiss();
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        XToastUtils.toast("" + e.getMessage());
                    } else {
                        XToastUtils.toast("修改用户名信息失败");
                    }
                }

                @Override
                public void onCompleted() {
                }
            });

        } else {
            updateStylistInfo("名字", nickName);
        }
    }

    /**
     * 上传图片
     */
    public void uploadImage(String imagePath, ImageView imageView) {

        // Uploads the picked image to /wnapp/pic/addPic as form field "files". On success it hands
        // both the local path and the returned URL to uploadImageSuccess.
        if (StringUtils.isEmpty(imagePath)) {
            XToastUtils.toast("请选择图片");
            return;
        }

        File file = new File(imagePath);
        // The limit is 1024 * 1024 * 200 = 209,715,200 bytes, which fits in an int before it is
        // compared with the long file length.
        if (file.length() > 1024 * 1024 * 200) {
            XToastUtils.toast("上传文件最大200MB");
            return;
        }

        getMessageLoader().show();
        getMessageLoader().updateMessage("图片上传中...");

        //<editor-fold desc="创建图片请求OkHttpClient">
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)//设置写的超时时间
                .readTimeout(10, TimeUnit.MINUTES)//设置读取超时时间
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        //</editor-fold>

        //<editor-fold desc="图片请求服务器路径">
        String uploadUrl = XHttp.getBaseUrl() + "/wnapp/pic/addPic";
        //</editor-fold>

        //<editor-fold desc="创建图片文件请求体">
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
        //</editor-fold>

        //<editor-fold desc="创建图片请求体MultipartBody">
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), fileBody)
                .build();
        //</editor-fold>

        Request request = new Request.Builder()
                .url(uploadUrl)
                .post(body)
                .build();
        // Each upload builds its own client with ten-minute connect, write and read timeouts and
        // with redirects turned off, so XHttp's settings do not apply. enqueue runs the call off
        // the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp delivers callbacks on a background thread, so dismissing the loader and
                // showing toasts are moved to the UI thread.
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
                String imageUrl = null;
                try {
                    // The body is read as a JSON array whose first element is taken as the image
                    // URL. A non-array body, a read error, or an empty array all leave imageUrl
                    // null and end in the failure toast.
                    JSONArray jsonArray = new JSONArray(response.body().string());
                    if (jsonArray.length() > 0) {
                        imageUrl = jsonArray.getString(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The value is copied to a final local so the UI-thread lambda can capture it.
                final String finalImageUrl = imageUrl;
                runOnUiThread(() -> {
                    getMessageLoader().dismiss();
                    if (StringUtils.isEmpty(finalImageUrl)) {
                        XToastUtils.toast("上传失败");
                    } else {
                        uploadImageSuccess(imagePath, finalImageUrl, imageView);
                        XToastUtils.toast("上传成功");
                    }
                });
            }
        });

    }

    /**
     * Shows the local file at once with centre crop and a colour placeholder, then saves the
     * server URL as the avatar. A null ImageView skips both the preview and the save.
     */
    private void uploadImageSuccess(String file, String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f4)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(getBaseContext())
                .load(file)
                .apply(options)
                .into(imageView);

        updateAvatar(url);
    }

    /**
     * 更新头像
     */
    private void updateAvatar(String url) {
        if (StringUtils.isEmpty(url)) {
            XToastUtils.toast("头像路径错误");
            return;
        }

        // Type 0 posts the URL as avatar to appUpdateUser. Other types send it through
        // updateStylistInfo with the avatar tag.
        if (type == 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
            map.put("avatar", url);
            PostRequest request = XHttp.post("/wnapp/applogin/appUpdateUser");
            request.params(map).keepJson(true).execute(new SimpleCallBack<Object>() {
                @Override
                public void onStart() {
                    getMessageLoader("提交数据中...").dismiss();
                }

                @Override
                public void onSuccess(Object result) throws Throwable {
                    getMessageLoader().dismiss();
                    XToastUtils.toast("修改成功");
                    UserMapModel userModel = SharedPrefsUtil.gutValueInfor(MainPropertyActivity.this);
                    if (userModel != null) {
                        userModel.avatar = url;
                        SharedPrefsUtil.putValueInfor(MainPropertyActivity.this, userModel);
                    }
                    logout();

                }

                @Override
                public void onError(ApiException e) {

                    getMessageLoader().dismiss();
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        XToastUtils.toast("" + e.getMessage());
                    } else {
                        XToastUtils.toast("修改头像信息失败");
                    }
                }

                @Override
                public void onCompleted() {
                }
            });

        } else {
            updateStylistInfo("头像", url);
        }


    }

    /**
     * Sends a JSON UpdataStylistInfo keyed by the userOtherId value. Here type is a field tag, not
     * the screen type: the tag passed by updateAvatar fills headPic, and any other tag fills name,
     * so nickName carries either the URL or the name. On success the matching cached field is
     * rewritten before logout.
     */
    private void updateStylistInfo(String type, String nickName) {
        UpdataStylistInfo updataStylistInfo = new UpdataStylistInfo();
        updataStylistInfo.id = SharedPrefsUtil.getValue(this, "userOtherId", "");
        if ("头像".equals(type)) {
            updataStylistInfo.headPic = nickName;
        } else {
            updataStylistInfo.name = nickName;
        }
        PostRequest request = XHttp.post("/wnapp/stylist/updateStylistInfo");
        request.upJson(JsonUtil.toJson(updataStylistInfo)).keepJson(true).execute(new SimpleCallBack<Object>() {
            @Override
            public void onStart() {
                getMessageLoader("提交数据中...").dismiss();
            }

            @Override
            public void onSuccess(Object model) {
                getMessageLoader().dismiss();
                XToastUtils.toast("修改成功");
                if ("头像".equals(type)) {
                    UserMapModel userModel = SharedPrefsUtil.gutValueInfor(MainPropertyActivity.this);
                    if (userModel != null) {
                        userModel.avatar = nickName;
                        SharedPrefsUtil.putValueInfor(MainPropertyActivity.this, userModel);
                    }
                } else {
                    UserMapModel userModel = SharedPrefsUtil.gutValueInfor(MainPropertyActivity.this);
                    if (userModel != null) {
                        userModel.nick_name = nickName;
                        SharedPrefsUtil.putValueInfor(MainPropertyActivity.this, userModel);
                    }
                }
                logout();
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                // Shows the server message when present, otherwise the same fallback text for both
                // name and avatar saves.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("修改头像信息失败");
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Reloads the header through getUser_2 for every type, then posts an EventBustMsg with code
     * 2021 to any subscribers registered on the default EventBus.
     */
    private void logout() {
        getUser_2();
        EventBustMsg eventBustMsg = new EventBustMsg();
        eventBustMsg.code = 2021;
        EventBus.getDefault().post(eventBustMsg);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }

    /**
     * Supplies this activity as the Activity argument for the picker, dialog and intent calls.
     */
    protected Activity getThisActivity() {
        return this;
    }
}
