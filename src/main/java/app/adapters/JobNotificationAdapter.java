/*
 * Renders a mixed list of job notifications and null placeholders. getItemViewType maps null to
 * type 1 and anything else to 0. onCreateViewHolder then builds either a bare ProgressBar holder
 * or an item_job_notification card. onBindViewHolder fills only the cards and leaves the progress
 * row untouched.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.ClickDispatchListener;
import app.listeners.ViewClickDispatcher;
import app.ui.binding.ItemCardBinding;
import com.appx.core.R;
import com.appx.core.model.JobNotification;
import java.util.ArrayList;

/**
 * Job notifications of one type: a card per alert (its title); a tap on the card opens the alert's
 * link (ClickDispatchListener kind 11), the icon shares it (ViewClickDispatcher kind 27). A null
 * item is the loading row that the paging listener adds while the next page loads.
 */
public class JobNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A mutable list that callers fill. Every non-null entry must be a JobNotification, because
     * binding casts it without a check.
     */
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
            binding = ItemCardBinding.bindCard(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract. The
            // ProgressBar needs no bound data.
            return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) {
            };
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The progress holder has nothing to bind, so only cards continue past this check.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder row = (ViewHolder) holder;
        JobNotification item = (JobNotification) items.get(position);
        row.binding.container.setText(item.getTitle());
        // Both listeners are created on each bind, so a recycled card acts on the notification it
        // now shows and not an earlier one.
        row.itemView.setOnClickListener(new ClickDispatchListener(this, item, row, 11));
        row.binding.iconView.setOnClickListener(new ViewClickDispatcher(this, item, 27));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
