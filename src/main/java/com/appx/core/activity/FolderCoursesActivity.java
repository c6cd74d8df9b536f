/*
 * Lays out a search bar above a container and fills the container with a FolderCoursesFragment
 * that receives a copy of the intent's extras.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.FolderCoursesFragment;
import com.amplifyframework.devmenu.c_2;
import com.appx.core.R;

/** Folder courses list below a search bar; "title" and "NEW_COURSE_FILTER" arrive as extras. */
public class FolderCoursesActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_courses);
        findViewById(R.id.folder_courses_search).setOnClickListener(new c_2(this, 13));
        // After recreation the fragment manager restores the fragment already in the container, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FolderCoursesFragment fragment = new FolderCoursesFragment();
            if (getIntent().getExtras() != null) {
                fragment.setArguments(new Bundle(getIntent().getExtras()));
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
