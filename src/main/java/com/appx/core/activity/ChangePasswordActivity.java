/*
 * Prepares the authentication view model for a password change and holds what its listeners use:
 * the rule a new password must match, the bound input views, and a token and user id.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.AuthenticationViewModel;
import java.util.regex.Pattern;

/** Changes the user's password. */
public class ChangePasswordActivity extends CustomAppCompatActivity {
    /**
     * Reuses the sign-up rule, so a password accepted at sign-up is accepted here.
     */
    public static final Pattern PASSWORD_PATTERN = SignUpActivity.PASSWORD_PATTERN;
    public BindingViews binding;
    public AuthenticationViewModel presenter;
    public String token;
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View confirmPasswordField;
        public View newPasswordField;
    }
}
