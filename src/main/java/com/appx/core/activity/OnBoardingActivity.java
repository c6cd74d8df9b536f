package com.appx.core.activity;

import android.view.View;

/** Introduction pages shown before sign-in. */
public class OnBoardingActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public int page;


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View pager;
    }
    /** Index of the page after the one shown. */
    public int currentPage() {
        return ++page;
    }
}
