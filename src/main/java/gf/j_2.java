package gf;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Gson under its shrunken name: b and c read JSON, h writes it. */
public final class j_2 {

    private final Gson gson = new Gson();

    /** Gson.fromJson(json, type). */
    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** Gson.fromJson(json, type) for a generic type. */
    public <T> T c(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** Gson.toJson(value). */
    public String h(Object value) {
        return gson.toJson(value);
    }
}
