/** Stand-in for XHttp2's XHttp: starts GET/POST/PUT/DELETE requests sent with OkHttp (see request.BaseRequest). */
package com.xuexiang.xhttp2;

import com.xuexiang.xhttp2.request.DeleteRequest;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xhttp2.request.PutRequest;

import okhttp3.OkHttpClient;

public final class XHttp {
    private XHttp() {
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    public static String getBaseUrl() {
        return XHttpSDK.sBaseUrl;
    }

    /** The client set up by XHttpSDK.init. */
    public static OkHttpClient getOkHttpClient() {
        if (XHttpSDK.sClient == null) {
            throw new IllegalStateException("XHttpSDK.init(Application) was not called");
        }
        return XHttpSDK.sClient;
    }
}
