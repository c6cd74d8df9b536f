/*
 * Robolectric tests that drive the course screens by tapping their rendered views. They check the
 * texts shown, toasts, dialogs, started intents and the records the backend keeps. Each test loads
 * a data set that dataName picks by the test's method name. Before it runs, a learner id is put in
 * the session and the first configuration record is stored in the app's preferences, so every
 * screen launched afterwards reads that configuration. Shared helpers open a tile's screen through
 * the intent TileType builds, reach a course's payment sheet, or open the explore-style course
 * tabs; the tests build on these.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;


import app.form.SessionManager;
import app.ui.CourseTabsFragment2;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderFreeCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.SubscriptionCoursesActivity;
import com.appx.core.model.TileType;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The course jobs: the course tiles' lists, a course's detail, buying it, coupons. */
public class CourseJobsTest extends AppTest {

    /**
     * Exposes the running method's name, which dataName reads to choose between the two data sets.
     */
    @Rule
    public final TestName test = new TestName();

    /** The explore-style tests start from a tiles home with EXPLORE_STYLE_COURSES on. */
    @Override
    protected String dataName() {
        // For example, exploreStyleCoursesListByCategory loads "courses-explore", while
        // paidCourseBuyIsDeclined loads "courses".
        return test.getMethodName().startsWith("exploreStyle") ? "courses-explore" : "courses";
    }

    /**
     * The signed-in learner, and the configuration the app keeps from its configuration call. The
     * view model factory and the session keep the application they were first made with, so an
     * earlier test's one is dropped first.
     */
    @Before
    public void signedInWithConfiguration() {
        // Learner 7 is the one whose purchases the my-courses tests expect to see (Mechanics); the
        // empty-state test switches to 8 before launching.
        SessionManager.getInstance().setUserId("7");
        // commit writes synchronously, so the configuration is stored before any screen in the
        // test is launched.
        context().getSharedPreferences("sk_classapp", 0).edit()
                .putString("CONFIGURATION_MODEL", backend.records("configuration").get(0).toString()).commit();
    }

    /**
     * The caller names the screen class that the tile type's intent is expected to open; launch
     * starts it with that intent.
     */
    private <T extends Activity> T openTile(String type, Class<T> screen) {
        return launch(screen, TileType.INSTANCE.getTileActivity(context(), type));
    }


    /** Opens a course's detail from the course tile and its payment sheet from Buy Now. */
    private View checkoutSheet(String course) {
        // The list, the detail and later the sheet are all searched under this one activity's
        // root, so the detail opens inside CourseActivity.
        CourseActivity courses = openTile("PAID_COURSES", CourseActivity.class);
        tap(tappable(root(courses), course));
        List<String> detail = texts(root(courses));
        // Checking the description first makes a missed course tap fail here, rather than as a
        // missing Buy Now.
        assertTrue(detail.toString(), detail.contains("Linear equations step by step."));
        tap(tappable(root(courses), "Buy Now"));
        // The payment sheet is the newest dialog; returning its decor view keeps later lookups
        // inside the sheet instead of the activity behind it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet.getWindow().getDecorView();
    }

    /** The explore-style course tabs, opened from the home's Paid Courses tile. */
    private CourseTabsFragment2 exploreStyleCourses() {
        MainActivity main = launch(MainActivity.class, null);
        // Waits before the home's tiles are searched, and again after the new screen opens, so its
        // fragment is in the container.
        HomeJobsTest.later(1000);
        tap(tappable(root(main), "Paid Courses"));
        // follow takes the activity that main started and brings it up as the explore-style
        // screen.
        ExampurStyleCourseActivity screen = follow(main, ExampurStyleCourseActivity.class);
        HomeJobsTest.later(1000);
        // The cast assumes the container holds the course tabs fragment; tests read its binding
        // and its fragmentsByTitle map.
        return (CourseTabsFragment2) screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void exploreStyleCoursesListByCategory() {
        CourseTabsFragment2 tabs = exploreStyleCourses();
        // A wait dialog shown during loading must be closed by the time the courses are shown.
        assertFalse("the wait dialog still covers the courses", ShadowDialog.getLatestDialog().isShowing());
        // The tab order is Home, All Courses, and then one tab per category from the data.
        assertEquals(List.of("Home", "All Courses", "Mathematics", "Physics"), texts(tabs.binding.tabLayout));
        View home = tabs.fragmentsByTitle.get("Home").getView();
        for (String course : List.of("Algebra Basics", "Geometry Plus")) {
            // getLocationOnScreen fills at[0] with x and at[1] with y. A card whose y is below the
            // root view's height (for example 300 against 800) starts on the visible screen
            // without scrolling.
            int[] at = new int[2];
            withText(home, course).getLocationOnScreen(at);
            assertTrue(course + " at " + at[1], at[1] < home.getRootView().getHeight());
        }
        // All Courses holds the courses of every category together.
        assertTrue(texts(tabs.fragmentsByTitle.get("All Courses").getView()).containsAll(List.of("Algebra Basics", "Geometry Plus", "Mechanics")));

        // Tapping a category on the Home tab moves the pager; the current item's page title shows
        // which tab it moved to.
        tap(tappable(home, "Physics"));
        assertEquals("Physics", tabs.binding.pagerView.getAdapter().getPageTitle(tabs.binding.pagerView.getCurrentItem()));
        List<String> physics = texts(tabs.fragmentsByTitle.get("Physics").getView());
        assertTrue(physics.toString(), physics.contains("Mechanics"));
        // The Physics tab is filtered to Physics, so the Mathematics course must be absent.
        assertFalse(physics.toString(), physics.contains("Algebra Basics"));
    }

    @Test
    public void exploreStyleCourseCardsOpenOrBuyTheCourse() {
        CourseTabsFragment2 tabs = exploreStyleCourses();
        Activity screen = tabs.requireActivity();
        // The card is searched within the Home tab's view, so its own Buy Now and EMI buttons are
        // the ones found next.
        View algebra = tappable(tabs.fragmentsByTitle.get("Home").getView(), "Algebra Basics");
        tap(tappable(algebra, "Buy Now"));
        // Buy Now on this card starts an activity whose data is the course's external address
        // rather than opening a checkout.
        assertEquals("https://partner.example/algebra-basics", Shadows.shadowOf(screen).getNextStartedActivity().getDataString());
        tap(tappable(algebra, "EMI available"));
        // EMI goes through checkout, which the backend declines.
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
        // The one seeded purchase record stays the only one, because the decline adds none.
        assertEquals(1, backend.records("purchasedCourses").size());

        tap(tappable(tabs.fragmentsByTitle.get("Physics").getView(), "Mechanics"));
        // A card in the Physics tab opens the course detail inside the same screen.
        assertTrue(texts(root(screen)).contains("Forces and motion."));
        tap(tappable(root(screen), "Go to course"));
        // Mechanics is already bought by learner 7, so Go to course opens the course marked as
        // purchased.
        assertEquals("1", follow(screen, MyCourseActivity.class).getIntent().getStringExtra("isPurchased"));
    }

    @Test
    public void paidCourseBuyIsDeclined() {
        View sheet = checkoutSheet("Algebra Basics");
        // The sheet shows the course's full price before any coupon is applied.
        assertTrue(texts(sheet).contains("₹ 500.00"));
        tap(tappable(sheet, "Pay online"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
        // The record count stays at its seeded 1 after the decline.
        assertEquals(1, backend.records("purchasedCourses").size());
    }

    @Test
    public void couponOnCheckout() {
        View sheet = checkoutSheet("Algebra Basics");
        tap(tappable(sheet, "Apply coupon"));
        EditText code = sheet.findViewById(R.id.coupon_edit_text);
        code.setText("NOSUCH");
        tap(tappable(sheet, "Apply"));
        // NOSUCH is unknown to the backend, so no discount is applied.
        assertTrue(texts(sheet).contains("No discount applied"));
        // The answer closes the coupon entry; Apply coupon opens it again.
        assertFalse(code.isShown());
        tap(tappable(sheet, "Apply coupon"));
        code.setText("SAVE100");
        tap(tappable(sheet, "Apply"));
        List<String> applied = texts(sheet);
        assertTrue(applied.toString(), applied.contains("Discount applied - 100 off"));
        // SAVE100 takes 100 off the 500 price: 500 - 100 = 400.
        assertTrue(applied.toString(), applied.contains("₹ 400.00"));
    }

    @Test
    public void courseRowSharesTheCourse() {
        com.google.gson.JsonObject configuration = backend.records("configuration").get(0).getAsJsonObject();
        // SHARE_COURSE is switched on in this copy, which is then written over the preferences
        // that the @Before method stored.
        configuration.getAsJsonObject("course").addProperty("SHARE_COURSE", "1");
        context().getSharedPreferences("sk_classapp", 0).edit().putString("CONFIGURATION_MODEL", configuration.toString()).commit();
        CourseActivity courses = openTile("PAID_COURSES", CourseActivity.class);
        // The media-images permission is granted up front, so the share tap goes straight on to
        // sharing.
        Shadows.shadowOf(courses.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(tappable(tappable(root(courses), "Geometry Free"), "Share"));
        // The started activity is a chooser; the send intent it carries is under EXTRA_INTENT.
        Intent share = Shadows.shadowOf(courses).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text quotes the course name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("\"Geometry Free\""));
    }

    @Test
    public void paidCoursesFilterTile() {
        // The filter tile lists only the courses that match its filter: Mechanics is shown and
        // Algebra Basics is not.
        List<String> shown = texts(root(openTile("PAID_COURSES_FILTER_ONE", CourseActivity.class)));
        assertTrue(shown.toString(), shown.contains("Mechanics"));
        assertFalse(shown.toString(), shown.contains("Algebra Basics"));
    }

    @Test
    public void categorizedCourses() {
        CategorizedCourseActivity screen = openTile("CATEGORIZED_COURSES", CategorizedCourseActivity.class);
        List<String> categories = texts(root(screen));
        assertTrue(categories.toString(), categories.containsAll(List.of("Mathematics", "Physics")));
        // Opening a category lists its sub-categories (Algebra, Geometry) along with its courses.
        tap(tappable(root(screen), "Mathematics"));
        List<String> courses = texts(root(screen));
        assertTrue(courses.toString(), courses.containsAll(List.of("Algebra", "Geometry", "Algebra Basics")));
        assertFalse(courses.toString(), courses.contains("Mechanics"));
        assertFalse(courses.toString(), courses.contains("No courses found"));

        // Physics has one sub-category: its courses are listed without tabs.
        screen.getOnBackPressedDispatcher().onBackPressed();
        // settle lets the back navigation finish before the category list is searched again.
        settle();
        tap(tappable(root(screen), "Physics"));
        courses = texts(root(screen));
        assertTrue(courses.toString(), courses.contains("Mechanics"));
        assertFalse(courses.toString(), courses.contains("Algebra Basics"));
    }

    @Test
    public void paidCoursesShowSeveralCoursesOnOneScreen() {
        // onOneScreen asserts that all three course rows are visible together.
        onOneScreen(root(openTile("PAID_COURSES", CourseActivity.class)), "Algebra Basics", "Geometry Free", "Mechanics");
    }

    @Test
    public void myCoursesTabListsThePurchasedCoursesAndOpensOne() {
        MainActivity main = launch(MainActivity.class, null);
        // The bottom navigation's my-courses item swaps the home content for the purchased list.
        tap(main.findViewById(R.id.nav_my_courses));
        List<String> shown = texts(root(main));
        assertTrue(shown.toString(), shown.contains("Mechanics"));
        assertFalse(shown.toString(), shown.contains("Algebra Basics"));
        // The empty-state text must not appear next to the list.
        assertFalse(shown.toString(), shown.contains("No courses found"));

        tap(tappable(root(main), "Mechanics"));
        MyCourseActivity course = follow(main, MyCourseActivity.class);
        assertEquals("1", course.getIntent().getStringExtra("isPurchased"));
        List<String> content = texts(root(course));
        // The course screen loads its content sections, such as Recorded and the Kinematics item
        // inside it.
        assertTrue(content.toString(), content.containsAll(List.of("Recorded", "Kinematics")));
    }

    @Test
    public void myCoursesTabWithoutPurchasesShowsTheEmptyState() {
        // Set before launch, so the list is requested for a learner who has no purchases.
        SessionManager.getInstance().setUserId("8");
        MainActivity main = launch(MainActivity.class, null);
        tap(main.findViewById(R.id.nav_my_courses));
        List<String> shown = texts(root(main));
        assertTrue(shown.toString(), shown.contains("No courses found"));
        assertFalse(shown.toString(), shown.contains("Mechanics"));
    }

    @Test
    public void offlineCentresTileListsTheCentresAndACentresCourses() {
        OfflineCenterActivity centres = openTile("OFFLINE_CENTRES", OfflineCenterActivity.class);
        assertTrue(texts(root(centres)).containsAll(List.of("Delhi Centre", "Pune Centre")));
        tap(tappable(root(centres), "Delhi Centre"));
        OfflineCenterCoursesActivity courses = follow(centres, OfflineCenterCoursesActivity.class);
        List<String> shown = texts(root(courses));
        assertTrue(shown.toString(), shown.contains("Classroom Algebra"));
        // A centre's screen lists only that centre's courses.
        assertFalse(shown.toString(), shown.contains("Classroom Optics"));
    }

    @Test
    public void courseListWithoutTheServerShowsNoCourses() {
        // With the server stopped before launch, the list request fails and the screen shows its
        // empty text.
        backend.stop();
        List<String> shown = texts(root(openTile("PAID_COURSES", CourseActivity.class)));
        assertTrue(shown.toString(), shown.contains("No courses found"));
    }

    @Test
    public void subscriptionCoursesListTheNonFolderCourses() {
        // Launched with a plain intent that carries no extras.
        List<String> shown = texts(root(launch(SubscriptionCoursesActivity.class,
                new Intent(context(), SubscriptionCoursesActivity.class))));
        assertTrue(shown.toString(), shown.contains("Algebra Basics"));
        assertFalse(shown.toString(), shown.contains("Mechanics"));
    }

    @Test
    public void folderCoursesFilterTile() {
        // The folder filter tile keeps Mechanics and drops Algebra Basics, like the paid filter
        // tile.
        List<String> shown = texts(root(openTile("FOLDER_COURSES_FILTER_ONE", FolderCoursesActivity.class)));
        assertTrue(shown.toString(), shown.contains("Mechanics"));
        assertFalse(shown.toString(), shown.contains("Algebra Basics"));
    }

    @Test
    public void folderFreeCourses() {
        // The folder free-course tile shows the free course only.
        List<String> shown = texts(root(openTile("FOLDER_FREE_COURSE", FolderFreeCourseActivity.class)));
        assertTrue(shown.toString(), shown.contains("Geometry Free"));
        assertFalse(shown.toString(), shown.contains("Algebra Basics"));
    }
}
