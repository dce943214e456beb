/**
 * Stand-in for XHttp2's requests with a body (POST, PUT): params go as form fields, or, when upJson gave a JSON
 * body, in the query (see BaseRequest).
 */
package com.xuexiang.xhttp2.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BodyRequest<R extends BodyRequest<R>> extends BaseRequest<R> {
    private String json;

    BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    abstract String method();

    @Override
    Request build(HttpUrl.Builder url) {
        RequestBody body;
        if (json != null) {
            addQuery(url);
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                for (String v : values(e.getValue())) {
                    form.add(e.getKey(), v);
                }
            }
            body = form.build();
        }
        return new Request.Builder().url(url.build()).method(method(), body).build();
    }
}
