/*
 * Shows a short "Fetch Failed" toast on SplashActivity when a task fails; the exception is neither
 * logged nor rethrown.
 */
package app.listeners;

import android.widget.Toast;

import app.tasks.FailureListener;

import com.appx.core.activity.SplashActivity;

public final class SplashFetchFailureListener implements FailureListener {
    public final SplashActivity activity;

    public SplashFetchFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        Toast.makeText(activity, "Fetch Failed", Toast.LENGTH_SHORT).show();
    }
}
