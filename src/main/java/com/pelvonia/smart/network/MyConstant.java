/*
 * Builds every server URL from one base read from the pelvonia.server system property, with a
 * local default.
 */
package com.pelvonia.smart.network;

/**
 * 服务器地址：都来自系统属性 pelvonia.server（默认 http://127.0.0.1:8866，即后台替身 stubs/backend 的默认端口）
 */
public class MyConstant {

    /**
     * Read once, when the class is first loaded. Setting the property after that has no effect on
     * these constants.
     */
    public static final String NET_WORK_BASE = System.getProperty("pelvonia.server", "http://127.0.0.1:8866");
    //设计师、工人接口 /nest/snail/decoration/...
    public static final String NET_WORK_BASE1 = NET_WORK_BASE;
    //图片地址前缀
    public static final String PreImage = NET_WORK_BASE + "/wnapp/pic/";
    //短信验证码
    public static final String Verification = NET_WORK_BASE + "/wnapp/applogin/getVerification";
}
