package util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON text to objects and back, handed on to Gson.
 */
public class JsonHelper {

    private static final Gson GSON = new Gson();

    public static Object fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
