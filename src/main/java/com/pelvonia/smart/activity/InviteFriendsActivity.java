/*
 * Shows an invite card for the current user and lets the user save or share it as an image. On
 * create, after status-bar styling and XRouter injection, it fetches the user whose id is stored
 * in shared preferences. It then fills the avatar, name and invitation-code views and renders a QR
 * code on a background thread, which sets isQRCodeCreated. The save and share buttons both check
 * that flag. Save writes a PNG snapshot of the card layout to external storage and broadcasts a
 * media scan. Share snapshots the same layout and sends it as an image message through the WeChat
 * SDK. If the lookup fails or returns no user, the activity closes.
 */
package com.pelvonia.smart.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityInviteFriendsBinding;
import com.pelvonia.smart.model.UserListModel;
import com.pelvonia.smart.model.UserModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xaop.annotation.MainThread;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.enums.ThreadType;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.display.ImageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class InviteFriendsActivity extends BaseActivity<ActivityInviteFriendsBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    /**
     * Set only after the QR bitmap is generated; until the user request has succeeded, save and
     * share show a prompt instead of acting.
     */
    private boolean isQRCodeCreated = false;

    @Override
    protected ActivityInviteFriendsBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityInviteFriendsBinding.inflate(inflater);
    }

    public static final String KEY_ID = "id";

    /**
     * Not private, so the generated injector in the same package can assign it directly from the
     * "id" extra.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        StatusBarUtils.translucent(getThisActivity());
        StatusBarUtils.setStatusBarLightMode(getThisActivity());
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        // llMoment saves the card to storage, while llFriend shares it through WeChat with scene
        // 0.
        binding.llMoment.setOnClickListener(v->saveQRCode());
        binding.llFriend.setOnClickListener(v->shareQRCode());

        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void initViews() {
        getUser_2();
    }

    /**
     * Runs on a single background thread via the annotation; the resulting 400x400 code is handed
     * to showQRCode before the flag is raised.
     */
    @IOThread(ThreadType.Single)
    private void createQRCodeWithLogo(String content, Bitmap logo) {
        showQRCode(XQRCode.createQRCodeWithLogo(content, 400, 400, logo));
        isQRCodeCreated=true;
    }


    /**
     * Annotated for the main thread so the call from the background generator can safely touch the
     * ImageView.
     */
    @MainThread
    private void showQRCode(Bitmap logoBitmap) {
        binding.ivQrcode.setImageBitmap(logoBitmap);
    }

    /**
     * 权限检测
     */
    @IOThread(ThreadType.Disk)
    @Permission(Manifest.permission_group.STORAGE)
    private void saveQRCode() {
        // Both outcomes arrive through the callback: granted runs the save, denied shows the
        // save-failed string.
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (isQRCodeCreated){
                    //图片保存路径
                    String saveImagePath = Environment.getExternalStorageDirectory() + File.separator+"pelvonia";
                    //获取目录创建目录
                    File file = new File(Environment.getExternalStorageDirectory(), "/pictures");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    //获取图片名称
                    String fileName = "winunu_" + DateUtils.getNowMills() + ".png";
                    saveImagePath = file.getPath() + File.separator + fileName;
                    // Renders the whole llQrCode view into a bitmap, not only the QR ImageView, so
                    // the saved image matches what is on screen.
                    final boolean result = ImageUtils.save(ImageUtils.view2Bitmap(binding.llQrCode), saveImagePath, Bitmap.CompressFormat.PNG);
                    //如果保存成功刷新

                    if (result) {
                        //保存图片后发送广播通知更新数据库
                        Uri picuri = Uri.fromFile(new File(saveImagePath));
                        // Asks the media scanner to index the new file so gallery apps can see it
                        // without a rescan.
                        Intent bdintent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        bdintent.setData(picuri);
                        getThisActivity().sendBroadcast(bdintent);
                    }
                    String tip = "二维码保存" + (result ? "成功" : "失败") + "!" + saveImagePath;

                    // Toasts are posted to the UI thread because this callback may run on the disk
                    // thread set by the annotation.
                    runOnUiThread(() -> XToastUtils.toast(tip));
                }
                else{

                    runOnUiThread(() -> XToastUtils.toast("请先生成二维码!"));

                }
            }

            @Override
            public void onDenied() {
                ToastUtil.toastShortMessage(getString(R.string.save_failed));
            }
        });
    }

    /**
     * 权限检测
     */
    @IOThread(ThreadType.Disk)
    @Permission(Manifest.permission_group.STORAGE)
    private void shareQRCode() {
        PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (isQRCodeCreated){
                    binding.llQrCode.setDrawingCacheEnabled(true);
                    binding.llQrCode.buildDrawingCache();
                    Bitmap cache = binding.llQrCode.getDrawingCache();
                    // The cache bitmap belongs to the view, and sharePicture1 recycles what it
                    // receives; copying keeps that recycle from destroying the view's cache. A
                    // null cache is passed through and reported by sharePicture1.
                    Bitmap b = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
                    // The card's name text serves as both the message title and its description.
                    String title = binding.tvName.getText().toString();
                    sharePicture1(title,title,b, 0);
                }
                else{
                    runOnUiThread(() -> XToastUtils.toast("请先生成二维码!"));
                }
            }

            @Override
            public void onDenied() {
                ToastUtil.toastShortMessage(getString(R.string.save_failed));
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUser_2() {
        Map<String, Object> paramsMap = new HashMap<>();
        // An empty userId is sent if none was stored.
        paramsMap.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        PostRequest post = (PostRequest) XHttp.post("/wnapp/ht/getUserById").params(paramsMap).keepJson(true);
        post.execute(new SimpleCallBack<UserListModel>() {
            @Override
            public void onStart() {
                // The loader shown here is dismissed in both onSuccess and onError.
                getMessageLoader("获取数据中...").show();
            }

            @Override
            public void onSuccess(UserListModel res) {
                getMessageLoader().dismiss();
                // Only the first user in the list is used; a null or empty list counts as failure
                // and closes the screen.
                if(res.user!=null && res.user.size()>0){
                    UserModel u = res.user.get(0);
                    ImageLoader.get().loadImage(binding.ivAvatar, Utils.getAvatar(u.avatar));
                    String name = "您的好友"+u.userName+"邀请您体验窝窝牛一键装";
                    binding.tvName.setText(name);
                    // A null invitation code leaves the label followed by nothing rather than the
                    // text "null".
                    String tips = "邀请码："+(u.invitationCode==null?"":u.invitationCode);
                    binding.tvDesc.setText(tips);
                    // The QR content is a fixed URL and does not include the user or the
                    // invitation code.
                    createQRCodeWithLogo("http://www.invite-site.example/", null);
                }else {
                    XToastUtils.toast("获取用户信息失败");
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                finish();
                XToastUtils.toast("获取用户信息失败");
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private void sharePicture1(String title, String content, Bitmap b, int shareCode) {
        // A fresh API instance is created and registered on every share.
        IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

        mIWXAPI.registerApp("YOUR_WX_APP_ID");

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The null check happens here, on the worker thread, so a missing snapshot ends
                // the share without sending a request.
                if (b == null) {
                    // 分享的图片不存在
                    XToastUtils.toast("分享图片不存在");
                    return;

                }
                //创建一个WXImageObject对象
                WXImageObject mWXImageObject = new WXImageObject(b);
                WXMediaMessage mWXMediaMessage = new WXMediaMessage();
                mWXMediaMessage.mediaObject = mWXImageObject;
                mWXMediaMessage.title = title;
                mWXMediaMessage.description = content;
                //设置缩略图
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(b, 150, 150, true);
                mWXMediaMessage.thumbData = Utils.bmpToByteArray(thumbBitmap, true );
                //构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                //transaction字段用于标识一个唯一的请求
                req.transaction = buildTransaction("img");
                req.message = mWXMediaMessage;
                req.scene = shareCode;
                //调用api接口，发送数据到微信
                mIWXAPI.sendReq(req);
                // Safe to recycle because b is the private copy made in shareQRCode, not the
                // view's drawing cache.
                b.recycle();

            }
        }).start();

    }

    private String buildTransaction(String type) {
        // For example, type "img" at millis 1234 gives "img1234", while a null type gives just
        // "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();

    }

    @Override
    public void onExit() {

    }

    /**
     * Used where this would be ambiguous, for example inside the anonymous permission callback,
     * and for status-bar setup before super.onCreate.
     */
    protected Activity getThisActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRetry() {

    }
}
