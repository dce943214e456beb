/** Stand-in for XHttp2's CallBack: receives a request's result on the main thread; T is the parsed response type. */
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onSuccess(T response) throws Throwable;

    public abstract void onError(ApiException e);

    public abstract void onCompleted();
}
