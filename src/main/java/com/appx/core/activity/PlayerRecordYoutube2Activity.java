package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoQuizViewModel;

/** YouTube player of a recorded class. */
public class PlayerRecordYoutube2Activity extends CustomAppCompatActivity {
    public AllRecordModel allRecordModel;
    public String firebaseNode;
    public VideoQuizViewModel videoQuizViewModel;
    public static final int storagePermissionRequestCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
    }

    /** Opens the system file picker. */
    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivity(Intent.createChooser(intent, null));
    }
}
