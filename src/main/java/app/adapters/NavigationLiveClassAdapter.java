/*
 * Shows live classes as rows with a YouTube thumbnail, title, optional date, live badge and join
 * button. The thumbnail id comes from the stored video string: a value starting with https has its
 * first 24 characters dropped, and any other value is cut to at most 11 characters. The
 * medium-quality thumbnail is requested first, with the high-quality one as Glide's error
 * fallback. useAltLayout, false after construction, picks the row layout and also turns off the
 * alternating row colours and the join button's start icon.
 */
package app.adapters;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.form.AppUtils;
import app.listeners.ClickDispatcher2;
import app.logging.Logger;
import pl.droidsonroids.gif.GifImageView;

public final class NavigationLiveClassAdapter extends RecyclerView.Adapter {
    /**
     * Set this before rows are created. onCreateViewHolder picks the layout from it, and
     * onBindViewHolder skips the colour and icon styling based on it.
     */
    public boolean useAltLayout;
    public List<NavigationLiveClassDataModel> liveClasses;
    public FragmentActivity activity;
    public Intent playerIntent;

	public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
		public LinearLayout rowLayout;
		public TextView dateText;
		public Button joinButton;
		public TextView titleText;
		public ImageView thumbnail;
        public GifImageView liveBadge;

		public LiveClassViewHolder(View view) {
			super(view);
			thumbnail = view.findViewById(2131364152);
			titleText = view.findViewById(2131364153);
            liveBadge = view.findViewById(2131362852);
			dateText = view.findViewById(2131364150);
			joinButton = view.findViewById(2131364149);
			rowLayout = view.findViewById(2131364151);
		}
	}

    public NavigationLiveClassAdapter(List<NavigationLiveClassDataModel> liveClasses, FragmentActivity activity) {
        this.liveClasses = liveClasses;
        this.activity = activity;
        this.useAltLayout = false;
        // With a null activity, playerIntent stays null. Binding still needs a non-null activity
        // for Glide and resource lookups.
        if (activity != null) {
            this.activity.getApplicationContext().getSharedPreferences("login-check", 0).edit();
            this.playerIntent = new Intent(this.activity.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }    

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(useAltLayout ? 2131558720 : 2131558953, parent, false);
        return new LiveClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    	LiveClassViewHolder vh = (LiveClassViewHolder) holder;
    	NavigationLiveClassDataModel item = liveClasses.get(position);
    	// Each bound item is logged through its toString on every bind, including rebinds during
    	// scrolling.
    	Logger.debug(item.toString());
    	vh.titleText.setText(item.getTitle());
    	String video = item.getVideoId();
    	// getVideoId must not return null, because startsWith is called on it directly.
    	if (video.startsWith("https://")) {
    		// the id follows the 24-character URL prefix
    		Glide.with(activity)
                .load(AppUtils.getYoutubeMqThumbUrl(video.substring(24)))
                .error(Glide.with(activity).load(AppUtils.getYoutubeHqThumbUrl(video.substring(24)))) // Thumbnail URL as fallback
                .diskCacheStrategy(p3.l_2.a) 
                .placeholder(2131230861) 
                .into(vh.thumbnail);
    	} else {
    		// keep at most the first 11 characters as the video id
    		if (video.length() > 11)
    			video = video.substring(0, 11);
    		// For example, a 14-character id keeps its first 11 characters, while an 8-character
    		// id is used whole.
    		Glide.with(activity)
    		.load(AppUtils.getYoutubeMqThumbUrl(video))
    		.error(Glide.with(activity).load(AppUtils.getYoutubeHqThumbUrl(video))) // Thumbnail URL as fallback
    		.diskCacheStrategy(p3.l_2.a)
    		.placeholder(2131230861)
    		.into(vh.thumbnail);
    	}
    	// Both branches set visibility because the holder may be reused from a row that did have a
    	// date.
    	if (AppUtils.isNullOrEmpty(item.getDateAndTime()))
    		vh.dateText.setVisibility(View.GONE);
    	else {
    		vh.dateText.setVisibility(View.VISIBLE);
    		vh.dateText.setText(item.getDateAndTime());
    	}
        if (!useAltLayout) {
            // Even positions (0, 2, 4) get the first colour and odd positions get the second,
            // giving striped rows in the default layout only.
            if(position % 2 == 0)
                vh.rowLayout.setBackgroundColor(activity.getResources().getColor(2131100889));
            else
                vh.rowLayout.setBackgroundColor(activity.getResources().getColor(2131099710));
        }

        // getLiveStatus must be non-null. Only the exact string "1" shows the badge, and every
        // other value hides it again on recycled holders.
        if (item.getLiveStatus().equals("1")) {
            vh.liveBadge.setVisibility(View.VISIBLE);
        } else {
            vh.liveBadge.setVisibility(View.GONE); 
        }

        // The join button's listener carries the adapter, the bound item and the code 0.
        vh.joinButton.setOnClickListener(new ActionClickListener2(this, item, 0));

        // Unlike the join button, the row listener receives the holder rather than the item, with
        // the code 6.
        vh.rowLayout.setOnClickListener(new ClickDispatcher2(vh, 6));


        // The drawable is fetched on every bind, but it is applied only in the default layout.
        Drawable drawableLeft = AppCompatResources.getDrawable(activity, 2131231525);
        if (!useAltLayout) {
            vh.joinButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return liveClasses.size();
    }


}
