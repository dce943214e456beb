/** Stand-in for XHttp2's XHttpSDK: the global setup MyApp calls (HTTP client and base URL). */
package com.xuexiang.xhttp2;

import android.app.Application;

import okhttp3.OkHttpClient;

public final class XHttpSDK {
    static OkHttpClient sClient;
    static String sBaseUrl = "";

    private XHttpSDK() {
    }

    /** Sets up the one HTTP client (a later call keeps it). */
    public static void init(Application application) {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
    }

    public static void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
    }
}
