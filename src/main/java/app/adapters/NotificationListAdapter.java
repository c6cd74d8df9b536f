/*
 * Lists notifications as cards. Each card shows a title, a message and, when present, a formatted
 * timestamp, and the whole card is clickable through a ButtonClickListener that gets the adapter
 * and the row position. Each holder is built by looking up every required child of the inflated
 * card, and creation fails at once, naming the view's resource, if any lookup returns null. The
 * list is copied at construction, so later changes to the caller's list are not seen.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.razorpay.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.listeners.ButtonClickListener;
import app.models.NotificationItem;
import app.ui.binding.CardLayoutHolder;

public final class NotificationListAdapter extends RecyclerView.Adapter {
    public Activity context;
    public ArrayList items;

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public CardLayoutHolder binding;

        public NotificationViewHolder(CardLayoutHolder cardLayoutHolder) {
            super(cardLayoutHolder.getCardView());
            this.binding = cardLayoutHolder;
        }
    }

    public NotificationListAdapter(Activity activity, List<NotificationItem> list) {
        this.context = activity;
        this.items = new ArrayList<>(list);
    }

    /**
     * Returns 0 when items is null.
     */
    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        NotificationItem item = (NotificationItem) this.items.get(position);
        ((TextView) notificationViewHolder.binding.tag).setText(item.title);
        ((TextView) notificationViewHolder.binding.second).setText(item.message);
        String timestamp = item.timestamp;
        // The timestamp is epoch milliseconds written as a decimal string. It is shown as
        // "dd-MM-yyyy hh:mm a" (12-hour clock with AM/PM) in the device's default locale and time
        // zone. A non-numeric value throws NumberFormatException. With no timestamp, the time view
        // is left as it was.
        if (timestamp != null && !timestamp.isEmpty()) {
            TextView textView = (TextView) notificationViewHolder.binding.first;
            String timestampText = item.timestamp;
            textView.setText(new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(Long.parseLong(timestampText))));
        }
        ((CardView) notificationViewHolder.binding.panel).setOnClickListener(new ButtonClickListener(this, position, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(2131558726, viewGroup, false);
        // Records which lookup is in progress: each step sets it before its lookup, so the
        // exception below names the child that was not found.
        int missingId = 2131361964;
        LinearLayout layout = (LinearLayout) l5.f_2.J(view, 2131361964);
        if (layout != null) {
            missingId = 2131362260;
            TextView textView = (TextView) l5.f_2.J(view, 2131362260);
            if (textView != null) {
                // The inflated root is the card itself. It is passed twice, once as the root and
                // once as the clickable panel.
                CardView cardView = (CardView) view;
                missingId = R.id.message;
                TextView messageView = (TextView) l5.f_2.J(view, R.id.message);
                if (messageView != null) {
                    missingId = 2131363125;
                    CircularImageView imageView = (CircularImageView) l5.f_2.J(view, 2131363125);
                    if (imageView != null) {
                        missingId = R.id.title;
                        TextView titleView = (TextView) l5.f_2.J(view, R.id.title);
                        if (titleView != null) {
                            CardLayoutHolder cardLayoutHolder = new CardLayoutHolder(cardView, layout, textView, cardView, messageView, imageView, titleView);
                            return new NotificationViewHolder(cardLayoutHolder);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
