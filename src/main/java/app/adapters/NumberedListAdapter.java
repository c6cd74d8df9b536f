/*
 * Shows numbered lines built from two parallel lists, pairing one label with one integer per row,
 * inside a card whose title view is checked when the holder is created. Row text is the 1-based
 * position, a dot, the label, a dash and the number. For example, position 0 with label "Math" and
 * number 42 shows "1. Math - 42".
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import app.views.ViewBindings;

import com.razorpay.R;

import java.util.List;

import app.ui.binding.CardLabelPair;

public final class NumberedListAdapter extends RecyclerView.Adapter {
    public final List<Integer> numbers;
    public final List<String> labels;

    public NumberedListAdapter(List<Integer> numbers, List<String> labels) {
		this.numbers = numbers;
        this.labels = labels;		
    }

    public final class NumberedListViewHolder extends RecyclerView.ViewHolder {
        public final CardLabelPair binding;
        public NumberedListViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView t = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
            // Fails fast with the missing id's resource name when the inflated row lacks the title
            // view, instead of failing later during bind.
            if (t == null) {
            	String  missingId = itemView.getResources().getResourceName(R.id.title);
            	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            binding = new CardLabelPair((CardView)itemView, t);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NumberedListViewHolder(
    		LayoutInflater.from(parent.getContext()).inflate(2131558680, parent, false)
        );
    }

    
    /**
     * labels is indexed with the same position as numbers, so it must hold at least as many
     * entries. intValue unboxing throws on a null number entry.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NumberedListViewHolder)holder).binding.label.setText(position + 1 + ". " + labels.get(position) + " - " + numbers.get(position).intValue());

    }

    @Override
    public int getItemCount() {
        // The row count comes from numbers alone.
        return numbers.size();
    }

    

}
