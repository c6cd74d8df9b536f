/*
 * Walks the screens that show a course's contents: from My Courses down through a bought course's
 * subject, topics, concepts and classes to a player; a free exam's topics and classes; free and
 * categorised course lists; folder courses with their details, contents and purchase sheet;
 * teachers; and Google Drive course categories. Each test launches a screen, finds views by the
 * text they show, taps them and follows the activity that opens, checking both which items are
 * listed and which are left out. tapRow, inRow and inSheet turn a piece of text into the view that
 * takes the tap by climbing to its list row or to a clickable ancestor. Some tests change the
 * configuration in preferences, or restart the backend with edited data, before launching.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.form.SessionManager;
import app.ui.CourseCategoryFragment;
import app.ui.CourseListFragment;

import backend.BackendServer;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.TileType;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import org.robolectric.annotation.Config;

/** A course's contents: a bought course's topics and concepts, free classes' topics, folder courses, teachers. */
@Config(qualifiers = "w400dp-h3000dp")
public class CourseContentJobsTest extends AppTest {

    /**
     * Tells the base class which named data set this class runs against.
     */
    @Override
    protected String dataName() {
        return "coursecontent";
    }

    /**
     * Runs before each test: user 7 is signed in and the data set's first configuration record is
     * stored under CONFIGURATION_MODEL.
     */
    @Before
    public void signedInWithConfiguration() {
        SessionManager.getInstance().setUserId("7");
        context().getSharedPreferences("sk_classapp", 0).edit()
                .putString("CONFIGURATION_MODEL", backend.records("configuration").get(0).toString()).commit();
    }

    /** Taps the list row showing the text: the view in that row that takes taps. */
    private static void tapRow(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no view shows " + text, view);
        // Stops at the first clickable view on the way up, or at the row item the RecyclerView
        // holds directly, whichever comes first; a row whose own layout has the listener is tapped
        // as a whole.
        while (!(view.getParent() instanceof RecyclerView) && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // If the climb reached the row item without finding a listener, the first clickable view
        // inside the row is tapped instead, such as a button.
        View target = view.hasOnClickListeners() ? view : firstTappable(view);
        assertNotNull("nothing in the row of " + text + " takes taps", target);
        tap(target);
    }

    /**
     * Depth-first search in child order, parents before children; returns null when no view in the
     * subtree has a click listener.
     */
    private static View firstTappable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstTappable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void boughtCourseSubjectTopicsConceptsAndAVideoPlays() {
        // The topics screen is reached through My Courses, Mechanics and Kinematics.
        PaidCourseTopicActivity topics = kinematicsTopics();
        assertTrue(texts(root(topics)).containsAll(List.of("Motion in a line", "Projectiles")));
        tapRow(root(topics), "Projectiles");

        PaidCourseConceptActivity concepts = follow(topics, PaidCourseConceptActivity.class);
        assertTrue(texts(root(concepts)).containsAll(List.of("Range of a projectile", "Time of flight")));
        tapRow(root(concepts), "Time of flight");

        PaidCourseRecordActivity records = follow(concepts, PaidCourseRecordActivity.class);
        List<String> shown = texts(root(records));
        assertTrue(shown.toString(), shown.contains("Time of flight, worked"));
        // Only the tapped concept's classes are listed; "Range, worked" must be absent.
        assertFalse(shown.toString(), shown.contains("Range, worked"));
        tapRow(root(records), "Time of flight, worked");
        // Tapping a class opens a dialog to choose the video quality.
        Dialog qualities = ShadowDialog.getLatestDialog();
        tapRow(qualities.getWindow().getDecorView(), "360p");
        StreamingActivity player = follow(records, StreamingActivity.class);
        // The player is checked for the URL of the chosen 360p video.
        assertEquals("https://media.example.invalid/136-360.mp4", player.currentUrl);
    }

    @Test
    public void aTopicWithOneConceptOpensThatConceptsClasses() {
        PaidCourseTopicActivity topics = kinematicsTopics();
        tapRow(root(topics), "Motion in a line");
        // With a single concept, the topic skips the concepts screen and opens the class list
        // directly, passing concept id 138 as "conceptid".
        assertEquals("138", follow(topics, PaidCourseRecordActivity.class).getIntent().getStringExtra("conceptid"));
    }

    /** The topics of the bought course Mechanics' subject Kinematics, reached from My Courses. */
    private PaidCourseTopicActivity kinematicsTopics() {
        // MainActivity is launched with a null intent, then switched to My Courses through the
        // navigation item.
        MainActivity main = launch(MainActivity.class, null);
        tap(main.findViewById(R.id.nav_my_courses));
        tapRow(root(main), "Mechanics");
        MyCourseActivity course = follow(main, MyCourseActivity.class);
        tapRow(root(course), "Kinematics");
        return follow(course, PaidCourseTopicActivity.class);
    }

    @Test
    public void freeExamSubjectTopicsAndTheirClasses() {
        FreeClassActivity exams = launch(FreeClassActivity.class, TileType.INSTANCE.getTileActivity(context(), "FREE_COURSES"));
        // The exam row is found by its view id rather than by text.
        tap(exams.findViewById(R.id.youtubeClassExaxListRow));
        FreeCourseActivity exam = follow(exams, FreeCourseActivity.class);
        tapRow(root(exam), "Reasoning");

        FreeCourseTopicActivity topics = follow(exam, FreeCourseTopicActivity.class);
        assertTrue(texts(root(topics)).containsAll(List.of("Syllogisms", "Seating arrangement")));
        tapRow(root(topics), "Seating arrangement");

        FreeCourseRecordActivity records = follow(topics, FreeCourseRecordActivity.class);
        List<String> shown = texts(root(records));
        assertTrue(shown.toString(), shown.containsAll(List.of("Circular seating", "Linear seating")));
        // Only the tapped topic's classes are listed; "All and some" must be absent.
        assertFalse(shown.toString(), shown.contains("All and some"));
        tapRow(root(records), "Linear seating");
        // A dialog asks which player to use; choosing the second one starts
        // YoutubePlayer2Activity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.player_choice_player2));
        YoutubePlayer2Activity player = follow(records, YoutubePlayer2Activity.class);
        // The videoId extra holds a full watch URL, not a bare video id.
        assertEquals("https://www.youtube.com/watch?v=Se4t1ng0002", player.getIntent().getStringExtra("videoId"));
    }

    @Test
    public void freeCourseTileListsOnlyTheFreeCourses() {
        List<String> shown = texts(root(launch(CourseActivity.class,
                TileType.INSTANCE.getTileActivity(context(), "FREE_PAID_COURSE"))));
        assertTrue(shown.toString(), shown.containsAll(List.of("Geometry Free", "Optics Free")));
        // A paid course from the same data set must not appear in this list.
        assertFalse(shown.toString(), shown.contains("Algebra Basics"));
    }

    @Test
    public void aSubCategoryTabListsOnlyItsCourses() {
        CategorizedCourseActivity screen = launch(CategorizedCourseActivity.class,
                TileType.INSTANCE.getTileActivity(context(), "CATEGORIZED_COURSES"));
        tapRow(root(screen), "Mathematics");
        View tab = withText(root(screen), "Geometry");
        // The tab's label sits inside a TabLayout.TabView; the climb reaches that view so the tap
        // selects the tab.
        while (!(tab instanceof TabLayout.TabView)) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        CourseCategoryFragment category = null;
        // If several CourseCategoryFragment instances are present, the last one listed is kept.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CourseCategoryFragment) {
                category = (CourseCategoryFragment) fragment;
            }
        }
        assertNotNull(category);
        // The sub-category pages are child fragments; the one whose sub_category argument is
        // Geometry is checked, and the test ends at the first match.
        for (Fragment page : category.getChildFragmentManager().getFragments()) {
            if ("Geometry".equals(page.getArguments().getString("sub_category"))) {
                List<String> shown = texts(page.getView());
                assertTrue(shown.toString(), shown.contains("Geometry Free"));
                assertFalse(shown.toString(), shown.contains("Algebra Basics"));
                assertFalse(shown.toString(), shown.contains("Optics Free"));
                return;
            }
        }
        // Reached only if no page carries Geometry.
        throw new AssertionError("no Geometry page");
    }

    /** The view showing the text inside the list row that shows the title. */
    private static View inRow(View root, String title, String text) {
        // Searching for the second text only inside the title's row means "Details" or "Buy Now"
        // is tapped for that course and not for another row.
        View row = withText(root, title);
        assertNotNull("no view shows " + title, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View view = withText(row, text);
        assertNotNull("no " + text + " in the row of " + title, view);
        return view;
    }

    /**
     * The method's qualifiers give a 360 by 640 dp phone screen in place of the class's tall one,
     * so onOneScreen checks what fits on a phone.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void folderCoursesShowSeveralOnAPhoneScreen() {
        // Four rows below the search bar.
        onOneScreen(root(launch(FolderCoursesActivity.class, new Intent(context(), FolderCoursesActivity.class))),
                "Folder Physics", "Algebra Basics", "Optics Free");
    }

    @Test
    public void folderCourseDetailsContentsAndDeclinedPurchase() {
        FolderCoursesActivity courses = launch(FolderCoursesActivity.class, new Intent(context(), FolderCoursesActivity.class));
        tap(inRow(root(courses), "Folder Physics", "Details"));
        FolderCourseDetailActivity details = follow(courses, FolderCourseDetailActivity.class);
        // "Details" opens the course's description screen.
        assertTrue(texts(root(details)).contains("Motion, in folders."));

        tap(inRow(root(courses), "Folder Physics", "Buy Now"));
        FolderCourseTabContentsActivity tabs = follow(courses, FolderCourseTabContentsActivity.class);
        List<String> shown = texts(root(tabs));
        // "Buy Now" opens a tabbed screen with the top-level chapter and the top-level item only.
        assertTrue(shown.toString(), shown.containsAll(List.of("Details", "Content", "Motion, in folders.",
                "Chapter 1: Motion", "Welcome to the course")));
        // Items nested inside the chapter must not show until it is opened.
        assertFalse(shown.toString(), shown.contains("Speed and velocity"));

        tapRow(root(tabs), "Chapter 1: Motion");
        FolderCoursesContentsActivity folder = follow(tabs, FolderCoursesContentsActivity.class);
        shown = texts(root(folder));
        assertTrue(shown.toString(), shown.containsAll(List.of("Speed and velocity", "Motion notes")));
        // Inside the chapter only its own items are listed; the top-level welcome item is gone.
        assertFalse(shown.toString(), shown.contains("Welcome to the course"));

        // The Purchase control is on the tabbed screen, which is still there under the chapter
        // screen.
        tap(withText(root(tabs), "Purchase"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).toString(), texts(sheet).contains("Folder Physics"));
        tap(inSheet(sheet, "Pay online"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void folderCourseOfASlideShowsItsDetailAndADeclinedPurchaseSheet() {
        // The slide opens the folder course by its id, 15.
        Intent slide = new Intent(context(), FolderNewCourseDetailActivity.class).putExtra("id", "15");
        FolderNewCourseDetailActivity detail = launch(FolderNewCourseDetailActivity.class, slide);
        assertTrue(texts(root(detail)).containsAll(List.of("Folder Physics", "Motion, in folders.")));
        tap(withText(root(detail), "Buy Now"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(inSheet(sheet, "Pay online"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
        // The purchase sheet closes once the payment is declined.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void teacherPageOpensWithItsTabs() {
        TeachersActivity teachers = launch(TeachersActivity.class, TileType.INSTANCE.getTileActivity(context(), "TEACHERS"));
        tapRow(root(teachers), "R. Mehta");
        TeacherDetailsActivity teacher = follow(teachers, TeacherDetailsActivity.class);
        List<String> shown = texts(root(teacher));
        // The teacher's page lists its tabs, the teacher's courses and its Drive course.
        assertTrue(shown.toString(), shown.containsAll(List.of("Courses", "Practice", "Teachers",
                "Algebra Basics", "Geometry Free", "Algebra Notes Drive")));
        // Courses belonging to other teachers must not appear.
        assertFalse(shown.toString(), shown.contains("Folder Physics"));
        assertFalse(shown.toString(), shown.contains("Optics Drive"));
    }

    @Test
    public void pagedFolderCourseCardsOpenTheDetailsAndADeclinedPurchaseSheet() {
        com.google.gson.JsonObject configuration = backend.records("configuration").get(0).getAsJsonObject();
        // Switches on FOLDER_COURSES_PAGINATION in the course section; the edited configuration
        // replaces the one the setup stored, before the screen launches.
        configuration.getAsJsonObject("course").addProperty("FOLDER_COURSES_PAGINATION", "1");
        context().getSharedPreferences("sk_classapp", 0).edit().putString("CONFIGURATION_MODEL", configuration.toString()).commit();
        FolderCoursesActivity courses = launch(FolderCoursesActivity.class, new Intent(context(), FolderCoursesActivity.class));
        tap(inRow(root(courses), "Folder Physics", "Details"));
        // With paging on, "Details" opens FolderCourseExploreActivity instead of
        // FolderCourseDetailActivity.
        FolderCourseExploreActivity details = follow(courses, FolderCourseExploreActivity.class);
        assertTrue(texts(root(details)).contains("Motion, in folders."));

        tap(inRow(root(courses), "Folder Physics", "Buy Now"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(inSheet(sheet, "Pay online"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exploreStyleCategoryCardsOpenTheCourseDetails() {
        com.google.gson.JsonObject configuration = backend.records("configuration").get(0).getAsJsonObject();
        // Switches on EXPLORE_STYLE_COURSES the same way as the paging flag above.
        configuration.getAsJsonObject("course").addProperty("EXPLORE_STYLE_COURSES", "1");
        context().getSharedPreferences("sk_classapp", 0).edit().putString("CONFIGURATION_MODEL", configuration.toString()).commit();
        CategorizedCourseActivity screen = launch(CategorizedCourseActivity.class,
                TileType.INSTANCE.getTileActivity(context(), "CATEGORIZED_COURSES"));
        tapRow(root(screen), "Mathematics");
        tap(inRow(root(screen), "Algebra Basics", "Details"));
        // In this style the description shows inside the same screen; no new activity is followed.
        assertTrue(texts(root(screen)).contains("Linear equations step by step."));
    }

    @Test
    public void exploreStyleDetailsOfACourseSoldInInstalmentsShowNoMrp() throws Exception {
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        // Copies eight record sets so the backend can be rebuilt with one course changed.
        for (String name : List.of("configuration", "appSettings", "users", "categories", "subCategories", "courses", "purchasedCourses", "teachers")) {
            data.add(name, backend.records(name));
        }
        // Edits the second course record (index 1): an instalment price, "EMI - 800", with a 900
        // MRP beside it.
        com.google.gson.JsonObject algebra = data.getAsJsonArray("courses").get(1).getAsJsonObject();
        algebra.addProperty("price", "EMI - 800");
        algebra.addProperty("mrp", "900");
        data.getAsJsonArray("configuration").get(0).getAsJsonObject().getAsJsonObject("course").addProperty("EXPLORE_STYLE_COURSES", "1");
        // The configuration with the explore flag is stored in preferences as well as in the new
        // backend's data.
        context().getSharedPreferences("sk_classapp", 0).edit().putString("CONFIGURATION_MODEL", data.getAsJsonArray("configuration").get(0).toString()).commit();
        // The running backend is stopped, then a new one is started from the edited data and set
        // as the app's backend, so the screen loads the changed course.
        backend.stop();
        backend = BackendServer.start(0, data).useAsAppBackend();
        CategorizedCourseActivity screen = launch(CategorizedCourseActivity.class,
                TileType.INSTANCE.getTileActivity(context(), "CATEGORIZED_COURSES"));
        tapRow(root(screen), "Mathematics");
        tap(inRow(root(screen), "Algebra Basics", "Details"));
        List<String> shown = texts(root(screen));
        assertTrue(shown.toString(), shown.contains("Linear equations step by step."));
        // With an instalment price the 900 MRP must not be shown anywhere on the screen.
        assertFalse("no MRP beside an instalment price: " + shown, shown.contains("900"));
    }

    @Test
    public void driveCourseCategoryListsItsCoursesBySubCategory() {
        GoogleDriveCourseActivity drive = launch(GoogleDriveCourseActivity.class, new Intent(context(), GoogleDriveCourseActivity.class));
        assertTrue(texts(root(drive)).containsAll(List.of("Mathematics", "Physics")));
        tapRow(root(drive), "Mathematics");
        View tab = withText(root(drive), "Geometry");
        while (!(tab instanceof TabLayout.TabView)) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        // The sub-category pages are child fragments of the fragment tagged
        // GOOGLE_DRIVE_COURSE_CATEGORY; the Geometry page is checked and the test returns at the
        // first match.
        for (Fragment page : drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY").getChildFragmentManager().getFragments()) {
            if ("Geometry".equals(page.getArguments().getString("sub_category"))) {
                List<String> shown = texts(page.getView());
                assertTrue(shown.toString(), shown.contains("Geometry Drive"));
                assertFalse(shown.toString(), shown.contains("Algebra Notes Drive"));
                return;
            }
        }
        throw new AssertionError("no Geometry page");
    }

    @Test
    public void driveCourseCategoryKeepsItsSubCategoriesWhenTheScreenIsRecreated() {
        // launched returns the controller rather than the activity, so the screen can be
        // recreated; drive.get() then gives the new instance.
        ActivityController<GoogleDriveCourseActivity> drive = launched(GoogleDriveCourseActivity.class, new Intent(context(), GoogleDriveCourseActivity.class));
        tapRow(root(drive.get()), "Mathematics");
        drive.recreate();
        // Lets pending work finish so the recreated screen has drawn before its texts are read.
        settle();
        List<String> shown = texts(root(drive.get()));
        // After recreation the Mathematics sub-category Geometry is still shown and Mechanics is
        // not.
        assertTrue(shown.toString(), shown.contains("Geometry") && !shown.contains("Mechanics"));
    }

    private static View inSheet(View sheet, String text) {
        // Unlike tapRow, this climbs only to the nearest clickable ancestor, with no list row to
        // stop at, because sheet buttons need not sit in a list.
        View view = withText(sheet, text);
        assertNotNull("no " + text + " on the sheet", view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
