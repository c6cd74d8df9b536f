package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CustomDoubtsViewModel;

import app.callback.MultiCallback;
import app.ui.binding.FormBinding;

/**
 * The doubt screen that takes a photo or an audio file with the question (its listeners reach it
 * under this name). The picked audio must be below 5 MB; it is uploaded for courseId.
 */
public class AppConstants extends BaseFragment {
    /** Class markers read by the listeners; their value is not used. */
    public static final int DEFAULT_VALUE = 0;
    public static final int UPLOAD_MODE = 0;

    public FormBinding binding;
    public CustomDoubtsViewModel viewModel;
    /** The screen the upload answers to (this one). */
    public AppConstants fragment;
    public String courseId;
    public String subjectId;
    /** The picked audio file, set once it passed the size check. */
    public Uri selectedFileUri;
    /** The audio to upload. */
    public Uri audioUri;
    /** Where the camera writes the photo. */
    public String currentPhotoPath;
    public String takePhotoPath;
    public ActivityResultLauncher<Intent> audioLauncher;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> storagePermission;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePicture;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = this;
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        if (getArguments() != null) {
            courseId = getArguments().getString("courseid");
            subjectId = getArguments().getString("subjectid");
        }
        audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallback(this, 17));
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PhotoResultCallback(this, 0));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new PhotoResultCallback(this, 1));
    }

    /** Shows a short message; empty text shows nothing. */
    public void showMessage(String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
