package com.appx.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.DashboardViewModel;

/** Aadhaar (identity card) upload screen: the card photo is taken or picked, then uploaded. */
public class AadharActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public String currentPhotoPath;
    public String takePhotoPath;
    public Uri imageUri;
    public DashboardViewModel userProfileViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userProfileViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View contentLayout;
        public View progressLayout;
    }
}
