package app.listeners;

import ra.c_2;
import ra.g_2;

public final class GoogleSignOutListener implements c_2 {
    public final PaymentActivity activity;

    public GoogleSignOutListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(g_2 task) {
        // apply() writes the cleared flag in the background. The task result is not read.
        this.activity.prefs.edit().putBoolean("GOOGLE_SIGN_IN", false).apply();
        dm.a_2.b("Google SignOut Success:");
    }
}
