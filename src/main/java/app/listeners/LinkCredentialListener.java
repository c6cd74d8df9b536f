/*
 * Completes the step where a credential is linked to the Firebase account during sign-up. On
 * success it stores the linked user on SignUpActivity and requests a token for that user. The
 * token result goes to SignInResultCallback in mode 2, and failures go to a shared logging
 * listener. On failure it logs the exception, cancels the progress dialog and shows an error
 * toast, which leaves the user on the sign-up screen.
 */
package app.listeners;

import android.widget.Toast;

import app.logging.Logger;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import com.appx.core.activity.SignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import java.util.regex.Pattern;

import task.CompletionCallback;
import task.ResultTask;

public final class LinkCredentialListener implements CompletionCallback {
    public final SignUpActivity activity;
    public final GoogleSignInAccount account;

    public LinkCredentialListener(SignUpActivity signUpActivity, GoogleSignInAccount googleSignInAccount) {
        this.activity = signUpActivity;
        this.account = googleSignInAccount;
    }

    @Override
    public final void onComplete(ResultTask task) {
        SignUpActivity activity = this.activity;
        GoogleSignInAccount account = this.account;
        Pattern pattern = SignUpActivity.pattern;
        Objects.requireNonNull(activity);
        if (task.isSuccessful()) {
            Logger.debug("linkWithCredential:success");
            FirebaseUser user = ((AuthResult) task.getResult()).getUser();
            activity.currentUser = user;
            // The true argument asks for a refreshed token rather than a cached one; the Google
            // account is passed on so the next step can still use it.
            FirebaseAuth.getInstance(user.getFirebaseApp()).getAccessToken(user, true).addOnSuccessListener(new SignInResultCallback(activity, account, 2)).addOnFailureListener(TokenFailureListener.LOG_FORMAT);
        } else {
            Logger.logThrowableWithMessage(task.getException(), "linkWithCredential:failure");
            activity.progressDialog.cancel();
            Toast.makeText(activity, activity.getString(2132018397), Toast.LENGTH_SHORT).show();
        }
    }
}
