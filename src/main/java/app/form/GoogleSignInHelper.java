package app.form;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Google sign-in settings. Google sign-in can't be had in this build: no options are offered,
 * so nobody is signed in or out through Google.
 */
public final class GoogleSignInHelper {

    /** The shared helper, made on first use by its callers. */
    public static GoogleSignInHelper instance;

    /** Always null: there is no Google sign-in to configure. */
    public GoogleSignInOptions getSignInOptions(Context context) {
        return null;
    }
}
