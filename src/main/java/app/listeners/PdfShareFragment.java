package app.listeners;

import android.view.View;

import com.appx.core.activity.StreamingActivity;

/**
 * Second row of the streaming screen's download dialog (u0, opened by StreamingClickListener kind
 * 1): the video in high quality. Despite the name its caller gives it, it is a click listener: it
 * closes the dialog and takes the path of StreamingClickListener kind 0 (choice "2" in c0, then
 * the download once storage can be read).
 */
public final class PdfShareFragment implements View.OnClickListener {
    public final StreamingActivity activity;
    public final int kind;

    public PdfShareFragment(StreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.u0.dismiss();
        new StreamingClickListener(activity, 0).onClick(view);
    }
}
