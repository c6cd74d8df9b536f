package com.appx.core.activity;

import android.view.View;

/** Search of instructors. */
public class InstructorSearchActivity extends CustomAppCompatActivity {
    public BindingViews binding;


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View dateView;
        public View leftView;
        public View toolbarBinding;
    }
    /** Runs the search for the text typed. */
    public void searchInstructors() {
    }
}
