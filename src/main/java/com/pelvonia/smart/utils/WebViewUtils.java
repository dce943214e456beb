/*
 * Supplies a WebViewClient for article pages: the constructor enables JavaScript on the WebView it
 * is given, links load in that same view, and each finished page runs a script that scales every
 * image to the page width.
 */
package com.pelvonia.smart.utils;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView 工具
 */
public class WebViewUtils {

    /**
     * 文章页面：在当前 WebView 中打开链接，加载完成后让图片适应屏幕宽度
     */
    public static class ArticleWebViewClient extends WebViewClient {

        public ArticleWebViewClient(WebView webView) {
            webView.getSettings().setJavaScriptEnabled(true);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This needs the JavaScript enabled in the constructor; height auto keeps each image's
            // aspect ratio.
            view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                    + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}})()");
        }
    }
}
