/*
 * Builds Retrofit converters from one Gson instance: for each request or response type it looks up
 * Gson's TypeAdapter. It wraps that adapter in a converter that writes JSON request bodies or in
 * one that reads JSON response bodies. The factory keeps no state besides the Gson, so the same
 * Gson settings govern both directions.
 */
package app.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that reads and writes JSON with Gson.
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Creates an instance backed by a default {@link Gson}.
     */
    public static GsonConverterFactory createDefault() {
        // A plain Gson has default settings, for example leaving null fields out when writing.
        return create(new Gson());
    }

    /**
     * Creates an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // TypeToken keeps full generic type information, so a declared type such as List<Course>
        // gets an adapter for its elements; the lookup happens once per converter, which then
        // reuses the adapter for each call.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Same lookup as for responses; neither set of annotations is consulted.
        return new GsonRequestBodyConverter<>(gson, adapter);
    }


}
