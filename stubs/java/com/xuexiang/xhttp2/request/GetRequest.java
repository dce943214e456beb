/** Stand-in for XHttp2's GetRequest: params go in the query (see BaseRequest). */
package com.xuexiang.xhttp2.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request build(HttpUrl.Builder url) {
        addQuery(url);
        return new Request.Builder().url(url.build()).get().build();
    }
}
