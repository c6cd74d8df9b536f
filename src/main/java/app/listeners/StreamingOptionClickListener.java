package app.listeners;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appx.core.activity.StreamingActivity;

/**
 * First row of the streaming screen's download dialog (u0, opened by StreamingClickListener kind
 * 1): the video in the default quality. The choice "1" is kept in c0 and the download (I5) runs
 * once storage can be read, as for the high-quality choice "2" of StreamingClickListener kind 0.
 */
public final class StreamingOptionClickListener implements View.OnClickListener {
    public final StreamingActivity activity;
    public final int kind;

    public StreamingOptionClickListener(StreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.u0.dismiss();
        activity.c0 = "1";
        // From API 33, READ_EXTERNAL_STORAGE no longer covers media access, so I5 runs unchecked.
        if (Build.VERSION.SDK_INT >= 33
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
            activity.I5();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(activity, activity.getResources().getString(2132018411), Toast.LENGTH_SHORT).show();
        } else {
            // Same request code as the high-quality choice, so one permission result serves both.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10011);
        }
    }
}
