package adapters;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.RecordAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * Recently watched classes, in the rows of the home's recent videos (RecordAdapter: a tap plays the
 * class). Every row is a video row (view type 0), as every recent class is a video.
 */
public class RecentClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public final RecordAdapter rows;

    public RecentClassesAdapter(RecordAdapter rows) {
        this.rows = rows;
        rows.items = (ArrayList) items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        rows.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
