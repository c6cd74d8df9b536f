package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import app.adapters.RecordedCommentsAdapter;
import app.form.SessionManager;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;

/** Video player of a recorded or live class with comments, rating and quality choice. */
public class StreamingActivity extends CustomAppCompatActivity {
    public Dialog B0;
    public BindingViews binding;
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
    public List<String> qualities = new ArrayList<>();
    /** The stream's qualities, in the order of the quality labels shown. */
    public List<HlsQualityModel> qualityList = new ArrayList<>();
    public R0Views r0;
    public Dialog ratingDialog;
    public app.ui.binding.EmptyStateBinding ratingDialogBinding;
    public RecordedViewModel ratingViewModel;
    public float teacherRating;
    public Dialog u0;
    public SessionManager userPreferences;
    public String videoId;
    public String x0;
    public String currentUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        currentUser = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        ratingViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        userPreferences = loginManager;
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View actionContainer;
        public View closeButton;
        public View commentInput;
    }

    /** Views of this screen that its listeners reach. */
    public static final class R0Views {
        public View A;
        public View x;
        public View z;
    }
    /** Plays a source address. */
    public void playSource(String source) {
        currentUrl = source;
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
        playSource("Low Quality".equals(quality) ? lowQualitySource : highQualitySource);
    }

    /** Closes the player. */
    public void I5() {
        finish();
    }
}
