/*
 * Renders FeedDataModel items as cards, and null entries in the list become footer rows with their
 * own layout. Each card shows the title, an image loaded through AppUtils and a "time ago" label
 * derived from the item's added-on timestamp, and e.y1() together with the HIDE_TIME_FROM_FEED
 * setting can hide that label. Card clicks go to a ClickDispatcher carrying the FeedView listener,
 * the item and action code 10. The items list starts empty and is filled from outside, and
 * getItemViewType and onBindViewHolder both read it by position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.ClickDispatcher;
import app.ui.binding.CardBinding;
import app.callback.FeedView;

import com.appx.core.model.FeedDataModel;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FeedView listener;
    /**
     * Final and initially empty, so callers fill and change it in place. A null element marks a
     * footer row.
     */
    public final ArrayList<FeedDataModel> items = new ArrayList<>();

    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        /**
         * View type for normal feed cards. The footer's type, 1, has no constant and is used
         * directly in getItemViewType and onBindViewHolder.
         */
        public static final int ITEM_TYPE = 0;
        public final CardBinding binding;

        public FeedViewHolder(CardBinding binding) {
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public FeedAdapter(FeedView listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 falls through to the footer layout.
        if (viewType == FeedViewHolder.ITEM_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558766, parent, false);
            // id tracks the child currently being looked up, so a missing view is reported by its
            // resource name.
            int id = 2131362527;
            TextView textView = (TextView) l5.f_2.J(view, 2131362527);
            if (textView != null) {
                id = 2131362528;
                ImageView imageView = (ImageView) l5.f_2.J(view, 2131362528);
                if (imageView != null) {
                    id = 2131362532;
                    TextView textView2 = (TextView) l5.f_2.J(view, 2131362532);
                    if (textView2 != null) {
                        CardBinding cardBinding = new CardBinding((CardView) view, textView, imageView, textView2, (CardView) view, 2);
                        return new FeedViewHolder(cardBinding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        View view2 = LayoutInflater.from(parent.getContext()).inflate(2131558954, parent, false);
        return new FooterViewHolder(view2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have no data, so binding stops here before the cast to FeedViewHolder.
        if (getItemViewType(position) == 1) {
            return;
        }
        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        FeedDataModel item = this.items.get(position);
        FeedView feedView = this.listener;
        CardBinding binding = feedViewHolder.binding;
        ((TextView) binding.iconView).setText(item.getTitle());
        TextView timeView = binding.titleView;
        String addedOn = item.getAddedOn();
        // Parses addedOn as "yyyy-MM-dd HH:mm:ss" in the zone Java resolves for the ID "IST". A
        // null or malformed value throws inside the try block, is caught, and leaves date null.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("IST"));
        Date date;
        try {
            date = format.parse(addedOn);
        } catch (Exception e) {
            e.printStackTrace();
            date = null;
        }
        // A missing date gives 0 elapsed, and a future timestamp gives a negative value. In both
        // cases every unit below is at most zero, so the label ends up empty.
        long elapsed = date == null ? 0L : System.currentTimeMillis() - date.getTime();
        // Worked example: 90,061,000 ms is 1 day (86,400,000) with 3,661,000 ms left over, which
        // splits into 1 hr, 1 min and 1 sec. Only "1 day ago" is shown.
        long days = elapsed / 86400000L;
        long dayRemainder = elapsed % 86400000L;
        long hours = dayRemainder / 3600000L;
        long hourRemainder = dayRemainder % 3600000L;
        long minutes = hourRemainder / 60000L;
        long seconds = hourRemainder % 60000L / 1000L;
        // Shows only the largest non-zero unit of the elapsed time
        timeView.setText(days > 0L
                ? days == 1L ? days + " day ago" : days + " days ago"
                : hours > 0L
                ? hours == 1L ? hours + " hr ago" : hours + " hrs ago"
                : minutes > 0L
                ? minutes == 1L ? minutes + " min ago" : minutes + " mins ago"
                : seconds > 0L
                ? seconds == 1L ? seconds + " sec ago" : seconds + " secs ago" : "");
        // The image is loaded with the card root's context because the adapter holds no Context of
        // its own.
        AppUtils.loadImage(binding.getCardRoot().getContext(), (ImageView) binding.cardView, item.getImageUrl());
        ((CardView) binding.listView).setOnClickListener(new ClickDispatcher(feedView, item, 10));
        // This is the same time label set above. Its visibility is reset on every bind, so a
        // recycled card never keeps a stale hidden state.
        TextView textView = (TextView) binding.titleView;
        boolean hideTime = false;
        // The setting is read only when e.y1() is true; otherwise the time always shows. Only the
        // exact string "1" hides it.
        if (com.paytm.pgsdk.e.y1()) {
            hideTime = Objects.equals("1", com.paytm.pgsdk.e.y().getBasic().getHIDE_TIME_FROM_FEED());
        }
        textView.setVisibility(hideTime ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to view type 1 (footer), and any other entry maps to type 0.
        return this.items.get(position) == null ? 1 : 0;
    }
}
