/*
 * Runs the extended sign-up form built from ActivitySignUpBinding: onCreate shows the district and
 * state inputs according to e.I() and e.d1(), registers the permission, camera-capture and gallery
 * result launchers, puts the photo options layout in a dialog, and wires submit, sign-in and call
 * clicks to listener objects. A cropped photo comes back through onActivityResult, which stores
 * its Uri in imageUri and previews it with Glide. onPaymentMessage undoes the busy state of the
 * form, and the password rule is the Pattern defined by SignUpActivity.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import app.ui.binding.ActivitySignUpBinding;
import app.ui.binding.OptionsBinding;
import com.appx.core.R;
import com.appx.core.viewmodel.AuthenticationViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
    /**
     * Shares the Pattern instance of SignUpActivity.PASSWORD_PATTERN, so a change to that rule
     * changes this form's rule too.
     */
    public final Pattern passwordPattern = SignUpActivity.PASSWORD_PATTERN;
    public ActivityResultLauncher<String> readStoragePermission;
    public String takePhotoPath;
    public ActivityResultLauncher<Uri> takePicture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // The binding is inflated before setContentView so every binding view used below already
        // exists.
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // District and State are asked only where the settings say so (the submit checks and
        // sends them under the same settings); the State list starts with its prompt (position 0).
        binding.district.setVisibility(com.paytm.pgsdk.e.I() ? View.VISIBLE : View.GONE);
        // With n state names the spinner holds n + 1 entries; a real choice is any position from 1
        // up.
        List<String> states = new ArrayList<>();
        states.add("Select State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.state_names)));
        binding.stateSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.item_spinner_dropdown, states));
        binding.stateSpinner.setVisibility(com.paytm.pgsdk.e.d1() ? View.VISIBLE : View.GONE);

        // The photo: the camera or gallery dialog, the permission answers, the capture and the pick.
        optionsBinding = OptionsBinding.inflate(getLayoutInflater());
        // The dialog is only built here, not shown.
        imageDialog = new Dialog(this);
        imageDialog.setContentView(optionsBinding.getRoot());
        // AndroidX requires launchers to be registered before the activity reaches STARTED, which
        // is why all four are created in onCreate; the camera permission answer is dropped by its
        // empty callback.
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new app.callback.ResultCallback(this, 8));
        // TakePicture writes to the Uri given at launch and reports a boolean success to its
        // callback.
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new app.dispatch.CallbackDispatcher(this, 9));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new app.callback.MultiCallback(this, 7));
        findViewById(R.id.addPhoto).setOnClickListener(new app.listeners.SignUpClickListener2(this, 1));

        binding.submitButton.setOnClickListener(new app.listeners.SignUpClickListener2(this, 0));
        findViewById(R.id.signInLink).setOnClickListener(new app.listeners.SignUpImageClickListener(this, 0));
        findViewById(R.id.callUs).setOnClickListener(new app.listeners.SignUpClickListener(this, 0));
    }

    /** The cropped photo (request 203) becomes the profile photo sent with the form. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203 picks the crop result out of other requests, and RESULT_OK excludes a cancelled
        // crop, after which imageUri and the preview stay as they were.
        if (requestCode == 203 && resultCode == RESULT_OK) {
            // imageUri is replaced by the Uri read from data, so the newest crop is the one kept.
            imageUri = com.theartofdev.edmodo.cropper.d_2.a(data).w;
            ImageView preview = findViewById(R.id.profileImage);
            // Glide loads the Uri asynchronously, so the preview is made visible right after the
            // request, before the image has necessarily arrived.
            com.bumptech.glide.Glide.with(this).load(imageUri).into(preview);
            preview.setVisibility(View.VISIBLE);
        }
    }

    /** The backend's answer to the sign-up: shown, and the form can be sent again. */
    @Override
    public void onPaymentMessage(String message) {
        // The same reset as SignUpActivity.onPaymentMessage, applied here to the binding's
        // submitButton.
        binding.progressBar.setVisibility(android.view.View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
