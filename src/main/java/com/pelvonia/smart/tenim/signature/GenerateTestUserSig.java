/*
 * Encodes the UTF-8 text "sdkAppId:userId" as Base64 with NO_WRAP, so no line breaks appear; app
 * id 7 and user u1 give the encoding of "7:u1".
 */
package com.pelvonia.smart.tenim.signature;

import android.util.Base64;

import com.pelvonia.smart.MyApp;

import java.nio.charset.StandardCharsets;

/**
 * 生成登录即时通讯(IM)所需的 UserSig：由应用的 SDKAppID 和用户 id 编码而成
 */
public class GenerateTestUserSig {

    public static String genTestUserSig(String userId) {
        String plain = MyApp.getInstance().getSdkAppId() + ":" + userId;
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
