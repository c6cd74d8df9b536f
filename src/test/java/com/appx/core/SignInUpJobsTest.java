/*
 * Drives the sign-in, sign-up, password-reset, settings and identity-card screens the way a user
 * does, against the backend that AppTest sets up with the "signinup" data set. Helpers at the top
 * handle the shared moves. `signedInHome` fills the session and opens the home screen. `menuEntry`
 * opens its menu. `answerPermission` answers a permission prompt. `picture` and `crop` feed an
 * image through the pick-and-crop round trip. Each test then follows its screens with `follow` and
 * checks the views they show, the toasts they raise and the records the backend holds.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import app.form.SessionManager;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInUpJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "signinup";
    }

    /**
     * Fills the SessionManager singleton with user 7 before launching, so MainActivity opens
     * signed in.
     */
    private MainActivity signedInHome() {
        SessionManager session = SessionManager.getInstance();
        session.setUserId("7");
        session.setName("Asha Verma");
        session.setEmail("asha@example.com");
        session.setPhone("9000000007");
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        // Settles up to 20 times until the app has stored CONFIGURATION_MODEL in the "sk_classapp"
        // preferences. If it never appears, the screen is returned anyway after the 20th round.
        for (int i = 0; i < 20 && !context().getSharedPreferences("sk_classapp", 0).contains("CONFIGURATION_MODEL"); i++) {
            settle();
        }
        return main;
    }

    /**
     * Opens the main menu dialog and returns the clickable view holding the entry's title, so a
     * test can tap it.
     */
    private View menuEntry(MainActivity main, String title) {
        tap(main.findViewById(R.id.main_menu_button));
        return clickable(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title));
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Pops the next activity start that Robolectric recorded for this activity, or null when none
     * was started.
     */
    private static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Answers the screen's last permission request, as the system does (the request is over first). */
    private static void answerPermission(Activity screen, boolean granted) {
        // Only the last request is answered, so the screen must have just asked.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(screen).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Every permission in the request gets the same answer. For a two-permission request
        // denied, results is {DENIED, DENIED}.
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Activity keeps this flag set while a request is pending. Clearing it before the callback
        // means a new request the screen makes from its handler is not turned away as overlapping.
        org.robolectric.util.ReflectionHelpers.setField(screen, "mHasCurrentPermissionsRequest", false);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    /**
     * Writes an 8x8 ARGB bitmap as a PNG into the cache directory and returns its file Uri.
     * Reusing a name overwrites the earlier file.
     */
    private static Uri picture(String name) throws Exception {
        File file = new File(context().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Hands the crop request to the cropper and its answer back to the screen. */
    private void crop(Activity screen, Intent crop) {
        // Runs the cropper on the screen's own crop intent, so it reads the source exactly as the
        // screen packed it.
        CropImageActivity cropper = launch(CropImageActivity.class, crop);
        // The cropper's result code and data come back as the answer to that same intent, as the
        // system would route them.
        Shadows.shadowOf(screen).receiveResult(crop, Shadows.shadowOf(cropper).getResultCode(), Shadows.shadowOf(cropper).getResultIntent());
        settle();
    }

    /**
     * Reads the source Uri the screen packed into the cropper's extra bundle.
     */
    private static Uri cropSource(Intent crop) {
        return crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE");
    }

    @Test
    public void signUpFromTheStartStoresThePickedPhotoAndTheChosenState() throws Exception {
        MainActivity main = signedInHome();
        // Logging out from the menu is the route to the sign-in screen in this test.
        tap(menuEntry(main, "Log out"));
        // Lets time pass before following, so the screen started after log-out has been recorded.
        HomeJobsTest.later(600);
        SignInActivity signIn = follow(main, SignInActivity.class);
        tap(signIn.findViewById(R.id.sign_in_sign_up));
        SignUpWithExtraFieldsActivity screen = follow(signIn, SignUpWithExtraFieldsActivity.class);
        View form = screen.binding.getRoot();
        Spinner states = screen.binding.stateSpinner;
        // The state spinner and district field are visible, so this sign-up form asks for them.
        assertEquals(View.VISIBLE, states.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.district.getVisibility());
        // Item 0 is the prompt and item 2 is the first real state. The final submit selects
        // position 2 and expects "Bihar" stored.
        assertEquals("Select State", states.getAdapter().getItem(0));
        assertEquals("Bihar", states.getAdapter().getItem(2));

        type(form, R.id.name, "Ravi Kumar");
        type(form, R.id.phone, "9000000011");
        type(form, R.id.email, "ravi@example.com");
        type(form, R.id.password, "ravi1234");
        type(form, R.id.district, "Patna");
        screen.binding.termsCheckbox.setChecked(true);
        tap(screen.binding.submitButton);
        // With the state still on its prompt, submit shows the error and sends nothing. The users
        // collection keeps the single record the data began with.
        assertTrue(texts(root(screen)).contains("Please select your state"));
        assertEquals(1, backend.records("users").size());

        // The photo: storage refused, then a camera shot goes to the crop, then a gallery pick.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Camera is granted but storage is not, so tapping the photo first asks for the storage
        // permission.
        tap(screen.findViewById(R.id.addPhoto));
        answerPermission(screen, false);
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());
        // Storage is granted now, so the next tap opens the Camera/Gallery choice instead of
        // prompting again.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "CameraActivity";
        // Registers an activity for ACTION_IMAGE_CAPTURE so the capture intent has somewhere to
        // resolve under Robolectric.
        Shadows.shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        tap(screen.findViewById(R.id.addPhoto));
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        tap(withText(options.getWindow().getDecorView(), "Camera"));
        Intent shot = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The camera returns OK with no data. The crop below must take its source from
        // takePhotoPath, the file the screen chose before starting the camera, not from the
        // result.
        Shadows.shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, null);
        settle();
        Intent shotCrop = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(new File(screen.takePhotoPath)), cropSource(shotCrop));

        tap(screen.findViewById(R.id.addPhoto));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gallery"));
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // The gallery answers with a real PNG file, so the cropper has an image it can load.
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture("me.png")));
        settle();
        crop(screen, Shadows.shadowOf(screen).getNextStartedActivityForResult().intent);
        // After the crop returns, the profile image view is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.profileImage).getVisibility());

        // Position 2 is "Bihar" (checked above), so this submit passes the state check.
        states.setSelection(2);
        tap(screen.binding.submitButton);
        assertEquals("Signed up", ShadowToast.getTextOfLatestToast());
        // Index 1 is the record this sign-up added after the one that was already there.
        JsonObject stored = backend.records("users").get(1).getAsJsonObject();
        assertEquals("ravi@example.com", stored.get("email").getAsString());
        assertEquals("Bihar", stored.get("state").getAsString());
        assertEquals("Patna", stored.get("district").getAsString());
        // The stored image field is non-empty, so the cropped photo went with the sign-up.
        assertTrue(stored.get("image").getAsString().length() > 0);
    }

    @Test
    public void helpEntriesOfSignInAndSignUpStartTheirIntents() {
        // Launched with no intent, so the screen starts fresh without coming from the home screen.
        SignInActivity signIn = launch(SignInActivity.class, null);

        tap(withText(root(signIn), "Chat with support"));
        // With this data set, the sign-in help entries carry an empty phone number, address and
        // number after their schemes. The sign-up screen's call entry, checked below, carries a
        // number.
        assertEquals("https://api.whatsapp.com/send?phone=", nextStarted(signIn).getDataString());
        tap(withText(root(signIn), "Email us"));
        Intent mail = nextStarted(signIn);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        tap(withText(root(signIn), "Call us"));
        Intent dial = nextStarted(signIn);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:", dial.getDataString());

        tap(withText(root(signIn), "New here? Sign up"));
        SignUpWithExtraFieldsActivity signUp = follow(signIn, SignUpWithExtraFieldsActivity.class);
        tap(withText(root(signUp), "Need help? Call us"));
        assertEquals("tel:5550100123", nextStarted(signUp).getDataString());
        tap(withText(root(signUp), "Already registered? Sign in"));
        // Going back to sign-in finishes the sign-up screen, so the two do not pile up on the back
        // stack.
        follow(signUp, SignInActivity.class);
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void forgotPasswordBackLeadsFromTheCodeStepToTheEmailStepThenLeaves() {
        SignInActivity signIn = launch(SignInActivity.class, null);
        tap(signIn.findViewById(R.id.sign_in_forgot));
        ForgotPasswordActivity screen = follow(signIn, ForgotPasswordActivity.class);
        type(root(screen), R.id.forgot_email, "asha@example.com");
        tap(screen.findViewById(R.id.forgot_send));
        // Sending an email moves the screen to its second, code-entry step.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.forgot_second_step).getVisibility());

        // The first Back only returns to the email step and keeps the screen open. The second
        // Back, with the first step showing, finishes it.
        tap(withText(root(screen), "Back"));
        assertEquals(View.GONE, screen.findViewById(R.id.forgot_second_step).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.forgot_first_step).getVisibility());
        assertFalse(screen.isFinishing());
        tap(withText(root(screen), "Back"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openingScreenCallsAndSignsUpByFormOrByPhoneWhoseScreensGoBack() {
        // commit() writes synchronously, so the opening screen reads this configuration when it
        // launches. SIGN_IN_ON_START is 0 so it stays on the opening screen, and OTP_SIGN_IN is 0
        // so Sign Up goes straight to the form.
        context().getSharedPreferences("sk_classapp", 0).edit()
                .putString("CONFIGURATION_MODEL", "{\"basic\": {\"SIGN_IN_ON_START\": \"0\", \"OTP_SIGN_IN\": \"0\"}}").commit();
        OpeningActivity opening = launch(OpeningActivity.class, null);
        tap(withText(root(opening), "Need help? Call us"));
        Intent dial = nextStarted(opening);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:", dial.getDataString());
        tap(withText(root(opening), "Sign Up"));
        // Sign Up starts the form for a result. The test launches SignUpActivity itself with that
        // recorded intent.
        SignUpActivity form = launch(SignUpActivity.class, Shadows.shadowOf(opening).getNextStartedActivityForResult().intent);
        tap(withText(root(form), "Need help? Call us"));
        assertEquals("tel:5555550100", nextStarted(form).getDataString());

        // With sign-in by OTP on, sign-up starts at the phone screen.
        context().getSharedPreferences("sk_classapp", 0).edit()
                .putString("CONFIGURATION_MODEL", "{\"basic\": {\"SIGN_IN_ON_START\": \"0\", \"OTP_SIGN_IN\": \"1\"}}").commit();
        // A fresh opening screen, launched after the configuration change, reads OTP_SIGN_IN as 1.
        OpeningActivity byPhone = launch(OpeningActivity.class, null);
        tap(withText(root(byPhone), "Sign Up"));
        Intent phoneIntent = nextStarted(byPhone);
        // The "activity" extra carries which screen the phone flow leads to. Here it is the
        // sign-up form.
        assertEquals("SignUpActivity", phoneIntent.getStringExtra("activity"));
        OTPSignInActivity phoneScreen = launch(OTPSignInActivity.class, phoneIntent);
        type(root(phoneScreen), R.id.otp_sign_in_phone, "9000000007");
        tap(phoneScreen.findViewById(R.id.otp_sign_in_send));
        OTPAuthenticationActivity codeScreen = follow(phoneScreen, OTPAuthenticationActivity.class);

        // Back on the code screen finishes it, then Back on the phone screen finishes that too, so
        // the user leaves the whole phone flow.
        tap(withText(root(codeScreen), "Back"));
        assertTrue(codeScreen.isFinishing());
        tap(withText(root(phoneScreen), "Back"));
        assertTrue(phoneScreen.isFinishing());
    }

    @Test
    public void settingsVersionTappedEightTimesAsksTheSupportPinAndRefusesAWrongOne() {
        MainActivity main = signedInHome();
        tap(menuEntry(main, "Settings"));
        SettingActivity settings = follow(main, SettingActivity.class);
        View version = settings.findViewById(R.id.setting_version);
        assertTrue(((android.widget.TextView) version).getText().toString().contains("version"));

        // The first seven taps on the version line only count up in screenshotCount. The eighth
        // tap opens the support-pin dialog.
        for (int i = 0; i < 7; i++) {
            tap(version);
        }
        assertEquals(7, settings.screenshotCount);
        tap(version);
        Dialog pin = ShadowDialog.getLatestDialog();
        assertTrue(pin.isShowing());
        ((in.aabhasjindal.otptextview.OtpTextView) pin.findViewById(R.id.otp_text_view)).setOTP("4321");
        tap(pin.findViewById(R.id.sign_in_otp_submit_button));
        assertEquals("Invalid pin", ShadowToast.getTextOfLatestToast());
        // A refused pin leaves ACTIVATE_SCREENSHOT at its false default.
        assertFalse(settings.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false));
        tap(pin.findViewById(R.id.otp_cancel_text));
        assertFalse(pin.isShowing());
    }

    @Test
    public void aadhaarUploadShowsProgressAndAfterAFailureItsBackReturnsToTheForm() throws Exception {
        MainActivity main = signedInHome();
        tap(main.findViewById(R.id.nav_profile));
        app.ui.ProfileFragment profile = null;
        // Scans every attached fragment and keeps the last ProfileFragment it meets.
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            profile = fragment instanceof app.ui.ProfileFragment ? (app.ui.ProfileFragment) fragment : profile;
        }
        tap(profile.binding.uploadAadhaar);
        AadharActivity screen = follow(main, AadharActivity.class);
        // With the image permission already granted, the gallery choice starts the picker without
        // a prompt.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(withText(root(screen), "Choose from gallery"));
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture("card.png")));
        settle();
        crop(screen, Shadows.shadowOf(screen).getNextStartedActivityForResult().intent);

        // Stopping the backend makes the upload request fail.
        backend.stop();
        tap(withText(root(screen), "Upload"));
        assertEquals("Upload failed", ShadowToast.getTextOfLatestToast());
        // After the failure, the progress view stays up and the form stays hidden until the user
        // goes back.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.aadhar_progress).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.aadhar_content).getVisibility());
        // "Back to the form" hides the progress and shows the Upload button again without
        // finishing the screen.
        tap(withText(root(screen), "Back to the form"));
        assertEquals(View.GONE, screen.findViewById(R.id.aadhar_progress).getVisibility());
        assertNotNull(withText(root(screen), "Upload"));
        assertFalse(screen.isFinishing());
    }
}
