/** Stand-in for XHttp2's PutRequest (see BodyRequest and BaseRequest). */
package com.xuexiang.xhttp2.request;

public class PutRequest extends BodyRequest<PutRequest> {
    public PutRequest(String url) {
        super(url);
    }

    @Override
    String method() {
        return "PUT";
    }
}
