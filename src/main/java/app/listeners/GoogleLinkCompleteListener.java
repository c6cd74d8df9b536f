/*
 * Reacts to the end of a Firebase linkWithCredential task on the sign-in screen. On success it
 * stores the linked user in the activity's g0 field, requests a token for that user, and passes it
 * to a SignInResultCallback built with mode 1 and the Google account; token failures go to
 * TokenFailureListener.LOG_TEXT. On failure it cancels i0, logs the exception and shows a short
 * toast.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.SignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class GoogleLinkCompleteListener implements OnCompleteListener<AuthResult> {
    public final SignInActivity activity;
    public final GoogleSignInAccount account;

    public GoogleLinkCompleteListener(SignInActivity activity, GoogleSignInAccount googleSignInAccount) {
        this.activity = activity;
        this.account = googleSignInAccount;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            dm.a_2.b("linkWithCredential:success");
            // getResult() is only read after isSuccessful() is true, because on a failed task it
            // throws instead of returning.
            this.activity.g0 = task.getResult().getUser();
            FirebaseUser user = (FirebaseUser) this.activity.g0;
            // The FirebaseAuth instance comes from the user's own FirebaseApp so the request
            // targets the app the user belongs to; true asks for a refreshed token rather than a
            // cached one.
            FirebaseAuth.getInstance(user.getFirebaseApp()).getAccessToken(user, true).addOnSuccessListener(new SignInResultCallback(this, this.account, 1)).addOnFailureListener(TokenFailureListener.LOG_TEXT);
            return;
        }
        this.activity.i0.cancel();
        dm.a_2.b("linkWithCredential:failure %s", task.getException());
        Toast.makeText(this.activity, this.activity.getString(2132018397), Toast.LENGTH_SHORT).show();
    }
}
