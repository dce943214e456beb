/*
 * Shows one note or notice in one of two modes, chosen by the injected title. If title equals the
 * fixed notice string, content is parsed as JSON into an ArticleModel and shown in native views.
 * Otherwise a list is fetched by user id and title, and one item's HTML is rendered in the web
 * view. Router arguments are injected in initArgs, and initViews reads title, content and type
 * afterwards. When type is 1, each path posts the id to the server.
 */
package com.pelvonia.smart.fragment.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.pelvonia.smart.adapter.main.MainOrderItemViewListAdapter;
import com.pelvonia.smart.constant.ArchitectPage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainDetailsNoteBinding;
import com.pelvonia.smart.model.ArticleListModel;
import com.pelvonia.smart.model.ArticleModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.WebViewUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

@Page()
public class MainNoteDetailsFragment extends BaseFragment<FragmentMainDetailsNoteBinding> {
    private MainOrderItemViewListAdapter mAdapter;
    String[] pages = ArchitectPage.getPageNames();
    /**
     * Key shared by newInstance and the injected isSpecial field, so the value put in the bundle
     * reaches isSpecial once inject runs.
     */
    private static final String KEY_IS_SPECIAL = "key_is_special";

    @AutoWired(name = KEY_IS_SPECIAL)
    int isSpecial = 0;

    @AutoWired(name = "id")
    String id = "";

    @AutoWired(name = "title")
    String title = "";

    /**
     * Its meaning depends on the mode. In notice mode it is ArticleModel JSON; otherwise it is a
     * decimal index into the fetched list, so "2" picks the third item.
     */
    @AutoWired(name = "content")
    String content = "";

    @AutoWired(name = "type")
    int type = 0;

    /**
     * Only the special flag is set here. Title stays empty unless supplied elsewhere, so initViews
     * would take the web-view path.
     */
    public static MainNoteDetailsFragment newInstance(int special) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_IS_SPECIAL, special);
        MainNoteDetailsFragment fragment = new MainNoteDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs() {
        // Fills the @AutoWired fields from the arguments; fields the router does not supply keep
        // their declared defaults.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentMainDetailsNoteBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainDetailsNoteBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Calling equals on the literal keeps a null title from throwing and sends it to the web
        // path.
        if ("通知详情".equals(title)) {
            binding.layout.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
            // Content must hold valid ArticleModel JSON, because the parsed object is used
            // directly below.
            ArticleModel tArticleModel = JsonUtil.fromJson(content, ArticleModel.class);
            binding.headName.setText("" + title);
            binding.tvTitle.setText("" + tArticleModel.title);
            binding.tvTime.setText(tArticleModel.createTime);
            binding.tvContent.setText(tArticleModel.content);
            String pic = Utils.getPic(tArticleModel.pic);
            ImageLoader.get().loadImage(binding.headIcon, pic);
            // In notice mode the report is sent as soon as the fields are filled, with no fetch
            // first.
            if (type == 1) {
                setNoteStatus();
            }
        } else {
            binding.layout.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            getContentInfo();
        }
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    private void setNoteStatus() {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        // Sends a JSON body of the form {"id": id}. Both callbacks only log, so the result never
        // changes the screen.
        XHttp.post("/wnapp/inform/lookInFormById")
                .upJson(JsonUtil.toJson(param))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        Log.e("ddd", "ddd");
                    }
                    @Override
                    public void onError(ApiException e) {
                        Log.e("ddd", "ddd");
                    }
                });
    }

    private void getContentInfo() {
        Map<String, Object> params = new HashMap<>();
        // The user id comes from shared preferences under "userUserId", defaulting to an empty
        // string. Title doubles as the "type" query value.
        params.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        params.put("type", title);
        XHttp.get("/wnapp/procedure/getProcedure")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<ArticleListModel>() {
                    @Override
                    public void onSuccess(ArticleListModel response) throws Throwable {
                        binding.headName.setText("" + title);
                        // Settings and the client are applied before the HTML loads, so JavaScript
                        // is already enabled when the page runs.
                        WebSettings webSettings = binding.webView.getSettings();
                        webSettings.setDefaultTextEncodingName("UTF-8");
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadWithOverviewMode(true);
                        binding.webView.setWebViewClient(new WebViewUtils.ArticleWebViewClient(binding.webView));
                        // The HTML loads with a null base URL. Integer.valueOf(content) must yield
                        // an index inside response.list.
                        binding.webView.loadDataWithBaseURL(null, response.list.get(Integer.valueOf(content)).content, "text/html", "UTF-8", null);
                        // In web mode the report is sent only after a successful fetch, so a
                        // failed fetch never triggers it.
                        if (type == 1) {
                            setNoteStatus();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {
                    }

                    // Errors are ignored, leaving the web view blank and skipping the report.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    @Override
    protected TitleBar initTitle() {
        // No title bar is built; the layout's own headName and ivBack act as the header.
        return null;
    }
}
