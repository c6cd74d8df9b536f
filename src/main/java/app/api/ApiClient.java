package app.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import app.converter.gson.GsonConverterFactory;
import app.form.SessionManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * The backend client: one {@link ApiService} over Retrofit, OkHttp and Gson. Its base URL is the
 * system property {@value #BASE_URL_PROPERTY} (default {@value #DEFAULT_BASE_URL}). Every request
 * carries the session token in the {@value #TOKEN_HEADER} header, except those the service marks
 * {@code authorize: false}. Callbacks run on the main thread.
 */
public final class ApiClient {
    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    public static final String TOKEN_HEADER = "Authorization";

    private static ApiClient instance;

    private final String baseUrl;
    private final ApiService api;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ApiClient::authorize).build();
        this.api = retrofit(baseUrl, client).create(ApiService.class);
    }

    /** The client for the current base URL setting; rebuilt when the setting changes. */
    public static synchronized ApiClient getInstance() {
        String url = baseUrl(BASE_URL_PROPERTY);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiClient(url);
        }
        return instance;
    }

    public ApiService getApi() {
        return api;
    }

    /** The value of a base URL property, ending with "/". */
    static String baseUrl(String property) {
        String url = System.getProperty(property, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(mainThread::post)
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }

    private static okhttp3.Response authorize(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        if ("false".equals(request.header("authorize"))) {
            return chain.proceed(request.newBuilder().removeHeader("authorize").build());
        }
        String token = SessionManager.getInstance().getToken();
        if (token == null || token.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(TOKEN_HEADER, token).build());
    }
}
