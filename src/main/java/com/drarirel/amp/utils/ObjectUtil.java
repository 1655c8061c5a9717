package com.drarirel.amp.utils;

import com.google.gson.Gson;

/**
 * Class with utility methods to operate over java objects.
 *
 */
@SuppressWarnings("CheckStyle")
public class ObjectUtil {


    /**
     * Deep copy of an object using gson serialization.
     *
     * @param object Object which will be copied.
     * @return New object instance the same as object parameter.
     */
    public static Object deepCopy(Object object) {
        // object must be non-null. Its runtime class, not the declared type, decides what is
        // rebuilt from the JSON.
        String json = toJson(object);
        return fromJsonOfType(json, object);
    }

    public static String toJson(Object object) {
        // A new Gson is created on every call.
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classz) {
        Gson gson = new Gson();
        return gson.fromJson(json, classz);
    }

    public static Object fromJsonOfType(String json, Object object) {
        Gson gson = new Gson();
        return gson.fromJson(json, object.getClass());
    }
}
