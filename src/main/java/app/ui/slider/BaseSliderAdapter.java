package app.ui.slider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a card slider: a RecyclerView adapter whose subclasses bind each card in
 * onBindSliderViewHolder.
 */
public abstract class BaseSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Binds the card at this position. */
    public abstract void onBindSliderViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindSliderViewHolder(holder, position);
    }
}
