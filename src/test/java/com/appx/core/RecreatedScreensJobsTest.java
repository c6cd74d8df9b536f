/*
 * Checks that screens Android rebuilds still show the data they were opened for: each test opens a
 * screen through its usual entry, keeps its Robolectric controller, recreates it and reads the new
 * instance's views. The TestName rule lets dataName choose the backend data per test by
 * method-name prefix, so one class spans several data files. After a recreate, tests read through
 * controller.get(), because the instance launched first is gone.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.form.SessionManager;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.TileType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/** Screens that Android recreates (a rotation, a restored process) still show what they were opened for. */
@Config(qualifiers = "w400dp-h3000dp")
public class RecreatedScreensJobsTest extends AppTest {

    @Rule
    public TestName test = new TestName();

    @Override
    protected String dataName() {
        String name = test.getMethodName();
        // A name beginning "teacher" gives "coursecontent", "testSeries" gives "homepath",
        // "profile" gives "account", and any other gives "sample".
        return name.startsWith("teacher") ? "coursecontent" : name.startsWith("testSeries") ? "homepath"
                : name.startsWith("profile") ? "account" : "sample";
    }

    /** Starts, with its controller, the activity that the given one started last. */
    private <T extends Activity> ActivityController<T> followed(Activity from, Class<T> type) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Returns the controller, not the activity, so the test can call recreate on it.
        return launched(type, next);
    }

    @Test
    public void teacherCoursesKeepTheTeacherWhenRecreated() {
        TeachersActivity teachers = launch(TeachersActivity.class, TileType.INSTANCE.getTileActivity(context(), "TEACHERS"));
        tap(tappable(root(teachers), "R. Mehta"));
        ActivityController<TeacherDetailsActivity> teacher = followed(teachers, TeacherDetailsActivity.class);
        teacher.recreate();
        settle();
        List<String> shown = texts(root(teacher.get()));
        // After recreation the screen must still list R. Mehta's courses and not another
        // teacher's.
        assertTrue(shown.toString(), shown.contains("Algebra Notes Drive") && !shown.contains("Optics Drive"));
    }

    @Test
    public void testSeriesTabsKeepTheirTitleWhenRecreated() {
        MainActivity home = launch(MainActivity.class, null);
        HomeJobsTest.later(1000);
        tap(tappable(root(home), "Mock Tests"));
        ActivityController<TestSeriesActivity> series = followed(home, TestSeriesActivity.class);
        series.recreate();
        settle();
        // The tab title must still be the tile text the series was opened with.
        assertEquals("Mock Tests", ((TextView) series.get().findViewById(R.id.instrumentTitle)).getText().toString());
    }

    @Test
    public void profileUpdateReturnsToTheProfileWhenTheFormWasRecreated() {
        SessionManager session = SessionManager.getInstance();
        session.setUserId("7");
        session.setName("Asha Verma");
        session.setEmail("asha@example.com");
        session.setPhone("9000000007");
        MainActivity home = launch(MainActivity.class, null);
        tap(home.findViewById(R.id.main_menu_button));
        tap(tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Settings"));
        ActivityController<SettingActivity> settings = followed(home, SettingActivity.class);
        android.provider.Settings.Secure.putString(context().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-7");
        tap(withText(root(settings.get()), "Update Profile"));
        // The settings screen is recreated while the profile form is open; the edit below goes to
        // the new instance's field.
        settings.recreate();
        settle();
        ((EditText) settings.get().findViewById(R.id.profile_text_9)).setText("Asha Rao");
        tap(settings.get().findViewById(R.id.sign_in_otp_submit_button));
        List<String> shown = texts(root(settings.get()));
        // After submitting, the updated name shows together with the "Update Profile" entry, i.e.
        // the profile view is back.
        assertTrue(shown.toString(), shown.contains("Asha Rao") && shown.contains("Update Profile"));
    }

    @Test
    public void notesOfACategoryKeepTheirCategoryWhenRecreated() {
        ActivityController<NoteActivity> notes = launched(NoteActivity.class, TileType.INSTANCE.getTileActivity(context(), "NOTES"));
        notes.recreate();
        settle();
        List<String> shown = texts(root(notes.get()));
        // The note must appear exactly once, so recreation neither drops the category nor adds its
        // notes a second time.
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "Linear Equations Notes"));
    }
}
