/*
 * Parses JSON text into the given class with a new Gson on each call; null text gives null.
 */
package com.valvitor.mall.utils;

import com.google.gson.Gson;

public class GsonUtil {
    public static <T> T parseJsonWithGson(String jsonData, Class<T> type) {
        return new Gson().fromJson(jsonData, type);
    }
}
