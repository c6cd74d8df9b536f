package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.appx.core.R;

/** Refer-and-earn screen with the user's referral code. */
public class ReferralActivity extends CustomAppCompatActivity {
    public String shareMessage;
    public BindingViews binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        binding = new BindingViews();
        binding.first = findViewById(R.id.referral_code);
        // The signed-in user's id is the code a friend gives when signing up.
        String code = loginManager.getUserId();
        ((TextView) binding.first).setText(code);
        shareMessage = "Join me on " + getString(R.string.app_name) + " and sign up with my referral code " + code + ".";
        ((TextView) findViewById(R.id.referral_message)).setText(shareMessage);
        findViewById(R.id.referral_copy).setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher(this, 28));
        findViewById(R.id.referral_share).setOnClickListener(new app.listeners.ClickRouter(this, 23));
        findViewById(R.id.referral_whatsapp).setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 26));
    }

    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View first;
    }
}
