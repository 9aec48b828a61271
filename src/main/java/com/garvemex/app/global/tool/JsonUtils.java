package com.garvemex.app.global.tool;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson conversions. fromJson gives null for a null or unparsable text.
 */
public class JsonUtils {

    static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return fromJson(json, (Type) cls);
    }

    /**
     * For generic types, e.g. new TypeToken&lt;List&lt;X&gt;&gt;() {}.getType().
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
