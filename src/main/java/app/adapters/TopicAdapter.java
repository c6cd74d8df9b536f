/*
 * Shows each AllTopicModel's title on a card. items is read directly by getItemCount and
 * onBindViewHolder, so whoever fills or replaces it must notify the adapter.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.R;
import com.appx.core.model.AllTopicModel;
import java.util.ArrayList;
import java.util.List;

/** Topics of a paid course subject; a tapped topic goes to its listener (ClickDispatcher kind 1). */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicHolder> {
    public List<AllTopicModel> items = new ArrayList<>();
    /**
     * Typed Object and only stored here. The adapter hands itself to ClickDispatcher, so any use
     * of this field happens through that object.
     */
    public Object listener;

    @NonNull
    @Override
    public TopicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicHolder holder, int position) {
        AllTopicModel topic = items.get(position);
        holder.title.setText(topic.getTitle());
        // A new dispatcher is set on every bind, so a recycled card always carries its current
        // topic and never the one it showed before.
        holder.card.setOnClickListener(new ClickDispatcher(this, topic, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A topic card with its name. */
    public static class TopicHolder extends RecyclerView.ViewHolder {
        public final View card;
        public final TextView title;

        public TopicHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are looked up once per holder and reused across rebinds.
            card = itemView.findViewById(R.id.course_category_item_card);
            title = itemView.findViewById(R.id.course_category_item_title_view);
        }
    }
}
