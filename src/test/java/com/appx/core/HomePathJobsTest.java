package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.QRScannerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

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

        tap(clickable(withText(root(activity), "All Courses")));

        follow(activity, CourseActivity.class);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void studyMaterialShowsTheStoreTabWithEachProductOnce() {
        MainActivity activity = home();
        tap(clickable(withText(root(activity), "Books and Notes")));

        List<String> shown = texts(root(follow(activity, StudyMaterialActivity.class)));

        assertTrue(shown.toString(), shown.contains("Store"));
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "Chemistry Workbook"));
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "Lab Manual"));
    }

    @Test
    public void teachersCourseOpensItsDetails() {
        MainActivity activity = home();
        tap(clickable(withText(root(activity), "Our Teachers")));
        TeachersActivity teachers = follow(activity, TeachersActivity.class);
        tap(clickable(withText(root(teachers), "A. Rao")));
        TeacherDetailsActivity teacher = follow(teachers, TeacherDetailsActivity.class);

        tap(clickable(withText(root(teacher), "Organic Chemistry")));

        List<String> shown = texts(root(follow(teacher, CourseDetailActivity.class)));
        assertTrue(shown.toString(), shown.contains("Carbon compounds and their reactions."));
    }

    @Test
    public void aRecordedClassInMyZonePlays() {
        MainActivity activity = home();
        tap(activity.findViewById(R.id.nav_my_zone));
        assertTrue(texts(root(activity)).toString(), texts(root(activity)).contains("My Recorded"));

        tap(clickable(withText(root(activity), "Bonds: lesson 1")));

        StreamingActivity player = follow(activity, StreamingActivity.class);
        assertTrue(texts(root(player)).toString(), texts(root(player)).contains("Bonds: lesson 1"));
    }

    @Test
    public void qrTileValidatesAKnownCodeAndRefusesAnUnknownOne() {
        MainActivity activity = home();
        tap(clickable(withText(root(activity), "Scan QR Code")));
        QRScannerActivity scanner = follow(activity, QRScannerActivity.class);

        scanned(scanner, "LAB-7-ENTRY");
        assertTrue(texts(root(scanner)).toString(), texts(root(scanner)).contains("Lab session 7: attendance marked"));

        tap(scanner.findViewById(R.id.qr_scanner_scan));
        scanned(scanner, "LAB-9-ENTRY");
        assertTrue(texts(root(scanner)).toString(), texts(root(scanner)).contains("This QR code is not valid"));
    }

    /** The camera's scan screen, started by the scanner, hands back the code it read. */
    private static void scanned(Activity scanner, String code) {
        ShadowActivity shadow = Shadows.shadowOf(scanner);
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        settle();
    }
}
