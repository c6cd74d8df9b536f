/*
 * Click handler for the recorded YouTube player screen. Action 0 logs the quiz title id and user
 * id, then fetches the quiz for that title id through the video quiz view model. Any other action
 * opens the comments screen for the current recording.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.logging.Logger;
import app.runtime.KotlinIntrinsics;
import app.text.TextHelper;

import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;

public final class RecordPlayerClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerRecordYoutube2Activity activity;

    public RecordPlayerClickListener(PlayerRecordYoutube2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                PlayerRecordYoutube2Activity recordActivity = activity;
                KotlinIntrinsics.checkNotNullParameter(recordActivity, "this$0");
                // trimIndent strips the shared leading whitespace, so the log shows the title id
                // and user id on their own lines.
                Logger.debug(TextHelper.trimIndent(
                        "\n                    onCreate: \n                    " + recordActivity.allRecordModel.getQuizTitleId() + "\n                    " + recordActivity.loginManager.getUserId() + "\n                    "
                ));
                recordActivity.videoQuizViewModel.fetchQuizByTitleId(recordActivity, recordActivity.allRecordModel.getQuizTitleId());
                break;
            }
            default: {
                PlayerRecordYoutube2Activity recordActivity = activity;
                KotlinIntrinsics.checkNotNullParameter(recordActivity, "this$0");
                Intent intent = new Intent(recordActivity, AllCommentsActivity.class);
                intent.putExtra("title", recordActivity.allRecordModel.getTitle());
                // The extras named title and key carry the recording title and firebaseNode.
                intent.putExtra("key", recordActivity.firebaseNode);
                recordActivity.startActivity(intent);
                break;
            }
        }
    }
}
