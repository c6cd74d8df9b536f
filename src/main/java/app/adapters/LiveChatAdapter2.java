/*
 * Shows live chat messages as rows with the sender's name, the comment and, when set, the posting
 * time. The adapter holds the list handed to its constructor rather than a copy, so clear()
 * empties the caller's list too. Rows are inflated from the adapter's own context in
 * onCreateViewHolder and filled by position in onBindViewHolder, which also sets every background
 * and text colour on each bind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.form.DateFormatUtils;
import com.appx.core.model.LiveChatModel;
import com.razorpay.R;

import java.util.List;

public final class LiveChatAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Read by position in onBindViewHolder and by size in getItemCount, so a change made to it
     * from outside shows only after a notify call.
     */
    public List<LiveChatModel> messages;

    public static final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public TextView comment;
        public TextView time;
        public TextView userName;

        public LiveChatViewHolder(@NonNull View view) {
            super(view);
            // Each view is looked up by id in the row layout that onCreateViewHolder inflates.
            this.container = (ConstraintLayout) view.findViewById(2131362829);
            this.userName = (TextView) view.findViewById(2131363026);
            this.comment = (TextView) view.findViewById(2131362144);
            this.time = (TextView) view.findViewById(R.id.time);
        }
    }

    public LiveChatAdapter2(Context context, List<LiveChatModel> list) {
        this.context = context;
        this.messages = list;
    }

    /**
     * notifyDataSetChanged redraws every row, because no single position describes a full removal.
     */
    public final void clear() {
        this.messages.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveChatViewHolder liveChatViewHolder = (LiveChatViewHolder) holder;
        LiveChatModel liveChatModel = this.messages.get(position);
        liveChatViewHolder.userName.setText(liveChatModel.getUserName());
        liveChatViewHolder.comment.setText(liveChatModel.getUserComment());
        // The time view is made visible again here because a recycled holder may have been hidden
        // by an earlier message with no posting time.
        if (liveChatModel.getPostedAt() != null) {
            liveChatViewHolder.time.setVisibility(View.VISIBLE);
            liveChatViewHolder.time.setText(DateFormatUtils.format(String.valueOf(liveChatModel.getPostedAt())));
        } else {
            liveChatViewHolder.time.setVisibility(View.GONE);
        }
        // A user id of "-1" gets a different background
        if (liveChatModel.getUserId().equals("-1")) {
            liveChatViewHolder.container.setBackgroundColor(this.context.getResources().getColor(2131100133));
        } else {
            liveChatViewHolder.container.setBackgroundColor(this.context.getResources().getColor(2131100889));
        }
        // The colours are set on every bind, so a recycled row never keeps a colour from the
        // message it showed before.
        liveChatViewHolder.comment.setTextColor(this.context.getResources().getColor(2131099714));
        liveChatViewHolder.time.setTextColor(this.context.getResources().getColor(2131099714));
        liveChatViewHolder.userName.setTextColor(this.context.getResources().getColor(2131100009));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(2131558722, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row spans the list's width and is as
        // tall as its content.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new LiveChatViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }
}
