package app.mapper;

import com.google.gson.Gson;

/** Turns a database value (maps, lists, plain values) into an object of the given class. */
public final class ClassMapper {

    private static final Gson GSON = new Gson();

    private ClassMapper() {
    }

    public static <T> T convert(Object value, Class<T> type) {
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }
}
