/*
 * Bundles several unrelated callbacks behind one class: the constructor's kind picks a branch, and
 * that branch casts target and payload to the types it expects. A handler built with the wrong
 * pairing fails with a ClassCastException when it is called. Spinner selections change playback
 * speed, chat mode or stream quality on the host activity. A completed review-info task starts the
 * review dialog activity and chains listeners onto its flow task. The transaction block inserts a
 * batch through a repository's DAO, and the two registry event methods forward to a
 * PlaybackListener consumer. Only onItemSelected and invoke read kind.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;

import app.analytics.PlaybackEventCollector;
import app.analytics.PlaybackListener;
import app.callbacks.ClickHandler;
import app.decoder.DecoderStats;
import app.dispatch.CallbackDispatcher;
import app.dispatch.EventRepository;
import app.events.EventFlags;
import app.events.ListenerRegistry;
import app.form.AppUtils;
import app.receivers.ReviewResultReceiver;
import app.review.ReviewLauncher;
import app.store.TransactionRunner;
import app.support.TaskCompletionHolder;
import app.tasks.OnTaskCompleteListener;
import app.tasks.PendingTask;
import app.tasks.TaskExecutor;
import app.tasks.TaskExecutors;
import app.tasks.TaskListenerEntry;

import com.appx.core.Appx;
import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StreamingActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;
import java.util.Objects;

/**
 * Shared callback implementation; {@code kind} selects which behaviour runs.
 */
public final class ActivityCallbackHandler
        implements MaterialSpinner.OnItemSelectedListener<Object>,
        OnTaskCompleteListener,
        TransactionRunner.Block,
        ListenerRegistry.Event,
        ListenerRegistry.FinishEvent {

    /**
     * Branch selector: for spinner selections 0 to 3 pick a branch and any other value takes the
     * streaming-quality branch; for invoke, 7, 8 and 10 to 13 pick a listener callback and any
     * other value takes the stats branch.
     */
    public final int kind;
    /**
     * Cast per branch to an activity, the repository, the event collector or the main activity,
     * depending on which interface method runs.
     */
    public final Object target;
    /**
     * Cast per branch to a list of labels, the review launcher, an Iterable of rows, a Player or
     * DecoderStats.
     */
    public final Object payload;

    public ActivityCallbackHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // Each branch indexes the payload list by position rather than using item, so the list
        // must be the one the spinner shows; a position outside it throws
        // IndexOutOfBoundsException.
        switch (kind) {
            case 0: {
                ExoActivity exoActivity = (ExoActivity) target;
                List<String> values = (List<String>) payload;
                String selectedSpeed = (String) item;
                Objects.requireNonNull(exoActivity);
                // Entries look like "1.5x"; the part before "x" is the speed
                com.google.android.exoplayer2.PlaybackParameters playbackSpeed = new com.google.android.exoplayer2.PlaybackParameters(
                        Float.parseFloat(values.get(position).split("x")[0]));
                // An entry of "1.5x" splits to "1.5", so the player runs at speed 1.5; an entry
                // with no parseable number before the x throws NumberFormatException before the
                // player is touched.
                exoActivity.player.setPlaybackParameters(playbackSpeed);
                break;
            }
            case 1: {
                ExoLiveActivity liveActivity = (ExoLiveActivity) target;
                List<String> options = (List<String>) payload;
                String selectedOption = (String) item;
                Objects.requireNonNull(liveActivity);
                // Only the exact, case-sensitive label "Self Chat" selects mode "2"; every other
                // label selects "1". The mode is stored before onChatModeChanged runs, so the
                // activity sees the new value.
                if (options.get(position).equals("Self Chat")) {
                    liveActivity.chatMode = "2";
                } else {
                    liveActivity.chatMode = "1";
                }
                liveActivity.onChatModeChanged();
                break;
            }
            case 2: {
                LivePlayer1Activity livePlayerActivity = (LivePlayer1Activity) target;
                List<String> values = (List<String>) payload;
                String selectedOption = (String) item;
                Objects.requireNonNull(livePlayerActivity);
                // Same label-to-mode mapping as kind 1, applied to the first live player screen.
                if (values.get(position).equals("Self Chat")) {
                    livePlayerActivity.chatMode = "2";
                } else {
                    livePlayerActivity.chatMode = "1";
                }
                livePlayerActivity.onChatModeChanged();
                break;
            }
            case 3: {
                LivePlayer2Activity livePlayerActivity = (LivePlayer2Activity) target;
                List<String> values = (List<String>) payload;
                String selectedOption = (String) item;
                Objects.requireNonNull(livePlayerActivity);
                // Same label-to-mode mapping again, for the second live player screen.
                if (values.get(position).equals("Self Chat")) {
                    livePlayerActivity.chatMode = "2";
                } else {
                    livePlayerActivity.chatMode = "1";
                }
                livePlayerActivity.onChatModeChanged();
                break;
            }
            default: {
                StreamingActivity streamingActivity = (StreamingActivity) target;
                List<String> qualities = (List<String>) payload;
                Objects.requireNonNull(streamingActivity);
                // The chosen label is saved under USER_QUALITY, and qualityList at the same
                // position supplies the URL to play, so the label list and qualityList must line
                // up index for index.
                String userQuality = qualities.get(position);
                AppUtils.getAppPreferences(Appx.instance).edit().putString("USER_QUALITY", userQuality).apply();
                streamingActivity.playUrl(streamingActivity.qualityList.get(position).getUrl());
                break;
            }
        }
    }

    // Launches the in-app review flow once the review request succeeded
    @Override
    public void onComplete(PendingTask task) {
        MainActivity mainActivity = (MainActivity) target;
        ReviewLauncher reviewManager = (ReviewLauncher) payload;
        Objects.requireNonNull(mainActivity);
        // Only a successful request builds the intent; any failure goes straight to
        // onReviewUnavailable.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Objects.requireNonNull(reviewManager);
            Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", com.google.android.play.core.review.ReviewFlowIntent.of(reviewInfo));
            // The decor view's system UI visibility travels with the intent as window_flags.
            intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
            // The holder is built before the intent and handed to the result receiver, which posts
            // on the launcher's handler; the holder's task is the one listeners are attached to
            // below.
            TaskCompletionHolder completionHolder = new TaskCompletionHolder(9);
            intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) reviewManager.handler, completionHolder));
            mainActivity.startActivity(intent);
            // The flow task is read from the holder right after startActivity.
            PendingTask flowTask = (PendingTask) completionHolder.task;
            ClickHandler clickHandler = new ClickHandler(mainActivity, 5);
            Objects.requireNonNull(flowTask);
            TaskExecutor executor = TaskExecutors.DEFAULT;
            // The ClickHandler entry is added straight to the listener list and then
            // flushListeners is called, while the CallbackDispatcher goes through addListener;
            // both run on TaskExecutors.DEFAULT.
            flowTask.listeners.add(new TaskListenerEntry(executor, clickHandler));
            flowTask.flushListeners();
            flowTask.addListener(executor, new CallbackDispatcher(mainActivity, 6));
            return;
        }
        mainActivity.onReviewUnavailable();
    }

    @Override
    public Object execute() {
        EventRepository repository = (EventRepository) target;
        Iterable items = (Iterable) payload;
        // Every element of payload goes to the DAO in one insertAll call; the block returns null
        // because it produces no value.
        repository.dao.insertAll(items);
        return null;
    }

    @Override
    public void onIterationFinished(Object consumer, EventFlags flags) {
        // For each consumer the registry's flags are paired with the collector's eventTimes into a
        // new Events object.
        PlaybackEventCollector collector = (PlaybackEventCollector) target;
        com.google.android.exoplayer2.Player player = (com.google.android.exoplayer2.Player) payload;
        ((PlaybackListener) consumer).onEvents(player, new PlaybackListener.Events(flags, collector.eventTimes));
    }

    @Override
    public void invoke(Object consumer) {
        // Each listed kind maps to one no-argument PlaybackListener callback; any unlisted value,
        // 9 included, falls to default, which needs payload to be DecoderStats.
        switch (kind) {
            case 7: {
                ((PlaybackListener) consumer).onSessionAcquired();
                break;
            }
            case 8: {
                ((PlaybackListener) consumer).onKeysLoaded();
                break;
            }
            case 10: {
                ((PlaybackListener) consumer).onKeysRestored();
                break;
            }
            case 11: {
                ((PlaybackListener) consumer).onKeysRemoved();
                break;
            }
            case 12: {
                ((PlaybackListener) consumer).onSessionReleased();
                break;
            }
            case 13: {
                ((PlaybackListener) consumer).onSessionError();
                break;
            }
            default: {
                DecoderStats stats = (DecoderStats) payload;
                PlaybackListener listener = (PlaybackListener) consumer;
                // onStatsUpdated is called before onStatsProcessed for every consumer.
                listener.onStatsUpdated(stats);
                int count = stats.count;
                listener.onStatsProcessed();
                break;
            }
        }
    }
}
