package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.util.ArrayMap;
import android.app.Dialog;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import app.ui.FolderCourseFragment;
import com.appx.core.model.CourseModel;
import app.listeners.FolderLevelClickListener;
import com.amplifyframework.devmenu.c_2;
import com.appx.core.R;

/** Courses of a folder level. */
public class FolderLevelCoursesActivity extends CustomAppCompatActivity {
    public CourseModel courseModel;
    public Dialog paymentDialog;
    /** Creates the backend order of the picked item. */
    public CustomPaymentViewModel paymentHandler;
    public ArrayMap upSellSelectedItems = new ArrayMap();
    public BindingViews binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHandler = customPaymentViewModel;
        // The screen's fragment shows below a search bar, which opens the search of folder courses;
        // the bar's icon hands its tap to the bar.
        setContentView(R.layout.activity_folder_level_courses);
        binding = new BindingViews();
        binding.rootLayout = findViewById(R.id.folder_level_search);
        binding.rootLayout.setOnClickListener(new FolderLevelClickListener(this, 0));
        findViewById(R.id.folder_level_search_icon).setOnClickListener(new c_2(this, 14));
        if (savedInstanceState == null) {
            FolderCourseFragment fragment = new FolderCourseFragment();
            if (getIntent().getExtras() != null) {
                fragment.setArguments(new Bundle(getIntent().getExtras()));
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View rootLayout;
    }
    /** Keeps the chosen course and starts its checkout. */
    public void onCourseSelected(CourseModel course) {
        courseModel = course;
        purchaseCourse(course);
    }
}
