/*
 * Drives screens from the entry a user reaches them by (a screen's search button, a home tile or
 * slider, a bottom-bar tab, the main menu or a featured course) against the "reach" backend data,
 * and checks that each lists only the records it should. Each test launches its starting activity,
 * taps the entry, picks up the activity that entry started, and reads the texts of its view tree.
 * Tests whose lists depend on the user set session user id "5" before launching. The 3000dp-tall
 * qualifier gives lists room to lay out more rows at once.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import app.form.SessionManager;

import com.appx.core.activity.BottomMyCourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.InstructorSearchActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.model.BottomNavModel;
import com.appx.core.model.BottomNavType;
import com.smarteist.autoimageslider.SliderView;

import app.notification.BottomNavBuilder;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Config;

/** Screens that opened empty: each from its entry, with its data. */
@Config(qualifiers = "w400dp-h3000dp")
public class ReachJobsTest extends AppTest {

    @Override
    protected String dataName() {
        // Names the backend data file every test here runs against.
        return "reach";
    }


    @Test
    public void folderSearchListsOnlyFolderCoursesAndOpensOne() {
        // The "title" extra is given as a home tile would give it when it opens this screen.
        Intent tile = new Intent(context(), FolderLevelCoursesActivity.class);
        tile.putExtra("title", "Folder Courses");
        FolderLevelCoursesActivity folders = launch(FolderLevelCoursesActivity.class, tile);
        tap(folders.findViewById(R.id.folder_level_search));

        // The search screen checked here is the activity that the folder screen's search button
        // started.
        SearchActivity search = follow(folders, SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_input)).setText("course");
        tap(search.findViewById(R.id.search_button));
        List<String> shown = texts(root(search));
        // The query "course" must list both folder entries, while "Chemistry Basics" must stay
        // out: search from this screen covers folder courses only.
        assertTrue(shown.toString(), shown.containsAll(List.of("Chemistry Folder", "Physics Folder")));
        assertFalse(shown.contains("Chemistry Basics"));

        // Tapping the nearest clickable view around the result opens its course detail, recognised
        // by the folder's description text.
        tap(clickable(withText(root(search), "Physics Folder")));
        assertTrue(texts(root(follow(search, CourseDetailActivity.class))).contains("Every physics course."));
    }

    @Test
    public void homeMainTileOpensTheUsersCourses() {
        // The user id has to be set before launch, because the courses shown belong to this user:
        // "Thermodynamics" must not appear.
        SessionManager.getInstance().setUserId("5");
        MainActivity home = launch(MainActivity.class, null);
        tap(home.findViewById(R.id.main_tile_card));

        List<String> shown = texts(root(follow(home, BottomMyCourseActivity.class)));
        assertTrue(shown.toString(), shown.containsAll(List.of("Mechanics", "Optics")));
        assertFalse(shown.contains("Thermodynamics"));
    }

    @Test
    public void stockTrackerSliderListsCompaniesAndTracksOne() {
        MainActivity home = launch(MainActivity.class, null);
        // The first view inside the slider's first child is tapped, as a user taps the first
        // slide.
        tap(((ViewGroup) first(root(home), SliderView.class).getChildAt(0)).getChildAt(0));

        StockTrackerActivity stocks = follow(home, StockTrackerActivity.class);
        assertTrue(texts(root(stocks)).containsAll(List.of("Acme Steel", "Bharat Power")));
        tap(clickable(withText(root(stocks), "Bharat Power")));
        // The tap is checked through the activity's own tracked list, not through any view.
        assertEquals("Bharat Power", stocks.tracked.get(0).getTitle());
    }

    @Test
    public void timeTableTabListsTheUsersLiveClasses() {
        SessionManager.getInstance().setUserId("5");
        MainActivity home = launch(MainActivity.class, null);
        List<BottomNavModel> bar = new ArrayList<>();
        // The bar is rebuilt with one Time Table entry, so the timetable tab exists whatever the
        // home data put in the bar.
        bar.add(new BottomNavModel(1, "Time Table", BottomNavType.TIMETABLE.getValue()));
        new BottomNavBuilder(home).populateMenu(home.bottomNavigationView, bar);
        // The tab is tapped through the view whose id is the menu item's id, as a tap on the bar
        // would be.
        tap(home.findViewById(home.bottomNavigationView.getMenu().getItem(1).getItemId()));

        List<String> shown = texts(root(home));
        // Only user 5's live classes are listed: the Mechanics class is shown, the heat-engines
        // class is not.
        assertTrue(shown.toString(), shown.contains("Mechanics Live: Friction"));
        assertFalse(shown.contains("Heat Engines Live"));
    }

    /**
     * Opens the main menu and returns the latest dialog's decor view, so menu entries can be found
     * by their text like any other view.
     */
    private static View mainMenu(MainActivity home) {
        tap(home.findViewById(R.id.main_menu_button));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Play's review flow is asked for; with no Play Store here it answers none, and the store page opens. */
    @Test
    public void rateUsAsksForThePlayReviewFlow() {
        MainActivity home = launch(MainActivity.class, null);
        tap(clickable(withText(mainMenu(home), "Rate us")));

        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        // The fallback opens the store page through a market URL built from the app's own package
        // name.
        assertEquals("market://details?id=" + home.getPackageName(), next.getDataString());
    }

    @Test
    public void categoriesMenuSavesTheCheckedCategories() {
        SessionManager.getInstance().setUserId("5");
        MainActivity home = launch(MainActivity.class, null);
        tap(clickable(withText(mainMenu(home), "My categories")));

        PreferenceCategoryActivity categories = follow(home, PreferenceCategoryActivity.class);
        tap(withText(root(categories), "Engineering"));
        tap(withText(root(categories), "Banking"));
        tap(categories.findViewById(R.id.preference_save));

        // The checked categories are saved on the user record as one comma-joined string of ids,
        // here "2,4".
        assertTrue(backend.records("users").toString().contains("\"appCategory\":\"2,4\""));
    }

    @Test
    public void teacherSearchListsTheTeachersFoundAndOpensOne() {
        Intent tile = new Intent(context(), TeachersActivity.class);
        tile.putExtra("title", "Teachers");
        TeachersActivity teachers = launch(TeachersActivity.class, tile);
        tap(teachers.findViewById(R.id.teachers_search));

        InstructorSearchActivity search = follow(teachers, InstructorSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_input)).setText("me");
        tap(search.findViewById(R.id.instructor_search_go));
        List<String> shown = texts(root(search));
        // "me" matches R. Mehta and K. Menon but not S. Iyer.
        assertTrue(shown.toString(), shown.containsAll(List.of("R. Mehta", "K. Menon")));
        assertFalse(shown.contains("S. Iyer"));

        tap(clickable(withText(root(search), "K. Menon")));
        Intent next = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(TeacherDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen receives the chosen teacher's id as a string extra, "3" for K. Menon
        // in this data.
        assertEquals("3", next.getStringExtra("teacher_id"));
    }

    @Test
    public void aCoursesFacultyMemberOpensTheirProfile() {
        SessionManager.getInstance().setUserId("5");
        MainActivity home = launch(MainActivity.class, null);
        HomeJobsTest.later(1000);
        tap(clickable(withText(home.findViewById(R.id.featured_list), "Chemistry Basics")));
        // Only the chosen course's faculty are shown, so Dr. Leela Nair must be absent before a
        // faculty member is tapped.
        assertFalse(texts(root(home)).contains("Dr. Leela Nair"));
        tap(clickable(withText(root(home), "Dr. Anita Rao")));

        List<String> shown = texts(root(follow(home, FacultyActivity.class)));
        assertTrue(shown.toString(), shown.containsAll(List.of("Dr. Anita Rao", "Organic Chemistry")));
    }
}
