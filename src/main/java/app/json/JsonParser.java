/*
 * Wraps a single Gson instance with default settings and exposes toJson plus several fromJson
 * aliases that behave alike; JsonConverter and JsonMapper inherit all of them unchanged.
 */
package app.json;

import java.lang.reflect.Type;

import com.google.gson.Gson;

/** Gson's conversions under the names the program calls them by. */
public class JsonParser {

    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * Takes a reflective Type so that generic targets, such as typed lists, can be read.
     */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJsonToClass(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
