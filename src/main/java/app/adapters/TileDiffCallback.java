package app.adapters;

import com.appx.core.model.Tile;

import java.util.Objects;

/**
 * Method a requires the whole tile to be equal under Objects.equals. Method b compares only the
 * type.
 */
public final class TileDiffCallback extends androidx.recyclerview.widget.q.e {
    @Override
    public boolean a(Object oldItem, Object newItem) {
        return Objects.equals((Tile) oldItem, (Tile) newItem);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        Tile oldItem2 = (Tile) oldItem;
        Tile newItem2 = (Tile) newItem;
        return Objects.equals(oldItem2.getType(), newItem2.getType());
    }
}
