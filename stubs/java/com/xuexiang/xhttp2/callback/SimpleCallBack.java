/** Stand-in for XHttp2's SimpleCallBack: a CallBack whose onStart and onCompleted do nothing unless overridden. */
package com.xuexiang.xhttp2.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
