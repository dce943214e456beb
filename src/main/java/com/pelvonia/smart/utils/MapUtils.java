package com.pelvonia.smart.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.pelvonia.smart.MyApp;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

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
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocationName(address.replace(",", ""), 1);
            if (list != null && !list.isEmpty()) {
                Address result = list.get(0);
                return new Object[]{String.valueOf(result.getLongitude()), String.valueOf(result.getLatitude())};
            }
        }
        return new Object[]{SharedPrefsUtil.getValue(context, "longitude", "113.53477"),
                SharedPrefsUtil.getValue(context, "latitude", "34.83714")};
    }
}
