package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.R;
import com.appx.core.model.ShortsDataModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import java.util.ArrayList;
import java.util.List;

/** Short videos: each page of the pager plays its short, while it is shown. */
public class ShortsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public Fragment fragment;
    public List shortsList = new ArrayList();
    private final List<ShortHolder> holders = new ArrayList<>();

    public ShortsAdapter(Fragment fragment) {
        this.fragment = fragment;
        this.items = shortsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short, parent, false);
        ShortHolder holder = new ShortHolder(page);
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShortHolder page = (ShortHolder) holder;
        page.url = ((ShortsDataModel) items.get(position)).getUrl();
        page.player.setMediaItem(MediaItem.fromUri(page.url));
        page.player.prepare();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((ShortHolder) holder).player.setPlayWhenReady(true);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((ShortHolder) holder).player.setPlayWhenReady(false);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        for (ShortHolder holder : holders) {
            holder.player.release();
        }
        holders.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A page: the player of one short. */
    public static class ShortHolder extends RecyclerView.ViewHolder {
        public final PlayerView playerView;
        public final SimpleExoPlayer player;
        public String url;

        public ShortHolder(@NonNull View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.short_player);
            player = new SimpleExoPlayer.Builder(itemView.getContext()).build();
            player.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
            playerView.setPlayer(player);
        }
    }
}
