/*
 * Static request helpers shared by several pages. Each method sends one XHttp request and returns
 * void, so results reach pages through toasts and EventBus posts, and callers must subscribe to
 * the event classes or String texts they expect. upGradeVersion hands a newer version to
 * downloadApk, which fetches the file with OkHttp and posts a sticky UpgradeEvent. putNotEmpty
 * builds the bodies of upAcc and updateUserMater, and toastError reports failures for the methods
 * that show errors.
 */
package com.pelvonia.smart.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.api.Upgrade;
import com.pelvonia.smart.event.DoRefundByDoorEvent;
import com.pelvonia.smart.event.DoRefundByOrderEvent;
import com.pelvonia.smart.event.HouseFragmentEvent;
import com.pelvonia.smart.event.UpAccEvent;
import com.pelvonia.smart.event.UpdateUserMaterByWorkerEvent;
import com.pelvonia.smart.event.UpgradeEvent;
import com.pelvonia.smart.model.MaterByWorkerModel;
import com.pelvonia.smart.model.OrderInfoListBean;
import com.pelvonia.smart.model.SeeTypeModel;
import com.pelvonia.smart.model.SelectYJZProductTypeIdModel;
import com.pelvonia.smart.model.StatusModel;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.net.JsonUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 多个页面共用的数据请求，结果通过 EventBus 通知订阅的页面
 */
public class DataRequestUtils {

    /**
     * 检查新版本：有新版本时下载安装包，下载完成后发出 UpgradeEvent（粘性事件）
     */
    public static void upGradeVersion(Context context) {
        // The application context is captured so the async callbacks and the download do not hold
        // the calling page.
        Context appContext = context.getApplicationContext();
        // The installed version name is sent as a parameter and later compared with the server's
        // answer.
        String localVersion = UpdateUtils.getVersionName(appContext);
        Map<String, Object> params = new HashMap<>();
        params.put("version", localVersion);
        XHttp.get("/wnapp/app/upgrade")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Upgrade>() {
                    @Override
                    public void onSuccess(Upgrade upgrade) {
                        // Returns without downloading when the response is null, has no latest
                        // version or URL, or names the installed version exactly; comparison is
                        // plain string equality, so with 1.2.0 installed both 1.3.0 and 1.1.9
                        // start a download.
                        if (upgrade == null || TextUtils.isEmpty(upgrade.getLatestVersion())
                                || upgrade.getLatestVersion().equals(localVersion) || TextUtils.isEmpty(upgrade.getUrl())) {
                            return;
                        }
                        downloadApk(appContext, upgrade);
                    }

                    // Errors are dropped silently, so no UpgradeEvent is posted.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Writes into the app cache directory under a name built from the latest version, overwriting
     * any earlier file of that name, and fills an UpgradeEvent only after the whole body is
     * written.
     */
    private static void downloadApk(Context context, Upgrade upgrade) {
        File apk = new File(context.getCacheDir(), "smart_" + upgrade.getLatestVersion() + ".apk");
        // enqueue runs the callbacks on an OkHttp worker thread, so the event below is posted off
        // the main thread; subscribers that touch views need a main-thread mode.
        new OkHttpClient().newCall(new Request.Builder().url(upgrade.getUrl()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status or missing body ends quietly with the response closed, and no
                // event follows.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    return;
                }
                // Both streams close even if copying throws; an IOException here propagates out of
                // onResponse and skips the event.
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                UpgradeEvent event = new UpgradeEvent();
                event.setImgUrl(upgrade.getImgUrl());
                event.setLatestVersion(upgrade.getLatestVersion());
                event.setContent(upgrade.getComment());
                // Only the exact text 1 marks the upgrade as forced, and only an isUseRemoteRes of
                // 1 enables remote resources; any other value means false.
                event.setForce("1".equals(upgrade.getIsUpgrade()));
                event.setUseRemoteRes(upgrade.getIsUseRemoteRes() == 1);
                event.setLocalPath(apk.getAbsolutePath());
                // Sticky posting keeps the last UpgradeEvent in EventBus, so a page registering
                // after the download still receives it.
                EventBus.getDefault().postSticky(event);
            }
        });
    }

    /**
     * 上报本机的极光推送注册id
     */
    public static void addRegistration(Context context) {
        // Both values come from preferences with empty defaults and are sent as they are, even
        // when empty; the response and any error are ignored.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(context, "userUserId", ""));
        params.put("registrationId", SharedPrefsUtil.getValue(context, "registrationId", ""));
        XHttp.post("/wnapp/app/updateByUser")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * 修改验收项（type 1：验收通过，2：验收不通过）
     */
    public static void upAcc(String id, String title, String content, String orderId, String type, String pic,
                             String createTime, String updateTime, String userContent) {
        // putNotEmpty leaves out null or empty arguments, so the JSON body carries only the fields
        // the caller supplied and an empty string cannot clear a field.
        Map<String, Object> params = new HashMap<>();
        putNotEmpty(params, "id", id);
        putNotEmpty(params, "title", title);
        putNotEmpty(params, "content", content);
        putNotEmpty(params, "orderId", orderId);
        putNotEmpty(params, "type", type);
        putNotEmpty(params, "pic", pic);
        putNotEmpty(params, "createTime", createTime);
        putNotEmpty(params, "updateTime", updateTime);
        putNotEmpty(params, "userContent", userContent);
        XHttp.post("/wnapp/acc/upAcc")
                .upJson(JsonUtil.toJson(params))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        XToastUtils.toast("提交成功");
                        // UpAccEvent carries no fields, so subscribers only learn that some
                        // acceptance item changed.
                        EventBus.getDefault().post(new UpAccEvent());
                    }

                    @Override
                    public void onError(ApiException e) {
                        toastError(e);
                    }
                });
    }

    /**
     * 删除商城订单（批量）
     */
    public static void cancelOrder(List<OrderInfoListBean> listList) {
        // Collects each entry's order.id in list order; a null order in any entry throws
        // NullPointerException before anything is sent, and an empty list sends an empty JSON
        // array.
        List<String> ids = new ArrayList<>();
        for (OrderInfoListBean list : listList) {
            ids.add(list.order.id);
        }
        XHttp.post("/wnapp/api/order-info/deleteOrder")
                .upJson(JsonUtil.toJson(ids))
                .keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {
                    @Override
                    public void onSuccess(StatusModel model) {
                        // Success needs both a parsed model and b set to true; a null model or
                        // false b shows the failure toast, and only success posts
                        // DoRefundByOrderEvent.
                        if (model != null && model.b) {
                            XToastUtils.toast("删除成功");
                            EventBus.getDefault().post(new DoRefundByOrderEvent());
                        } else {
                            XToastUtils.toast("删除失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        toastError(e);
                    }
                });
    }

    /**
     * 商城订单取消/申请退款
     *
     * @param orderListJson 订单号数组的json
     */
    public static void doRefundByOrder(String orderListJson) {
        // The caller supplies the JSON body already serialized, and it is sent unchanged.
        XHttp.post("/wnapp/refund/doRefundByOrder")
                .upJson(orderListJson)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        XToastUtils.toast("申请成功");
                        // Posts the same DoRefundByOrderEvent that cancelOrder posts, so
                        // subscribers cannot tell the two actions apart.
                        EventBus.getDefault().post(new DoRefundByOrderEvent());
                    }

                    @Override
                    public void onError(ApiException e) {
                        toastError(e);
                    }
                });
    }

    /**
     * 待上门的服务订单取消：退还上门费
     *
     * @param doorOrderNumber 上门费的订单号
     * @param orderId         服务订单id
     */
    public static void doRefundByDoor(String doorOrderNumber, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNumber", doorOrderNumber);
        params.put("orderId", orderId);
        // Sent through params rather than upJson, unlike the JSON-bodied methods here.
        XHttp.post("/wnapp/refund/doRefundByDoor")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        XToastUtils.toast("订单已取消");
                        EventBus.getDefault().post(new DoRefundByDoorEvent());
                        // A plain String is also posted; EventBus matches by type, so every String
                        // subscriber receives it and must compare the text to react.
                        EventBus.getDefault().post("订单列表刷新");
                    }

                    @Override
                    public void onError(ApiException e) {
                        toastError(e);
                    }
                });
    }

    /**
     * 设计师确认服务完成，提交业主验收
     */
    public static void doAffirm(String stylistId, String orderId, String houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", stylistId);
        params.put("orderId", orderId);
        params.put("houseId", houseId);
        XHttp.post("/wnapp/decoration/order/doAffirm")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        XToastUtils.toast("服务完成，待验收");
                        // Completion is announced only as a String event with the same text as the
                        // toast, so subscribers must match that text exactly.
                        EventBus.getDefault().post("服务完成，待验收");
                    }

                    @Override
                    public void onError(ApiException e) {
                        toastError(e);
                    }
                });
    }

    /**
     * 业主确认师傅已上门（订单进入服务中）
     */
    public static void affirmOrder(String id) {
        // orderType is fixed at the text 1, and no other order field is sent besides id.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("orderType", "1");
        XHttp.post("/wnapp/decoration/order/updateOrder")
                .upJson(JsonUtil.toJson(map))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        XToastUtils.toast("已确认上门");
                        // Posts the same String text as doRefundByDoor, so subscribers listening
                        // for it react to both calls.
                        EventBus.getDefault().post("订单列表刷新");
                    }

                    @Override
                    public void onError(ApiException e) {
                        toastError(e);
                    }
                });
    }

    /**
     * 装修步骤的项目详情，结果以 SeeTypeModel（type 为该步骤）发出
     */
    public static void seeType(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        XHttp.get("/wnapp/procedure/seeType")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeTypeModel>() {
                    @Override
                    public void onSuccess(SeeTypeModel model) {
                        // An empty or missing list posts nothing, and errors are dropped too, so a
                        // subscriber may get no event for that step.
                        if (model != null && model.list != null && model.list.size() > 0) {
                            // Several seeType calls post the same class, so the requested step is
                            // written into type to let subscribers match each answer.
                            model.type = type;
                            EventBus.getDefault().post(model);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * 按商品分类查推荐商品，结果以 SelectYJZProductTypeIdModel（type 为调用方的标记）发出
     */
    public static void selectYJZProductTypeId(String type, String typeId, String page, String size) {
        // Area and coordinates come from preferences, each with a fixed fallback when nothing is
        // stored.
        Context context = MyApp.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("page", page);
        params.put("size", size);
        params.put("area", SharedPrefsUtil.getValue(context, "cityName", "郑州"));
        params.put("latitude", SharedPrefsUtil.getValue(context, "latitude", "34.83714"));
        params.put("longitude", SharedPrefsUtil.getValue(context, "longitude", "113.53477"));
        XHttp.get("/wnapp/system/product/selectYJZProductTypeId")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<SelectYJZProductTypeIdModel>() {
                    @Override
                    public void onSuccess(SelectYJZProductTypeIdModel model) {
                        // A null body still yields an event, but its list stays null, while the
                        // error path below sets an empty list; subscribers see null in one case
                        // and empty in the other.
                        if (model == null) {
                            model = new SelectYJZProductTypeIdModel();
                        }
                        model.type = type;
                        EventBus.getDefault().post(model);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Each outcome, success or error, posts one model tagged with the caller's
                        // type.
                        SelectYJZProductTypeIdModel model = new SelectYJZProductTypeIdModel();
                        model.type = type;
                        model.list = new ArrayList<>();
                        EventBus.getDefault().post(model);
                    }
                });
    }

    /**
     * 修改材料单中的一项（数量、单价、规格、换商品；delFlag 1：删除，0：恢复），完成后发出该步骤的 HouseFragmentEvent
     */
    public static void updateUserMater(String id, String number, String money, String specificationByPt, String type,
                                       String delFlag, String productId, String shopsId, String specificationId) {
        // As in upAcc, empty arguments are left out, so passing only id and delFlag 1 sends a body
        // with just those two keys.
        Map<String, Object> params = new HashMap<>();
        putNotEmpty(params, "id", id);
        putNotEmpty(params, "number", number);
        putNotEmpty(params, "money", money);
        putNotEmpty(params, "specificationByPt", specificationByPt);
        putNotEmpty(params, "type", type);
        putNotEmpty(params, "delFlag", delFlag);
        putNotEmpty(params, "productId", productId);
        putNotEmpty(params, "shopsId", shopsId);
        putNotEmpty(params, "specificationId", specificationId);
        XHttp.post("/wnapp/userMaterials/updateUserMater")
                .upJson(JsonUtil.toJson(params))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // The event carries the type and id given, even when type was empty and
                        // left out of the body, letting the subscriber find which step and item
                        // changed.
                        HouseFragmentEvent event = new HouseFragmentEvent();
                        event.mType = type;
                        event.mContent = id;
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(ApiException e) {
                        toastError(e);
                    }
                });
    }

    /**
     * 把材料单发给工人
     */
    public static void updateUserMaterByWorker(MaterByWorkerModel model) {
        // workerId and orderId are appended to the query string without URL encoding, while the
        // ids list becomes the JSON body.
        XHttp.post("/wnapp/shops/updateUserMaterByWorker?workerId=" + model.workerId + "&orderId=" + model.orderId)
                .upJson(JsonUtil.toJson(model.ids))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        XToastUtils.toast("发送成功");
                        EventBus.getDefault().post(new UpdateUserMaterByWorkerEvent());
                    }

                    @Override
                    public void onError(ApiException e) {
                        toastError(e);
                    }
                });
    }

    /**
     * TextUtils.isEmpty is true for null and for length zero, so a value of only spaces is still
     * sent.
     */
    private static void putNotEmpty(Map<String, Object> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    private static void toastError(ApiException e) {
        // Shows the exception's message when it has one, otherwise a generic retry text.
        if (!TextUtils.isEmpty(e.getMessage())) {
            XToastUtils.toast("" + e.getMessage());
        } else {
            XToastUtils.toast("执行失败，请稍后重试");
        }
    }
}
