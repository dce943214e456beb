/*
 * Extends the TUIKit one-to-one chat page so that a String event reporting a tap on the left
 * avatar opens that person's profile, for users whose stored loginRole is 0. The id after the
 * colon is looked up with getIdentityById. The returned type picks the page:
 * MerchantStore3Activity for "shops", or StylistActivity for "stylist" and "worker". EventBus
 * registration lasts only from onCreate to onDestroy, so events posted outside that window are not
 * handled here.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.pelvonia.smart.model.GetIdentityByIdModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgActivity extends TUIC2CChatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy; without this registration, onStringEvent would never
        // be called.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String s) {
        // Receives every String posted on the default bus. It acts only on text containing
        // "点击左边头像" ("tapped the left avatar"), and only when loginRole reads 0; 0 is also the
        // default passed when the value is unset.
        if (s.contains("点击左边头像") && SharedPrefsUtil.getValue(this, "loginRole", 0) == 0) {
            // Example: "点击左边头像:123" splits into ["点击左边头像", "123"], so id[1] is "123".
            String[] id = s.split(":");
            Log.i("煞风景啊", "收到逛过:" + id[1]);
            getIdentityById(id[1]);

        }
    }


    public void getIdentityById(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        XHttp.get("/wnapp/home/getIdentityById")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<GetIdentityByIdModel>() {
                    @Override
                    public void onStart() {

                    }

                    // Shared by all branches; each case builds a fresh Intent before starting it.
                    private Intent intent;

                    @Override
                    public void onSuccess(GetIdentityByIdModel response) {
                        // An empty or null type opens nothing, and unknown types fall to default
                        // and also open nothing.
                        if (!TextUtils.isEmpty(response.type)) {

                            switch (response.type) {
                                case "shops":
                                    // The shop page gets the id that was looked up, not
                                    // response.userId.
                                    intent = new Intent(MsgActivity.this, MerchantStore3Activity.class);
                                    intent.putExtra("id", id);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ActivityUtils.startActivity(intent);
                                    break;
                                case "stylist":
                                    intent = new Intent(MsgActivity.this, StylistActivity.class);
                                    intent.putExtra("id", response.userId);
                                    // The profile data is serialized to JSON and passed as a
                                    // string extra; concatenating with "" turns a null result into
                                    // the text "null".
                                    intent.putExtra("content", "" + JsonUtil.toJson(response.one));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ActivityUtils.startActivity(intent);
                                    break;
                                case "worker":
                                    intent = new Intent(MsgActivity.this, StylistActivity.class);
                                    intent.putExtra("id", response.userId);
                                    intent.putExtra("content", "" + JsonUtil.toJson(response.one));
                                    // Opens the same page as "stylist"; the only difference is the
                                    // extra "type" set to 1.
                                    intent.putExtra("type", 1);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ActivityUtils.startActivity(intent);
                                    break;
                                default:
                                    break;
                            }
                        }

                    }


                    // Lookup failures are ignored, so a failed tap simply opens nothing.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
