package di;

import app.api.ApiClient;

/** Holds the API client it was made with. */
public final class ApiClientHolder {

    public final ApiClient client;

    public ApiClientHolder(ApiClient client) {
        this.client = client;
    }
}
