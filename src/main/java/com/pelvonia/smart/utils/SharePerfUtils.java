/*
 * Typed getters and setters for app settings, kept through SharedPrefsUtil with the application
 * instance. They cover a switch type, the chosen city name, the selected renovation step, a
 * comma-joined search history and the chosen house stored as JSON. Each getter supplies its own
 * default when its key is absent, and getHouseModel takes the caller's context instead.
 */
package com.pelvonia.smart.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.model.HouseModel;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用设置项的存取（存于 SharedPrefsUtil）
 */
public class SharePerfUtils {

    private static final String KEY_APP_SWITCH_TYPE = "appSwitchtype";
    private static final String KEY_RENOVATION_SELECT = "renovationSelect";
    private static final String KEY_HISTORY_SEARCH = "historyData";

    /**
     * 应用开关类型
     */
    public static int getAppSwitchtype() {
        return SharedPrefsUtil.getValue(MyApp.getInstance(), KEY_APP_SWITCH_TYPE, 0);
    }

    public static void setAppSwitchtype(int type) {
        SharedPrefsUtil.putValue(MyApp.getInstance(), KEY_APP_SWITCH_TYPE, type);
    }

    /**
     * 当前选择的城市（地区），默认郑州
     */
    public static String getAreaItem() {
        // The "cityName" key is read with a fixed default, and this class defines no setter for
        // it.
        return SharedPrefsUtil.getValue(MyApp.getInstance(), "cityName", "郑州");
    }

    /**
     * 一键装修当前选中的步骤
     */
    public static int getRenovationSelect() {
        return SharedPrefsUtil.getValue(MyApp.getInstance(), KEY_RENOVATION_SELECT, 0);
    }

    public static void setRenovationSelect(int index) {
        SharedPrefsUtil.putValue(MyApp.getInstance(), KEY_RENOVATION_SELECT, index);
    }

    /**
     * 搜索历史，最近的在前
     */
    public static List<String> getHistorySearch() {
        String history = SharedPrefsUtil.getValue(MyApp.getInstance(), KEY_HISTORY_SEARCH, "");
        List<String> list = new ArrayList<>();
        // Splitting "" yields one empty piece, which is skipped, so a missing history gives an
        // empty list.
        for (String s : history.split(",")) {
            if (!TextUtils.isEmpty(s)) {
                list.add(s);
            }
        }
        return list;
    }

    public static void setHistorySearch(String keyword) {
        List<String> list = getHistorySearch();
        // Removing any existing copy and then inserting at index 0 moves a repeated keyword to the
        // front: [b, a] plus a gives [a, b]. The list has no length limit.
        list.remove(keyword);
        list.add(0, keyword);
        // Entries are stored comma-joined, the same format getHistorySearch splits.
        SharedPrefsUtil.putValue(MyApp.getInstance(), KEY_HISTORY_SEARCH, TextUtils.join(",", list));
    }

    public static void clearHistorySearch() {
        // Storing an empty string reads back as an empty list.
        SharedPrefsUtil.putValue(MyApp.getInstance(), KEY_HISTORY_SEARCH, "");
    }

    /**
     * 当前选择的房屋，未选择时为null
     */
    public static HouseModel getHouseModel(Context context) {
        String content = SharedPrefsUtil.getValue(context, "houseContent", "");
        // Empty stored content means no house has been chosen; otherwise the JSON is parsed into
        // HouseModel.
        return TextUtils.isEmpty(content) ? null : JsonUtil.fromJson(content, HouseModel.class);
    }
}
