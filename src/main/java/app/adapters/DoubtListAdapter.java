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
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(com.appx.core.R.layout.item_doubt_row, parent, false));
    }

    public DoubtListAdapter() {
    }

    public DoubtListAdapter(List<DoubtListDataModel> doubts, DoubtListener listener) {
        this.items = doubts;
        this.listener = listener;
    }

    /**
     * A doubt row shows the doubt's text and picture; a tap opens it (ClickDispatcher3 kind 11),
     * and a doubt asked by voice gets a button that plays it (ViewClickDispatcher kind 12).
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DoubtListDataModel item = (DoubtListDataModel) items.get(position);
        RowHolder row = (RowHolder) holder;
        row.text.setText(item.getDoubt());
        holder.itemView.setOnClickListener(new ClickDispatcher3(this, item, 11));
        boolean hasImage = item.getImage() != null && !item.getImage().isEmpty();
        row.image.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            com.bumptech.glide.Glide.with(row.image).load(item.getImage()).into(row.image);
        }
        boolean hasAudio = item.getAudio() != null && !item.getAudio().isEmpty();
        row.audio.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
        row.audio.setOnClickListener(new app.listeners.ViewClickDispatcher(item, this, 12));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A doubt's row: its text, its picture and its audio button. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final android.widget.ImageView image;
        public final View audio;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(com.appx.core.R.id.doubt_row_text);
            image = itemView.findViewById(com.appx.core.R.id.doubt_row_image);
            audio = itemView.findViewById(com.appx.core.R.id.doubt_row_audio);
        }
    }
}
