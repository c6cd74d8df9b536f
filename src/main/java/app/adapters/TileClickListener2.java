/*
 * Forwards a tile tap to TileAdapter's listener, passing the tile's type and title.
 */
package app.adapters;

import android.view.View;

import com.appx.core.model.Tile;

public final class TileClickListener2 implements View.OnClickListener {
    public final int kind;
    public final TileAdapter adapter;
    public final Tile tile;

    public TileClickListener2(TileAdapter tileAdapter, Tile tile, int kind) {
        this.kind = kind;
        this.adapter = tileAdapter;
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        // All three branches make the same call, so kind does not change what a tap does; any
        // value other than 0 or 1 takes the default branch.
        switch (this.kind) {
            case 0:
                this.adapter.listener.onTileClick(this.tile.getType(), this.tile.getTitle());
                return;
            case 1:
                this.adapter.listener.onTileClick(this.tile.getType(), this.tile.getTitle());
                return;
            default:
                this.adapter.listener.onTileClick(this.tile.getType(), this.tile.getTitle());
                return;
        }
    }
}
