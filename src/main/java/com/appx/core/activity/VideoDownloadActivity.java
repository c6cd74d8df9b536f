/*
 * Opens the recorded class selected in VideoRecordViewModel, plays it in an embedded YouTube
 * player fragment, and offers two download buttons, a rating dialog, and a comment list with an
 * input box. The default-quality button downloads in-app through download(), which adds a tracked
 * entry once per link and then opens DownloadsActivity. The high-quality button gets its own
 * listener, and the save picker registered in onCreate picks its link from downloadOption. Stored
 * comments for the record id are loaded into the adapter before the player is set up.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.RecordedCommentsAdapter;
import app.form.AppUtils;
import app.form.PlayerConfig;
import app.form.SessionManager;
import app.listeners.QualityLabelUpdater;
import app.listeners.SwitchClickListener;
import app.listeners.VideoDownloadClickListener;
import app.ui.DownloadFragment;
import app.ui.RxHandlers;
import app.ui.binding.EmptyStateBinding;
import com.appx.core.Appx;
import com.appx.core.R;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.utils.VideoSaver;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.a_2;
import helpers.EnqueueSuccessCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The YouTube player of a recorded class (the record the list selected) with its download buttons,
 * the teacher's rating, its comments and the box to add one. A download is tracked under
 * "VIDEO_DOWNLOAD_LIST" and the downloads' videos tab opens on it. The high-quality video
 * ("2" in downloadOption) is saved where the user picks (pickerLauncher).
 */
public class VideoDownloadActivity extends CustomAppCompatActivity {
    public SessionManager C;
    public FirebaseViewModel U;
    public VideoRecordViewModel V;
    public RecordedCommentsAdapter W;
    public boolean X = true;
    public ZViews Z;
    /**
     * Comments handed to the adapter, each wrapped in a one-entry map, in the reverse of the order
     * they were stored.
     */
    public List a0 = new ArrayList();
    public BindingViews binding;
    public String downloadOption;
    /**
     * The record's id, the key under which its stored comments are read.
     */
    public String e0;
    /**
     * Holds the rating dialog's rating bar, submit button and message text, taken from the
     * EmptyStateBinding that g0 uses as its content.
     */
    public F0Views f0;
    public Dialog g0;
    public ActivityResultLauncher<String> pickerLauncher;
    public int rating;
    public AllRecordModel record;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C = loginManager;
        U = new ViewModelProvider(this).get(FirebaseViewModel.class);
        V = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        record = V.getSelectedRecordVideo();
        // Without a selected record nothing can be shown, so the activity closes before inflating
        // its layout; every later step reads record.
        if (record == null) {
            finish();
            return;
        }
        e0 = record.getId();
        setContentView(R.layout.activity_video_download);
        ((TextView) findViewById(R.id.video_download_title)).setText(record.getTitle());
        ImageView thumbnail = findViewById(R.id.video_download_thumbnail);
        AppUtils.loadImage(this, thumbnail, AppUtils.getYoutubeHqThumbUrl(record.getFileLink()));

        binding = new BindingViews();
        binding.defaultQualityButton = findViewById(R.id.video_download_default);
        binding.highQualityButton = findViewById(R.id.video_download_high);
        // The lambda reads downloadOption each time it runs, so the link is chosen at that moment:
        // "2" gives getDownloadLink2, and any other value, null included, gives getDownloadLink.
        pickerLauncher = VideoSaver.register(this, () -> "2".equals(downloadOption) ? record.getDownloadLink2() : record.getDownloadLink());
        VideoSaver.offer(this, binding.defaultQualityButton, record.getDownloadLink(), v -> download(record.getDownloadLink()),
                size -> new QualityLabelUpdater(this, size, VideoDownloadQuality.DEFAULT_QUALITY));
        VideoSaver.offer(this, binding.highQualityButton, record.getDownloadLink2(), new SwitchClickListener(this, 6),
                size -> new QualityLabelUpdater(this, size, VideoDownloadQuality.HIGH_QUALITY));

        EmptyStateBinding dialogBinding = EmptyStateBinding.inflate(getLayoutInflater());
        g0 = new Dialog(this);
        g0.setContentView(dialogBinding.getRoot());
        f0 = new F0Views();
        f0.x = dialogBinding.ratingBar;
        f0.y = dialogBinding.submitButton;
        f0.z = dialogBinding.messageText;
        findViewById(R.id.video_download_rate).setOnClickListener(new VideoDownloadClickListener(this, 0));

        RecyclerView comments = findViewById(R.id.video_download_comments);
        comments.setLayoutManager(new LinearLayoutManager(this));
        W = new RecordedCommentsAdapter(null);
        comments.setAdapter(W);
        // Each stored comment is inserted at index 0, which reverses their order: stored [a, b, c]
        // ends up as [c, b, a] in a0.
        for (RecordedCommentModel comment : U.getRecordedComments(e0)) {
            Map<String, RecordedCommentModel> entry = new ArrayMap<>();
            entry.put("", comment);
            a0.add(0, entry);
        }
        W.setComments(a0);
        Z = new ZViews();
        Z.e = (EditText) findViewById(R.id.video_download_comment_input);
        findViewById(R.id.video_download_send).setOnClickListener(new VideoDownloadClickListener(this, 1));

        // Reuses a player fragment already in the container, as after recreation, and otherwise
        // adds one with commitNow so it is attached synchronously before U is called on it.
        YouTubePlayerSupportFragmentX playerFragment = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.video_download_player);
        if (playerFragment == null) {
            playerFragment = new YouTubePlayerSupportFragmentX();
            getSupportFragmentManager().beginTransaction().add(R.id.video_download_player, playerFragment).commitNow();
        }
        // Extracted once here and captured by the callback, which passes this id to the player and
        // then hides the thumbnail.
        String youtubeId = AppUtils.extractYoutubeId(record.getFileLink());
        playerFragment.U(PlayerConfig.API_KEY, new a_2.b_2() {
            @Override
            public void P2(a_2.f_2 provider, a_2 player) {
                ((com.google.android.youtube.player.internal.k_2) player).b(youtubeId);
                thumbnail.setVisibility(View.GONE);
            }

            @Override
            public void l5(a_2.f_2 provider, jc.b_2 result) {
            }
        });
    }

    /** Tracks the link's video, enqueues it in the videos' download group and opens the downloads on it. */
    public void download(String link) {
        NewDownloadViewModel downloads = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // Only a link not yet in DownloadFragment.LIST is added and enqueued; the downloads screen
        // opens either way, so tapping twice tracks one download but opens the screen twice.
        if (!downloads.isDownloadAlreadyPresentUsingURL(link, DownloadFragment.LIST)) {
            // The saved path comes from the session's download folder, and the thumbnail is the
            // YouTube high-quality thumbnail of the record's file link, not of the download link.
            NewDownloadModel model = new NewDownloadModel(record.getId(), record.getTitle(),
                    AppUtils.getYoutubeHqThumbUrl(record.getFileLink()), link,
                    AppUtils.createVideoFilePath(C.getDownloadFolder(), this), "video", "0", record.getSaveFlag(),
                    AppUtils.getValidityDate(null), record.getCourseId(), "-1");
            downloads.addToDownloadList(model, DownloadFragment.LIST);
            // The request writes to the same path stored in the model, so the list entry and the
            // downloaded file agree.
            oi.q request = new oi.q(link, model.getSavedPath());
            request.w = DownloadFragment.GROUP_VIDEO_ID;
            Appx.downloadManager.l(request, EnqueueSuccessCallback.INSTANCE, RxHandlers.LOGGER);
        }
        Intent intent = new Intent(this, DownloadsActivity.class);
        intent.putExtra("tab", 0);
        startActivity(intent);
    }

    /** Views of this screen that its listeners reach. */
    public static final class ZViews {
        public View e;
    }

    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View defaultQualityButton;
        public View highQualityButton;
    }

    /** Views of this screen that its listeners reach. */
    public static final class F0Views {
        public View x;
        public View y;
        public View z;
    }

    /** Opens the picker of where to save the video, named after the record. */
    public void launchPicker(ActivityResultLauncher<String> launcher) {
        // The suggested name is the title plus ".mp4", so a record titled "Lecture 3" suggests
        // "Lecture 3.mp4".
        launcher.launch(record.getTitle() + ".mp4");
    }
}
