package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import app.form.SessionManager;
import app.listeners.SignInClickListener2;
import com.appx.core.R;
import com.appx.core.viewmodel.AuthenticationViewModel;

/** Sign-in by e-mail (or phone) and password, or a social account. */
public class SignInActivity extends CustomAppCompatActivity {
    public AuthenticationViewModel authenticationViewModel;
    public Object g0;
    public CountDownTimer i0;
    public String signInExtra;
    public String signInOption;
    public SessionManager tokenStore;
    public EditText emailInput;
    public EditText passwordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        tokenStore = loginManager;
        setContentView(R.layout.activity_sign_in);
        emailInput = findViewById(R.id.sign_in_email);
        passwordInput = findViewById(R.id.sign_in_password);
        findViewById(R.id.sign_in_button).setOnClickListener(view -> signIn());
        findViewById(R.id.sign_in_forgot).setOnClickListener(new SignInClickListener2(this, 0));
        findViewById(R.id.sign_in_sign_up).setOnClickListener(
                view -> startActivity(new Intent(this, SignUpWithExtraFieldsActivity.class)));
    }

    /** The sign-in button: the backend checks the email or phone and the password. */
    public void signIn() {
        String login = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        if (login.isEmpty() || password.isEmpty()) {
            onPaymentMessage("Enter your email and password");
            return;
        }
        authenticationViewModel.signIn(login, password, this, () -> {
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }

    @Override
    public void onPaymentMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The action button: signs in through the view model's social sign-in with the stored account. */
    public void onActionClicked() {
        authenticationViewModel.socialSignIn(this, loginManager.getUserName(), loginManager.getUserEmail(),
                loginManager.getUserPassword(), loginManager.getUserPhone(), tokenStore, signInOption, signInExtra, 0, this, null);
    }
}
