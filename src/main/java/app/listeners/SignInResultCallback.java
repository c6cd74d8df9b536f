/*
 * Handles three asynchronous results chosen by kind, and reads the two object fields as different
 * types for each kind. Kind 0 reads two stored values and builds a PIN dialog on SettingActivity.
 * Kind 1 and the default branch take a Firebase GetTokenResult, store the token, and pass it along
 * with the login manager's saved credentials to socialSignIn. Kind 1 does this for the sign-in
 * screen, reached through GoogleLinkCompleteListener, and the default branch for the sign-up
 * screen. All three fields are final and are set only by the constructor.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import in.aabhasjindal.otptextview.OtpTextView;

import app.logging.Logger;
import app.ui.binding.ViewProviderFactory;
import config.PreferenceStore;
import com.google.firebase.auth.GetTokenResult;
import tasks.ResultListener;
import app.views.ViewLookup;

public final class SignInResultCallback implements ResultListener {
    /**
     * Holds a SettingActivity for kind 0, a GoogleLinkCompleteListener for kind 1, and a
     * SignUpActivity otherwise.
     */
    public final Object activity;
    /**
     * Holds the PreferenceStore for kind 0 and a GoogleSignInAccount for the other kinds.
     */
    public final Object account;
    public final int    kind;

    @Override
    public final void onResult(Object res) {
        switch (kind) {
            case 0: {
                SettingActivity a = (SettingActivity) activity;
                PreferenceStore p = (PreferenceStore) account;
                // f is later saved as SS_PIN and is also given to SettingPinClickListener.
                long f = p.getLong("screenshot_enable_code");
                long timer = p.getLong("timer");
                Dialog d = new Dialog(a);
                View root = a.getLayoutInflater().inflate(2131558679, null, false);
                // i2 is reassigned before each lookup. When a view is missing, it therefore holds
                // the id of the first missing view, and the exception below names that resource.
                int i2 = 2131362038;
                ImageView close = (ImageView) ViewLookup.findChildView(root, i2);
                if (close != null) {
                    i2 = 2131362287;
                    OtpTextView otpTextView = (OtpTextView) ViewLookup.findChildView(root, i2);
                    if (otpTextView != null) {
                        i2 = 2131362668;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChildView(root, i2);
                        if (relativeLayout != null) {
                            i2 = 2131363769;
                            Button button = (Button) ViewLookup.findChildView(root, i2);
                            if (button != null) {
                                // The binding is built only after all four views are found.
                                ViewProviderFactory binding = new ViewProviderFactory((CardView) root, close, otpTextView, relativeLayout, button, 2);
                                d.getWindow().setBackgroundDrawableResource(17170445);
                                d.setContentView(binding.getCardView());
                                // Touches outside the dialog do not cancel it.
                                d.setCanceledOnTouchOutside(false);
                                button.setOnClickListener(new SettingPinClickListener(a, binding, f, d));
                                close.setOnClickListener(new com.amplifyframework.devmenu.c_2(d, 28));
                                d.show();
                                // A stored timer of 0 is saved as 60, and any other value, such as
                                // 30, is saved unchanged. Both preferences are written as soon as
                                // the dialog is shown, before any PIN is entered.
                                if (timer == 0) timer = 60;
                                a.sharedPreferences.edit().putLong("SS_ACTIVATION_TIME", timer).apply();
                                a.sharedPreferences.edit().putLong("SS_PIN", f).apply();
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                String missing = root.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(missing));
            }
            case 1: {
                GoogleLinkCompleteListener gl = (GoogleLinkCompleteListener) activity;
                GoogleSignInAccount ac = (GoogleSignInAccount) account;
                GetTokenResult tokenResult = (GetTokenResult) res;
                // The token is stored before socialSignIn, so the tokenStore passed below already
                // holds it. A null token is stored too, and sign-in still runs; only the log line
                // differs.
                String str = tokenResult.getToken();
                gl.activity.tokenStore.setToken(str);
                // The log shows "[hidden]" or null and never prints the token itself.
                Logger.debug("FireBaseToken: " + (str != null ? "[hidden]" : null));
                SignInActivity sa = gl.activity;
                AuthenticationViewModel vm = sa.authenticationViewModel;
                String name  = sa.loginManager.getUserName();
                String email = gl.activity.loginManager.getUserEmail();
                String pass  = gl.activity.loginManager.getUserPassword();
                String phone = gl.activity.loginManager.getUserPhone();
                SignInActivity sa2 = gl.activity;
                // The fixed values 0 and null go in the ninth and eleventh positions, and the
                // option and extra come from the sign-in activity.
                vm.socialSignIn(sa, name, email, pass, phone, sa2.tokenStore, sa2.signInOption, sa2.signInExtra, 0, ac, null);
                if (str != null) {
                    Logger.debug("Token Generated Successfully");
                } else {
                    Logger.debug("User Token Null");
                }                                                                  return; }
            default: {
                // Same flow as kind 1, but every field is read directly from SignUpActivity, and
                // the option comes from signUpForm.
                SignUpActivity a = (SignUpActivity) activity;
                GoogleSignInAccount ac = (GoogleSignInAccount) account;
                GetTokenResult tokenResult = (GetTokenResult) res;
                String str = tokenResult.getToken();
                a.tokenStore.setToken(str);
                Logger.debug("FireBaseToken: %s", str != null ? "[hidden]" : null);
                a.authenticationViewModel.socialSignIn(a, a.loginManager.getUserName(), a.loginManager.getUserEmail(),
                        a.loginManager.getUserPassword(), a.loginManager.getUserPhone(), a.tokenStore,
                        a.signUpForm.signUpOption, a.signUpExtra, 0, ac, null);
                if (str != null) {
                    Logger.debug("Token Generated Successfully");
                } else {
                    Logger.debug("User Token Null");
                }                                                                  return; }
        }
    }

    public SignInResultCallback(Object activity, Object account, int kind) {
        this.kind     = kind;
        this.activity = activity;
        this.account  = account;
    }
}
