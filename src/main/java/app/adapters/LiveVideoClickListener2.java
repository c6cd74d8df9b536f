/*
 * Handles two kinds of clicks on a LiveVideoAdapter2 row, chosen by action: 0 opens the video, and
 * any other value opens its PDF in PdfViewerActivity. For action 0, the row's adapter provides the
 * activity, one shared dialog and the recording handler. That handler is checked first, and when
 * it blocks, only a toast is shown. Otherwise the video is selected and its link, ytFlag, live
 * type, download link and stream links decide between five routes: an external meeting app, the
 * interactive live screen, a playback-choice dialog, a stream-choice dialog, or a direct player.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.ActionClickListener2;
import app.listeners.CourseActionClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.SwitchClickListener;
import com.appx.core.activity.LiveInteractiveActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.LiveVideoModel;

import java.util.Objects;

public final class LiveVideoClickListener2 implements View.OnClickListener {

    public final int action;
    public final LiveVideoAdapter2.LiveVideoHolder holder;
    public final LiveVideoModel video;

    public LiveVideoClickListener2(LiveVideoAdapter2.LiveVideoHolder holder, LiveVideoModel video, int action) {
        this.action = action;
        this.holder = holder;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LiveVideoAdapter2.LiveVideoHolder holder = this.holder;
                LiveVideoModel video = this.video;
                // When canTakeScreenshot returns true, playback is refused outright and the video
                // is not selected.
                if (holder.adapter.recordingHandler.canTakeScreenshot()) {
                    Toast.makeText(holder.adapter.activity, AppUtils.getStringResource(2132018164), Toast.LENGTH_SHORT).show();
                } else {
                    // The video is selected before any route is chosen, including the routes that
                    // leave the app.
                    holder.adapter.recordingHandler.selectLiveVideo(video);
                    // Meeting links are opened in an external app
                    if (!AppUtils.isNullOrEmpty(video.getFileLink()) && (video.getFileLink().toLowerCase().contains("meet.google.com") || video.getFileLink().toLowerCase().contains("zoom.us"))) {
                        // A link that contains either meeting host goes to an ACTION_VIEW intent.
                        // The link is lowercased before the check, so mixed-case links still
                        // match. Because this test comes before any ytFlag test, such a link wins
                        // whatever the flags hold.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(video.getFileLink()));
                        holder.adapter.activity.startActivity(intent);

                    } else if (video.getYtFlag() == 0 && "2".equals(video.getLiveType())) {
                        // ytFlag 0 combined with live type "2" opens the interactive screen, and
                        // the intent carries no video extras.
                        holder.adapter.activity.startActivity(new Intent(holder.adapter.activity, LiveInteractiveActivity.class));

                    } else if (video.getYtFlag() == 1) {
                        // With ytFlag 1, a non-empty download link opens the choice dialog;
                        // without one, the adapter's live player opens directly.
                        if (!AppUtils.isNullOrEmpty(video.getDownloadLink())) {
                            // Let the user pick how to play the video
                            LiveVideoAdapter2 adapter = holder.adapter;
                            // The adapter has a single dialog that is reused for every click, so
                            // its content view must be set again before any of its views are
                            // looked up.
                            adapter.dialog.setContentView(2131559108);
                            adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                            Button playBack = (Button) adapter.dialog.findViewById(2131363280);
                            Button recording = (Button) adapter.dialog.findViewById(2131363281);
                            Button live = (Button) adapter.dialog.findViewById(2131363282);
                            ImageView playButton = (ImageView) adapter.dialog.findViewById(2131362112);

                            if (AppUtils.isNullOrEmpty(video.getDownloadLink())) {
                                recording.setVisibility(View.GONE);

                            } else {
                                recording.setVisibility(View.VISIBLE);
                            }

                            // The playback and recording buttons get handlers bound to the
                            // adapter, the video and the play button. On this path the live option
                            // is always hidden, and the play button gets an adapter-level handler.
                            playBack.setOnClickListener(new ActionClickListener2(adapter, playButton, video, 15));
                            recording.setOnClickListener(new CourseActionClickListener(adapter, video, playButton, 18));
                            live.setVisibility(View.GONE);
                            playButton.setOnClickListener(new SwitchClickListener(adapter, 24));

                            adapter.dialog.show();
                        } else {
                            holder.adapter.openLivePlayer(video);

                        }
                    } else if (video.getYtFlag() == 0) {

                        // Stream links are listed only when the list exists and is non-empty. For
                        // example, three links give a three-row picker backed by
                        // LiveQualityAdapter, which receives the links, the video and this
                        // adapter.
                        if (!AppUtils.isListEmpty(video.getLiveStreamLinks()) && video.getLiveStreamLinks().size() > 0) {
                            // Let the user pick one of the live streams
                            LiveVideoAdapter2 adapter = holder.adapter;
                            adapter.dialog.setContentView(2131559109);
                            RecyclerView streamRecyclerView = (RecyclerView) adapter.dialog.findViewById(2131363361);
                            // On this path the play button is stored on the adapter, whereas the
                            // playback dialog keeps it in a local variable.
                            adapter.playButton = (ImageView) adapter.dialog.findViewById(2131362112);
                            adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            LiveQualityAdapter streamAdapter = new LiveQualityAdapter(video.getLiveStreamLinks(), video, adapter);
                            streamRecyclerView.setLayoutManager(new LinearLayoutManager(adapter.activity));
                            streamRecyclerView.setAdapter(streamAdapter);
                            adapter.playButton.setOnClickListener(new MultiActionClickListener(adapter, 21));
                            adapter.dialog.show();

                        } else {
                            LiveVideoAdapter2 adapter = holder.adapter;
                            Objects.requireNonNull(adapter);
                            // When there are no stream links, an empty download link opens the
                            // player on the file link with an empty string and true. A non-empty
                            // download link uses the streaming activity instead.
                            if (AppUtils.isNullOrEmpty(video.getDownloadLink())) {
                                adapter.openExoLive(video, video.getFileLink(), "", true);
                            } else {
                                adapter.openStreamingActivity(video);
                            }

                        }
                    }
                }
                // Every action-0 route ends here. A video with a ytFlag other than 0 or 1, and no
                // meeting link, reaches this point with only its selection done.
                return;
            default:
                LiveVideoAdapter2.LiveVideoHolder holder2 = this.holder;
                LiveVideoModel video2 = this.video;
                Objects.requireNonNull(holder2);
                // The PDF link, title and save flag are sent as the extras url, title and
                // save_flag.
                Intent intent2 = new Intent(holder2.adapter.activity, PdfViewerActivity.class);
                intent2.putExtra("url", video2.getPdfLink());
                intent2.putExtra("title", video2.getTitle());
                intent2.putExtra("save_flag", video2.getSaveFlag());
                holder2.adapter.activity.startActivity(intent2);
                return;
        }
    }
}
