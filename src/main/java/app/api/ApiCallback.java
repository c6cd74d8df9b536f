package app.api;

/**
 * Receives the outcome of a {@link Call}: a response of any status, or a failure when no response
 * came (no connection, unreadable body).
 */
public interface ApiCallback<T> {
    void onResponse(Call<T> call, ApiResponse<T> response);

    void onFailure(Call<T> call, Throwable t);
}
