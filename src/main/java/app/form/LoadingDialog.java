package app.form;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A borderless dialog showing a spinning progress bar while the activity waits. */
public final class LoadingDialog extends Dialog {

    /** Request code of the screen the help action opens from this dialog's host. */
    public static final int REQUEST_CODE = 1001;

    public final Activity activity;

    public LoadingDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        FrameLayout frame = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        frame.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(frame);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
