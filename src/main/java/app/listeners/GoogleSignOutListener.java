/*
 * Runs when a Google sign-out task finishes, clearing the GOOGLE_SIGN_IN flag in the activity's
 * prefs and logging the sign-out.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleSignOutListener implements OnCompleteListener<Void> {
    public final PaymentActivity activity;

    public GoogleSignOutListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // The task is never inspected, so the flag is set to false whatever the outcome.
        this.activity.prefs.edit().putBoolean("GOOGLE_SIGN_IN", false).apply();
        dm.a_2.b("Google SignOut Success:");
    }
}
