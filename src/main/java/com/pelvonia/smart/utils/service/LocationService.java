/*
 * Wraps one lazily created Baidu LocationClient that all callers share. start registers a listener
 * and begins locating, and stop removes it and halts the shared client for everyone.
 * onReceiveLocation takes a fix, saves its longitude and latitude as strings in shared
 * preferences, and turns it into a city-picker City.
 */
package com.pelvonia.smart.utils.service;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.xuexiang.citypicker.model.City;

/**
 * 百度定位服务
 */
public class LocationService {

    private static LocationClient sClient;

    public static LocationClient get() {
        if (sClient == null) {
            sClient = new LocationClient(MyApp.getInstance());
        }
        return sClient;
    }

    /**
     * 开始定位
     */
    public static void start(BDAbstractLocationListener listener) {
        get().registerListener(listener);
        get().start();
    }

    /**
     * 停止定位
     */
    public static void stop(BDAbstractLocationListener listener) {
        get().unregisterListener(listener);
        get().stop();
    }

    /**
     * 定位结果：保存经纬度，转为城市选择器的定位城市
     */
    public static City onReceiveLocation(BDLocation location) {
        SharedPrefsUtil.putValue(MyApp.getInstance(), "longitude", String.valueOf(location.getLongitude()));
        SharedPrefsUtil.putValue(MyApp.getInstance(), "latitude", String.valueOf(location.getLatitude()));
        // For example, "杭州市" and "浙江省" become "杭州" and "浙江", and a null name becomes an empty
        // string.
        return new City(trimEnd(location.getCity(), "市"), trimEnd(location.getProvince(), "省"), location.getCityCode());
    }

    private static String trimEnd(String name, String suffix) {
        if (name == null) {
            return "";
        }
        return name.endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : name;
    }
}
