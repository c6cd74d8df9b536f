/*
 * Drives the identity card upload. onCreate registers the permission, camera and gallery
 * launchers, whose results go to callback objects that are given this activity, and wires each
 * button to a listener. The cropped photo returns through onActivityResult under request 203; it
 * is shown as a preview and makes the upload button visible. The upload tap then swaps the form
 * for the progress overlay before the upload listener runs. The screen's state is kept in the
 * activity's public fields.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
        setContentView(com.appx.core.R.layout.activity_aadhar);
        // binding is filled by hand with the two views that the upload toggles, and it must be set
        // before any click can reach it.
        binding = new BindingViews();
        binding.contentLayout = findViewById(com.appx.core.R.id.aadhar_content);
        binding.progressLayout = findViewById(com.appx.core.R.id.aadhar_progress);
        // Every launcher is registered here in onCreate, because registerForActivityResult throws
        // once the lifecycle has reached STARTED.
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new app.callback.ResultCallback(this, 1));
        // A granted camera permission takes effect on the next tap of "Take a photo".
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new app.dispatch.CallbackDispatcher(this, 1));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new app.callback.MultiCallback(this, 2));
        findViewById(com.appx.core.R.id.aadhar_gallery).setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 1));
        findViewById(com.appx.core.R.id.aadhar_camera).setOnClickListener(new app.listeners.ClickRouter(this, 0));
        // The upload runs behind the progress overlay; its Back returns to the form (after a failed upload).
        com.amplifyframework.devmenu.ClickDispatcher upload = new com.amplifyframework.devmenu.ClickDispatcher(this, 1);
        findViewById(com.appx.core.R.id.aadhar_upload).setOnClickListener(view -> {
            // The form is hidden before the upload listener runs, so its buttons cannot be tapped
            // while the overlay shows.
            binding.contentLayout.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.VISIBLE);
            upload.onClick(view);
        });
        findViewById(com.appx.core.R.id.aadhar_back).setOnClickListener(new app.listeners.ActionClickListener(this, 0));
    }

    /** The cropped card photo (request 203) becomes the image to upload. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop is used; a cancelled crop or any other request code leaves
        // imageUri and the preview as they were.
        if (requestCode == 203 && resultCode == RESULT_OK) {
            // The crop result's w field becomes the image to upload and replaces any earlier
            // photo.
            imageUri = com.theartofdev.edmodo.cropper.d_2.a(data).w;
            android.widget.ImageView preview = findViewById(com.appx.core.R.id.aadhar_preview);
            com.bumptech.glide.Glide.with(this).load(imageUri).into(preview);
            preview.setVisibility(View.VISIBLE);
            // The upload button becomes visible only once a cropped photo is ready.
            findViewById(com.appx.core.R.id.aadhar_upload).setVisibility(View.VISIBLE);
        }
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        /**
         * Both views are set in onCreate before any listener is attached, so they are not null
         * when a click arrives.
         */
        public View contentLayout;
        public View progressLayout;
    }
}
