/*
 * Static JSON helpers. fromJson takes a Class, so parameterized types such as List<Bean> cannot be
 * expressed.
 */
package com.drarovan.auspicious.utils;

import com.blankj.utilcode.util.GsonUtils;

/**
 * Json 转换，交给 Gson（GsonUtils）处理
 */
public class JsonUtil {

    public static String toJson(Object object) {
        return GsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }
}
