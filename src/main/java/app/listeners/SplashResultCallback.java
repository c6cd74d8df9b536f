/*
 * Kind 0 checks on the splash screen whether the stored screenshot code matches the saved pin, and
 * restarts the app when they differ. Any other kind forwards a chat-room snapshot to
 * FolderCourseChatRoomViewModel.onSnapshot, reading the activity field as the view model and the
 * viewModel field as the callback.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.activity.SplashActivity;
import com.appx.core.viewmodel.FolderCourseChatRoomViewModel;

import app.form.AppUtils;
import callbacks.ChatRoomCallback;
import config.PreferenceStore;
import data.ChatRoomSnapshot;
import tasks.ResultListener;
import app.util.ValidationUtils;

public final class SplashResultCallback implements ResultListener {
    public final Object activity;
    public final Object viewModel;
    public final int    kind;

    @Override
    public final void onResult(Object res) {
        switch (kind) {
            case 0: {
                SplashActivity a = (SplashActivity) activity;
                PreferenceStore p = (PreferenceStore) viewModel;
                long stored = p.getLong("screenshot_enable_code");
                // A missing SS_PIN reads as 0, so a stored code of 1234 with no saved pin counts
                // as a mismatch. SignInResultCallback kind 0 writes a key of the same name into
                // SettingActivity's preferences.
                long own    = a.sharedPreferences.getLong("SS_PIN", 0L);
                if (stored != own) {
                    Toast.makeText(a.getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
                    // On a mismatch, ACTIVATE_SCREENSHOT is turned off and both static flags are
                    // set before SplashActivity is started again with two flags and the current
                    // screen is closed.
                    AppUtils.getAppPreferences(a.getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
                    ValidationUtils.restartRequested = true;
                    ValidationUtils.reloadRequested = true;
                    Intent i2 = new Intent(a, SplashActivity.class);
                    i2.addFlags(67108864);
                    i2.addFlags(268435456);
                    a.startActivity(i2);
                    a.closeScreen();
                } else {
                    // When the values match, the app keeps running and only screenshotGuard is
                    // notified.
                    Appx.screenshotGuard.onPinMatched();
                }                                                                  return; }
            default:
                FolderCourseChatRoomViewModel.onSnapshot((FolderCourseChatRoomViewModel) activity,
                                                (ChatRoomCallback) viewModel,
                                                (ChatRoomSnapshot) res);            return;
        }
    }

    public SplashResultCallback(Object activity, Object viewModel, int kind) {
        this.kind     = kind;
        this.activity = activity;
        this.viewModel = viewModel;
    }
}
