package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import app.adapters.RecordedCommentsAdapter;
import app.form.SessionManager;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;

/** Downloads a recorded video; also shows its comments and rating. */
public class VideoDownloadActivity extends CustomAppCompatActivity {
    public SessionManager C;
    public FirebaseViewModel U;
    public VideoRecordViewModel V;
    public RecordedCommentsAdapter W;
    public boolean X = true;
    public ZViews Z;
    public List a0 = new ArrayList();
    public BindingViews binding;
    public String downloadOption;
    public String e0;
    public F0Views f0;
    public Dialog g0;
    public ActivityResultLauncher<String> pickerLauncher;
    public int rating;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C = loginManager;
        U = new ViewModelProvider(this).get(FirebaseViewModel.class);
        V = new ViewModelProvider(this).get(VideoRecordViewModel.class);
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
    /** Starts a picker launcher for any file. */
    public void launchPicker(ActivityResultLauncher<String> launcher) {
        if (launcher != null) {
            launcher.launch("*/*");
        }
    }
}
