/*
 * Lists NavigationLiveClassDataModel entries as rows built on ScreenLayoutBinding.
 * onCreateViewHolder inflates the row and checks each required child before wrapping them in a
 * binding. onBindViewHolder then sets the title, loads a thumbnail with Glide from the video id,
 * stripes the row background, shows the animated live marker for live items and wires the action
 * button to ActionClickListener3 with this adapter, the position and the value 2. The constructor
 * keeps the list and activity and, when the activity is present, prepares playerIntent aimed at
 * YoutubePlayer2Activity.
 */
package app.adapters;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.ActionClickListener3;
import app.res.ResourceUtils;
import app.ui.binding.ScreenLayoutBinding;
import app.views.ViewFinder;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public final class LiveClassAdapter extends RecyclerView.Adapter {

    public List<NavigationLiveClassDataModel> items;
    /**
     * When null, the constructor skips building playerIntent.
     */
    public FragmentActivity activity;
    /**
     * Built once in the constructor with only a target class and no extras.
     */
    public Intent playerIntent;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveClassViewHolder theHolder = (LiveClassViewHolder)holder;
        
        theHolder.binding.titleView.setText(items.get(position).getTitle());
        String videoID = items.get(position).getVideoId();
        if (videoID.startsWith("https://")) {
            // The getYoutubeMqThumbUrl load is tried first; the getYoutubeHqThumbUrl request given
            // to error runs only if it fails, and the placeholder drawable shows meanwhile.
            Glide.with(activity)
                .load(AppUtils.getYoutubeMqThumbUrl(videoID.substring(24)))
                .error(Glide.with(activity)
                    .load(AppUtils.getYoutubeHqThumbUrl(videoID.substring(24))))
                        .diskCacheStrategy(p3.l_2.a)
                        .placeholder(2131230861)
                        .into((ImageView) theHolder.binding.iconView);
        } else {
            Glide.with(activity)
                .load(AppUtils.getYoutubeMqThumbUrl(videoID))
                .error(Glide.with(activity)
                    .load(AppUtils.getYoutubeHqThumbUrl(videoID)))
                        .diskCacheStrategy(p3.l_2.a)
                        .placeholder(2131230861)
                    .into((ImageView) theHolder.binding.iconView);
        }

        // Even positions (0, 2, 4) get one colour and odd ones the other, so rows alternate.
        if (position % 2 == 0) {
            ((LinearLayout) theHolder.binding.extraView).setBackgroundColor(activity.getResources().getColor(2131100889));
        } else {
            ((LinearLayout) theHolder.binding.extraView).setBackgroundColor(activity.getResources().getColor(2131099710));
        }

        // Only the exact string "1" shows the marker; any other value hides it, and a null status
        // throws at equals.
        if (items.get(position).getLiveStatus().equals("1")) {
            ((GifImageView) theHolder.binding.rootLayout).setVisibility(View.VISIBLE);
        } else {
            ((GifImageView) theHolder.binding.rootLayout).setVisibility(View.GONE);
        }
        ((Button) theHolder.binding.actionView).setOnClickListener(new ActionClickListener3(this, position, 2));

        // The drawable goes on the start side, which is the right side in right-to-left layouts,
        // sized to its intrinsic bounds.
        Drawable img = ResourceUtils.getDrawable(activity, 2131231525);
        ((Button) theHolder.binding.actionView).setCompoundDrawablesRelativeWithIntrinsicBounds(img, null, null, null);
    }

    public LiveClassAdapter(List items, FragmentActivity activity) {
        this.items = items;
        this.activity = activity;

        if (this.activity != null) {
            SharedPreferences sharedPreferences = this.activity.getApplicationContext().getSharedPreferences("login-check", 0);
            
            sharedPreferences.edit();

            this.playerIntent = new Intent(this.activity.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558953, parent, false);
        // id always holds the child being checked, so the exception below names the first one
        // missing.
        int id = 2131362852;
        GifImageView liveView = (GifImageView) ViewFinder.findChildViewById(view, 2131362852);
        if (liveView != null) {
            id = 2131364149;
            Button button = (Button) ViewFinder.findChildViewById(view, 2131364149);
            if (button != null) {
                id = 2131364150;
                TextView firstText = (TextView) ViewFinder.findChildViewById(view, 2131364150);
                if (firstText != null) {
                    // The root is cast to LinearLayout and passed to the binding twice.
                    LinearLayout layout = (LinearLayout) view;
                    id = 2131364152;
                    ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, 2131364152);
                    if (thumbnail != null) {
                        id = 2131364153;
                        TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131364153);
                        if (secondText != null) {
                            ScreenLayoutBinding binding = new ScreenLayoutBinding(layout, liveView, button, firstText, layout, thumbnail, secondText);
                            return new LiveClassViewHolder(binding);
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name for the message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public ScreenLayoutBinding binding;

        public LiveClassViewHolder(ScreenLayoutBinding binding) {
            super(binding.asLinearLayout());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
