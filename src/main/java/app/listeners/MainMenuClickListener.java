/*
 * Dispatches several MainActivity clicks by mode. Mode 0 opens PreferenceCategoryActivity, and
 * modes 1 and 2 both call handleMenuAction with an empty string. Mode 3 closes the alert dialog
 * and opens SettingActivity with showPassword set to true. Any other value shows the payment
 * footer panel.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.SettingActivity;

import java.util.Objects;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                Context context = this.activity;
                int marker = MainActivity.initMarker;
                Objects.requireNonNull(context);
                context.startActivity(new Intent(context, PreferenceCategoryActivity.class));
            }
            case 1 -> {
                MainActivity mainActivity = this.activity;
                int marker = MainActivity.initMarker;
                mainActivity.handleMenuAction("");
            }
            case 2 -> {
                MainActivity mainActivity2 = this.activity;
                int marker = MainActivity.initMarker;
                mainActivity2.handleMenuAction("");
            }
            case 3 -> {
                MainActivity mainActivity3 = this.activity;
                // The dialog is dismissed first; alertDialog must be set, or this click throws
                // before the settings screen opens.
                mainActivity3.alertDialog.dismiss();
                Intent intent = new Intent(mainActivity3, SettingActivity.class);
                intent.putExtra("showPassword", true);
                mainActivity3.startActivity(intent);
            }
            // paymentBinding is used here without a null check, so it must exist by the time a
            // click with this mode happens.
            default -> this.activity.paymentBinding.footerPanel.setVisibility(View.VISIBLE);
        }
    }
}
