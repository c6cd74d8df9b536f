package di;

import app.api.ApiClient;

/** Holds the API client it was made with. */
public final class LiveClickListener {

    public final ApiClient client;

    public LiveClickListener(ApiClient client) {
        this.client = client;
    }
}
