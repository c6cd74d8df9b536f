/*
 * Handles two clicks on the web-view video player screen, chosen by kind. Kind 0 logs the record
 * model and user id, then asks videoQuizViewModel to fetch the quiz for the record's quiz title
 * id. Any other kind posts the typed comment. It rejects blocked users and empty text, and
 * enforces a cooldown through the activity's commentAllowed flag. It then sends the comment
 * through firebaseViewModel, puts it at the top of the localChat list shown by commentsAdapter,
 * and clears the input.
 */
package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.activity.DispatchRunnable;

import app.adapters.RecordedCommentsAdapter;
import app.ui.binding.PostItemBinding;
import app.collections.EmptyCollections;
import app.config.Constants;
import app.logging.Logger;
import app.runtime.KotlinIntrinsics;
import app.text.TextHelper;

import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class WebViewCommentClickListener implements View.OnClickListener {

    /**
     * 0 runs the quiz fetch; any other value sends a comment.
     */
    public final int kind;
    public final WebViewPlayerActivity activity;

    public WebViewCommentClickListener(WebViewPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                WebViewPlayerActivity activity = this.activity;
                int i = WebViewPlayerActivity.REQUEST_CODE;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // allRecordModel must be set before a kind 0 click; a null value throws before
                // anything is logged.
                AllRecordModel allRecordModel = activity.allRecordModel;
                if (allRecordModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // Debug log of the record model's string form and the user id, laid out as a
                // multi-line template that TextHelper.normalize processes before logging.
                Logger.debug(TextHelper.normalize("\n                    onCreate: \n                    " + allRecordModel + ".quizTitleId\n                    " + activity.user.getUserId() + "\n                    "));
                VideoQuizViewModel videoQuizViewModel = activity.videoQuizViewModel;
                if (videoQuizViewModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                } else {
                    AllRecordModel allRecordModel2 = activity.allRecordModel;
                    if (allRecordModel2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    // The quiz is chosen by the record's quiz title id, and the view model
                    // receives the activity along with it.
                    videoQuizViewModel.fetchQuizByTitleId(activity, allRecordModel2.getQuizTitleId());
                    return;
                }
            }
            default: {
                WebViewPlayerActivity activity = this.activity;
                int i = WebViewPlayerActivity.REQUEST_CODE;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                Context context = activity;
                PostItemBinding binding = activity.binding;
                if (binding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The comment text is taken as typed, without trimming.
                String comment = binding.searchField.getText().toString();
                VideoRecordViewModel videoRecordViewModel = activity.videoRecordViewModel;
                if (videoRecordViewModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                    throw null;
                } else if (videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(context, activity.getResources().getString(2132017365), Toast.LENGTH_SHORT).show();
                } else if (comment.length() > 0) {
                    if (activity.commentAllowed) {
                        // commentAllowed is cleared before anything is sent, so another click
                        // before it is set back shows the wait toast instead. DispatchRunnable
                        // kind 14 is posted on a Handler bound to the current thread's looper, to
                        // run after Constants.COMMENT_DELAY_MS.
                        activity.commentAllowed = false;
                        new Handler().postDelayed(new DispatchRunnable(activity, 14), Constants.COMMENT_DELAY_MS);
                        // The new comment carries the user id, user name and text, plus an empty
                        // collection and a fresh empty list for its remaining fields.
                        RecordedCommentModel model = new RecordedCommentModel(activity.user.getUserId(), activity.user.getUserName(), comment, EmptyCollections.EMPTY, new ArrayList());
                        FirebaseViewModel firebaseViewModel = activity.firebaseViewModel;
                        if (firebaseViewModel != null) {
                            String firebaseNode = activity.firebaseNode;
                            if (firebaseNode != null) {
                                // Sent to the node named by firebaseNode; the posted time is set
                                // on the same model afterwards for the local copy.
                                firebaseViewModel.sendRecordedComment(model, firebaseNode);
                                model.setPostedAt(System.currentTimeMillis());
                                // Wrapped in a one-entry map because localChat holds maps from key
                                // to comment model.
                                Map map = new ArrayMap();
                                map.put("", model);
                                ArrayList<Map<String, RecordedCommentModel>> localChat = activity.localChat;
                                if (localChat != null) {
                                    // Inserted at index 0 so the newest comment comes first, and
                                    // the whole list is then passed to the adapter again.
                                    localChat.add(0, map);
                                    RecordedCommentsAdapter commentsAdapter = activity.commentsAdapter;
                                    if (commentsAdapter != null) {
                                        ArrayList<Map<String, RecordedCommentModel>> localChat2 = activity.localChat;
                                        if (localChat2 != null) {
                                            commentsAdapter.setComments(localChat2);
                                            PostItemBinding binding2 = activity.binding;
                                            if (binding2 == null) {
                                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The input is cleared only after the send and the
                                            // list update; any null field above throws and leaves
                                            // the typed text in place.
                                            binding2.searchField.setText("");
                                            return;
                                        } else {
                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("localChat");
                                            throw null;
                                        }
                                    } else {
                                        KotlinIntrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                                        throw null;
                                    }
                                } else {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("localChat");
                                    throw null;
                                }
                            } else {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                                throw null;
                            }
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                            throw null;
                        }
                    } else {
                        String waitFormat = activity.getResources().getString(2132018579);
                        KotlinIntrinsics.checkNotNullExpressionValue(waitFormat, "resources.getString(R.string.wait_30secs)");
                        // The wait message gets the delay in whole seconds by integer division:
                        // 30000 ms gives 30, and 1500 ms would give 1.
                        String message = String.format(waitFormat, Arrays.copyOf(new Object[]{Integer.valueOf(Constants.COMMENT_DELAY_MS / 1000)}, 1));
                        KotlinIntrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Empty text gets its own resource-string toast and nothing is sent.
                    Toast.makeText(context, activity.getResources().getString(2132017523), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }
}
