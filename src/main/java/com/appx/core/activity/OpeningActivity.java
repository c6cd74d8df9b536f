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
        // With sign-in by OTP on, sign-up also starts at the phone screen (as sign-in does, c_2 kind 22).
        findViewById(R.id.opening_sign_up).setOnClickListener(com.paytm.pgsdk.e.r0()
                ? new com.amplifyframework.devmenu.ClickDispatcher(this, 24) : new app.listeners.ClickRouter(this, 20));
        findViewById(R.id.opening_call).setOnClickListener(new app.listeners.ActionClickListener(this, 23));
    }
}
