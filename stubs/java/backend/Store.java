package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend, which can't be had here: the records that {@link BackendServer}
 * serves, one collection per kind of record ("courses", "sliders", "users", ...), loaded from a
 * plain JSON data file (an object whose members are arrays of records; an object member is a
 * collection of one record) and changed by what clients post. Field names are those of the app's
 * models. Kept in memory only: the data file is never written.
 */
final class Store {
    private final Map<String, List<JsonElement>> collections = new LinkedHashMap<>();

    Store(JsonObject data) {
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            List<JsonElement> records = new ArrayList<>();
            JsonElement value = entry.getValue();
            if (value.isJsonArray()) {
                for (JsonElement record : value.getAsJsonArray()) {
                    records.add(record.deepCopy());
                }
            } else if (!value.isJsonNull()) {
                records.add(value.deepCopy());
            }
            collections.put(entry.getKey(), records);
        }
    }

    /** Reads a data file (UTF-8 JSON object). */
    static JsonObject read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private List<JsonElement> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Copies of the records of the collections (names joined by '+') that pass the test, in order. */
    synchronized List<JsonElement> find(String names, Predicate<JsonElement> test) {
        List<JsonElement> found = new ArrayList<>();
        for (String name : names.split("\\+")) {
            for (JsonElement record : collection(name)) {
                if (test.test(record)) {
                    found.add(record.deepCopy());
                }
            }
        }
        return found;
    }

    /** The first record of the collection that passes the test (a live reference), or null. */
    synchronized JsonObject first(String name, Predicate<JsonObject> test) {
        for (JsonElement record : collection(name)) {
            if (record.isJsonObject() && test.test(record.getAsJsonObject())) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    /** Appends a record, giving it the next free numeric id unless it has an id; returns a copy. */
    synchronized JsonObject add(String name, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", String.valueOf(nextId(name)));
        }
        collection(name).add(record);
        return record.deepCopy();
    }

    /**
     * Stores the fields: into the record whose key fields equal the fields' values (when every key
     * field is given and such a record exists), else as a new record when {@code insert} is set.
     * Returns a copy of the stored record, or null when nothing was stored.
     */
    synchronized JsonObject save(String name, JsonObject fields, List<String> key, boolean insert) {
        JsonObject existing = key.isEmpty() || !hasAll(fields, key) ? null : first(name, r -> sameKey(r, fields, key));
        if (existing == null) {
            return insert ? add(name, fields.deepCopy()) : null;
        }
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            existing.add(field.getKey(), field.getValue().deepCopy());
        }
        return existing.deepCopy();
    }

    /** Removes the records whose key fields equal the fields' values; returns how many. */
    synchronized int remove(String name, JsonObject fields, List<String> key) {
        if (key.isEmpty() || !hasAll(fields, key)) {
            return 0;
        }
        int removed = 0;
        for (Iterator<JsonElement> it = collection(name).iterator(); it.hasNext(); ) {
            JsonElement record = it.next();
            if (record.isJsonObject() && sameKey(record.getAsJsonObject(), fields, key)) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    /** A copy of a whole collection (for tests and callers that start the server in-process). */
    synchronized JsonArray snapshot(String name) {
        JsonArray copy = new JsonArray();
        for (JsonElement record : collection(name)) {
            copy.add(record.deepCopy());
        }
        return copy;
    }

    private long nextId(String name) {
        long max = 0;
        for (JsonElement record : collection(name)) {
            String id = record.isJsonObject() ? text(record.getAsJsonObject().get("id")) : null;
            try {
                max = id == null ? max : Math.max(max, Long.parseLong(id.trim()));
            } catch (NumberFormatException ignored) {
                // ids that aren't numbers don't count
            }
        }
        return max + 1;
    }

    private static boolean hasAll(JsonObject fields, List<String> key) {
        for (String field : key) {
            if (text(fields.get(field)) == null) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameKey(JsonObject record, JsonObject fields, List<String> key) {
        for (String field : key) {
            String value = text(record.get(field));
            if (value == null || !value.equals(text(fields.get(field)))) {
                return false;
            }
        }
        return true;
    }

    /** A field's value as text: a primitive's text, null for null or absent, else its JSON. */
    static String text(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
