package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.ClickDispatcher3;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtListDataModel;
import java.util.ArrayList;
import java.util.List;

/** Doubts of a list; its listener opens a doubt or plays its answer. */
public class DoubtListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public DoubtListener listener;

    /** What a doubt row asks of its screen. */
    public interface DoubtListener {
        default void onDoubtClicked(DoubtListDataModel doubt) {
        }

        default void onRecordSelected(AllRecordModel record) {
        }

        default void openDoubt(String doubtId) {
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    public DoubtListAdapter() {
    }

    public DoubtListAdapter(List<DoubtListDataModel> doubts, DoubtListener listener) {
        this.items = doubts;
        this.listener = listener;
    }

    /** A doubt row shows the doubt's text; a tap opens it (ClickDispatcher3 kind 11). */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof DoubtListDataModel) {
            ((RowHolder) holder).text.setText(((DoubtListDataModel) item).getDoubt());
            holder.itemView.setOnClickListener(new ClickDispatcher3(this, item, 11));
        } else {
            ((RowHolder) holder).text.setText(String.valueOf(item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A one-line row. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
