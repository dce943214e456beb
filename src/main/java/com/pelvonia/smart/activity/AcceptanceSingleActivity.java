/*
 * Shows an order's acceptance checklist and lets the user submit the overall result. When fillIn
 * is null it only lists the module's template items from seeZCheck, and each row opens
 * AcceptanceSingleWebviewActivity. When fillIn is set it loads the order's own items through
 * seeAcc and keeps them in acc for submit. If the order has no items yet, seeAcc calls seeZCheck,
 * which passes the template items to addAcc to create them, and then seeAcc reloads. The same mode
 * choice runs in onCreate and again on every UpAccEvent.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityAcceptanceSingleBinding;
import com.pelvonia.smart.event.UpAccEvent;
import com.pelvonia.smart.model.AddAccModel;
import com.pelvonia.smart.model.SeeAccModel;
import com.pelvonia.smart.model.SeeZCheckModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验收 项
 */
public class AcceptanceSingleActivity extends BaseActivity<ActivityAcceptanceSingleBinding> {
    /**
     * Read only after XRouter.inject in onCreate. Whether fillIn is null picks the mode in
     * initView, onCreate and onUpAccEvent.
     */
    String module;
    String orderId;
    String fillIn;

    /**
     * Holds the last non-empty item list from seeAcc. It stays null until then, and while it is
     * null submit does nothing. An empty reload does not clear it.
     */
    private List<SeeAccModel.AccBean> acc;

    @Override
    protected ActivityAcceptanceSingleBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAcceptanceSingleBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Must run before initView and the mode branch below, because both read the injected
        // fields.
        XRouter.getInstance().inject(this);
        // Lets onUpAccEvent reload the list. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        initView();

        if (fillIn != null) {
            seeAcc(0);
        } else {
            seeZCheck();
        }

    }

    private void initView() {
        // Save is hidden in template mode. In per-order mode it is shown for loginRole 0 and
        // hidden for 2. Any other role keeps the layout's default visibility.
        if (fillIn == null) {
            binding.tvSave.setVisibility(View.GONE);
        } else {
            if (SharedPrefsUtil.getValue(this, "loginRole", 0) == 2) {
                binding.tvSave.setVisibility(View.GONE);
            } else if (SharedPrefsUtil.getValue(this, "loginRole", 0) == 0) {
                binding.tvSave.setVisibility(View.VISIBLE);
            }
        }

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // The full-size preview is shown by a thumbnail tap in seeAcc, and tapping it hides it
        // again.
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.img.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the template items for module. In template mode it adds one row per item without a
     * status label and does not clear earlier rows. In per-order mode it shows nothing and
     * forwards a non-empty list to addAcc.
     */
    private void seeZCheck() {
        Map<String, Object> map = new HashMap<>();
        map.put("module", module);

        XHttp.get("/wnapp/ZCheck/seeZCheck")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeZCheckModel>() {
                    @Override
                    public void onStart() {
                        // Dismissed in both onSuccess and onError.
                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onSuccess(SeeZCheckModel seeZCheckModel) {
                        getMessageLoader().dismiss();
                        if (seeZCheckModel != null) {
                            if (fillIn == null) {
                                for (SeeZCheckModel.ListBean listBean : seeZCheckModel.list) {
                                    View itemView = View.inflate(AcceptanceSingleActivity.this, R.layout.item_acceptance_single, null);
                                    TextView title = itemView.findViewById(R.id.tv_title);
                                    TextView type = itemView.findViewById(R.id.tv_type);
                                    LinearLayout layout = itemView.findViewById(R.id.layout);
                                    type.setVisibility(View.GONE);
                                    title.setText(listBean.title);
                                    layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(AcceptanceSingleActivity.this, AcceptanceSingleWebviewActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("title", listBean.title);
                                            intent.putExtra("content", listBean.content);
                                            // This path only runs in template mode, so the web
                                            // view always gets a null type here.
                                            intent.putExtra("type", fillIn);
                                            ActivityUtils.startActivity(intent);
                                        }
                                    });

                                    binding.layout.addView(itemView);
                                }
                            } else if (!seeZCheckModel.list.isEmpty()) {
                                addAcc(seeZCheckModel);
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Copies each template item's title and content into an AddAccModel tagged with orderId and
     * posts them all as one JSON array. For example, three template items give one request with
     * three objects. On success seeAcc reloads so the created items appear. Errors are ignored
     * silently.
     */
    private void addAcc(SeeZCheckModel seeZCheckModel) {
        List<AddAccModel> accModels = new ArrayList<>();
        for (SeeZCheckModel.ListBean listBean : seeZCheckModel.list) {
            AddAccModel addAccModel = new AddAccModel();
            addAccModel.content = listBean.content;
            addAccModel.orderId = orderId;
            addAccModel.title = listBean.title;
            accModels.add(addAccModel);
        }

        XHttp.post("/wnapp/acc/addAcc")
                .upJson(JsonUtil.toJson(accModels))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        seeAcc(0);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void seeAcc(int i) {
        // Cleared before the request so a reload does not duplicate rows. New rows appear only
        // when the response arrives.
        binding.layout.removeAllViews();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        XHttp.get("/wnapp/acc/seeAcc")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeAccModel>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(SeeAccModel seeAccModel) {
                        // A missing or empty list means the order has no items yet. In that case
                        // seeZCheck is used, which in per-order mode creates them through addAcc
                        // and then returns here.
                        if (seeAccModel.acc != null && seeAccModel.acc.size() > 0) {
                            acc = seeAccModel.acc;
                            for (SeeAccModel.AccBean accBean : seeAccModel.acc) {
                                View itemView = View.inflate(AcceptanceSingleActivity.this, R.layout.item_acceptance_single, null);
                                TextView title = itemView.findViewById(R.id.tv_title);
                                TextView type = itemView.findViewById(R.id.tv_type);
                                LinearLayout layout = itemView.findViewById(R.id.layout);
                                LinearLayout layoutReards = itemView.findViewById(R.id.layout_remarks);
                                TextView textRemarks = itemView.findViewById(R.id.text_remarks);
                                LinearLayout layout_img = itemView.findViewById(R.id.layout_img);
                                title.setText(accBean.title);
                                type.setVisibility(View.VISIBLE);
                                // Type "1" shows a green label and hides remarks. Type "2" shows a
                                // red label, the remark and the photos. Any other code, such as
                                // "0", which submit counts as unchecked, keeps the layout's
                                // default label and remark visibility.
                                if ("1".equals(accBean.type)) {
                                    type.setText("验收通过");
                                    type.setTextColor(Color.parseColor("#54B4B3"));
                                    layoutReards.setVisibility(View.GONE);
                                } else if ("2".equals(accBean.type)) {
                                    type.setText("验收不通过");
                                    type.setTextColor(Color.parseColor("#BF404C"));
                                    layoutReards.setVisibility(View.VISIBLE);

                                    // The remark line is shown only when userContent is non-empty.
                                    if (!TextUtils.isEmpty(accBean.userContent)) {
                                        textRemarks.setVisibility(View.VISIBLE);
                                        textRemarks.setText("备注：" + accBean.userContent);
                                    } else {
                                        textRemarks.setVisibility(View.GONE);
                                    }

                                    // pic holds comma-separated names, each loaded through
                                    // Utils.getPic. For example, "a.jpg,b.jpg" gives two
                                    // thumbnails.
                                    String[] pics = accBean.pic.split(",");
                                    for (String pic : pics) {
                                        View view_img = View.inflate(AcceptanceSingleActivity.this, R.layout.item_acceptance_single_img, null);
                                        ImageView img = view_img.findViewById(R.id.img);
                                        Glide.with(AcceptanceSingleActivity.this).load(Utils.getPic(pic)).into(img);
                                        layout_img.addView(view_img);
                                        // Each listener captures its own pic, so tapping a
                                        // thumbnail loads that picture into the full-size overlay
                                        // and shows it.
                                        img.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                binding.img.setVisibility(View.VISIBLE);
                                                Glide.with(AcceptanceSingleActivity.this).load(Utils.getPic(pic)).into(binding.img);
                                            }
                                        });
                                    }
                                }

                                layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(AcceptanceSingleActivity.this, AcceptanceSingleWebviewActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // Unlike template rows, per-order rows also pass the item
                                        // id.
                                        intent.putExtra("id", accBean.id);
                                        intent.putExtra("title", accBean.title);
                                        intent.putExtra("content", accBean.content);
                                        intent.putExtra("type", fillIn);
                                        ActivityUtils.startActivity(intent);
                                    }
                                });
                                binding.layout.addView(itemView);
                            }
                        } else {
                            seeZCheck();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 验收项提交
     */
    private void submit() {
        if (acc == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The order id is sent under the key "id", not "orderId".
        map.put("id", orderId);

        // index counts unchecked items (type "0"), and any failed item (type "2") sets isSuccess
        // to 0. Types 1,0,0 show a toast for 2 unchecked items and send nothing. Types 1,2,1 send
        // state "0", and types 1,1 send state "1".
        int index = 0;
        int isSuccess = 1;
        for (SeeAccModel.AccBean accBean : acc) {
            if ("0".equals(accBean.type)) {
                index++;
            }
            if ("2".equals(accBean.type)) {
                isSuccess = 0;
            }
        }

        if (index > 0) {
            XToastUtils.toast("还有" + index + "个未验收");
            return;
        }

        // Codes other than "0" and "2" neither block the submit nor fail it.
        if (isSuccess != 0) {
            map.put("state", "1");
        } else {
            map.put("state", "0");
        }

        XHttp.get("/wnapp/decoration/order/upCheckState")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Closes the screen only after the server accepts the state.
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so a destroyed activity gets no more events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread because both reload paths touch views. It repeats onCreate's
     * mode choice, so an item changed elsewhere is shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpAccEvent(UpAccEvent upAccEvent) {
        if (fillIn != null) {
            seeAcc(0);
        } else {
            seeZCheck();
        }
    }
}
