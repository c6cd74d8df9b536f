/*
 * Forwards a tile tap to the owning TileAdapter's listener, passing the tile's type and title.
 */
package app.adapters;

import android.view.View;

import com.appx.core.model.Tile;

public final class TileClickListener implements View.OnClickListener {
    /**
     * Every value, including ones outside 0 to 2, leads to the same listener call, so it does not
     * change behaviour.
     */
    public final int variant;
    public final TileAdapter owner;
    public final Tile tile;
    
    public TileClickListener(TileAdapter owner, Tile tile, int variant) {
        super();
        this.variant = variant;
        this.owner = owner;
        this.tile = tile;
    }
    
    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                // Type and title are read from the captured tile at click time, not at
                // construction.
                owner.listener.onTileClick(tile.getType(),tile.getTitle());
                return;
            case 1:
                owner.listener.onTileClick(tile.getType(),tile.getTitle());
                return;
            case 2:
                owner.listener.onTileClick(tile.getType(),tile.getTitle());
                return;
            default:
                owner.listener.onTileClick(tile.getType(),tile.getTitle());
                return;
        }
    }
}
