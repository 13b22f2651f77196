/*
 * Parses a JSON string into an instance of the given class using Gson.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T fromJson2(String json, Class<T> oClass) {
        Gson gson = new Gson();
        return gson.fromJson(json, oClass);
    }


}
