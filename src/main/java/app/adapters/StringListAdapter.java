/*
 * Shows a list of strings as rows with alternating background colours and a click listener per
 * row. Each holder builds its g0_2 binding from the row view once. onBindViewHolder then sets the
 * text, colour and listener through that binding.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.g0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.StringItemListener;
import app.listeners.DispatchClickListener;

public final class StringListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference. Both the row count and the bound text come from this list.
     */
    public final List<String> items;
    public final StringItemListener listener;

    public StringListAdapter(List<String> items, StringItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

	@NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StringItemViewHolder(
    		LayoutInflater.from(parent.getContext()).inflate(2131558725, parent, false)
        );
    }

    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Even positions get the first colour and odd positions the second, so position 3 takes
        // the second. The click listener carries the adapter, the position and the code 5.
        g0_2 binding = ((StringItemViewHolder)holder).binding;
        ((TextView) binding.y).setText(items.get(position));
        ((LinearLayout) binding.x).setBackgroundColor(ContextCompat.getColor(binding.m().getContext(), position % 2 == 0 ? 2131100889 : 2131099710));
        ((LinearLayout) binding.x).setOnClickListener(new DispatchClickListener(this, position, 5));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    

    public final class StringItemViewHolder extends RecyclerView.ViewHolder {
        public final g0_2 binding;
        public StringItemViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder, so every later bind reuses it.
            binding = g0_2.d(itemView);
        }
    }
}
