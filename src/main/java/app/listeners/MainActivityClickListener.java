/*
 * Another type-switched click handler for the main screen. 0 shows the notification fragment in
 * the content container, 1 opens a Facebook page, 2 and 3 call openSocialPage with an empty
 * prefix, 4 dismisses the activity's dialog, and any other value closes the navigation menu. For
 * Facebook it chooses a URI prefix based on the installed Facebook app and passes it to the
 * activity's openSocialPage.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.view.View;

import app.navigation.FragmentNavigator;
import app.ui.NotificationFragment;
import com.appx.core.activity.MainActivity;
import com.razorpay.R;

import java.util.Objects;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainActivity this_with = this.activity;
                Objects.requireNonNull(this_with);
                // The fragment is shown under the tag "NotificationFragment" in the container
                // whose id comes from the imported R class.
                FragmentNavigator.showFragment(this_with, (int) R.id.content, new NotificationFragment(), "NotificationFragment");
                return;
            case 1:
                MainActivity this_with2 = this.activity;
                Objects.requireNonNull(this_with2);
                try {
                    PackageManager packageManager = this_with2.getPackageManager();
                    String str;
                    try {
                        // Newer Facebook app versions open pages through the facewebmodal scheme.
                        if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                            str = "fb://facewebmodal/f?href=";
                        } else {
                            str = "fb://page/";
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        // When the Facebook app is not installed, an empty prefix is passed, the
                        // same as in the fallback below.
                        str = "";
                    }
                    this_with2.openSocialPage(str);
                    return;
                } catch (Exception e) {
                    // On any other failure the page is still opened with an empty prefix, and only
                    // then is the error printed.
                    this_with2.openSocialPage("");
                    e.printStackTrace();
                    return;
                }
            case 2:
                MainActivity this_with3 = this.activity;
                // Types 2 and 3 behave the same way.
                this_with3.openSocialPage("");
                return;
            case 3:
                MainActivity this_with4 = this.activity;
                this_with4.openSocialPage("");
                return;
            case 4:
                MainActivity this_with5 = this.activity;
                this_with5.dialog.dismiss();
                return;
            default:
                MainActivity this_with6 = this.activity;
                // Any type outside 0 to 4 ends up here.
                this_with6.navigationMenu.close();
                return;
        }
    }
}
