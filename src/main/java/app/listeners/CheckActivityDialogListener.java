/*
 * Handles a button press on a CheckActivity dialog. The dialog is dismissed first, and choice 1
 * then tries to open the app's own store page. The activity is finished for every choice, so the
 * screen closes whether or not the store opened.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.appx.core.activity.CheckActivity;

import java.util.Objects;

public final class CheckActivityDialogListener implements DialogInterface.OnClickListener {
    public final CheckActivity activity;
    public final int choice;
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final CheckActivity activity = this.activity;
        final int choice = this.choice;
        final int initFlag = CheckActivity.initFlag;
        Objects.requireNonNull(activity);
        dialogInterface.dismiss();
        // Only choice 1 builds a store intent; any other value goes straight to finish().
        if (choice == 1) {
            final StringBuilder marketUrl = android.support.v4.media.b_2.l("market://details?id=");
            marketUrl.append(activity.getPackageName());
            final Uri parse = Uri.parse(marketUrl.toString());
            final Intent intent = new Intent("android.intent.action.VIEW", parse);
            intent.addFlags(1208483840);
            // If no activity handles the market: URI, the catch retries with the https store page
            // for the same package name, again built from a StringBuilder returned by b_2.l.
            try {
                activity.startActivity(intent);
            }
            catch (ActivityNotFoundException ex) {
                final StringBuilder webUrl = android.support.v4.media.b_2.l("https://play.google.com/store/apps/details?id=");
                webUrl.append(activity.getPackageName());
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl.toString())));
            }
        }
        activity.finish();
    }

    public CheckActivityDialogListener(final CheckActivity activity, final int choice) {
        this.activity = activity;
        this.choice = choice;
    }
    
}
