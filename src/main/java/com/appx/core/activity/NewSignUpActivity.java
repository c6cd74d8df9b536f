package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import app.ui.binding.SignUpBinding;
import com.appx.core.model.NewSignUpPostModel;
import com.appx.core.viewmodel.AuthenticationViewModel;

/** Sign-up form (newer layout). */
public class NewSignUpActivity extends CustomAppCompatActivity {
    public SignUpBinding binding;
    public NewSignUpPostModel postModel;
    public AuthenticationViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
