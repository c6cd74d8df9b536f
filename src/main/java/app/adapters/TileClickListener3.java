/*
 * Forwards a tile click to the owning TileAdapter's listener as onTileClick(type, title), whatever
 * mode it was built with.
 */
package app.adapters;

import android.view.View;

import app.runtime.KotlinIntrinsics;

import com.appx.core.model.Tile;

public final class TileClickListener3 implements View.OnClickListener {
    /**
     * Only selects a switch branch. All four branches make the same call, so every int value
     * behaves alike.
     */
    public final int mode;
    public final TileAdapter host;
    public final Tile tile;

    /**
     * Each branch passes host and tile to checkNotNullParameter before reading the tile's type and
     * title and calling the listener.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                TileAdapter host = this.host;
                Tile tile = this.tile;
                KotlinIntrinsics.checkNotNullParameter(host, "this$0");
                KotlinIntrinsics.checkNotNullParameter(tile, "$item");
                host.listener.onTileClick(tile.getType(), tile.getTitle());
                break;
            }
            case 1: {
                TileAdapter host = this.host;
                Tile tile = this.tile;
                KotlinIntrinsics.checkNotNullParameter(host, "this$0");
                KotlinIntrinsics.checkNotNullParameter(tile, "$item");
                host.listener.onTileClick(tile.getType(), tile.getTitle());
                break;
            }
            case 2: {
                TileAdapter host = this.host;
                Tile tile = this.tile;
                KotlinIntrinsics.checkNotNullParameter(host, "this$0");
                KotlinIntrinsics.checkNotNullParameter(tile, "$item");
                host.listener.onTileClick(tile.getType(), tile.getTitle());
                break;
            }
            default: {
                TileAdapter host = this.host;
                Tile tile = this.tile;
                KotlinIntrinsics.checkNotNullParameter(host, "this$0");
                KotlinIntrinsics.checkNotNullParameter(tile, "$item");
                host.listener.onTileClick(tile.getType(), tile.getTitle());
                break;
            }
        }
    }

    /**
     * Example: TileClickListener3(adapter, tile, 5) falls to the default branch and still calls
     * onTileClick(tile.getType(), tile.getTitle()).
     */
    public TileClickListener3(TileAdapter tileAdapter, Tile tile, int i2) {
        this.mode = i2;
        this.host = tileAdapter;
        this.tile = tile;
    }
}
