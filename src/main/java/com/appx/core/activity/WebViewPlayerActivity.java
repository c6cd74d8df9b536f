/*
 * Plays the recorded class selected in VideoRecordViewModel by loading its embed URL in a WebView
 * with JavaScript enabled, and wires a quiz button, comment controls and two download buttons
 * through PostItemBinding. The save picker registered in onCreate picks its link from pickType.
 * onStoragePermissionGranted copies pickType from requestType just before openFilePicker opens the
 * picker. Stored comments for the record's id are loaded into the adapter in reverse order.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.RecordedCommentsAdapter;
import app.form.AppUtils;
import app.form.SessionManager;
import app.listeners.MultiActionClickListener;
import app.listeners.QualityLabelUpdater;
import app.listeners.WebViewCommentClickListener;
import app.listeners.WebViewPlayerClickListener;
import app.ui.binding.PostItemBinding;
import com.appx.core.R;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.utils.VideoSaver;
import com.appx.core.view.WebViewPlayerView;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Web player of a recorded class (the record the list selected, played from its embed link), with
 * its quiz, its comments and the box to add one. Its download buttons (default and high quality,
 * labelled with the file's size once known) save the video where the user picks.
 */
public class WebViewPlayerActivity extends CustomAppCompatActivity {
    public static final int FILE_REQUEST = 0;
    public AllRecordModel allRecordModel;
    public PostItemBinding binding;
    public boolean commentAllowed = true;
    public RecordedCommentsAdapter commentsAdapter;
    public boolean delayElapsed;
    /**
     * The record's id, the key for reading its stored comments.
     */
    public String firebaseNode;
    public FirebaseViewModel firebaseViewModel;
    /**
     * Comments as the adapter holds them, each wrapped in a one-entry map, in the reverse of their
     * stored order after onCreate.
     */
    public ArrayList<Map<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public String pickType;
    public String requestType;
    /** The download picker; the picked place gets the download link of the quality in pickType. */
    public ActivityResultLauncher<String> saveLauncher;
    public SessionManager user;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        user = loginManager;
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        // With no selected record the activity closes before inflating its layout, since every
        // later step reads allRecordModel.
        if (allRecordModel == null) {
            finish();
            return;
        }
        firebaseNode = allRecordModel.getId();
        setContentView(R.layout.activity_web_view_player);
        // Views are passed by position; the fields read below, such as titleView, labelView and
        // bottomPanel, get them from this constructor, and the nulls fill slots not used on this
        // screen.
        binding = new PostItemBinding((LinearLayout) findViewById(R.id.web_player_root), (Button) findViewById(R.id.web_player_download),
                null, null, null, null,
                null, (EditText) findViewById(R.id.web_player_comment_input), null, null,
                (Button) findViewById(R.id.web_player_quiz), (Button) findViewById(R.id.web_player_all_comments),
                null, null, null, null, null, null, null, (Button) findViewById(R.id.web_player_download_hd), (TextView) findViewById(R.id.web_player_title),
                null, null, null, (ImageView) findViewById(R.id.web_player_send),
                (WebViewPlayerView) findViewById(R.id.web_player_view));
        // After the title is set, JavaScript is switched on before loadUrl so the embed page's
        // scripts run from its first load.
        binding.titleView.setText(allRecordModel.getTitle());
        ((WebViewPlayerView) binding.bottomPanel).webView.getSettings().setJavaScriptEnabled(true);
        ((WebViewPlayerView) binding.bottomPanel).webView.loadUrl(allRecordModel.getEmbedUrl());

        String quizTitleId = allRecordModel.getQuizTitleId();
        // The quiz id hides this view when it is null, empty or "0": "0" gives GONE, and "15"
        // gives VISIBLE.
        binding.labelView.setVisibility(AppUtils.isNullOrEmpty(quizTitleId) || "0".equals(quizTitleId) ? View.GONE : View.VISIBLE);
        binding.labelView.setOnClickListener(new WebViewCommentClickListener(this, 0));
        binding.priceView.setOnClickListener(new WebViewPlayerClickListener(this, 1));
        binding.sidePanel.setOnClickListener(new WebViewCommentClickListener(this, 1));
        // The lambda reads pickType whenever it runs: "2" gives getDownloadLink2, and anything
        // else, null included, gives getDownloadLink.
        saveLauncher = VideoSaver.register(this, () -> "2".equals(pickType) ? allRecordModel.getDownloadLink2() : allRecordModel.getDownloadLink());
        VideoSaver.offer(this, binding.countView, allRecordModel.getDownloadLink(), new WebViewPlayerClickListener(this, 0),
                size -> new QualityLabelUpdater(size, VideoDownloadQuality.DEFAULT_QUALITY, this));
        VideoSaver.offer(this, binding.detailView, allRecordModel.getDownloadLink2(), new MultiActionClickListener(this, 5),
                size -> new QualityLabelUpdater(size, VideoDownloadQuality.HIGH_QUALITY, this));

        RecyclerView comments = findViewById(R.id.web_player_comments);
        comments.setLayoutManager(new LinearLayoutManager(this));
        commentsAdapter = new RecordedCommentsAdapter(null);
        comments.setAdapter(commentsAdapter);
        List<RecordedCommentModel> stored = firebaseViewModel.getRecordedComments(firebaseNode);
        // Inserting each comment at index 0 reverses the stored order: [a, b, c] becomes [c, b, a]
        // in localChat.
        for (RecordedCommentModel comment : stored) {
            Map<String, RecordedCommentModel> entry = new ArrayMap<>();
            entry.put("", comment);
            localChat.add(0, entry);
        }
        commentsAdapter.setComments(localChat);
    }

    /** Storage can be read for the default-quality video ("1" in requestType): its picker opens. */
    public void onStoragePermissionGranted() {
        // pickType is fixed from requestType before the picker opens, so the saveLauncher lambda,
        // when it runs, chooses by this request: requestType "1" leads to getDownloadLink, and "2"
        // to getDownloadLink2.
        pickType = requestType;
        openFilePicker();
    }

    /** Opens the picker of where to save the video of the quality in pickType, named after the record. */
    public void openFilePicker() {
        // Suggests the title plus ".mp4" as the file name, so "Lecture 3" suggests "Lecture
        // 3.mp4"; pickType must already be set, as onStoragePermissionGranted does.
        saveLauncher.launch(allRecordModel.getTitle() + ".mp4");
    }
}
