package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;

/** First screen for signed-out users: sign in or sign up. */
public class OpeningActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        findViewById(R.id.opening_sign_in).setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 22));
        findViewById(R.id.opening_sign_up).setOnClickListener(new app.listeners.ClickRouter(this, 20));
    }
}
