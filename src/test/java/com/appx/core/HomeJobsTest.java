/*
 * Drives the app's main screen under Robolectric. Each test launches MainActivity, moves the clock
 * on where the home posts delayed work, taps views found by their text or id, and checks which
 * fragment or activity follows. dataName picks the data set from the running test's name, so the
 * tilesHome tests run against a tile-based home and the others against the course-list home.
 * Activities started by a tap are read back one per call through started, so each check must come
 * straight after its own tap.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TileAdapter;
import app.form.AppUtils;

import app.form.SessionManager;

import backend.BackendServer;

import com.appx.core.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

public class HomeJobsTest extends AppTest {

    /**
     * Holds the running test's method name so that dataName can see which test is running; JUnit
     * needs a rule to be a public field.
     */
    @Rule
    public TestName test = new TestName();

    @Override
    protected String dataName() {
        // For example, tilesHomeShowsConfiguredTilesAndOpensThem gets "home_tiles" and
        // homeTileOpensItsScreen gets "home", because only the tilesHome prefix counts.
        return test.getMethodName().startsWith("tilesHome") ? "home_tiles" : "home";
    }

    /**
     * Robolectric keeps static fields from one test to the next while each test gets a new
     * application: the session and the view-model factory made in an earlier test would still
     * point at that test's application (and its preferences).
     */
    /** Lets the screens' delayed steps (the home screen loads its course lists a second after it shows) run. */
    static void later(int millis) {
        // Advances the main looper's clock by millis and runs every task that falls due in that
        // time, so a step posted with a delay of up to millis has run before the screen is read.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        settle();
    }


    /**
     * Returns the short class name of the next activity this one started, or null if none is
     * queued. For a component in package com.appx.core, com.appx.core.activity.TestSeriesActivity
     * comes back as ".activity.TestSeriesActivity". Reading an intent takes it off Robolectric's
     * queue, so each call sees the next start.
     */
    static String started(MainActivity activity) {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void featuredCourseOfTheHomeOpensItsDetails() {
        SessionManager.getInstance().setUserId("5");
        MainActivity activity = launch(MainActivity.class, null);
        later(1000);
        View root = activity.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("Admissions open for the new term", "Featured Courses",
                "The notes helped a lot.")));

        // The search is kept to the featured list, so a course of the same title shown elsewhere
        // on the home is not the one tapped.
        tap(clickable(withText(activity.findViewById(R.id.featured_list), "Organic Chemistry")));

        // The details replace the fragment in the content container inside MainActivity instead of
        // starting an activity, so the check goes through the fragment manager.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof app.ui.CourseDetailFragment3);
        assertTrue(texts(root).contains("Carbon compounds."));
    }

    @Test
    public void homeTileOpensItsScreen() {
        MainActivity activity = launch(MainActivity.class, null);
        View root = activity.getWindow().getDecorView();

        tap(clickable(withText(root, "Test Series")));

        assertEquals(".activity.TestSeriesActivity", started(activity));
    }

    @Test
    public void tilesHomeShowsConfiguredTilesAndOpensThem() {
        MainActivity activity = launch(MainActivity.class, null);
        View root = activity.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("Mock Tests", "Notes and PDFs", "Daily CA Quiz")));

        tap(clickable(withText(root, "Notes and PDFs")));

        // Each start is checked right after its tap, since started takes one intent off the queue
        // per call.
        assertEquals(".activity.StudyMaterialActivity", started(activity));
        // The tiles are drawn in list type 4: the card holds the tile's image and title, and a tap
        // on the image opens the tile's screen as a tap on the card does.
        View card = clickable(withText(root, "Mock Tests"));
        assertTrue(card instanceof androidx.cardview.widget.CardView);
        tap(first(card, android.widget.ImageView.class));
        assertEquals(".activity.TestSeriesActivity", started(activity));
        tap(clickable(withText(root, "Daily CA Quiz")));
        assertEquals(".activity.CurrentAffairsQuizActivity", started(activity));
    }

    @Test
    public void tilesHomeOfTheStartDataShowsEveryTilesImageInEachDesign() throws Exception {
        MainActivity activity = launch(MainActivity.class, null);
        // Reads appSettings from the backend's default data file, so the loop follows whatever
        // tiles that data holds.
        JsonObject settings = JsonParser.parseString(Files.readString(Paths.get(BackendServer.DEFAULT_DATA)))
                .getAsJsonObject().getAsJsonObject("appSettings");
        // Tries each design number from 1 to 11 in turn. Each pass writes the whole settings
        // object with the new theme and then rebuilds the home.
        for (int theme = 1; theme <= 11; theme++) {
            settings.addProperty("theme", String.valueOf(theme));
            // commit writes synchronously, so the new config is stored before showHome reads it.
            AppUtils.getTilesPreferences(activity).edit().putString("TILES_CONFIG", settings.toString()).commit();
            activity.showHome();
            settle();
            // The tile list is told apart from the other RecyclerViews on the home by its
            // TileAdapter.
            RecyclerView tiles = first(root(activity), RecyclerView.class, list -> list.getAdapter() instanceof TileAdapter);
            // Every configured tile must be a laid-out child at the same time: a config with n
            // tiles must show n children.
            assertEquals(settings.getAsJsonArray("tiles").size(), tiles.getChildCount());
            for (int i = 0; i < tiles.getChildCount(); i++) {
                ImageView image = first(tiles.getChildAt(i), ImageView.class);
                // The message names the design and the tile, so a failure reads like "list type 4,
                // tile 2". The image needs a drawable, a height above zero, and visibility up
                // through all its parents.
                assertTrue("list type " + theme + ", tile " + i, image.getDrawable() != null && image.getHeight() > 0 && image.isShown());
            }
        }
    }

    @Test
    public void bottomNavigationOpensEachTab() {
        SessionManager.getInstance().setUserId("5");
        MainActivity activity = launch(MainActivity.class, null);
        View root = activity.getWindow().getDecorView();

        tap(activity.findViewById(R.id.nav_my_courses));
        assertTrue(activity.currentFragment instanceof app.ui.MyCoursesFragment);
        tap(activity.findViewById(R.id.nav_downloads));
        assertTrue(activity.currentFragment instanceof app.ui.DownloadsFragment);
        tap(activity.findViewById(R.id.nav_profile));
        // The profile tab is checked by the text it shows rather than by its fragment.
        assertTrue(texts(root).contains("meera@example.com"));
        tap(activity.findViewById(R.id.nav_home));
        // The home loads its course lists a second after it shows, so the clock is moved on before
        // they are looked for.
        later(1000);
        assertTrue(texts(root).contains("Organic Chemistry"));
        // After the tap, the home item must end up checked in the bottom bar.
        assertTrue(activity.bottomNavigationView.getMenu().findItem(R.id.nav_home).isChecked());
    }
}
