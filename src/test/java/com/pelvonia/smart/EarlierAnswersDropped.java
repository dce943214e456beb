package com.pelvonia.smart;

import com.xuexiang.xhttp2.XHttp;

import okhttp3.Dispatcher;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Before Robolectric sets up each test, lets the requests (and Glide's image loads) of earlier tests end, then drops
 * the answers they posted to the main looper (they would otherwise land in this test's setup, on screens long gone).
 */
public class EarlierAnswersDropped implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Dispatcher calls;
        try {
            // Before the first test XHttp has no client and throws, and there are no earlier
            // requests to wait for.
            calls = XHttp.getOkHttpClient().dispatcher();
        } catch (IllegalStateException firstTest) {
            return;
        }
        // Waits at most 250 × 20 ms = 5 s, then resets the loopers anyway.
        for (int i = 0; i < 250 && busy(calls); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and leaves the loopers as they are.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Drops callbacks that earlier tests posted to the loopers.
        ShadowPausedLooper.resetLoopers();
    }

    private static boolean busy(Dispatcher calls) {
        if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Glide threads count only while RUNNABLE, so idle pool threads don't hold up setup.
            if (thread.getName().startsWith("glide-") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }
}
