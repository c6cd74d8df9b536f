package com.stfalcon.chatkit.messages;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ChatKit's MessagesListAdapter (com.github.stfalcon:chatkit, not served here): a
 * RecyclerView adapter that shows each message's author and text in a plain TextView, and a
 * message's picture (MessageContentType.Image) through the ImageLoader it was given, newest
 * first as the library does. Member names with a _2 or one letter are the shrunken build's names
 * that the code uses: d (items), k() (notifyDataSetChanged), A (addToEnd), a_2 (a message view's
 * click listener), b_2 (an item wrapper).
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The listed items, each wrapped (the library's items list). */
    public ArrayList<b_2<MESSAGE>> d = new ArrayList<>();

    public final SparseArray<a_2<MESSAGE>> viewClickListeners = new SparseArray<>();

    public MessagesListAdapter(String senderId) {
        this(senderId, null);
    }

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    private final String senderId;
    private final ImageLoader imageLoader;

    /** A message view's click listener. */
    public interface a_2<MESSAGE extends IMessage> {
        void onMessageViewClick(View view, MESSAGE message);
    }

    /** One listed item. */
    public static class b_2<DATA> {
        public final DATA a;

        public b_2(DATA item) {
            this.a = item;
        }
    }

    public void registerViewClickListener(int viewId, a_2<MESSAGE> listener) {
        viewClickListeners.append(viewId, listener);
    }

    /** Adds the messages after the ones listed; reverse puts the list's last first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        int start = d.size();
        if (reverse) {
            for (int i = messages.size() - 1; i >= 0; i--) d.add(new b_2<>(messages.get(i)));
        } else {
            for (MESSAGE m : messages) d.add(new b_2<>(m));
        }
        notifyItemRangeInserted(start, messages.size());
    }

    /** The shrunken build's name for {@link #addToEnd(List, boolean)}. */
    public void A(List<MESSAGE> messages, boolean reverse) {
        addToEnd(messages, reverse);
    }

    /** The shrunken build's name for notifyDataSetChanged(). */
    public void k() {
        notifyDataSetChanged();
    }

    public void clear() {
        d.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView picture = new ImageView(parent.getContext());
        picture.setAdjustViewBounds(true);
        row.addView(picture, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MESSAGE message = d.get(position).a;
        String author = message.getUser() == null ? "" : message.getUser().getName();
        TextView text = (TextView) ((ViewGroup) holder.itemView).getChildAt(0);
        text.setText(author == null || author.isEmpty()
                ? message.getText() : author + ": " + message.getText());
        boolean own = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        text.setGravity(own ? android.view.Gravity.END : android.view.Gravity.START);
        ((LinearLayout) holder.itemView).setGravity(own ? android.view.Gravity.END : android.view.Gravity.START);
        ImageView picture = (ImageView) ((ViewGroup) holder.itemView).getChildAt(1);
        String url = message instanceof MessageContentType.Image ? ((MessageContentType.Image) message).getImageUrl() : null;
        picture.setVisibility(imageLoader != null && url != null && !url.isEmpty() ? View.VISIBLE : View.GONE);
        if (picture.getVisibility() == View.VISIBLE) {
            imageLoader.loadImage(picture, url);
        }
    }

    @Override
    public int getItemCount() {
        return d.size();
    }
}
