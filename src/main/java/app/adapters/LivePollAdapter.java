package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.R;
import com.appx.core.model.LivePollOptionModel;
import java.util.List;

/** Options of a live poll, each with its votes; a tap on an option records a vote through the listener. */
public class LivePollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<LivePollOptionModel> items;
    public PollListener listener;

    public LivePollAdapter(List<LivePollOptionModel> items, PollListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /** Records a vote: the new count, the option's key and its index. */
    public interface PollListener {
        default void vote(long count, String optionKey, int optionIndex) {
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_poll_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowHolder row = (RowHolder) holder;
        LivePollOptionModel option = items.get(position);
        row.text.setText(option.getOption());
        row.votes.setText(String.valueOf(option.getVoted()));
        row.itemView.setOnClickListener(new PollOptionClickListener(this, option, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** An option row: its text and its votes. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final TextView votes;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.poll_option_text);
            votes = itemView.findViewById(R.id.poll_option_votes);
        }
    }
}
