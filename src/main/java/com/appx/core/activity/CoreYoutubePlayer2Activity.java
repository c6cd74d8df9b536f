/*
 * Holds the state of a YouTube playback screen for a recorded class. On create it fetches view
 * models for comments, watch status and the video quiz. Its fields keep the comment list, whether
 * the controls are visible, and the playback time split into text parts.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.adapters.RecordedCommentsAdapter;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** YouTube player of a recorded class with its comments and quiz. */
public class CoreYoutubePlayer2Activity extends CustomAppCompatActivity {
    public BindingViews binding;
    public boolean canComment = true;
    public RecordedCommentsAdapter commentAdapter;
    public String commentNode;
    public FirebaseViewModel commentViewModel;
    public List comments = new ArrayList();
    public boolean controlsVisible;
    /**
     * Bound to the main looper, so work posted through it runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * These start at "0" and are rewritten by updateTimeParts.
     */
    public String hours = "0";
    public String minutes = "0";
    public String seconds = "0";
    public AllRecordModel recordModel;
    public ProgressBar seekBar;
    public TextView timeText;
    public VideoRecordViewModel userStatus;
    public VideoQuizViewModel videoQuizViewModel;
    public com.google.android.youtube.player.a_2 youTubePlayer;
    public com.google.android.youtube.player.a_2 youtubePlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        userStatus = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public EditText commentInput;
    }
    /** Splits a playback position in seconds into hours, minutes and two-digit seconds. */
    public void updateTimeParts(int position) {
        // For 3725 seconds this gives hours "1", minutes "02" (125 / 60) and seconds "05" (3725 %
        // 60). Hours are not padded or capped.
        hours = String.valueOf(position / 3600);
        // Locale.US keeps the padded digits ASCII whatever the device locale is.
        minutes = String.format(Locale.US, "%02d", (position % 3600) / 60);
        seconds = String.format(Locale.US, "%02d", position % 60);
    }

    /** The player's primary control: hides the controls. */
    public void handlePrimaryAction() {
        // Both controls only clear this flag; nothing in this class sets it back to true.
        controlsVisible = false;
    }

    /** The player's secondary control: hides the controls. */
    public void handleSecondaryAction() {
        controlsVisible = false;
    }
}
