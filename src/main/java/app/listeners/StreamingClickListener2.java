/*
 * Handles click actions on the streaming screen by mode. Mode 0 posts a recorded comment, guarded
 * by a block check, an empty-text check and a canComment flag that limits how often comments are
 * sent. Mode 1 sets up and shows the teacher rating dialog and wires its submit button to this
 * class in mode 3. Mode 2 forwards the click to the action container. Any other mode sends the
 * rating and closes the dialog.
 */
package app.listeners;

import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.form.AppUtils;

import app.collections.EmptyCollections;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.RecordedCommentModel;

import app.config.Constants;

import java.util.ArrayList;

public final class StreamingClickListener2 implements View.OnClickListener {

    public final int mode;
    public final StreamingActivity activity;

    public StreamingClickListener2(StreamingActivity streamingActivity, int mode) {
        this.mode = mode;
        this.activity = streamingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                StreamingActivity streamingActivity = this.activity;
                String message = ((EditText) streamingActivity.binding.commentInput).getText().toString();
                if (streamingActivity.currentUser.isUserBlocked()) {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(2132017365), Toast.LENGTH_SHORT).show();
                } else {
                    if (message.length() > 0) {
                        // canComment is cleared at once and a delayed runnable is posted for
                        // Constants.COMMENT_INTERVAL_MS; while canComment stays false, further
                        // sends show the wait message.
                        if (streamingActivity.canComment) {
                            streamingActivity.canComment = false;
                            new Handler().postDelayed(new androidx.activity.DispatchRunnable(streamingActivity, 12), Constants.COMMENT_INTERVAL_MS);
                            String userId = streamingActivity.userPreferences.getUserId();
                            String userName = streamingActivity.userPreferences.getUserName();
                            EmptyCollections emptyCollections = EmptyCollections.INSTANCE;
                            RecordedCommentModel recordedCommentModel = new RecordedCommentModel(userId, userName, message, emptyCollections, new ArrayList());
                            // The comment is sent, then stamped with the local time and inserted
                            // at the top of the list under an empty-string key, so the local copy
                            // is shown at once.
                            streamingActivity.commentViewModel.sendRecordedComment(recordedCommentModel, streamingActivity.videoId);
                            recordedCommentModel.setPostedAt(System.currentTimeMillis());
                            ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<>();
                            arrayMap.put("", recordedCommentModel);
                            streamingActivity.comments.add(0, arrayMap);
                            streamingActivity.commentAdapter.setComments(streamingActivity.comments);
                            ((EditText) streamingActivity.binding.commentInput).setText("");
                            return;
                        }
                        // The wait is shown in whole seconds, so an interval of 30000 ms shows 30.
                        Toast.makeText(streamingActivity, String.format(streamingActivity.getResources().getString(2132018579), Integer.valueOf(Constants.COMMENT_INTERVAL_MS / 1000)), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An empty message only shows a toast; no comment is sent and canComment is
                    // not changed.
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(2132017523), Toast.LENGTH_SHORT).show();
                }
            }
            case 1 -> {
                StreamingActivity streamingActivity2 = this.activity;
                // Mode 3 falls to the default branch, so the submit button wired below sends the
                // rating.
                streamingActivity2.ratingDialog.setCanceledOnTouchOutside(false);
                ((TextView) streamingActivity2.ratingDialogBinding.titleText).setText("Rate this Teacher");
                ((RatingBar) streamingActivity2.ratingDialogBinding.ratingBar).setOnRatingBarChangeListener(new RatingBarListener(streamingActivity2, 1));
                ((Button) streamingActivity2.ratingDialogBinding.submitButton).setOnClickListener(new StreamingClickListener2(streamingActivity2, 3));
                streamingActivity2.ratingDialog.show();
            }
            // performClick runs the container's own click listener, so mode 2 reuses whatever that
            // view does when tapped.
            case 2 -> ((RelativeLayout) this.activity.binding.actionContainer).performClick();
            default -> {
                StreamingActivity streamingActivity3 = this.activity;
                int marker = StreamingActivity.initMarker;
                // teacherRating is whatever value the activity holds at submit time; ytFlag is
                // sent as a string, and the last argument is the result of hasFolderCourseTiles on
                // the tile preferences.
                streamingActivity3.ratingViewModel.rateTeacher(streamingActivity3, streamingActivity3.currentVideo.getCourseId(), streamingActivity3.currentVideo.getId(), String.valueOf(streamingActivity3.currentVideo.getYtFlag()), streamingActivity3.teacherRating, AppUtils.hasFolderCourseTiles(AppUtils.getTilesPreferences(streamingActivity3)));
                streamingActivity3.ratingDialog.dismiss();
            }
        }
    }
}
