package app.api;

import java.util.concurrent.Executor;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * One request to the backend, as every {@link ApiService} method returns it. {@link #enqueue}
 * runs it in the background and reports to the callback on the main thread. Made from Retrofit's
 * call by {@link ApiCallAdapterFactory}.
 */
public final class Call<T> {
    private final retrofit2.Call<T> delegate;
    private final Executor callbackExecutor;

    public Call(retrofit2.Call<T> delegate, Executor callbackExecutor) {
        this.delegate = delegate;
        this.callbackExecutor = callbackExecutor;
    }

    /** Sends the request; the response (any status) or the failure goes to {@code callback}. */
    public void enqueue(final ApiCallback<T> callback) {
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(retrofit2.Call<T> call, final Response<T> response) {
                callbackExecutor.execute(() -> callback.onResponse(Call.this, new ApiResponse<>(response)));
            }

            @Override
            public void onFailure(retrofit2.Call<T> call, final Throwable t) {
                callbackExecutor.execute(() -> callback.onFailure(Call.this, t));
            }
        });
    }

    public void cancel() {
        delegate.cancel();
    }
}
