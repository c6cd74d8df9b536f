package app.api;

import okhttp3.OkHttpClient;

/**
 * The client for the video-listing service ({@code search} with an API key), without the session
 * token. Its base URL is the system property {@value #BASE_URL_PROPERTY} (default
 * {@link ApiClient#DEFAULT_BASE_URL}).
 */
public final class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "youtube.api.base.url";

    private static RetrofitClient instance;

    private final String baseUrl;
    private final ApiService api;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        this.api = ApiClient.retrofit(baseUrl, new OkHttpClient()).create(ApiService.class);
    }

    public static synchronized RetrofitClient getInstance() {
        String url = ApiClient.baseUrl(BASE_URL_PROPERTY);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitClient(url);
        }
        return instance;
    }

    public ApiService getApi() {
        return api;
    }
}
