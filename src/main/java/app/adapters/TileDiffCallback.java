package app.adapters;

import com.appx.core.model.Tile;

import java.util.Objects;

/**
 * areContentsTheSame requires the whole tile to be equal under Objects.equals. areItemsTheSame compares only the
 * type.
 */
public final class TileDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((Tile) oldItem, (Tile) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Tile oldItem2 = (Tile) oldItem;
        Tile newItem2 = (Tile) newItem;
        return Objects.equals(oldItem2.getType(), newItem2.getType());
    }
}
