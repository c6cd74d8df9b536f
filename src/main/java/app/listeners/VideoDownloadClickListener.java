/*
 * Handles two taps on the video screen, chosen by mode. Mode 0 opens the g0 rating dialog with its
 * title, rating bar and button wired. Any other mode posts the text from Z's e field as a comment.
 * It refuses blocked users and empty text. It also allows a post only while X is true, clearing X
 * and scheduling a delayed task Constants.c milliseconds later on each send.
 */
package app.listeners;

import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.config.Constants;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.RecordedCommentModel;

import java.util.ArrayList;

import com.google.firebase.database.ServerValue;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoDownloadActivity activity;

    public VideoDownloadClickListener(VideoDownloadActivity v, int mode) {
        this.mode = mode;
        this.activity = v;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // Touches outside the dialog are turned off so it can only close through its own
                // controls.
                activity.g0.setCanceledOnTouchOutside(false);
                ((TextView) activity.f0.z).setText("Rate this Teacher");
                ((RatingBar) activity.f0.x).setOnRatingBarChangeListener(new VideoRatingListener(activity));
                ((Button) activity.f0.y).setOnClickListener(new StudyCategoryFragment(activity, 2));
                activity.g0.show();
                return;
            default:
                String comment = ((EditText)activity.Z.e).getText().toString();
                // The block check runs first, so a blocked user gets this toast even when the text
                // is empty.
                if (this.activity.V.isUserBlocked()) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(2132017365), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (comment.length() > 0) {
                    if (this.activity.X) {
                        // X is cleared first, so further taps fall to the wait toast below until X
                        // is set true again. Handler() with no arguments uses the calling thread's
                        // looper, which for a click is the main thread.
                        this.activity.X = false;
                        new Handler().postDelayed(new androidx.lifecycle.a_2(this.activity, 12), Constants.c);
                        String user = this.activity.C.getUserId();
                        String photo = this.activity.C.getUserName();
                        // ServerValue.TIMESTAMP asks the Firebase database to fill in its own
                        // server time when the comment is written.
                        RecordedCommentModel commentModel = new RecordedCommentModel(user, photo, comment, ServerValue.TIMESTAMP, new ArrayList<>());
                        this.activity.U.sendRecordedComment(commentModel, this.activity.e0);
                        // The local copy gets the device time so the comment can be shown at once
                        // with a time.
                        commentModel.setPostedAt(System.currentTimeMillis());
                        final ArrayMap<String, RecordedCommentModel> a = new ArrayMap<>();
                        // The comment is wrapped in a one-entry map and inserted at index 0 of a0,
                        // placing it first in the list handed to W.
                        a.put("", commentModel);
                        this.activity.a0.add(0, a);
                        this.activity.W.setComments(this.activity.a0);
                        ((EditText)this.activity.Z.e).setText("");
                        return;
                    }
                    // Constants.c / 1000 turns the delay from milliseconds into whole seconds for
                    // the message, so 5000 becomes 5 and any remainder is dropped.
                    Toast.makeText(this.activity, String.format(this.activity.getResources().getString(2132018579), Constants.c / 1000), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this.activity, this.activity.getResources().getString(2132017523), Toast.LENGTH_SHORT).show();
        }
    }
}
