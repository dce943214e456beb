/** Stand-in for XHttp2's DELETE request (what XHttp.delete returns): params go in the query (see BaseRequest). */
package com.xuexiang.xhttp2.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class DeleteRequest extends BaseRequest<DeleteRequest> {
    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    Request build(HttpUrl.Builder url) {
        addQuery(url);
        return new Request.Builder().url(url.build()).delete().build();
    }
}
