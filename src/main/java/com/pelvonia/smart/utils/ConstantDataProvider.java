/*
 * Static source of fixed page data: grid menus, renovation steps, hot and default cities, province
 * data and demo articles. Every grid builder funnels through the private getGridItems, which turns
 * titles into AdapterItems in order, so a title's index is the position click handlers depend on.
 * Province data is read once from assets and kept in a static field, and the banner lists are
 * derived from the demo articles.
 */
package com.pelvonia.smart.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.fragment.commponents.ProvinceInfo;
import com.xuexiang.citypicker.model.City;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 页面使用的固定数据：宫格菜单、装修步骤、城市、省市区、演示图文
 */
public class ConstantDataProvider {

    /**
     * 演示图片
     */
    private static final String DEMO_IMAGE = "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg";

    /**
     * Cached parse of the province asset; null until the first getProvinceInfos call.
     */
    private static List<ProvinceInfo> sProvinceInfos;

    /**
     * 省市区数据（assets/province.json）
     */
    public static List<ProvinceInfo> getProvinceInfos() {
        if (sProvinceInfos == null) {
            // try-with-resources closes the asset stream whether reading succeeds or fails.
            try (InputStream in = MyApp.getInstance().getAssets().open("province.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int len;
                // Copies the whole file in 8 KB chunks before decoding, so a multi-byte UTF-8
                // character split across a chunk edge still decodes intact.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                sProvinceInfos = JsonUtil.fromJson(new String(out.toByteArray(), StandardCharsets.UTF_8),
                        new TypeToken<List<ProvinceInfo>>() {
                        }.getType());
            } catch (IOException e) {
                // A read failure caches an empty list, so later calls return it without retrying
                // the asset.
                sProvinceInfos = new ArrayList<>();
            }
        }
        return sProvinceInfos;
    }

    /**
     * 热门城市
     */
    public static List<City> getHotCity(Context context) {
        // Eight fixed entries, each built from name, province and code strings passed as given.
        List<City> list = new ArrayList<>();
        list.add(new City("北京", "北京", "110100"));
        list.add(new City("上海", "上海", "310100"));
        list.add(new City("广州", "广东", "440100"));
        list.add(new City("深圳", "广东", "440300"));
        list.add(new City("杭州", "浙江", "330100"));
        list.add(new City("武汉", "湖北", "420100"));
        list.add(new City("成都", "四川", "510100"));
        list.add(new City("郑州", "河南", "410100"));
        return list;
    }

    /**
     * 当前选择的城市，默认郑州
     */
    public static City getDefCity(Context context) {
        // Each of name, province and code falls back on its own default, so a partly saved city
        // can mix stored and default values.
        return new City(SharedPrefsUtil.getValue(context, "cityName", "郑州"),
                SharedPrefsUtil.getValue(context, "cityProvince", "河南"),
                SharedPrefsUtil.getValue(context, "cityCode", "410100"));
    }

    /**
     * 首页宫格：点击进入对应分类的商品列表（sid 为位置）
     */
    public static List<AdapterItem> getGridItemsForMainHome(Context context) {
        return getGridItems(context, "建材", "主材", "家具", "家电", "软装", "五金", "灯饰", "全部");
    }

    /**
     * 我的（业主）宫格，位置与 MainMeFragment 的点击处理对应；开关类型为0时多一项"我的积分"
     */
    public static List<AdapterItem> getGridItemsForMainMe(Context context) {
        List<String> titles = new ArrayList<>(Arrays.asList("商家入驻", "设计师入驻", "工人入驻", "我的房产",
                "收货地址", "推荐好友", "我的团队", "我的消息"));
        // When the app switch type is 0 the extra entry lands at index 8 and pushes the last three
        // from 8–10 to 9–11, giving 12 items instead of 11; click handling must follow the same
        // shift.
        if (SharePerfUtils.getAppSwitchtype() == 0) {
            titles.add("我的积分");
        }
        titles.addAll(Arrays.asList("在线客服", "房屋管理", "设置"));
        return getGridItems(context, titles.toArray(new String[0]));
    }

    /**
     * 我的（设计师）宫格，位置与 ArchitectMeFragment 的点击处理对应
     */
    public static List<AdapterItem> getGridItemsForArchitectMe(Context context) {
        return getGridItems(context, "商家入驻", "服务设置", "我的消息", "我的钱包", "在线客服", "设置");
    }

    /**
     * 我的（工人）宫格，位置与 WorkertMeFragment 的点击处理对应
     */
    public static List<AdapterItem> getGridItemsForWorkertMe(Context context) {
        return getGridItems(context, "商家入驻", "服务设置", "我的案例", "我的消息", "我的钱包", "在线客服", "设置");
    }

    /**
     * 售后结果页的推荐分类
     */
    public static List<AdapterItem> getGridItems(Context context) {
        return getGridItems(context, "家具", "建材", "家电", "灯饰", "布艺", "厨卫", "五金", "装饰");
    }

    /**
     * 设计图的空间
     */
    public static List<AdapterItem> getGridItems1(Context context) {
        return getGridItems(context, "客厅", "卧室", "厨房", "卫生间");
    }

    /**
     * 施工修复的项目
     */
    public static List<AdapterItem> getGridItems2(Context context) {
        return getGridItems(context, "墙面修复", "地面修复", "门窗修复", "水电维修", "防水补漏", "家具维修");
    }

    /**
     * 入驻质保的项目详情
     */
    public static List<AdapterItem> getGridItems16(Context context) {
        return getGridItems(context, "水电工程质保5年", "防水工程质保5年", "瓦工工程质保2年", "木工工程质保2年", "油工工程质保2年");
    }

    /**
     * 案例的空间
     */
    public static List<AdapterItem> getGridCaseItems(Context context) {
        return getGridItems(context, "客厅", "餐厅", "卧室", "书房", "厨房", "卫生间", "阳台", "玄关");
    }

    /**
     * Gives every title the same default drawable, so items differ only by title and position.
     */
    private static List<AdapterItem> getGridItems(Context context, String... titles) {
        List<AdapterItem> list = new ArrayList<>();
        for (String title : titles) {
            list.add(new AdapterItem(title, ContextCompat.getDrawable(context, R.drawable.xui_ic_default_img)));
        }
        return list;
    }

    /**
     * 一键装修的步骤，顺序与 OneRenovationActivity 的各步骤页面对应
     */
    public static List<String> getHomeItemsForMainOne(Context context) {
        // Seventeen steps in a fixed-size list from Arrays.asList: set works but add or remove
        // throws UnsupportedOperationException, and the index order must match the step pages.
        return Arrays.asList("房屋设计", "装修手续", "主体改造", "更换门窗", "设备安装", "水电改造", "木工工程", "防水工程",
                "瓦工工程", "油工工程", "安装工程", "家具进场", "开窗通风", "施工修复", "整体检查", "精细保洁", "入驻质保");
    }

    /**
     * 首页轮播图
     */
    public static List<String> getBannerList() {
        List<String> list = new ArrayList<>();
        // Builds a new list on each call from the image URLs of the four demo articles.
        for (NewInfo info : getDemoNewInfos()) {
            list.add(info.getImageUrl());
        }
        return list;
    }

    /**
     * 首页卡片轮播图
     */
    public static List<String> getBannerList1() {
        // subList returns a view of the first two entries of a freshly built four-entry list; it
        // throws IndexOutOfBoundsException if fewer than two demo articles remain.
        return getBannerList().subList(0, 2);
    }

    /**
     * 加载中的占位条目
     */
    public static List<NewInfo> getEmptyNewInfo() {
        List<NewInfo> list = new ArrayList<>();
        // Five blank NewInfo objects act as placeholders while loading.
        for (int i = 0; i < 5; i++) {
            list.add(new NewInfo());
        }
        return list;
    }

    /**
     * 演示图文
     */
    public static List<NewInfo> getDemoNewInfos() {
        List<NewInfo> list = new ArrayList<>();
        // Every demo article uses the same image constant and an empty last argument; setUserName
        // returns the entry, so it chains inside add.
        list.add(new NewInfo("装修攻略", "装修前必看：预算怎么做", "从硬装到软装，一份清单理清装修花费", DEMO_IMAGE, "").setUserName("智能家装"));
        list.add(new NewInfo("水电改造", "水电改造的那些坑", "走线、开槽、打压试验，每一步都要验收", DEMO_IMAGE, "").setUserName("智能家装"));
        list.add(new NewInfo("设计案例", "90平现代简约三居室", "小户型也能住得宽敞舒适", DEMO_IMAGE, "").setUserName("智能家装"));
        list.add(new NewInfo("选材指南", "瓷砖怎么选", "看吸水率、听声音、比平整度", DEMO_IMAGE, "").setUserName("智能家装"));
        return list;
    }
}
