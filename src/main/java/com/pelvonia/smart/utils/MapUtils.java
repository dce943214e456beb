/*
 * Turns a comma-separated address into longitude and latitude strings with the platform Geocoder,
 * blocking the calling thread while it does so. getCoordinate strips the commas and asks find for
 * one match. When no geocoder is present or nothing is found, it falls back to the saved location.
 * find covers the API split: below Android 13 it calls the synchronous lookup, and otherwise it
 * waits up to ten seconds on the listener form.
 */
package com.pelvonia.smart.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.pelvonia.smart.MyApp;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * 地址转经纬度（耗时操作，需在子线程调用）
 */
public class MapUtils {

    /**
     * @param address 地址，如 省,市,区 + 小区
     * @return {经度, 纬度}；查不到时为当前定位（默认郑州）
     */
    public Object[] getCoordinate(String address) throws IOException {
        Context context = MyApp.getInstance();
        if (Geocoder.isPresent()) {
            // Commas are removed, so "a,b,c" is queried as "abc".
            List<Address> list = find(new Geocoder(context, Locale.CHINA), address.replace(",", ""));
            if (list != null && !list.isEmpty()) {
                Address result = list.get(0);
                return new Object[]{String.valueOf(result.getLongitude()), String.valueOf(result.getLatitude())};
            }
        }
        // The fallback reads the stored longitude and latitude keys, which default to fixed
        // coordinates; both branches return strings.
        return new Object[]{SharedPrefsUtil.getValue(context, "longitude", "113.53477"),
                SharedPrefsUtil.getValue(context, "latitude", "34.83714")};
    }

    /**
     * Android 13 起用回调式查询（同步查询已弃用）；查询出错时为 null
     */
    private static List<Address> find(Geocoder geocoder, String name) throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return geocoder.getFromLocationName(name, 1);
        }
        CompletableFuture<List<Address>> result = new CompletableFuture<>();
        geocoder.getFromLocationName(name, 1, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                result.complete(addresses);
            }

            @Override
            public void onError(String errorMessage) {
                // An error completes with null, which getCoordinate treats as no match.
                result.complete(null);
            }
        });
        try {
            // A timeout, an interruption or an execution failure reaches the caller as an
            // IOException.
            return result.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
