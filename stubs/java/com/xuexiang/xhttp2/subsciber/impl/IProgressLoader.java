/** Stand-in for XHttp2's IProgressLoader: the loading indicator the app's ProgressLoader implements. */
package com.xuexiang.xhttp2.subsciber.impl;

public interface IProgressLoader {
    void showLoading();

    void dismissLoading();

    void updateMessage(String msg);
}
