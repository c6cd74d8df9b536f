package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Config;

/** The home's tiles, as a new user taps them from the start. */
@Config(qualifiers = "w400dp-h3000dp")
public class HomePathJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "homepath";
    }

    private MainActivity home() {
        MainActivity activity = launch(MainActivity.class, null);
        HomeJobsTest.later(1000);
        return activity;
    }

    @Test
    public void courseTileOpensTheCourseListOnce() {
        MainActivity activity = home();

        tap(HomeJobsTest.clickable(withText(root(activity), "All Courses")));

        follow(activity, CourseActivity.class);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void studyMaterialShowsTheStoreTabWithEachProductOnce() {
        MainActivity activity = home();
        tap(HomeJobsTest.clickable(withText(root(activity), "Books and Notes")));

        List<String> shown = texts(root(follow(activity, StudyMaterialActivity.class)));

        assertTrue(shown.toString(), shown.contains("Store"));
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "Chemistry Workbook"));
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "Lab Manual"));
    }

    @Test
    public void teachersCourseOpensItsDetails() {
        MainActivity activity = home();
        tap(HomeJobsTest.clickable(withText(root(activity), "Our Teachers")));
        TeachersActivity teachers = follow(activity, TeachersActivity.class);
        tap(HomeJobsTest.clickable(withText(root(teachers), "A. Rao")));
        TeacherDetailsActivity teacher = follow(teachers, TeacherDetailsActivity.class);

        tap(HomeJobsTest.clickable(withText(root(teacher), "Organic Chemistry")));

        List<String> shown = texts(root(follow(teacher, CourseDetailActivity.class)));
        assertTrue(shown.toString(), shown.contains("Carbon compounds and their reactions."));
    }

    @Test
    public void aRecordedClassInMyZonePlays() {
        MainActivity activity = home();
        tap(activity.findViewById(R.id.nav_my_zone));
        assertTrue(texts(root(activity)).toString(), texts(root(activity)).contains("My Recorded"));

        tap(HomeJobsTest.clickable(withText(root(activity), "Bonds: lesson 1")));

        StreamingActivity player = follow(activity, StreamingActivity.class);
        assertTrue(texts(root(player)).toString(), texts(root(player)).contains("Bonds: lesson 1"));
    }
}
