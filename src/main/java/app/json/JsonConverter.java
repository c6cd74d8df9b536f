package app.json;

/** The Gson conversions of {@link JsonParser} under the name some callers use. */
public final class JsonConverter extends JsonParser {
}
