package app.callback;

/** Tiles of the content home screen. */
public interface TileCallback {
    void onTilesUpdated();
}
