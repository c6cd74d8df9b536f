/*
 * Shows a list of AudioModel rows, each with a title, a date-and-time line and a clickable icon
 * area. onCreateViewHolder inflates the card layout, checks that its required children exist and
 * wraps them in a CardBinding. onBindViewHolder fills the row from audioList and sends icon clicks
 * to a ClickDispatcher built with this adapter and the row's model. The host activity also serves
 * as the AudioListener.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.views.ViewBindings;

import app.ui.binding.CardBinding;
import callbacks.AudioListener;
import com.appx.core.model.AudioModel;
import com.razorpay.R;
import app.listeners.ClickDispatcher;

import java.util.List;

public final class AudioAdapter extends RecyclerView.Adapter {

    public List<AudioModel> audioList;
    public AudioListener listener;
    public Activity activity;

    public AudioAdapter(Activity activity, List<AudioModel> audioList) {
        this.audioList = audioList;
        this.activity = activity;
        // The activity must implement AudioListener, or this cast throws ClassCastException when
        // the adapter is built.
        listener = (AudioListener) activity;
    }
    public static final class AudioViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public CardBinding binding;

        public AudioViewHolder(CardBinding b) {
            super((LinearLayout) b.root);
            this.binding = b;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.audio_card_item, parent, false);
        // resourceId always holds the ID looked up last, so when a lookup returns null the
        // exception below names that view. For example, if date_view is found but icon_view2 is
        // not, the message names icon_view2.
        int resourceId = R.id.date_view;
        TextView dateView = (TextView) ViewBindings.findChildViewById(view, resourceId);
        if (dateView != null) {
            LinearLayout rootView = (LinearLayout) view;
            resourceId = R.id.icon_view2;
            LinearLayout iconLayout = (LinearLayout) ViewBindings.findChildViewById(view, resourceId);
            if (iconLayout != null) {
                resourceId = R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, resourceId);
                if (titleView != null) {
                    // rootView fills two slots: the binding's root and another of its fields.
                    CardBinding binding = new CardBinding(rootView, dateView, rootView, iconLayout, titleView, 1);
                    return new AudioViewHolder(binding);
                }
            }
        }
        String missingId = view.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AudioViewHolder holder = (AudioViewHolder) viewHolder;
        // RecyclerView only passes positions below getItemCount, which reads this same list.
        AudioModel audioModel = audioList.get(i);
        ((TextView) holder.binding.listView).setText(audioModel.getTitle());
        // The binding field named titleView gets the date and time, and listView gets the title.
        holder.binding.titleView.setText(audioModel.getDateAndTime());
        ((LinearLayout) holder.binding.iconView).setOnClickListener(new ClickDispatcher(this, audioModel, 5));
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }
}
