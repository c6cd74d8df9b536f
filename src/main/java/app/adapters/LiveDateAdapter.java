/*
 * Fills a RecyclerView with live class cards, one per LiveVideoModel in the list. Each holder
 * wraps its inflated view in an ItemCardBinding. Each bind sets the title, a thumbnail,
 * alternating row shades and a caption with the date and time. It also wires a PDF link when one
 * exists. The list is kept as the same reference passed in, so getItemCount always follows its
 * current size.
 */
package app.adapters;

import static app.form.AppUtils.isNullOrEmpty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.LiveVideoModel;

import java.util.List;

import app.form.AppUtils;
import app.ui.binding.ItemCardBinding;

public final class LiveDateAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<LiveVideoModel> videos;

    public LiveDateAdapter(Context context, List<LiveVideoModel> liveVideoModels) {
        this.context = context;
        this.videos = liveVideoModels;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to the RecyclerView; the parent is given only so the
        // layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(2131559148, parent, false);
        return new LiveDateHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LiveDateHolder viewHolder = (LiveDateHolder) holder;

        LiveVideoModel model = videos.get(position);

        ((TextView) viewHolder.binding.timeView).setText(model.getTitle());

        // The explicit thumbnail URL wins; a null or empty one falls back to a thumbnail loaded
        // from the video's file link.
        if (!isNullOrEmpty(model.getThumbnail())) {
            AppUtils.loadImage(context, (ImageView) viewHolder.binding.card, model.getThumbnail());
        } else {
            AppUtils.loadVideoThumbnail(context, (ImageView) viewHolder.binding.card, model.getFileLink());
        }

        // Even positions get the lighter shade and odd ones the darker. For example, position 3
        // gives 3 % 2 = 1, so the row is #F5F5F5. Positions are never negative, so only these two
        // cases occur.
        switch (position % 2) {
            case 0:
                ((LinearLayout) viewHolder.binding.body).setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                ((LinearLayout) viewHolder.binding.body).setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }

        // The caption is a string resource, then a single space, then the model's date and time
        // text.
        viewHolder.binding.container.setText(context.getResources().getString(2132017811) + " " + model.getDateAndTime());

        // An upcoming class can't be played yet: a tap says so (MultiActionClickListener kind 12).
        ((LinearLayout) viewHolder.binding.iconView).setOnClickListener(new app.listeners.MultiActionClickListener(this, 12));

        // A PDF counts as present only when its link is non-null, non-empty and not "0". When
        // absent, INVISIBLE hides the view but keeps its space in the layout.
        if (model.getPdfLink() != null && !"0".equals(model.getPdfLink()) && !model.getPdfLink().isEmpty()) {
            ((TextView) viewHolder.binding.titleView).setVisibility(View.VISIBLE);
            ((TextView) viewHolder.binding.titleView).setOnClickListener(v -> {
                // The lambda captures this bind's model, so a recycled holder gets a fresh
                // listener for its new item.
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("title", model.getTitle());
                context.startActivity(intent);
            });
        } else {
            ((TextView) viewHolder.binding.titleView).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    public static final class LiveDateHolder extends RecyclerView.ViewHolder {
        public ItemCardBinding binding;

        public LiveDateHolder(View view) {
            super(view);
            binding = ItemCardBinding.bindIcon(view);
        }
    }
}
