package com.pelvonia.smart;

import com.xuexiang.xhttp2.XHttp;

import okhttp3.Dispatcher;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before Robolectric sets up each test, lets the requests of earlier tests end, so that their answers are posted
 * before it clears the main looper (they would otherwise land in this test, on screens long gone).
 */
public class EarlierAnswersDropped implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Dispatcher calls;
        try {
            calls = XHttp.getOkHttpClient().dispatcher();
        } catch (IllegalStateException firstTest) {
            return;
        }
        for (int i = 0; i < 250 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
