package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.RecordedCommentModel;

import java.util.List;
import com.appx.core.model.FirebaseLiveDoubtModel;
import com.appx.core.model.LiveChatModel;

/**
 * Comments on recorded videos and the chats of live classes (and of course chat rooms), kept per
 * video, class or room node on the device (no realtime database is reached from this host).
 */
public class FirebaseViewModel extends BaseViewModel {
    static final String COMMENTS = "RECORDED_COMMENTS_";
    static final String LIVE_CHAT = "LIVE_CHAT_";

    public FirebaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendRecordedComment(RecordedCommentModel comment, String node) {
        // The server-time placeholder becomes the time of storing, as the database does.
        if (!(comment.getPostedAt() instanceof Number)) {
            comment.setPostedAt(System.currentTimeMillis());
        }
        List<RecordedCommentModel> comments = loadList(COMMENTS + node, RecordedCommentModel.class);
        comments.add(comment);
        save(COMMENTS + node, comments);
    }

    /** Keeps the replies under the comment {@code parentKey} of {@code node}. */
    public void sendRecordedCommentReply(List<RecordedCommentModel> replies, String node, String parentKey) {
        for (RecordedCommentModel reply : replies) {
            if (!(reply.getPostedAt() instanceof Number)) {
                reply.setPostedAt(System.currentTimeMillis());
            }
        }
        save(COMMENTS + node + "_" + parentKey, replies);
    }

    /** Keeps a live doubt and returns the key it is kept under. */
    public String setLiveDoubts(FirebaseLiveDoubtModel doubt) {
        String node = "live_doubt_" + System.currentTimeMillis();
        save(COMMENTS + node, doubt);
        return node;
    }

    /** No live chat service runs on this host, so no chat listener is registered to remove. */
    public void removeLiveChatListener(Object listener) {
    }

    /** As {@link #removeLiveChatListener}, for the admin and pinned messages. */
    public void removeAdminOrPinnedListener(Object listener) {
    }

    /** Posts a message to the chat of the live class {@code node}. */
    public void sendLiveChat(String node, LiveChatModel message) {
        List<LiveChatModel> chat = getLiveChats(node);
        chat.add(message);
        save(LIVE_CHAT + node, chat);
    }

    /** The messages of the chat of the live class {@code node}, oldest first. */
    public List<LiveChatModel> getLiveChats(String node) {
        return loadList(LIVE_CHAT + node, LiveChatModel.class);
    }

    /** The comments kept under a video node, oldest first. */
    public List<RecordedCommentModel> getRecordedComments(String node) {
        return withTimes(loadList(COMMENTS + node, RecordedCommentModel.class));
    }

    /** The replies kept under the comment {@code parentKey} of {@code node}. */
    public List<RecordedCommentModel> getRecordedCommentReplies(String node, String parentKey) {
        return withTimes(loadList(COMMENTS + node + "_" + parentKey, RecordedCommentModel.class));
    }

    /** Stored times come back as decimals; they are the milliseconds they were stored as. */
    private static List<RecordedCommentModel> withTimes(List<RecordedCommentModel> comments) {
        for (RecordedCommentModel comment : comments) {
            if (comment.getPostedAt() instanceof Number) {
                comment.setPostedAt(((Number) comment.getPostedAt()).longValue());
            }
        }
        return comments;
    }
}
