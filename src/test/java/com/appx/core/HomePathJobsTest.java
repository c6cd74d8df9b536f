/*
 * Walks the tiles of a home built from the "homepath" data the way a new user would, following
 * each tap to the screen it starts and checking what that screen lists. The paths covered are the
 * course list, the study-material store tabs, the test-series tabs with a declined purchase,
 * teachers through to a course, a recorded class in My Zone, and the QR scanner. Every test builds
 * the home through home(), which launches MainActivity and moves the clock a second so the delayed
 * loads finish. The tall screen size set on the class lets long lists lay out rows far down, so
 * those rows can be found by their text. Screens that follow a tap are taken with follow, which
 * returns the started activity so the next tap works on it. Dialogs are read as Robolectric's
 * latest dialog.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.SessionManager;
import app.ui.TestSeriesFragment7;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.QRScannerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Config;

/** The home's tiles, as a new user taps them from the start. */
@Config(qualifiers = "w400dp-h3000dp")
public class HomePathJobsTest extends AppTest {

    @Override
    protected String dataName() {
        // All tests here share one data set, unlike HomeJobsTest, which chooses per test.
        return "homepath";
    }

    /**
     * Reuses HomeJobsTest's later helper so the home's delayed loads have run before any tap.
     */
    private MainActivity home() {
        MainActivity activity = launch(MainActivity.class, null);
        HomeJobsTest.later(1000);
        return activity;
    }

    @Test
    public void courseTileOpensTheCourseListOnce() {
        MainActivity activity = home();

        tap(clickable(withText(root(activity), "All Courses")));

        // Once follow has taken the course list's start, no second start may be queued; a tile
        // that fires twice fails the null check.
        follow(activity, CourseActivity.class);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void studyMaterialShowsTheStoreAndWebStoreTabsWithEachItemOnce() {
        MainActivity activity = home();
        tap(clickable(withText(root(activity), "Books and Notes")));

        List<String> shown = texts(root(follow(activity, StudyMaterialActivity.class)));

        assertTrue(shown.toString(), shown.containsAll(List.of("Store", "Web Store")));
        // Each item must appear exactly once in all of the screen's text, so a row repeated in
        // both tabs, or twice in one tab, fails with a count of 2.
        for (String item : List.of("Chemistry Workbook", "Lab Manual", "Reaction Charts", "Formula Cards")) {
            assertEquals(shown.toString(), 1, Collections.frequency(shown, item));
        }
    }

    /** The page of a tab of the test series screen. */
    private static View page(TestSeriesFragment7 tabs, int position) {
        // Pages are found by the tag that FragmentPagerAdapter gives them: "android:switcher:" +
        // pager id + ":" + position. A page must already have been created for its view to exist.
        return tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
    }

    @Test
    public void testSeriesTileShowsLiveOwnAllPreviousYearAndTelegramTabsEachWithItsList() {
        SessionManager.getInstance().setUserId("7");
        MainActivity activity = home();
        tap(clickable(withText(root(activity), "Mock Tests")));
        TestSeriesActivity series = follow(activity, TestSeriesActivity.class);
        TestSeriesFragment7 tabs = (TestSeriesFragment7) series.getSupportFragmentManager().findFragmentById(R.id.container);
        View screen = tabs.requireView();
        assertEquals("Mock Tests", ((TextView) screen.findViewById(R.id.instrumentTitle)).getText().toString());
        // The tab titles are checked in order, which fixes the index that each list below belongs
        // to.
        assertEquals(List.of("Live Test Series", "My Test Series", "All Test Series", "Previous Year Papers", "Telegram Groups"),
                texts(screen.findViewById(R.id.tab_layout)));
        // Expected rows per tab, in tab order. "Chemistry Past Papers" is expected under both All
        // Test Series and Previous Year Papers.
        List<List<String>> lists = List.of(List.of("Live Chemistry Marathon", "Live Bonds Sprint"),
                List.of("My Organic Bundle", "My Lab Bundle"), List.of("Grand Chemistry Mocks", "Chemistry Past Papers"),
                List.of("Chemistry Past Papers", "Periodic Past Papers"), List.of("Mock test talk", "Chemistry doubts"));
        for (int i = 0; i < lists.size(); i++) {
            // Selecting a tab by tapping its view makes the pager create that page, so page(tabs,
            // i) can find it.
            tap(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(i).view);
            List<String> shown = texts(page(tabs, i));
            assertTrue(shown.toString(), shown.containsAll(lists.get(i)));
            // The grand mock series belongs only to All Test Series: at i = 2 it must be shown,
            // and at 0, 1, 3 and 4 it must not.
            assertEquals(shown.toString(), i == 2, shown.contains("Grand Chemistry Mocks"));
        }
        // My Test Series is read again after every tab has been visited, to check that the live
        // series has not crept into it.
        assertFalse(texts(page(tabs, 1)).contains("Live Chemistry Marathon"));

        tap(clickable(withText(page(tabs, 0), "Live Chemistry Marathon")));
        assertTrue(texts(root(series)).toString(), texts(root(series)).contains("Marathon Test 1"));
        // Back returns from the series' contents to the tab screen before the tabs are read again.
        series.getOnBackPressedDispatcher().onBackPressed();
        settle();

        // The fragment is looked up again after going back rather than kept, since the container
        // may then hold a new instance.
        tabs = (TestSeriesFragment7) series.getSupportFragmentManager().findFragmentById(R.id.container);
        View grand = withText(page(tabs, 2), "Grand Chemistry Mocks");
        // Climbs from the title to the row that is a direct child of the list, so the search for
        // "Buy Now" stays inside this series' row and not another's.
        while (!(grand.getParent() instanceof RecyclerView)) {
            grand = (View) grand.getParent();
        }
        tap(withText(grand, "Buy Now"));
        // The latest dialog is the purchase sheet that Buy Now opened.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(List.of("Grand Chemistry Mocks", "Pay online")));
        tap(clickable(withText(sheet, "Pay online")));
        // Paying online opens a newer dialog that reports the failure; it is dismissed so the next
        // tap reaches the list.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Transaction failed"));
        ShadowDialog.getLatestDialog().dismiss();
        // Tapping the title itself, rather than Buy Now, opens the series to its tests.
        tap(clickable(withText(page(tabs, 2), "Grand Chemistry Mocks")));
        assertTrue(texts(root(series)).toString(), texts(root(series)).contains("Grand Mock 1"));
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
        // My Zone is reached from the bottom bar rather than from a tile.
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

        // Scanning again starts a new capture request; without this tap, scanned would find no
        // pending request to answer for the second code.
        tap(scanner.findViewById(R.id.qr_scanner_scan));
        scanned(scanner, "LAB-9-ENTRY");
        assertTrue(texts(root(scanner)).toString(), texts(root(scanner)).contains("This QR code is not valid"));
    }

    /** The camera's scan screen, started by the scanner, hands back the code it read. */
    private static void scanned(Activity scanner, String code) {
        ShadowActivity shadow = Shadows.shadowOf(scanner);
        // Takes the next activity started for a result and checks that it is the ZXing capture
        // screen before answering it.
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Answers that request as the capture screen would, with RESULT_OK and the code under the
        // scan-result extra, then lets the scanner handle the answer.
        shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        settle();
    }
}
