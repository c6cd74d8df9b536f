/*
 * Builds a ListItemBinding3 by hand from item_video_doubt, filling only the doubt text, photo,
 * status and row views and passing null for the rest. The row layout, extraLayout, becomes the
 * holder's item view. Each bind fills the texts, loads or clears the photo and sets new listeners
 * with the current item.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBinding3;

import com.appx.core.R;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The user's video doubts: each row shows the doubt, its photo and whether a teacher took it up;
 * the photo opens full screen (ClickActionListener kind 6), the row its video answer
 * (ActionClickListener2 kind 17).
 */
public class VideoDoubtUserAdapter extends RecyclerView.Adapter<VideoDoubtUserAdapter.DoubtHolder> {
    /**
     * The caller's list is kept as given, so changes the caller makes show after the adapter is
     * notified.
     */
    public final List<VideoDoubtUserDataModel> items;

    public VideoDoubtUserAdapter(List<VideoDoubtUserDataModel> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public DoubtHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_doubt, parent, false);
        // Only four views are looked up. The other slots are null, so code using this binding must
        // not touch those fields.
        return new DoubtHolder(new ListItemBinding3((CardView) row, (TextView) row.findViewById(R.id.video_doubt_text),
                (ImageView) row.findViewById(R.id.video_doubt_photo), (TextView) row.findViewById(R.id.video_doubt_status),
                (TextView) null, (LinearLayout) row.findViewById(R.id.video_doubt_row), (TextView) null, (LinearLayout) null,
                (TextView) null, (TextView) null, (LinearLayout) null, (TextView) null, (android.widget.Button) null));
    }

    @Override
    public void onBindViewHolder(@NonNull DoubtHolder holder, int position) {
        VideoDoubtUserDataModel item = items.get(position);
        ListItemBinding3 binding = holder.binding;
        binding.titleText.setText(item.getDoubt());
        // Counts as answered only when a teacher id is present and non-empty. For example, an id
        // of "" or null shows "Waiting for a teacher", while "12" shows "Answered".
        boolean answered = item.getAcceptedByTeacherId() != null && !item.getAcceptedByTeacherId().isEmpty();
        binding.subtitleText.setText(answered ? "Answered" : "Waiting for a teacher");
        if (item.getPhoto() != null && !item.getPhoto().isEmpty()) {
            Glide.with(binding.imageView).load(item.getPhoto()).into(binding.imageView);
        } else {
            // Clearing cancels any Glide load still pending from the item this recycled holder
            // showed before, so an old photo cannot land on a row that has none. The drawable is
            // then emptied.
            Glide.with(binding.imageView).clear(binding.imageView);
            binding.imageView.setImageDrawable(null);
        }
        // Both listeners are rebuilt on every bind so they carry the current item rather than one
        // from an earlier bind.
        binding.imageView.setOnClickListener(new ClickActionListener(binding, item, 6));
        binding.extraLayout.setOnClickListener(new ActionClickListener2(binding, item, 17));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class DoubtHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding3 binding;

        public DoubtHolder(ListItemBinding3 binding) {
            // The holder's itemView is the row layout rather than the inflated card, and that row
            // layout is also where the answer click listener is set.
            super(binding.extraLayout);
            this.binding = binding;
        }
    }
}
