/*
 * Shows NavigationLiveClassDataModel entries as cards held in a ViewProviderFactory binding.
 * onCreateViewHolder inflates the card and requires its thumbnail, title and button children.
 * onBindViewHolder loads the thumbnail with Glide, sets a selected title, and attaches
 * ViewClickDispatcher to the card and ClickDispatcher to the button, each given this adapter and
 * the item's model. openPlayer starts YoutubePlayer2Activity from the stored MainActivity with the
 * item's video id and title.
 */
package app.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.ClickDispatcher;
import app.listeners.ViewClickDispatcher;
import app.logging.Logger;
import app.ui.binding.ViewProviderFactory;
import app.views.ViewFinder;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.razorpay.R;

import java.util.List;

public final class MainLiveClassAdapter extends RecyclerView.Adapter {

    public MainActivity activity;
    public List<NavigationLiveClassDataModel> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainLiveClassViewHolder theHolder = (MainLiveClassViewHolder)holder;
        NavigationLiveClassDataModel theModel = items.get(position);

        // Logs the raw id before any stripping below.
        Logger.debug(theModel.getVideoId());

        if (theModel.getVideoId().startsWith("https://")) {
            // The getYoutubeHqThumbUrl load runs only if the getYoutubeMqThumbUrl one fails; no
            // placeholder is set here.
            Glide.with(activity)
                .load(AppUtils.getYoutubeMqThumbUrl(theModel.getVideoId().substring(24)))
                .error(Glide.with(activity)
                    .load(AppUtils.getYoutubeHqThumbUrl(theModel.getVideoId().substring(24))))
                        .diskCacheStrategy(p3.l_2.a)
                    .into((ImageView) theHolder.binding.fourth);
        } else {
            Glide.with(activity)
                .load(AppUtils.getYoutubeMqThumbUrl(theModel.getVideoId()))
                .error(Glide.with(activity)
                    .load(AppUtils.getYoutubeHqThumbUrl(theModel.getVideoId())))
                        .diskCacheStrategy(p3.l_2.a)
                    .into((ImageView) theHolder.binding.fourth);
        }

        ((TextView) theHolder.binding.second).setSelected(true);
        ((TextView) theHolder.binding.second).setText(theModel.getTitle());

        ((CardView) theHolder.binding.third).setOnClickListener(new ViewClickDispatcher(this, theModel, 24));
        ((Button) theHolder.binding.fifth).setOnClickListener(new ClickDispatcher(this, theModel, 17));
    }

    public MainLiveClassAdapter(List<NavigationLiveClassDataModel> items, MainActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    public final void openPlayer(NavigationLiveClassDataModel theModel) {
        Intent openPlayer = new Intent(this.activity, YoutubePlayer2Activity.class);
        Logger.debug(theModel.toString());
        openPlayer.putExtra("videoId", theModel.getVideoId());
        openPlayer.putExtra("title", theModel.getTitle());

        this.activity.startActivity(openPlayer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558929, parent, false);
        // The inflated root must itself be a CardView, or this cast throws ClassCastException.
        CardView cardView = (CardView) view;
        // id tracks the child being checked so the message names the first missing one.
        int id = 2131363977;
        ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, 2131363977);
        if (thumbnail != null) {
            // This id comes from the imported R class rather than a numeric literal.
            id = R.id.title;
            TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.title);
            if (titleView != null) {
                id = 2131364162;
                Button button = (Button) ViewFinder.findChildViewById(view, 2131364162);
                if (button != null) {
                    // The root card is passed twice, and getCardView later supplies the holder's
                    // item view.
                    ViewProviderFactory binding = new ViewProviderFactory(cardView, cardView, thumbnail, titleView, button);
                    return new MainLiveClassViewHolder(binding);
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    public final class MainLiveClassViewHolder extends RecyclerView.ViewHolder {
        public ViewProviderFactory binding;

        public MainLiveClassViewHolder(ViewProviderFactory binding) {
            super(binding.getCardView());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
