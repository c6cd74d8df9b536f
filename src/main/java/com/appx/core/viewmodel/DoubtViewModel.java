package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.form.SessionManager;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;

import java.util.ArrayList;
import java.util.List;

/** Doubts: the discussion's (or the user's own) doubts, asking one, and a doubt's comments. */
public class DoubtViewModel extends BaseViewModel {

    public DoubtViewModel(@NonNull Application application) {
        super(application);
    }

    /** All doubts, or only the user's own when {@code mine}. */
    public void getDoubts(DoubtsListener listener, boolean mine) {
        enqueue(listener, getApi().get_doubt_list("-1", mine ? getUserId() : "", ""),
                body -> listener.showDoubts(body == null ? new ArrayList<>() : orEmpty(body.getData())),
                () -> listener.showDoubts(new ArrayList<>()));
    }

    /** Asks a text doubt in the user's name; the list is fetched again when it is stored. */
    public void postDoubt(DoubtsListener listener, String doubt, boolean mine) {
        enqueue(listener, getApi().add_doubt(doubt, "", getUserId(), SessionManager.getInstance().getName(), "", "", "", "", "", "0"),
                body -> getDoubts(listener, mine), listener::onPostFailed);
    }

    public void getComments(CommentsListener listener, String doubtId) {
        enqueue(listener, getApi().get_doubt_comments("-1", doubtId),
                body -> listener.showComments(body == null ? new ArrayList<>() : orEmpty(body.getData())),
                () -> listener.showComments(new ArrayList<>()));
    }

    /** Comments on a doubt in the user's name; the comments are fetched again when it is stored. */
    public void postComment(CommentsListener listener, String doubtId, String comment) {
        enqueue(listener, getApi().add_doubt_comment(doubtId, comment, getUserId(), SessionManager.getInstance().getName(), "", ""),
                body -> getComments(listener, doubtId), listener::onPostFailed);
    }

    /** Removes one of the user's comments; the comments are fetched again when it is gone. */
    public void removeComment(CommentsListener listener, String doubtId, String commentId) {
        enqueue(listener, getApi().remove_doubt_comment(commentId), body -> getComments(listener, doubtId), listener::onPostFailed);
    }

    /** A screen that lists doubts. */
    public interface DoubtsListener {
        void showDoubts(List<DoubtListDataModel> doubts);

        void onPostFailed();
    }

    /** A screen that lists a doubt's comments. */
    public interface CommentsListener {
        void showComments(List<DoubtCommentDataModel> comments);

        void onPostFailed();
    }
}
