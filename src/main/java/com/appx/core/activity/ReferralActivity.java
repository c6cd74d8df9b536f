package com.appx.core.activity;

import android.view.View;

/** Refer-and-earn screen with the user's referral code. */
public class ReferralActivity extends CustomAppCompatActivity {
    public String shareMessage;
    public BindingViews binding;


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View first;
    }
}
