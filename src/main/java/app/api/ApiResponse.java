package app.api;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * A backend response: its parsed body (null when the status is not 2xx), its error body and its
 * status line.
 */
public final class ApiResponse<T> {
    public final T body;
    public final ResponseBody errorBody;
    public final Raw rawResponse;

    public ApiResponse(Response<T> response) {
        this.body = response.body();
        this.errorBody = response.errorBody();
        this.rawResponse = new Raw(response.code(), response.message(),
                response.raw().request().url().toString());
    }

    /** True for a 2xx status. */
    public boolean isSuccessful() {
        return rawResponse.code >= 200 && rawResponse.code < 300;
    }

    /** The HTTP status line of a response and the address it came from. */
    public static final class Raw {
        public final int code;
        public final String message;
        public final String url;

        public Raw(int code, String message, String url) {
            this.code = code;
            this.message = message;
            this.url = url;
        }
    }
}
