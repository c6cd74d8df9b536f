/*
 * Shows live chat messages in a RecyclerView, one row per list entry, each with the sender name,
 * the comment and a formatted posting time when one exists.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form.DateFormatUtils;
import app.logging.Logger;
import com.appx.core.model.LiveChatModel;
import com.razorpay.R;

import java.util.List;

public final class LiveChatAdapter extends RecyclerView.Adapter<LiveChatAdapter.LiveChatViewHolder> {
    public Context context;
    public List<LiveChatModel> chatMessages;

    public LiveChatAdapter(Context context, List<LiveChatModel> chatMessages) {
        this.context = context;
        this.chatMessages = chatMessages;
    }

    @Override
    public final void onBindViewHolder(LiveChatViewHolder viewHolder, int position) {
        LiveChatModel liveChatModel = this.chatMessages.get(position);

        Logger.debug(liveChatModel.toString());

        viewHolder.userNameView.setText(liveChatModel.getUserName());
        viewHolder.userCommentView.setText(liveChatModel.getUserComment());

        // Recycled rows keep their old state, so the time view is shown or hidden on every bind. A
        // null postedAt collapses it with GONE rather than leaving a previous message's time.
        if (liveChatModel.getPostedAt() != null) {
            viewHolder.postedAtView.setVisibility(View.VISIBLE);
            viewHolder.postedAtView.setText(DateFormatUtils.formatDate(String.valueOf(liveChatModel.getPostedAt())));
        } else {
            viewHolder.postedAtView.setVisibility(View.GONE);
        }

    }

    @Override
    public final LiveChatViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(2131558728, viewGroup, false);
        // Replacing the inflated params makes every row fill the list width and wrap its height.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new LiveChatViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // The count is read from the caller's list, which is held by reference rather than copied,
        // so changes to it appear once the adapter is notified.
        return this.chatMessages.size();
    }

    public static final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public TextView userNameView;
        public TextView userCommentView;
        public TextView postedAtView;

        public LiveChatViewHolder(View view) {
            super(view);

             userNameView = view.findViewById(2131363026);
             userCommentView = view.findViewById(2131362144);
             postedAtView = view.findViewById(R.id.time);
        }
    }
}
