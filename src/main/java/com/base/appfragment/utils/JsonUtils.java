/*
 * All conversions go through one shared Gson instance with default settings. toMap always returns
 * a new TreeMap, so its keys come out sorted, and getJsonType sorts text into object, array or
 * neither.
 */
package com.base.appfragment.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.TreeMap;

/**
 * Gson helpers for the HTTP layer and the preferences.
 */
public class JsonUtils {
    /**
     * A Gson instance can be shared between threads, so one instance serves every call.
     */
    private static final Gson GSON = new Gson();

    public enum JSON_TYPE {
        JSON_TYPE_OBJECT, JSON_TYPE_ARRAY, JSON_TYPE_ERROR
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * A Map is copied as it is; any other object goes through its JSON form.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> toMap(Object object) {
        if (object instanceof Map) {
            // Only the top-level entries are copied into a new map; nested values are the same
            // objects as before.
            return new TreeMap<>((Map<String, Object>) object);
        }
        // Gson reads JSON numbers into an Object-typed map as Double, so an int field comes back
        // as, for example, 3.0.
        return GSON.fromJson(GSON.toJson(object), new TypeToken<TreeMap<String, Object>>() {
        }.getType());
    }

    public static JSON_TYPE getJsonType(String json) {
        try {
            // Malformed text throws a runtime exception, which is caught below and reported as
            // JSON_TYPE_ERROR.
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonObject()) {
                return JSON_TYPE.JSON_TYPE_OBJECT;
            }
            if (element.isJsonArray()) {
                return JSON_TYPE.JSON_TYPE_ARRAY;
            }
        } catch (RuntimeException ignored) {
        }
        // Also reached for valid JSON that is neither an object nor an array, such as a bare
        // number or string.
        return JSON_TYPE.JSON_TYPE_ERROR;
    }
}
