/*
 * Handles taps on a live-video row, where kind picks one of two actions. Kind 0 decides how to
 * open the video. When the live status is "3", it shows a download-quality picker if there are
 * download links and otherwise starts StreamingActivity. For any other status, it shows a
 * live-stream quality picker if there are stream links, otherwise opens the meeting id as a link,
 * and otherwise plays the file link in the adapter's player. Any other kind opens the row's PDF in
 * PdfViewerActivity. Both pickers reuse the adapter's one dialog and write the dialog's action
 * image back into the adapter.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.MultiActionClickListener;
import app.listeners.SwitchClickListener;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;

import java.util.List;

public final class LiveVideoClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveVideoAdapter.LiveVideoViewHolder holder;
    public final LiveVideoModel video;

    public LiveVideoClickListener(LiveVideoAdapter.LiveVideoViewHolder holder, LiveVideoModel video, int k) {
        this.kind = k;
        this.holder = holder;
        this.video = video;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LiveVideoAdapter.LiveVideoViewHolder videoHolder = this.holder;
                LiveVideoModel model = this.video;
                // The status is compared with "3".equals, so a null status takes the later
                // branches instead of throwing.
                if ("3".equals(model.getLiveStatus())) {
                    LiveVideoAdapter adapter = videoHolder.adapter;
                    List<QualityModel> downloadLinks = model.getDownloadLinks();
                    if (downloadLinks != null && !downloadLinks.isEmpty()) {
                        // The adapter's single dialog has its content reset on every open, so
                        // actionImage is looked up and wired again each time.
                        adapter.dialog.setContentView(2131559109);
                        RecyclerView recyclerView = (RecyclerView)adapter.dialog.findViewById(2131363361);
                        adapter.actionImage = (ImageView)adapter.dialog.findViewById(2131362112);
                        adapter.dialog.getWindow().setBackgroundDrawableResource(17170445);
                        // The adapter is the QualityAdapter's listener, and liveVideo is set, so a
                        // chosen quality comes back to LiveVideoAdapter through
                        // onLiveVideoQualitySelected together with this model.
                        QualityAdapter qualityAdapter = new QualityAdapter(downloadLinks, model, adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context));
                        recyclerView.setAdapter(qualityAdapter);
                        adapter.actionImage.setOnClickListener(new MultiActionClickListener(adapter, 19));
                        adapter.dialog.show();
                    } else {
                        dm.a_2.b(model.toString());
                        // With no quality links, the single download link is sent under both "url"
                        // and "video", next to the second link, the quiz title id, the chat status
                        // and the special course. specialClass is always true from this path.
                        Intent intent = new Intent(adapter.context, StreamingActivity.class);
                        intent.putExtra("url", model.getDownloadLink());
                        intent.putExtra("id", model.getId());
                        intent.putExtra("url2", model.getDownloadLink2());
                        intent.putExtra("quizTitleId", model.getQuizTitleId());
                        intent.putExtra("video", model.getDownloadLink());
                        intent.putExtra("title", model.getTitle());
                        intent.putExtra("youtube", model.getThumbnail());
                        intent.putExtra("chat_status", model.getChatStatus());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("specialCourseModel", model.getSpecialCourse());
                        adapter.context.startActivity(intent);
                    }
                } else if (!AppUtils.isListEmpty(model.getLiveStreamLinks()) && model.getLiveStreamLinks().size() > 0) {
                    LiveVideoAdapter streamAdapter = videoHolder.adapter;
                    // Built the same way as the download picker, but with LiveQualityAdapter over
                    // the stream links and a SwitchClickListener with code 22 in place of the
                    // MultiActionClickListener.
                    streamAdapter.dialog.setContentView(2131559109);
                    RecyclerView streamList = (RecyclerView)streamAdapter.dialog.findViewById(2131363361);
                    streamAdapter.actionImage = (ImageView)streamAdapter.dialog.findViewById(2131362112);
                    streamAdapter.dialog.getWindow().setBackgroundDrawableResource(17170445);
                    LiveQualityAdapter pickerAdapter = new LiveQualityAdapter(model.getLiveStreamLinks(), model, streamAdapter);
                    streamList.setLayoutManager(new LinearLayoutManager(streamAdapter.context));
                    streamList.setAdapter(pickerAdapter);
                    streamAdapter.actionImage.setOnClickListener(new SwitchClickListener(streamAdapter, 22));
                    streamAdapter.dialog.show();
                } else {
                    LiveVideoAdapter meetingAdapter = videoHolder.adapter;
                    // A non-empty meeting id is parsed as a URI and opened with ACTION_VIEW
                    // through the adapter's activity, while the other launches in this class go
                    // through the adapter's context.
                    if (!AppUtils.isNullOrEmpty(model.getMeetingId())) {
                        Intent meetingIntent = new Intent("android.intent.action.VIEW", Uri.parse(model.getMeetingId()));
                        meetingAdapter.activity.startActivity(meetingIntent);
                    } else {
                        // This is the last fallback. It is reached only when the status is not
                        // "3", there are no stream links, and the meeting id is null or empty.
                        meetingAdapter.launchExoPlayer(model, model.getFileLink(), "", true);
                    }
                }

                return;
            default:
                LiveVideoAdapter.LiveVideoViewHolder pdfHolder = this.holder;
                LiveVideoModel pdfVideo = this.video;
                // The PDF branch is taken for every kind other than 0. The model's save flag is
                // passed along with the link and title.
                Intent pdfIntent = new Intent(pdfHolder.adapter.context, PdfViewerActivity.class);
                pdfIntent.putExtra("url", pdfVideo.getPdfLink());
                pdfIntent.putExtra("title", pdfVideo.getTitle());
                pdfIntent.putExtra("save_flag", pdfVideo.getSaveFlag());
                pdfHolder.adapter.context.startActivity(pdfIntent);
        }
    }
}
