package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.SignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import ra.c_2;
import ra.g_2;

import zc.b_2;
import zc.e;

public final class GoogleLinkCompleteListener implements c_2<b_2> {
    public final SignInActivity activity;
    public final GoogleSignInAccount account;

    public GoogleLinkCompleteListener(SignInActivity activity, GoogleSignInAccount googleSignInAccount) {
        this.activity = activity;
        this.account = googleSignInAccount;
    }

    @Override
    public final void a(g_2<b_2> task) {
        if (task.t()) {
            dm.a_2.b("linkWithCredential:success");
            // The user must be stored in g0 before the next line reads it.
            this.activity.g0 = task.p().getUser();
            e user = this.activity.g0;
            // On success SignInResultCallback continues the sign-in. A failure in this step is
            // logged through LOG_TEXT.
            FirebaseAuth.getInstance(user.I0()).e(user, true).j(new SignInResultCallback(this, this.account, 1)).g(TokenFailureListener.LOG_TEXT);
            return;
        }
        // When the link fails, i0 is cancelled and a short toast is shown.
        this.activity.i0.cancel();
        dm.a_2.b("linkWithCredential:failure %s", task.o());
        Toast.makeText(this.activity, this.activity.getString(2132018397), 0).show();
    }
}
