package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.adapters.RecordedCommentsAdapter;
import app.form.SessionManager;
import app.ui.binding.PostItemBinding;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.Map;

/** Web player of a recorded class with comments and quiz. */
public class WebViewPlayerActivity extends CustomAppCompatActivity {
    public static final int FILE_REQUEST = 0;
    public AllRecordModel allRecordModel;
    public PostItemBinding binding;
    public boolean commentAllowed = true;
    public RecordedCommentsAdapter commentsAdapter;
    public boolean delayElapsed;
    public String firebaseNode;
    public FirebaseViewModel firebaseViewModel;
    public ArrayList<Map<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public String pickType;
    public String requestType;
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
    }

    /** Storage permission arrived: the file picker opens. */
    public void onStoragePermissionGranted() {
        openFilePicker();
    }

    /** Opens the system file picker. */
    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivity(Intent.createChooser(intent, null));
    }
}
