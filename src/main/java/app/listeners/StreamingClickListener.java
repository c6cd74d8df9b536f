/*
 * Handles three taps on the streaming screen, chosen by mode. Mode 0 sets c0 to "2" and reaches I5
 * depending on the API level and the result of a_2.a. Mode 1 sets up and shows the u0 dialog. Any
 * other mode dismisses B0.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.activity.StreamingActivity;

import c0.b_2;
import d0.a_2;

public final class StreamingClickListener implements View.OnClickListener {
    public final StreamingActivity activity;
    public final int mode;

    public StreamingClickListener(StreamingActivity streamingActivity, int mode) {
        this.mode = mode;
        this.activity = streamingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                final StreamingActivity activity = this.activity;
                // c0 is set before any branch, so it holds "2" even when I5 is not reached.
                activity.c0 = "2";
                // From API level 33 I5 runs at once. Below it, I5 runs only when a_2.a returns 0;
                // otherwise b_2.e chooses between a short toast and a b_2.d call with the
                // permission name and code 10011. Each path ends in break, so nothing falls
                // through into mode 1.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.I5();
                    break;
                } else {
                    if (a_2.a(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        activity.I5();
                        break;
                    }
                    if (b_2.e(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Toast.makeText(activity, activity.getResources().getString(2132018411), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    b_2.d(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    break;
                }
            case 1:
                // z is hidden yet still gets a StreamingOptionClickListener. A receives the text
                // x0, and x gets a PdfShareFragment listener, both listeners built with mode 3,
                // all before u0 is shown.
                final StreamingActivity activity2 = this.activity;
                ((LinearLayout) activity2.r0.z).setVisibility(View.GONE);
                ((TextView) activity2.r0.A).setText(activity2.x0);
                ((LinearLayout) activity2.r0.z).setOnClickListener(new StreamingOptionClickListener(activity2, 3));
                ((LinearLayout) activity2.r0.x).setOnClickListener(new PdfShareFragment(activity2, 3));
                activity2.u0.show();
                break;
            default:
                this.activity.B0.dismiss();
                break;
        }
    }
}
