/*
 * Lists offline centers as tappable cards showing each center's name. onCreateViewHolder inflates
 * the row, checks its required children and wraps them in an ActionBarBinding. onBindViewHolder
 * sets the name and sends card taps to a ClickDispatcher built with this adapter and the center.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import app.views.ViewBindings;

import app.ui.binding.ActionBarBinding;
import com.appx.core.model.OfflineCenterModel;
import com.razorpay.R;
import app.listeners.ClickDispatcher;

import java.util.List;

public final class OfflineCenterAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<OfflineCenterModel> centers;
    public OfflineCenterAdapter(Activity activity, List<OfflineCenterModel> centers) {
        this.centers = centers;
        this.activity = activity;
    }

    public final class OfflineCenterViewHolder extends RecyclerView.ViewHolder {
        public ActionBarBinding binding;

        public OfflineCenterViewHolder(ActionBarBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.action_bar_items, viewGroup, false);
        // resourceId follows each lookup in turn (cancelView, then cardView, then nameView), so
        // the exception names the first one missing. For example, if cancelView and cardView exist
        // but nameView does not, the message names nameView.
        int resourceId = R.id.cancelView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, resourceId);
        if (imageView != null) {
            resourceId = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, resourceId);
            if (cardView != null) {
                resourceId = R.id.nameView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, resourceId);
                if (textView != null) {
                    // The layout's root must be a LinearLayout for this cast to succeed.
                    LinearLayout linearLayout = (LinearLayout) view;
                    ActionBarBinding binding = new ActionBarBinding(linearLayout, imageView, cardView, textView, 8);
                    return new OfflineCenterViewHolder(binding);
                }
            }
        }
        String missingId = view.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OfflineCenterViewHolder holder = (OfflineCenterViewHolder) viewHolder;
        // Each bind sets a new ClickDispatcher, replacing the one for the center the recycled card
        // showed before.
        OfflineCenterModel center = centers.get(i);
        ((TextView) holder.binding.nameView).setText(center.getOfflineCenter());
        ((CardView) holder.binding.cardView).setOnClickListener(new ClickDispatcher(this, center, 25));
    }

    @Override
    public int getItemCount() {
        return centers.size();
    }
}
