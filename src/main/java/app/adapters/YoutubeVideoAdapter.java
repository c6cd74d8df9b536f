/*
 * Binds YouTube channel video items to rows that show the medium thumbnail and the title. The menu
 * button and the thumbnail get separate click listeners, each given this adapter and the position.
 * The context and the list are stored as given, and the count follows the list size.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.YoutubeChannelVideoItemModel;

import java.util.List;

import app.form.AppUtils;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;

public final class YoutubeVideoAdapter extends RecyclerView.Adapter<YoutubeVideoAdapter.VideoViewHolder> {
	public Context context;
	public List<YoutubeChannelVideoItemModel> videos;

	public final class VideoViewHolder extends RecyclerView.ViewHolder {
		public ImageButton menuButton;
		public ImageView thumbnail;
		public TextView titleText;

		public VideoViewHolder(View view) {
			super(view);
			this.thumbnail = (ImageView) view.findViewById(2131364265);
			this.titleText = (TextView) view.findViewById(2131364266);
			this.menuButton = (ImageButton) view.findViewById(2131364244);
		}
	}

	public YoutubeVideoAdapter(Context context, List<YoutubeChannelVideoItemModel> list) {
		this.context = context;
		this.videos = list;
	}

	@Override
	public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new VideoViewHolder(LayoutInflater.from(this.context).inflate(2131559161, viewGroup, false));
	}

	@Override
	public final void onBindViewHolder(VideoViewHolder videoViewHolder, int i) {
		// Walks down from the snippet through the thumbnail models to the medium URL. A null link
		// anywhere in that chain throws NullPointerException during binding.
		AppUtils.loadImage(this.context, videoViewHolder.thumbnail, this.videos.get(i).getYoutubeChannelVideoSnippetModel().getYoutubeChannelVideoThumbnailModel().getYoutubeChannelVideoThumbnailMedium().getUrl());
		videoViewHolder.titleText.setText(this.videos.get(i).getYoutubeChannelVideoSnippetModel().getTitle());
		this.videos.get(i).getId().getVideoId();
		// Set on every bind, so a recycled row shows the menu regardless of its earlier state.
		videoViewHolder.menuButton.setVisibility(View.VISIBLE);
		// Menu taps use action 10 on ItemClickListener, while thumbnail taps use action 8 on
		// DispatchClickListener.
		videoViewHolder.menuButton.setOnClickListener(new ItemClickListener(this, i, 10));
		videoViewHolder.thumbnail.setOnClickListener(new DispatchClickListener(this, i, 8));
	}

	@Override
	public int getItemCount() {
		return this.videos.size();
	}
}
