/*
 * Serializes one value to JSON with a Gson TypeAdapter into an in-memory okio Buffer, then wraps
 * the bytes as a request body typed application/json in UTF-8. Each convert call makes a fresh
 * buffer and writer, so the converter holds no per-call state.
 */
package app.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

/**
 * Writes a value as a UTF-8 JSON request body.
 */
public final class GsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        // Encodes characters as UTF-8, matching the charset named in MEDIA_TYPE.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        // newJsonWriter applies this Gson instance's settings, such as null serialization and
        // pretty printing.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T) value);
        // Closing flushes the writer's pending bytes into the buffer; reading before this step
        // could miss output.
        jsonWriter.close();
        // Takes all written bytes out of the buffer as an immutable ByteString.
        ByteString content = buffer.readByteString();
        Intrinsics.checkNotNullExpressionValue(content, "content");
        return RequestBody.create(MEDIA_TYPE, content);
    }
}
