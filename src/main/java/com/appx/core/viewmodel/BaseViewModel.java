package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.api.ApiCallback;
import app.api.ApiResponse;
import app.api.ApiService;
import app.api.Call;
import app.api.ApiClient;
import app.form.AppUtils;
import app.form.SessionManager;
import app.callbacks.SignOutListener;
import app.ui.BaseFragment;

/**
 * What every view model shares: the backend service, the app preferences (where selections that
 * screens share are kept as JSON), and one way of running a request: a 2xx body goes to the
 * caller's handler, a 401 to the screen's session-expired path, anything else to its error handler.
 */
public class BaseViewModel extends AndroidViewModel {
    protected final SharedPreferences prefs;
    protected final Gson gson = new Gson();

    public BaseViewModel(@NonNull Application application) {
        super(application);
        this.prefs = AppUtils.getAppPreferences(application);
    }

    protected ApiService getApi() {
        return ApiClient.getInstance().getApi();
    }

    protected String getUserId() {
        return SessionManager.getInstance().getUserId();
    }

    protected int getUserIdInt() {
        try {
            return Integer.parseInt(getUserId());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * Runs {@code call}. A 2xx body (possibly null) goes to {@code onBody}; a 401 to
     * {@link #sessionExpired}; another status or a failure to {@code onError} (may be null).
     */
    protected <T> void enqueue(Object screen, Call<T> call, Consumer<T> onBody, Runnable onError) {
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void onResponse(Call<T> c, ApiResponse<T> response) {
                if (response.isSuccessful()) {
                    onBody.accept(response.body);
                } else if (response.rawResponse.code == 401) {
                    sessionExpired(screen);
                } else if (onError != null) {
                    onError.run();
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (onError != null) {
                    onError.run();
                }
            }
        });
    }

    /** The screen's own path for an expired session (sign out and back to sign-in). */
    protected void sessionExpired(Object screen) {
        if (screen instanceof BaseFragment) {
            ((BaseFragment) screen).handleUnauthorized();
        } else if (screen instanceof SignOutListener) {
            ((SignOutListener) screen).logout();
        }
    }

    protected void save(String key, Object value) {
        prefs.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    protected <T> T load(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        return json == null || json.isEmpty() ? null : gson.fromJson(json, type);
    }

    /** The list stored under {@code key}; empty when none is stored. */
    protected <T> List<T> loadList(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        List<T> list = json == null || json.isEmpty() ? null
                : gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
        return list == null ? new ArrayList<>() : list;
    }

    protected static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
