package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.AuthenticationViewModel;

/** Sign-in by phone number and one-time code; "activity" names the screen that opened it. */
public class OTPSignInActivity extends CustomAppCompatActivity {
    public AuthenticationViewModel authViewModel;
    public BindingViews binding;
    public String phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View phoneInput;
    }
}
