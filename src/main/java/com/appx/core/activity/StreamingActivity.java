/*
 * Plays the record that a list stored as selected in VideoRecordViewModel, and builds the whole
 * screen in code: title, ExoPlayer view, quality spinner, rate and download buttons, comment list,
 * comment entry and send button. onCreate picks one of two quality sources. With isShowQualities,
 * the record's current and secondary URLs become "Low Quality" and "High Quality". Otherwise, a
 * Gson list of CustomQualityModel saved under VIDEO_QUALITIES supplies both the labels and the
 * URLs. playRecording, playUrl and selectStream all go through playSource, which stores
 * currentUrl, moves the spinner to the matching label and prepares the player. onDestroy releases
 * the player.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.RecordedCommentsAdapter;
import app.callback.ResultCallback;
import app.form.AppUtils;
import app.form.SessionManager;
import app.listeners.ActivityCallbackHandler;
import app.listeners.CustomQualityListType;
import app.listeners.ExtractorFunction;
import app.listeners.PropertySelector;
import app.listeners.StreamingClickListener;
import app.listeners.StreamingClickListener2;
import app.ui.binding.EmptyStateBinding;
import com.appx.core.R;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CustomQualityModel;
import com.appx.core.utils.VideoSaver;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Video player of a recorded or live class with comments, rating and quality choice. It plays the
 * record that the list saved as the selected one (VideoRecordViewModel): its current URL, with the
 * qualities to switch between: the two download links ("Low Quality", "High Quality") when the
 * list played the record directly, else the quality list the list saved (VIDEO_QUALITIES). The
 * teacher can be rated, and a record with a high-quality download link can be saved where the user
 * picks (the download dialog u0).
 */
public class StreamingActivity extends CustomAppCompatActivity {
    public Dialog B0;
    public BindingViews binding;
    /**
     * Read by the save launcher's supplier when it runs: "2" picks getDownloadLink2, any other
     * value (null included) picks getDownloadLink.
     */
    public String c0;
    public boolean canComment = true;
    public RecordedCommentsAdapter commentAdapter;
    public FirebaseViewModel commentViewModel;
    public List comments = new ArrayList();
    public VideoRecordViewModel currentUser;
    public AllRecordModel currentVideo;
    public boolean delayElapsed;
    public String highQualitySource;
    public String lowQualitySource;
    /**
     * Spinner labels; when this stays empty the spinner is hidden.
     */
    public List<String> qualities = new ArrayList<>();
    /** The stream's qualities, in the order of the quality labels shown. */
    public List<CustomQualityModel> qualityList = new ArrayList<>();
    public R0Views r0;
    public Dialog ratingDialog;
    public EmptyStateBinding ratingDialogBinding;
    /** The download picker; the picked place gets the download link of the quality in c0. */
    public ActivityResultLauncher<String> saveLauncher;
    public RecordedViewModel ratingViewModel;
    public float teacherRating;
    public Dialog u0;
    public SessionManager userPreferences;
    public String videoId;
    /**
     * The record's title, used as the suggested file name in I5.
     */
    public String x0;
    public String currentUrl;
    public TextView titleText;
    public MaterialSpinner qualitySpinner;
    public PlayerView playerView;
    public SimpleExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        currentUser = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        ratingViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        userPreferences = loginManager;
        // With no selected record there is nothing to play, so the activity closes, and the return
        // keeps the rest of onCreate from reading a null currentVideo.
        currentVideo = currentUser.getSelectedRecordVideo();
        if (currentVideo == null) {
            finish();
            return;
        }
        videoId = currentVideo.getId();
        x0 = currentVideo.getTitle();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleText = new TextView(this);
        titleText.setText(currentVideo.getTitle());
        playerView = new PlayerView(this);
        // The player is created here and released in onDestroy; playerView only displays it.
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        qualitySpinner = new MaterialSpinner(this);
        RecyclerView commentList = new RecyclerView(this);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new RecordedCommentsAdapter(null);
        commentList.setAdapter(commentAdapter);
        binding = new BindingViews();
        binding.commentInput = new EditText(this);
        binding.commentInput.setHint(R.string.write_a_comment);
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        // The send and rate buttons share StreamingClickListener2 and are told apart by the second
        // argument: 0 here, 1 for rate.
        send.setOnClickListener(new StreamingClickListener2(this, 0));
        ratingDialog = new Dialog(this);
        ratingDialogBinding = EmptyStateBinding.inflate(getLayoutInflater());
        ratingDialog.setContentView(ratingDialogBinding.getRoot());
        Button rate = new Button(this);
        rate.setText(R.string.rate_this_teacher);
        rate.setOnClickListener(new StreamingClickListener2(this, 1));

        // The lambda reads c0 when it is called, not at registration, so it uses whatever c0 holds
        // at save time.
        saveLauncher = VideoSaver.register(this, () -> "2".equals(c0) ? currentVideo.getDownloadLink2() : currentVideo.getDownloadLink());
        u0 = new Dialog(this);
        u0.setContentView(R.layout.dialog_download_options);
        r0 = new R0Views();
        // r0 keeps the download dialog's title, default-option and high-option views so that
        // listeners can reach them.
        r0.A = u0.findViewById(R.id.download_options_title);
        r0.z = u0.findViewById(R.id.download_options_default);
        r0.x = u0.findViewById(R.id.download_options_high);
        Button download = new Button(this);
        download.setText(R.string.download_video);
        download.setOnClickListener(new StreamingClickListener(this, 1));
        String highLink = currentVideo.getDownloadLink2();
        // The download button appears only when a second (high-quality) link exists; a null, empty
        // or "0" link hides it.
        download.setVisibility(AppUtils.isNullOrEmpty(highLink) || "0".equals(highLink) ? View.GONE : View.VISIBLE);

        root.addView(titleText);
        // Height 0 with weight 1 lets the player take all the height the other children leave
        // over.
        root.addView(playerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(qualitySpinner);
        root.addView(rate);
        root.addView(download);
        root.addView(commentList);
        root.addView(binding.commentInput);
        root.addView(send);
        setContentView(root);

        if (currentVideo.isShowQualities()) {
            lowQualitySource = currentVideo.getCurrentUrl();
            highQualitySource = currentVideo.getSecondaryUrl();
            if (!AppUtils.isNullOrEmpty(highQualitySource)) {
                qualities.add("Low Quality");
                qualities.add("High Quality");
            }
            qualitySpinner.setOnItemSelectedListener(new ResultCallback(this, 0));
        } else {
            String saved = appPreferences.getString("VIDEO_QUALITIES", null);
            List<CustomQualityModel> list = saved == null ? null
                    : new Gson().fromJson(saved, new CustomQualityListType().getType());
            // A missing key, or JSON that parses to null, leaves an empty list, so playSource
            // never sees a null qualityList.
            qualityList = list == null ? new ArrayList<>() : list;
            // Labels keep qualityList's order, so spinner index i stands for qualityList.get(i);
            // playSource relies on this match.
            qualities.addAll((List<String>) qualityList.stream().map(PropertySelector.QUALITY_LABEL).collect(Collectors.toList()));
            qualitySpinner.setOnItemSelectedListener(new ActivityCallbackHandler(this, qualities, 4));
        }
        qualitySpinner.setItems(qualities);
        qualitySpinner.setVisibility(qualities.isEmpty() ? View.GONE : View.VISIBLE);
        // In the two-source mode this URL equals lowQualitySource, so the spinner starts on index
        // 0, "Low Quality".
        playSource(currentVideo.getCurrentUrl());
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View actionContainer;
        public View closeButton;
        public EditText commentInput;
    }

    /** Views of this screen that its listeners reach. */
    public static final class R0Views {
        public View A;
        public View x;
        public View z;
    }

    /** Plays a source address, and shows its quality as the chosen one. */
    public void playSource(String source) {
        currentUrl = source;
        // Maps the quality list to its URLs in label order and takes the last match, so URLs [a,
        // b, a] with source a give index 2; a null source or an unlisted URL gives -1.
        int shown = source == null ? -1
                : ((List<?>) qualityList.stream().map(ExtractorFunction.URL_FUNCTION).collect(Collectors.toList())).lastIndexOf(source);
        // In the two-source mode qualityList is empty, so the index comes from highQualitySource
        // instead: equal gives 1 ("High Quality"), anything else gives 0.
        if (qualityList.isEmpty() && !qualities.isEmpty()) {
            shown = source != null && source.equals(highQualitySource) ? 1 : 0;
        }
        // The range check leaves the spinner unchanged for -1 or for an index past the labels
        // shown.
        if (shown >= 0 && shown < qualities.size()) {
            qualitySpinner.setSelectedIndex(shown);
        }
        // A null or empty source still updates currentUrl, but the player keeps its previous item.
        if (player != null && !AppUtils.isNullOrEmpty(source)) {
            player.setMediaItem(MediaItem.fromUri(source));
            player.prepare();
        }
    }

    /** Same as playSource. */
    public void playRecording(String source) {
        playSource(source);
    }

    /** Plays an address of the quality list. */
    public void playUrl(String url) {
        playSource(url);
    }

    /** Plays the stream of this quality label. */
    public void selectStream(String quality) {
        // Any label other than "Low Quality", null included, plays highQualitySource.
        playSource("Low Quality".equals(quality) ? lowQualitySource : highQualitySource);
    }

    /** Storage can be read: the picker of where to save the video of the chosen quality opens. */
    public void I5() {
        // The suggested name is the title plus ".mp4", so "Lesson 3" becomes "Lesson 3.mp4"; the
        // launcher's supplier chooses the link from c0.
        saveLauncher.launch(x0 + ".mp4");
    }
}
