package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.CounsellingWebViewActivity;

/**
 * The OK button of the counselling page's "Confirm Registration" dialog: registers the user for
 * the session the page shows.
 */
public final class CounsellingDialogListener implements DialogInterface.OnClickListener {
    public final CounsellingWebViewActivity activity;

    public CounsellingDialogListener(CounsellingWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.register();
    }
}
