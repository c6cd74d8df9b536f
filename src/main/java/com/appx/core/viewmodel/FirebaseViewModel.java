package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.RecordedCommentModel;

import java.util.List;
import com.appx.core.model.FirebaseLiveDoubtModel;

/** Comments on recorded videos, kept per video node on the device. */
public class FirebaseViewModel extends BaseViewModel {
    static final String COMMENTS = "RECORDED_COMMENTS_";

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
