/** Stand-in for XHttp2's PostRequest (see BodyRequest and BaseRequest). */
package com.xuexiang.xhttp2.request;

public class PostRequest extends BodyRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    String method() {
        return "POST";
    }
}
