/*
 * Shows live classes from the given list as item_navigation_live rows, each labelled with its
 * title. Each bind wires the row's button to b_2 with this adapter, the class and kind 8. It wires
 * the row itself to SwitchClickListener with the holder and kind 14.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.SwitchClickListener;
import app.ui.binding.ButtonBinding;
import app.ui.binding.PlayerControlBinding;
import com.amplifyframework.devmenu.b_2;
import com.appx.core.R;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;
import java.util.List;

/** Live classes of the navigation screen: each row shows the class's title; a row opens its player. */
public class NavigationLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<NavigationLiveClassDataModel> items;
    public Context context;
    /**
     * Built once in the constructor for YoutubePlayer2Activity, and kept as a single object for
     * the adapter's whole lifetime.
     */
    public Intent intent;

    public NavigationLiveAdapter(List<NavigationLiveClassDataModel> items, Context context) {
        this.items = items;
        this.context = context;
        this.intent = new Intent(context, YoutubePlayer2Activity.class);
    }

    public static final class NavigationLiveHolder extends RecyclerView.ViewHolder {
        public ButtonBinding binding;

        public NavigationLiveHolder(@NonNull ButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // PlayerControlBinding wraps the inflated row and is passed where NavigationLiveHolder
        // expects a ButtonBinding.
        return new NavigationLiveHolder(new PlayerControlBinding(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_live, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationLiveHolder row = (NavigationLiveHolder) holder;
        NavigationLiveClassDataModel item = items.get(position);
        row.binding.setLabelText(item.getTitle());
        row.binding.button.setOnClickListener(new b_2(this, item, 8));
        // The holder is passed here rather than the item, so this listener works from the row as
        // it is bound at tap time.
        row.itemView.setOnClickListener(new SwitchClickListener(row, 14));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
