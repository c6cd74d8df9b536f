/*
 * Plays short videos in a pager. Binding a page only records its URL and loads a still thumbnail
 * into the second view. Playback is set up when the page is attached to the window and stopped
 * when it is detached. Because of this, the URL has to be on the holder before the page is
 * attached.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.form.AppUtils;
import app.ui.binding.EmptyStateBinding;
import com.appx.core.R;
import com.appx.core.model.ShortsDataModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Short videos: each page of the pager plays its short, from when it is shown until it leaves,
 * and starts it again when it ends.
 */
public class ShortsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public Fragment fragment;
    public List shortsList = new ArrayList();

    public ShortsAdapter(Fragment fragment) {
        this.fragment = fragment;
        // After construction, items and shortsList are the same list, so filling shortsList fills
        // what getItemCount and onBindViewHolder read. The ArrayList first assigned to items is
        // dropped.
        this.items = shortsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShortHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShortHolder page = (ShortHolder) holder;
        // The URL is kept on the holder because onViewAttachedToWindow has no position and reads
        // it from there. Every entry in items must be a ShortsDataModel, or this cast throws.
        page.url = ((ShortsDataModel) items.get(position)).getUrl();
        AppUtils.loadVideoThumbnail(page.itemView.getContext(), (ImageView) page.binding.second, page.url);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ShortHolder page = (ShortHolder) holder;
        // The first and second views are made visible again on every attach, before loading
        // starts, so a page that comes back starts from the same state each time.
        page.binding.first.setVisibility(View.VISIBLE);
        page.binding.second.setVisibility(View.VISIBLE);
        VideoView video = (VideoView) page.binding.third;
        video.setOnPreparedListener(new VideoPreparedListener(page.binding));
        video.setOnCompletionListener(PlaybackCompletionListener.INSTANCE);
        // The listeners are set before the path because setting the path starts preparing the
        // video, and the prepared and completion events go to whatever listeners are set at that
        // point.
        video.setVideoPath(page.url);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((VideoView) ((ShortHolder) holder).binding.third).stopPlayback();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A page: the video of one short, its first frame and a spinner. */
    public static class ShortHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;
        public String url;

        public ShortHolder(@NonNull View itemView) {
            super(itemView);
            binding = EmptyStateBinding.bind(itemView);
        }
    }
}
