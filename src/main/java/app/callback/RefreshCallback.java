package app.callback;

/** Reloading the content home screen. */
public interface RefreshCallback {
    void refreshHome();

    void onHomeRefresh();
}
