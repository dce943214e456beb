/**
 * Stand-in for XHttp2's request chain: collects the URL, params, base URL and keepJson, then sends with OkHttp
 * (async) and parses the body with Gson into the callback's generic type, delivering every callback on the main
 * thread. keepJson(true): the body is the model's JSON as it is; keepJson(false): the body is an
 * {"code","msg","data"} envelope, code 0 means success and "data" is parsed, any other code is an ApiException.
 */
package com.xuexiang.xhttp2.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final Gson GSON = new Gson();

    private final String url;
    private String baseUrl;
    private boolean keepJson;
    protected final Map<String, Object> params = new LinkedHashMap<>();

    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R params(Map<String, ?> map) {
        params.putAll(map);
        return self();
    }

    public R params(String key, Object value) {
        params.put(key, value);
        return self();
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return self();
    }

    public R keepJson(boolean keepJson) {
        this.keepJson = keepJson;
        return self();
    }

    /** The OkHttp request for this URL (params not yet added). */
    abstract Request build(HttpUrl.Builder url);

    /** Adds the params to the query; arrays and collections as repeated keys, null values left out. */
    void addQuery(HttpUrl.Builder url) {
        for (Map.Entry<String, Object> e : params.entrySet()) {
            for (String v : values(e.getValue())) {
                url.addQueryParameter(e.getKey(), v);
            }
        }
    }

    static List<String> values(Object value) {
        List<String> list = new ArrayList<>();
        if (value instanceof Iterable) {
            for (Object o : (Iterable<?>) value) list.add(String.valueOf(o));
        } else if (value != null && value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) list.add(String.valueOf(Array.get(value, i)));
        } else if (value != null) {
            list.add(String.valueOf(value));
        }
        return list;
    }

    private String fullUrl() {
        if (url.startsWith("http")) {
            return url;
        }
        String base = baseUrl != null ? baseUrl : XHttp.getBaseUrl();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + (url.startsWith("/") ? url : "/" + url);
    }

    /**
     * This returns nothing, so a started request cannot be cancelled, unlike XHttp2, whose execute
     * hands back an RxJava Disposable.
     */
    public <T> void execute(CallBack<T> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        Type type = responseType(callBack);
        main.post(callBack::onStart);
        HttpUrl httpUrl = HttpUrl.parse(fullUrl());
        if (httpUrl == null) {
            main.post(() -> callBack.onError(new ApiException("Bad URL: " + fullUrl(), -1)));
            return;
        }
        XHttp.getOkHttpClient().newCall(build(httpUrl.newBuilder())).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                main.post(() -> callBack.onError(new ApiException(msg, -1)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                try {
                    String body = response.body() != null ? response.body().string() : "";
                    if (!response.isSuccessful()) {
                        throw new ApiException("HTTP " + response.code() + " " + response.message(), response.code());
                    }
                    result = parse(body, type);
                } catch (ApiException e) {
                    main.post(() -> callBack.onError(e));
                    return;
                } catch (Exception e) {
                    main.post(() -> callBack.onError(new ApiException("Bad response: " + e.getMessage(), -2)));
                    return;
                } finally {
                    response.close();
                }
                main.post(() -> {
                    try {
                        callBack.onSuccess(result);
                    } catch (Throwable t) {
                        Log.e("XHttp", "onSuccess failed", t);
                        callBack.onError(new ApiException(String.valueOf(t.getMessage()), -3));
                        return;
                    }
                    callBack.onCompleted();
                });
            }
        });
    }

    private <T> T parse(String body, Type type) throws ApiException {
        if (keepJson) {
            return GSON.fromJson(body, type);
        }
        JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
        int code = envelope.get("code").getAsInt();
        if (code != 0) {
            JsonElement msg = envelope.get("msg");
            throw new ApiException(msg == null || msg.isJsonNull() ? "code " + code : msg.getAsString(), code);
        }
        return GSON.fromJson(envelope.get("data"), type);
    }

    /** T of the callback, read from its generic superclass (Object when not given). */
    private static Type responseType(CallBack<?> callBack) {
        Class<?> c = callBack.getClass();
        while (c != null && c != CallBack.class) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }
}
