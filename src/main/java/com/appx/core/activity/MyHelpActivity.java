package com.appx.core.activity;

import android.view.View;

/** The user's help requests. */
public class MyHelpActivity extends CustomAppCompatActivity {
    public BindingViews binding;


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View contentLayout;
        public View fab;
        public View primaryButton;
        public View rootView;
    }
}
