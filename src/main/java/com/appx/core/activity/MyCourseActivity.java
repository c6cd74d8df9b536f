package com.appx.core.activity;

import android.os.Bundle;
import app.ui.CourseTabsFragment;
import com.appx.core.utils.FragmentHost;

/** Tabs of a purchased course; "courseid", "testid", "isPurchased" and "is_notification" arrive as extras. */
public class MyCourseActivity extends CustomAppCompatActivity {
    public CourseTabsFragment courseTabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, courseTabs = new CourseTabsFragment());
    }
}
