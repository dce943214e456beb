/** Stand-in for XHttp2's ApiException: the error given to CallBack.onError, with a message and a code. */
package com.xuexiang.xhttp2.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
