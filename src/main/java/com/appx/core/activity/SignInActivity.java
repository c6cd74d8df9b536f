package com.appx.core.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.lifecycle.ViewModelProvider;
import app.form.SessionManager;
import com.appx.core.viewmodel.AuthenticationViewModel;

/** Sign-in by e-mail and password or a social account. */
public class SignInActivity extends CustomAppCompatActivity {
    public AuthenticationViewModel authenticationViewModel;
    public Object g0;
    public CountDownTimer i0;
    public String signInExtra;
    public String signInOption;
    public SessionManager tokenStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        tokenStore = loginManager;
    }

    /** The action button: signs in through the view model's social sign-in with the stored account. */
    public void onActionClicked() {
        authenticationViewModel.socialSignIn(this, loginManager.getUserName(), loginManager.getUserEmail(),
                loginManager.getUserPassword(), loginManager.getUserPhone(), tokenStore, signInOption, signInExtra, 0, this, null);
    }
}
