package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import app.ui.binding.ActivitySignUpBinding;
import app.ui.binding.OptionsBinding;
import com.appx.core.viewmodel.AuthenticationViewModel;
import java.util.regex.Pattern;

/** Sign-up form with extra fields and a profile photo. */
public class SignUpWithExtraFieldsActivity extends CustomAppCompatActivity {
    public AuthenticationViewModel authenticationViewModel;
    public ActivitySignUpBinding binding;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public Dialog imageDialog;
    public String imagePath;
    public Uri imageUri;
    public OptionsBinding optionsBinding;
    public final Pattern passwordPattern = SignUpActivity.PASSWORD_PATTERN;
    public ActivityResultLauncher<String> readStoragePermission;
    public String takePhotoPath;
    public ActivityResultLauncher<Uri> takePicture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.submitButton.setOnClickListener(new app.listeners.SignUpClickListener2(this, 0));
    }

    /** The backend's answer to the sign-up: shown, and the form can be sent again. */
    @Override
    public void onPaymentMessage(String message) {
        binding.progressBar.setVisibility(android.view.View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
