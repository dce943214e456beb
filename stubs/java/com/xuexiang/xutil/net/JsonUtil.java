/** Stand-in for XUtil's JsonUtil: Gson toJson, and fromJson giving null for missing or malformed JSON. */
package com.xuexiang.xutil.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return fromJson(json, (Type) cls);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            Log.e("JsonUtil", "bad JSON for " + type, e);
            return null;
        }
    }
}
