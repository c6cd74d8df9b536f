/*
 * Click handler for the YouTube player screen with three actions: posting a comment, loading the
 * quiz for the current recording, and seeking back. Posting checks in order whether the user is
 * blocked, whether the text is empty and whether the cooldown flag canComment allows it. It then
 * sends the comment through the comment view model, puts it at the top of the local list and
 * clears the input. The flag lives on the activity and is handed to a delayed ScrollRunnable.
 */
package app.listeners;

import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import app.callbacks.ScrollRunnable;
import app.collections.EmptyCollections;
import app.config.Constants;
import app.logging.Logger;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.Objects;

public final class YoutubePlayerClickListener implements View.OnClickListener {
    /**
     * 0 posts a comment, 1 loads the quiz, any other value seeks back.
     */
    public final int action;
    public final CoreYoutubePlayer2Activity activity;

    public YoutubePlayerClickListener(CoreYoutubePlayer2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                CoreYoutubePlayer2Activity playerActivity = activity;
                String text = playerActivity.binding.commentInput.getText().toString();
                // The block check comes first, so a blocked user with empty text still sees the
                // blocked message.
                if (playerActivity.userStatus.isUserBlocked()) {
                    Toast.makeText(playerActivity, playerActivity.getResources().getString(2132017365), Toast.LENGTH_SHORT).show();
                } else if (text.length() > 0) {
                    // Comments are rate limited: the flag is restored after the cooldown
                    if (playerActivity.canComment) {
                        // The flag is cleared before sending, so a second tap during the cooldown
                        // takes the toast branch below.
                        playerActivity.canComment = false;
                        new Handler().postDelayed(new ScrollRunnable(playerActivity, 6), Constants.commentCooldownMillis);
                        RecordedCommentModel rcm = new RecordedCommentModel(
                                playerActivity.loginManager.getUserId(), playerActivity.loginManager.getUserName(), text,
                                EmptyCollections.EMPTY, new ArrayList<>()
                        );
                        playerActivity.commentViewModel.sendRecordedComment(rcm, playerActivity.commentNode);
                        // setPostedAt runs after sendRecordedComment and stamps the current time
                        // on the local model.
                        rcm.setPostedAt(System.currentTimeMillis());

                        ArrayMap<String, RecordedCommentModel> recordedComment = new ArrayMap<>();
                        // Each list entry is a one-entry map wrapping a comment; inserting at
                        // index 0 puts the newest comment first.
                        recordedComment.put("", rcm);
                        playerActivity.comments.add(0, recordedComment);

                        playerActivity.commentAdapter.setComments(playerActivity.comments);
                        playerActivity.binding.commentInput.setText("");
                    } else {
                        // The cooldown is shown in whole seconds through integer division; a
                        // cooldown of 30000 would show as 30.
                        Toast.makeText(
                                playerActivity,
                                String.format(playerActivity.getResources().getString(2132018579), Integer.valueOf(Constants.commentCooldownMillis / 1000)),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                } else {
                    Toast.makeText(playerActivity, playerActivity.getResources().getString(2132017523), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                CoreYoutubePlayer2Activity playerActivity = activity;
                Objects.requireNonNull(playerActivity);
                Logger.debug("onCreate: \n" + playerActivity.recordModel.getQuizTitleId() + "\n" + playerActivity.loginManager.getUserId());
                // The quiz title id from recordModel is the lookup key for the fetch.
                playerActivity.videoQuizViewModel.fetchQuizByTitleId(playerActivity, playerActivity.recordModel.getQuizTitleId());
                break;
            }
            default: {
                // Seek back five seconds
                CoreYoutubePlayer2Activity playerActivity = activity;
                com.google.android.youtube.player.a_2 youtubePlayer = playerActivity.youtubePlayer;
                // Nothing happens when no player is attached.
                if (youtubePlayer != null) {
                    // The new position is the current reading minus 5000.
                    int currentTimeMillis = ((com.google.android.youtube.player.internal.k_2) youtubePlayer).a();
                    ((com.google.android.youtube.player.internal.k_2) playerActivity.youtubePlayer).d(currentTimeMillis - 5000);
                }
                break;
            }
        }
    }
}
