/*
 * Lists each StudyModel's title in the platform's one-line list row. On every bind, the row's
 * click listener is replaced with a ClickActionListener that carries the adapter and that row's
 * item.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** Uploaded files; a row opens its PDF. */
public class UploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<com.appx.core.model.StudyModel> items = new ArrayList<>();
    public Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the platform layout simple_list_item_1, whose only TextView has the id
        // android.R.id.text1. RowHolder looks that view up.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        com.appx.core.model.StudyModel item = (com.appx.core.model.StudyModel) items.get(position);
        ((RowHolder) holder).text.setText(item.getTitle());
        // A tap opens the file's PDF (ClickActionListener kind 3).
        holder.itemView.setOnClickListener(new ClickActionListener(this, item, 3));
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
            // This is looked up once per holder, so each bind only sets the text and the listener.
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
