/*
 * Lists chat group links in a RecyclerView, with a group name, a fixed "View" label and an icon
 * chosen from the link on each row. The icon drawable is resolved through the adapter's context
 * resources and theme on every bind. Taps on a row's container go to a click object built from the
 * adapter and the row's position.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ButtonClickListener;
import com.appx.core.model.TelegramModel;
import com.razorpay.R;

import java.util.List;

public final class TelegramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<TelegramModel> items;
    public final OnTelegramClickListener listener;

    public TelegramAdapter(Context context, List<TelegramModel> list, OnTelegramClickListener onTelegramClickListener) {
        this.context = context;
        this.items = list;
        this.listener = onTelegramClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TelegramViewHolder telegramViewHolder = (TelegramViewHolder) holder;
        telegramViewHolder.titleText.setText(this.items.get(position).getGroup_name());
        telegramViewHolder.actionText.setText("View");
        Resources resources = this.context.getResources();
        // WhatsApp links get their own icon
        int iconRes = (this.items.get(position).getLink().contains("wa.me") || this.items.get(position).getLink().contains("whatsapp.com")) ? 2131231957 : 2131231626;
        Resources.Theme theme = this.context.getTheme();
        ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
        // ResourcesCompat resolves the drawable against the theme. It is set on every bind because
        // holders are reused and would otherwise keep the previous row's icon.
        telegramViewHolder.icon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(resources, iconRes, theme));
        // The position is the one at bind time, so when items shift, the list must be notified and
        // rebound for taps to match the row shown.
        telegramViewHolder.container.setOnClickListener(new ButtonClickListener(this, position, 5));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new TelegramViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131559073, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface OnTelegramClickListener {
        void onClick(TelegramModel model);
    }

    public static final class TelegramViewHolder extends RecyclerView.ViewHolder {
        public TextView actionText;
        public LinearLayout container;
        public ImageView icon;
        public TextView titleText;

        public TelegramViewHolder(@NonNull View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.titleText = (TextView) view.findViewById(2131363026);
            this.actionText = (TextView) view.findViewById(2131363742);
            this.container = (LinearLayout) view.findViewById(2131362732);
        }
    }
}
