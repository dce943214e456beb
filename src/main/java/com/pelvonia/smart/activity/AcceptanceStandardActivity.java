/*
 * Shows an order's acceptance items as a stack of WebView cards and lets the user set each item's
 * result, then submit the order's overall check state. With fillIn set, seeAcc(0) loads the
 * order's stored items. When there are none, seeZCheck fetches the module's template list, addAcc
 * posts it as new items for orderId, and seeAcc(0) then renders them. Without fillIn, the screen
 * only displays either the construction-standard text or the template list. The save button runs
 * seeAcc(1), which stores the fresh item list in acc and then calls submit.
 */
package com.pelvonia.smart.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityAcceptanceStandardBinding;
import com.pelvonia.smart.model.AddAccModel;
import com.pelvonia.smart.model.SeeAccModel;
import com.pelvonia.smart.model.SeeTextByTypeModel;
import com.pelvonia.smart.model.SeeZCheckModel;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.WebViewUtils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcceptanceStandardActivity extends BaseActivity<ActivityAcceptanceStandardBinding> {

    @Override
    protected ActivityAcceptanceStandardBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAcceptanceStandardBinding.inflate(inflater);
    }

    /**
     * These four are read after the XRouter inject call in onCreate; a null fillIn selects the
     * read-only display path.
     */
    String title;

    String fillIn;

    String orderId;

    String module;

    /**
     * Holds the last non-empty item list returned by seeAcc. submit counts states from it, and
     * seeAcc assigns it just before calling submit, so it is never read while still null.
     */
    private List<SeeAccModel.AccBean> acc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(AcceptanceStandardActivity.this);
        StatusBarUtils.setStatusBarLightMode(AcceptanceStandardActivity.this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        if (title != null) {
            binding.headName.setText(title);
        }

        // The fill-in path works on the order's stored items. loginRole 2 hides the bottom bar, 0
        // shows it, and any other value keeps the layout default.
        if (fillIn != null) {
            seeAcc(0);
            if (SharedPrefsUtil.getValue(this, "loginRole", 0) == 2) {
                binding.layoutBotton.setVisibility(View.GONE);
            } else if (SharedPrefsUtil.getValue(this, "loginRole", 0) == 0) {
                binding.layoutBotton.setVisibility(View.VISIBLE);
            }
        } else {
            // The module decides the source: the literal "施工标准" loads that text, and every other
            // value, null included, loads the check template list.
            if ("施工标准".equals(module)) {
                //查看文字类型
                seeTextByType(module);
            } else {
                seeZCheck();
            }
        }

        // Save re-fetches the items instead of reusing acc, so submit counts the states the server
        // returns at click time; radio changes only call upAcc and never touch acc.
        binding.tvSave.setOnClickListener(v -> {
            seeAcc(1);
        });
    }

    private void seeZCheck() {
        Map<String, Object> map = new HashMap<>();
        map.put("module", module);
        // Reached either directly for display (fillIn null) or from seeAcc when the order has no
        // items yet (fillIn set). The fillIn check in onSuccess picks between the two.
        XHttp.get("/wnapp/ZCheck/seeZCheck")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeZCheckModel>() {

                    @Override
                    public void onStart() {
                        // The loader opened here is dismissed in both onSuccess and onError;
                        // onCompleted does nothing.
                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(SeeZCheckModel data) {
                        getMessageLoader().dismiss();
                        if (data != null) {

                            // Without fillIn, each template entry becomes a read-only card, with
                            // its title as the heading and its content loaded as HTML.
                            if (fillIn == null) {
                                for (SeeZCheckModel.ListBean model : data.list) {
                                    View view = View.inflate(AcceptanceStandardActivity.this, R.layout.webview_item, null);
                                    WebView webView = view.findViewById(R.id.webView);
                                    TextView text = view.findViewById(R.id.text);
                                    text.setText(model.title);
                                    WebSettings webSettings = webView.getSettings();
                                    //设置编码
                                    webSettings.setDefaultTextEncodingName("UTF-8");
                                    //支持js
                                    webSettings.setJavaScriptEnabled(true);
                                    webSettings.setLoadWithOverviewMode(true); //将图片调整到适合WebView的大小
                                    webView.setWebViewClient(new WebViewUtils.ArticleWebViewClient(webView));
                                    webView.loadDataWithBaseURL(null, model.content, "text/html", "UTF-8", null);
                                    binding.layout.addView(view);
                                }

                            } else {
                                // With fillIn, the template is not shown; instead it seeds the
                                // order's items, and the cards appear only after addAcc succeeds
                                // and calls seeAcc(0).
                                addAcc(data);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }
                });
    }

    private void seeTextByType(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // Fetches the text for the given type. onError is empty, so a failure leaves the layout
        // unchanged.
        XHttp.get("/wnapp/ZzText/seeTextByType")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeTextByTypeModel>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(SeeTextByTypeModel data) {
                        if (data != null) {
                            View view = View.inflate(AcceptanceStandardActivity.this, R.layout.webview_item, null);
                            WebView webView = view.findViewById(R.id.webView);
                            TextView text = view.findViewById(R.id.text);
                            // Only the single one entry is shown, with titleName as the heading
                            // and titleContent rendered as HTML.
                            text.setText(data.one.titleName);
                            WebSettings webSettings = webView.getSettings();
                            //设置编码
                            webSettings.setDefaultTextEncodingName("UTF-8");
                            //支持js
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setLoadWithOverviewMode(true); //将图片调整到适合WebView的大小
                            webView.setWebViewClient(new WebViewUtils.ArticleWebViewClient(webView));

                            webView.loadDataWithBaseURL(null, data.one.titleContent, "text/html", "UTF-8", null);
                            binding.layout.addView(view);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    private void seeAcc(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // The type argument chooses what success does: 0 renders one card per item and 1 submits.
        // Either way, an order with no items falls back to seeZCheck.
        XHttp.get("/wnapp/acc/seeAcc")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeAccModel>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(SeeAccModel data) {
                        // A null or empty list goes to seeZCheck, which with fillIn set creates
                        // the items and calls seeAcc(0). So pressing save on an order without
                        // items renders the cards instead of submitting.
                        if (data.acc != null && data.acc.size() > 0) {
                            acc = data.acc;
                            //0:查看 1:提交
                            if (type == 0) {
                                for (SeeAccModel.AccBean accBean : data.acc) {
                                    View view = View.inflate(AcceptanceStandardActivity.this, R.layout.webview_item, null);
                                    WebView webView = view.findViewById(R.id.webView);
                                    TextView text = view.findViewById(R.id.text);
                                    TextView text_type = view.findViewById(R.id.text_type);
                                    RadioGroup radio = view.findViewById(R.id.radio);
                                    RadioButton radio1 = view.findViewById(R.id.radio1);
                                    RadioButton radio2 = view.findViewById(R.id.radio2);
                                    text.setText(accBean.title);
                                    // loginRole 2 gets a read-only label: "1" shows 通过 in #54B4B3,
                                    // "2" shows 不通过 in #BF404C, and any other state such as "0"
                                    // leaves the label empty.
                                    if (SharedPrefsUtil.getValue(AcceptanceStandardActivity.this, "loginRole", 0) == 2) {
                                        radio.setVisibility(View.GONE);
                                        text_type.setVisibility(View.VISIBLE);
                                        if ("1".equals(accBean.type)) {
                                            text_type.setText("通过");
                                            text_type.setTextColor(Color.parseColor("#54B4B3"));
                                        } else if ("2".equals(accBean.type)) {
                                            text_type.setText("不通过");
                                            text_type.setTextColor(Color.parseColor("#BF404C"));
                                        }
                                    } else if (SharedPrefsUtil.getValue(AcceptanceStandardActivity.this, "loginRole", 0) == 0) {
                                        radio.setVisibility(View.VISIBLE);
                                        // The radio button is preselected from the stored state
                                        // before the listener is attached, so this setChecked call
                                        // sends no upAcc.
                                        if ("1".equals(accBean.type)) {
                                            radio1.setChecked(true);
                                        } else if ("2".equals(accBean.type)) {
                                            radio2.setChecked(true);
                                        }
                                        // Each later change sends upAcc for this item's own id
                                        // with "1" or "2". acc keeps its old value, which is why
                                        // save fetches the list again.
                                        radio.setOnCheckedChangeListener((group, checkedId) -> {
                                            if (checkedId == radio1.getId()) {
                                                DataRequestUtils.upAcc(accBean.id, "", "", "", "1", "", "", "", "");
                                            } else if (checkedId == radio2.getId()) {
                                                DataRequestUtils.upAcc(accBean.id, "", "", "", "2", "", "", "", "");
                                            }
                                        });
                                    }
                                    WebSettings webSettings = webView.getSettings();
                                    //设置编码
                                    webSettings.setDefaultTextEncodingName("UTF-8");
                                    //支持js
                                    webSettings.setJavaScriptEnabled(true);
                                    webSettings.setLoadWithOverviewMode(true); //将图片调整到适合WebView的大小
                                    webView.setWebViewClient(new WebViewUtils.ArticleWebViewClient(webView));
                                    webView.loadDataWithBaseURL(null, accBean.content, "text/html", "UTF-8", null);
                                    binding.layout.addView(view);
                                }
                            } else if (type == 1) {
                                submit();
                            }
                        } else {
                            seeZCheck();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    private void addAcc(SeeZCheckModel data) {
        // Builds one AddAccModel per template entry, copying title and content and tagging each
        // with orderId, then posts the list as one JSON array. On success it calls seeAcc(0) to
        // render the stored items.
        List<AddAccModel> listAcc = new ArrayList();
        for (SeeZCheckModel.ListBean list : data.list) {
            AddAccModel model = new AddAccModel();
            model.content = list.content;
            model.orderId = orderId;
            model.title = list.title;
            listAcc.add(model);
        }

        XHttp.post("/wnapp/acc/addAcc")
                .upJson(JsonUtil.toJson(listAcc))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(Object data) {
                        seeAcc(0);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    private void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        // The editor text is sent as content only when it is non-empty; otherwise the key is
        // omitted.
        if (!TextUtils.isEmpty(binding.tvEditorText.getText().toString())) {
            map.put("content", binding.tvEditorText.getText().toString());
        }
        // type counts items still at "0", and isAll turns false if any item is "2". Example:
        // states 1,1,2 give type 0 and isAll false, so state "0" is sent. States 1,0,0 give type
        // 2, which shows 还有2个未验收 and sends nothing.
        Integer type = 0;
        Boolean isAll = true;
        for (SeeAccModel.AccBean accBean : acc) {
            if ("0".equals(accBean.type)) {
                type += 1;
            }
            if ("2".equals(accBean.type)) {
                isAll = false;
            }
        }
        if (type > 0) {
            XToastUtils.toast("还有" + type + "个未验收");
            return;
        }
        // The state is "1" only when every item is "1", since undecided items have already
        // returned above.
        if (isAll) {
            map.put("state", "1");
        } else {
            map.put("state", "0");
        }
        // The order id is sent under the key "id". Success closes the screen, and failure shows
        // the server message or a generic retry toast.
        XHttp.get("/wnapp/decoration/order/upCheckState")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(Object data) {
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }
                });
    }
}
