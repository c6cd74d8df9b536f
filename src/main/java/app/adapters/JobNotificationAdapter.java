package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ItemCardBinding;
import com.appx.core.model.JobNotification;
import java.util.ArrayList;
import java.util.List;

/** Job notifications of one type. */
public class JobNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items = new ArrayList();
    public int type;
    public FragmentActivity activity;
    public Context context;

    public JobNotificationAdapter(int type, FragmentActivity activity) {
        this.type = type;
        this.activity = activity;
        this.context = activity;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ItemCardBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ((RowHolder) holder).text.setText(item instanceof JobNotification ? ((JobNotification) item).getTitle() : "");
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
