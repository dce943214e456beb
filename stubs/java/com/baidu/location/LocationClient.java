/**
 * Stand-in for Baidu location's LocationClient, as a device stand-in: there is no positioning here, so the device's
 * location is the one a run or test sets with setDeviceLocation. While started, the client reports that location to
 * its listeners on the main thread (at start, and whenever a new one is set); with none set it reports nothing.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final List<LocationClient> STARTED = new ArrayList<>();
    private static BDLocation deviceLocation;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    public static void setDeviceLocation(BDLocation location) {
        deviceLocation = location;
        for (LocationClient client : new ArrayList<>(STARTED)) {
            client.report();
        }
    }

    public void registerListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!STARTED.contains(this)) {
            STARTED.add(this);
        }
        report();
    }

    public void stop() {
        STARTED.remove(this);
    }

    private void report() {
        new Handler(Looper.getMainLooper()).post(() -> {
            BDLocation location = deviceLocation;
            if (location == null || !STARTED.contains(this)) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }
}
