/*
 * Drives the app's account screens under Robolectric against the backend that AppTest starts for
 * each test, checking both the toasts the screens show and the records the backend keeps. Each
 * test either fills a signed-in session and launches the home screen, or launches sign-in, then
 * moves through the menu, profile and forms with tap, type and follow. Each of those lets the main
 * looper settle, so server answers have arrived before the next assertion. The data file is picked
 * from the test's method name, and tests read back the users and otps records to learn a sent code
 * or confirm a stored change.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.form.SessionManager;

import backend.BackendServer;

import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.viewmodel.NotificationViewModel;
import com.google.gson.JsonObject;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import data.NotificationData;

public class AccountJobsTest extends AppTest {

    @Rule
    public TestName test = new TestName();

    @Override
    protected String dataName() {
        String name = test.getMethodName();
        // For example, otpSignInAfterSignOut… gives account-otp, openingScreenAfterSignOut… gives
        // account-opening, and every other test gives account.
        return name.startsWith("otp") ? "account-otp" : name.startsWith("opening") ? "account-opening" : "account";
    }

    /**
     * Fills the SessionManager singleton, which AppTest clears before each test, with user id 7
     * and its profile fields, then launches MainActivity without going through sign-in. The id is
     * the one the tests later look up with user("7").
     */
    private MainActivity signedInHome() {
        SessionManager session = SessionManager.getInstance();
        session.setUserId("7");
        session.setName("Asha Verma");
        session.setEmail("asha@example.com");
        session.setPhone("9000000007");
        return launch(MainActivity.class, null);
    }

    private View openMenu(MainActivity activity) {
        tap(activity.findViewById(R.id.main_menu_button));
        // The menu opens as a dialog, so its own decor view is returned; withText searches this
        // window rather than the activity's.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Scans the backend's users records in order, comparing each id as a string, and returns the
     * first match; an unknown id gives null.
     */
    private JsonObject user(String id) {
        for (com.google.gson.JsonElement user : backend.records("users")) {
            if (id.equals(user.getAsJsonObject().get("id").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Sets the text directly, with no key events. The view must exist and be an EditText, or the
     * cast or the call fails.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Because tap settles, the result toast or started activity is already there when this
     * returns.
     */
    private static void signIn(SignInActivity screen, String login, String password) {
        View root = screen.getWindow().getDecorView();
        type(root, R.id.sign_in_email, login);
        type(root, R.id.sign_in_password, password);
        tap(root.findViewById(R.id.sign_in_button));
    }

    @Test
    public void signOutFromTheMenuOpensSignIn() {
        MainActivity activity = signedInHome();

        // The "Log out" text itself may take no taps, so clickable climbs to the nearest parent
        // with a click listener.
        tap(clickable(withText(openMenu(activity), "Log out")));
        HomeJobsTest.later(600);

        assertTrue(SessionManager.getInstance().isLoggedOut());
        // follow fails unless SignInActivity was the screen started last, then launches it with
        // that intent.
        follow(activity, SignInActivity.class);
    }

    @Test
    public void signInRefusesAWrongPasswordAndSignsInWithTheRightOne() {
        SignInActivity screen = launch(SignInActivity.class, null);

        signIn(screen, "asha@example.com", "wrong");
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        // A refused sign-in must leave the session signed out, not half filled.
        assertTrue(SessionManager.getInstance().isLoggedOut());

        // The same login field also takes a phone number.
        signIn(screen, "9000000007", "Secret@7");
        assertEquals("7", SessionManager.getInstance().getUserId());
        MainActivity home = follow(screen, MainActivity.class);
        tap(home.findViewById(R.id.nav_profile));
        // Opening the profile tab must show the email of the account that just signed in.
        assertTrue(texts(home.getWindow().getDecorView()).contains("asha@example.com"));
    }

    @Test
    public void otpSignInAfterSignOutRefusesAWrongCodeAndSignsInWithTheSentOne() {
        MainActivity activity = signedInHome();
        tap(clickable(withText(openMenu(activity), "Log out")));
        HomeJobsTest.later(600);
        // With the account-otp data, the same sign-out leads to OTPSignInActivity, while the
        // account data leads to SignInActivity.
        OTPSignInActivity phoneScreen = follow(activity, OTPSignInActivity.class);

        type(phoneScreen.getWindow().getDecorView(), R.id.otp_sign_in_phone, "9000000007");
        tap(phoneScreen.findViewById(R.id.otp_sign_in_send));
        OTPAuthenticationActivity codeScreen = follow(phoneScreen, OTPAuthenticationActivity.class);
        // The first otps record is the code the backend kept when the send was tapped.
        String code = backend.records("otps").get(0).getAsJsonObject().get("otp").getAsString();

        // Picks a code that cannot match: if the sent code is "0000" it tries "1111", otherwise
        // "0000". For example, a sent "4821" makes this try "0000".
        codeScreen.binding.otpView.setOTP("0000".equals(code) ? "1111" : "0000");
        tap(codeScreen.binding.verifyButton);
        assertEquals("Wrong OTP", ShadowToast.getTextOfLatestToast());
        assertTrue(SessionManager.getInstance().isLoggedOut());

        codeScreen.binding.otpView.setOTP(code);
        tap(codeScreen.binding.verifyButton);
        assertEquals("7", SessionManager.getInstance().getUserId());
        follow(codeScreen, MainActivity.class);
    }

    @Test
    public void forgotPasswordOfSignInSetsANewPasswordWithTheSentCode() {
        SignInActivity signIn = launch(SignInActivity.class, null);
        tap(signIn.findViewById(R.id.sign_in_forgot));
        ForgotPasswordActivity screen = follow(signIn, ForgotPasswordActivity.class);
        View root = screen.getWindow().getDecorView();

        type(root, R.id.forgot_email, "nobody@example.com");
        tap(root.findViewById(R.id.forgot_send));
        assertEquals("No account with this email", ShadowToast.getTextOfLatestToast());

        type(root, R.id.forgot_email, "asha@example.com");
        tap(root.findViewById(R.id.forgot_send));
        String code = backend.records("otps").get(0).getAsJsonObject().get("otp").getAsString();
        // Same rule as in the OTP test, so the first reset is sure to be refused.
        type(root, R.id.forgot_otp, "0000".equals(code) ? "1111" : "0000");
        type(root, R.id.forgot_new_password, "Renewed@9");
        tap(root.findViewById(R.id.forgot_reset));
        assertEquals("Password not changed", ShadowToast.getTextOfLatestToast());

        // Only the code is retyped; the new password field still holds the earlier value.
        type(root, R.id.forgot_otp, code);
        tap(root.findViewById(R.id.forgot_reset));
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertEquals("Renewed@9", user("7").get("password").getAsString());
        // A successful reset closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openingScreenAfterSignOutLeadsToASignUpThatStoresTheUser() {
        MainActivity activity = signedInHome();
        tap(clickable(withText(openMenu(activity), "Log out")));
        HomeJobsTest.later(600);
        // With the account-opening data, sign-out leads to OpeningActivity.
        OpeningActivity opening = follow(activity, OpeningActivity.class);
        tap(opening.findViewById(R.id.opening_sign_up));
        SignUpActivity screen = follow(opening, SignUpActivity.class);
        View root = screen.getWindow().getDecorView();

        type(root, R.id.sign_up_name, "Ravi Kumar");
        type(root, R.id.sign_up_email, "ravi@example.com");
        type(root, R.id.sign_up_phone, "9000000011");
        type(root, R.id.sign_up_password, "ravi");
        screen.binding.termsCheckBox.setChecked(true);
        tap(screen.binding.signUpButton);
        // The four-character password is refused, so only the one user from the data file is
        // stored.
        assertEquals(1, backend.records("users").size());

        // Only the password changes; the other fields and the checkbox keep their values.
        type(root, R.id.sign_up_password, "ravi1234");
        tap(screen.binding.signUpButton);
        assertEquals("Signed up", ShadowToast.getTextOfLatestToast());
        // The new user is appended after the existing one, at index 1.
        assertEquals("ravi@example.com", backend.records("users").get(1).getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void signUpFromSignInStoresTheNewUser() {
        SignInActivity signIn = launch(SignInActivity.class, null);
        tap(signIn.findViewById(R.id.sign_in_sign_up));
        SignUpWithExtraFieldsActivity screen = follow(signIn, SignUpWithExtraFieldsActivity.class);

        type(screen.binding.getRoot(), R.id.name, "Ravi Kumar");
        type(screen.binding.getRoot(), R.id.phone, "9000000011");
        type(screen.binding.getRoot(), R.id.email, "ravi@example.com");
        type(screen.binding.getRoot(), R.id.password, "ravi1234");
        screen.binding.termsCheckbox.setChecked(true);
        tap(screen.binding.submitButton);

        assertEquals("Signed up", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.records("users").size());
        assertEquals("ravi@example.com", backend.records("users").get(1).getAsJsonObject().get("email").getAsString());

        // Submitting the same details again must be refused and must add no record.
        tap(screen.binding.submitButton);
        assertEquals("Already registered", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.records("users").size());
    }

    @Test
    public void profileShowsTheUserAndStoresAnUpdate() {
        MainActivity activity = signedInHome();
        tap(activity.findViewById(R.id.nav_profile));
        View root = activity.getWindow().getDecorView();
        // All three profile values must be shown at once after the profile tab opens.
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("Asha Verma", "asha@example.com", "9000000007")));

        android.provider.Settings.Secure.putString(context().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-7");
        tap(withText(root, "Update Profile"));
        type(root, R.id.profile_text_9, "Asha Rao");
        tap(root.findViewById(R.id.sign_in_otp_submit_button));

        // The change is checked both in the backend record and on screen.
        assertEquals("Asha Rao", user("7").get("name").getAsString());
        assertTrue(texts(root).contains("Asha Rao"));
    }

    @Test
    public void disableAccountOfTheProfileSignsOutAndBlocksTheNextSignIn() {
        SignInActivity signIn = launch(SignInActivity.class, null);
        signIn(signIn, "asha@example.com", "Secret@7");
        MainActivity home = follow(signIn, MainActivity.class);
        tap(home.findViewById(R.id.nav_profile));

        tap(withText(home.getWindow().getDecorView(), "Disable Account"));
        HomeJobsTest.later(600);

        // The backend stores the flag as the string "1".
        assertEquals("1", user("7").get("disabled").getAsString());
        assertTrue(SessionManager.getInstance().isLoggedOut());
        // Disabling signs out and leads to SignInActivity, where the same right password is then
        // refused.
        SignInActivity again = follow(home, SignInActivity.class);
        signIn(again, "asha@example.com", "Secret@7");
        assertEquals("This account is disabled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressReportOfTheMenuWithoutAnAttemptTellsThereIsNothing() {
        MainActivity activity = signedInHome();
        tap(clickable(withText(openMenu(activity), "Student Progress Report")));
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        // No started activity is left, which shows the report screen was not opened.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void settingsOfTheMenuChangePasswordChecksTheCurrentOneAndStoresTheNewOne() {
        MainActivity activity = signedInHome();
        tap(clickable(withText(openMenu(activity), "Settings")));
        SettingActivity settings = follow(activity, SettingActivity.class);
        View root = settings.getWindow().getDecorView();
        assertTrue(texts(root).contains("asha@example.com"));
        tap(withText(root, "Update Password"));

        type(root, R.id.change_password_input, "Wrong@1");
        // New and confirm match, so only the wrong current password can cause the refusal checked
        // below.
        type(root, R.id.change_password_input_2, "Fresh@88");
        type(root, R.id.change_password_input_3, "Fresh@88");
        tap(root.findViewById(R.id.change_password_button));
        // The stored password is unchanged.
        assertEquals("Secret@7", user("7").get("password").getAsString());

        // Only the current password is retyped; the new and confirm fields keep Fresh@88.
        type(root, R.id.change_password_input, "Secret@7");
        tap(root.findViewById(R.id.change_password_button));
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertEquals("Fresh@88", user("7").get("password").getAsString());
        // A successful change closes the settings screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changePasswordOfAUserTheServerHasNoRecordOfStillShowsTheForm() throws Exception {
        JsonObject data = new JsonObject();
        // Copies only these lists into a fresh data set, so the new backend has no users records.
        for (String name : java.util.List.of("configuration", "appSettings", "sliders", "categories", "courses")) {
            data.add(name, backend.records(name));
        }
        backend.stop();
        // Port 0 takes a free port. Storing the new server in backend makes AppTest's @After stop
        // this one.
        backend = BackendServer.start(0, data).useAsAppBackend();
        MainActivity activity = signedInHome();
        tap(clickable(withText(openMenu(activity), "Settings")));
        SettingActivity settings = follow(activity, SettingActivity.class);
        tap(withText(settings.getWindow().getDecorView(), "Update Password"));

        // The form must open even though the server holds no record of the user.
        assertTrue(settings.findViewById(R.id.change_password_input).isShown());
    }

    @Test
    public void notificationsListShowsWhatArrivedOrItsEmptyState() {
        MainActivity activity = signedInHome();
        View root = activity.getWindow().getDecorView();
        tap(activity.findViewById(R.id.notification_button));
        // Before any notification arrives, the empty layout is visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.emptyLayout).getVisibility());

        NotificationData notification = new NotificationData();
        notification.title = "Class moved";
        notification.body = "The chemistry class starts at 5 pm.";
        // A ViewModelProvider on the activity gives the same activity-scoped view model that the
        // screen reads.
        new ViewModelProvider(activity).get(NotificationViewModel.class).addNotifications(notification);
        // Opening the list again shows what was added.
        tap(activity.findViewById(R.id.notification_button));

        assertTrue(texts(root).containsAll(java.util.Arrays.asList("Class moved", "The chemistry class starts at 5 pm.")));
    }

    @Test
    public void referAndEarnOfTheProfileShowsTheCodeAndSharesTheMessage() {
        MainActivity activity = signedInHome();
        tap(activity.findViewById(R.id.nav_profile));

        tap(withText(activity.getWindow().getDecorView(), "Refer and Earn"));

        com.appx.core.activity.ReferralActivity referral = follow(activity, com.appx.core.activity.ReferralActivity.class);
        View root = referral.getWindow().getDecorView();
        // The referral code shown is the user id, 7.
        assertTrue(texts(root).contains("7"));
        tap(withText(root, "Share"));
        android.content.Intent share = Shadows.shadowOf(referral).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_SEND, share.getAction());
        // Share starts an ACTION_SEND intent whose text carries that code.
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("referral code 7"));
    }
}
