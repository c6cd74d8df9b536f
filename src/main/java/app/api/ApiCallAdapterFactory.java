/*
 * Retrofit asks each factory about every service method's return type. This factory answers only
 * for app.api.Call, returning an adapter that reports the type argument as the body type and wraps
 * each Retrofit call with the callback executor.
 */
package app.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets {@link ApiService} methods return {@link Call}: wraps Retrofit's call, with callbacks run on
 * the Retrofit's callback executor.
 */
public final class ApiCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Call.class) {
            // Returning null lets Retrofit offer the type to its other adapter factories.
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            // A bare Call without a type argument gives no body type for the converter to parse
            // into.
            throw new IllegalStateException("Call must be declared as Call<Foo>");
        }
        // For Call<List<Foo>> this is List<Foo>, and for Call<? extends Foo> it is Foo.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // If Retrofit has no callback executor, Runnable::run runs callbacks directly on the
        // thread that delivered the response.
        final Executor executor = retrofit.callbackExecutor() != null
                ? retrofit.callbackExecutor() : Runnable::run;
        return new CallAdapter<Object, Call<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(retrofit2.Call<Object> call) {
                return new Call<>(call, executor);
            }
        };
    }
}
