/*
 * Shows the user agreement or privacy policy text fetched from the server. The title from the page
 * arguments doubles as the document type in the request, and a successful reply with non-empty
 * content is rendered as HTML into a single text view.
 */
package com.pelvonia.smart.fragment.other;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentServiceProtocolBinding;
import com.pelvonia.smart.model.SeeTextByTypeModel;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户协议 / 隐私政策（标题由 Utils.gotoProtocol 传入，正文按标题取后台文本）
 */
@Page
public class ServiceProtocolFragment extends BaseFragment<FragmentServiceProtocolBinding> {

    /**
     * Set in initArgs, then sent by initViews as the request type.
     */
    private String title;

    @Override
    protected void initArgs() {
        // Falls back to 用户协议 when the key is missing; getArguments() itself is not checked, so the
        // page must be opened with an arguments bundle.
        title = getArguments().getString(Utils.KEY_PROTOCOL_TITLE, "用户协议");
    }

    @Override
    protected FragmentServiceProtocolBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentServiceProtocolBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        seeTextByType(title);
    }

    private void seeTextByType(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        XHttp.get("/wnapp/ZzText/seeTextByType")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeTextByTypeModel>() {
                    @Override
                    public void onStart() {
                        getProgressLoader().showLoading();
                    }

                    @Override
                    public void onSuccess(SeeTextByTypeModel response) {
                        getProgressLoader().dismissLoading();
                        // A null response, a null one or an empty titleContent leaves the text
                        // view as it is, with no message.
                        if (response != null && response.one != null && !TextUtils.isEmpty(response.one.titleContent)) {
                            // Legacy mode separates block elements such as paragraphs with blank
                            // lines.
                            binding.tvProtocolText.setText(Html.fromHtml(response.one.titleContent, Html.FROM_HTML_MODE_LEGACY));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getProgressLoader().dismissLoading();
                        // An error without a message shows nothing, so the page stays empty once
                        // the loader closes.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
