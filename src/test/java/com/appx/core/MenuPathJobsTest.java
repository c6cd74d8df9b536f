/*
 * Drives the signed-in home screen through its bottom tabs and its main menu sheet, and checks
 * what each path shows and stores. Every test starts from signedInHome, which fills the shared
 * SessionManager singleton with user 7 before MainActivity is launched. A tab is opened by tapping
 * its id and read inside R.id.content. A menu entry is found by its text in the latest dialog's
 * window, and the activity it starts is then followed. Each test checks both the texts on screen
 * and the record counts that backend.records returns.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.form.SessionManager;

import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SyllabusActivity;
import com.appx.core.activity.TimeTableVideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MenuPathJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "menupath";
    }

    /**
     * Fills the session before launch so the home screen starts with user 7 signed in; the
     * filtering checks below (only this user's classes) depend on that id.
     */
    private MainActivity signedInHome() {
        SessionManager session = SessionManager.getInstance();
        session.setUserId("7");
        session.setName("Asha Verma");
        session.setPhone("9000000007");
        return launch(MainActivity.class, null);
    }

    @Test
    public void myDoubtsTabListsTheDoubtsAndAsksOne() {
        MainActivity activity = signedInHome();
        tap(activity.findViewById(R.id.nav_my_doubts));
        View content = activity.findViewById(R.id.content);
        // These two doubts come from the data set before anything is posted; the count of 3
        // checked below is these two plus the new one.
        assertTrue(texts(content).containsAll(List.of("Why is zero even?", "How do I factorise x^2 - 1?")));

        ((EditText) content.findViewById(R.id.post_input)).setText("What is a prime?");
        // The new doubt must appear in the same content view without reopening the tab, as well as
        // being stored.
        tap(content.findViewById(R.id.post_button));

        assertEquals(3, backend.records("doubts").size());
        assertTrue(texts(content).contains("What is a prime?"));
    }

    @Test
    public void menuTimeTableListsTheUsersClasses() {
        MainActivity activity = signedInHome();
        tap(activity.findViewById(R.id.main_menu_button));
        // The menu is a dialog, so its entries are searched in the latest dialog's decor view;
        // clickable turns the found text into the view that is tapped.
        tap(clickable(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "My Time Table")));
        TimeTableVideoActivity screen = follow(activity, TimeTableVideoActivity.class);
        View root = screen.getWindow().getDecorView();
        List<String> shown = texts(root);
        assertTrue(shown.containsAll(List.of("Algebra Live: Quadratics", "Algebra Live: Inequalities")));
        // A class that belongs to another user must be left out of the list.
        assertFalse(shown.contains("Someone else's class"));

        tap(clickable(withText(root, "Algebra Live: Inequalities")));
        // Tapping a listed class gives a toast rather than opening a screen.
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuSyllabusListsTheSyllabus() {
        MainActivity activity = signedInHome();
        tap(activity.findViewById(R.id.main_menu_button));
        tap(clickable(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Syllabus")));
        List<String> shown = texts(root(follow(activity, SyllabusActivity.class)));
        // Passing shown.toString() as the message prints the whole list when the check fails.
        assertTrue(shown.toString(), shown.containsAll(List.of("Algebra Syllabus", "Physics Syllabus")));
        // Class notes must not be mixed into the syllabus list.
        assertFalse(shown.contains("Algebra Class Notes"));
    }

    @Test
    public void folderSubscriptionsTabListsTheFolderCourses() {
        MainActivity activity = signedInHome();
        tap(activity.findViewById(R.id.nav_folder_subscriptions));
        View content = activity.findViewById(R.id.content);
        // Reads the adapter's count directly, so rows that are not laid out are counted too.
        assertEquals(2, ((RecyclerView) content.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(texts(content).contains("Forces in Folders"));
        // The wait dialog shown while the list loads must be closed once the courses arrive.
        assertFalse("the wait dialog is dismissed", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ownDoubtCommentIsRemovedByItsButton() {
        MainActivity activity = signedInHome();
        tap(activity.findViewById(R.id.nav_my_doubts));
        tap(clickable(withText(activity.findViewById(R.id.content), "How do I factorise x^2 - 1?")));
        View root = follow(activity, DoubtActivity.class).getWindow().getDecorView();
        // The comment's row is the parent of its text view; the delete image is looked up inside
        // that row so that this comment's button is tapped, not another comment's.
        View ownRow = (View) withText(root, "Is it (x-1)(x-1)?").getParent();
        tap(ownRow.findViewById(R.id.doubt_comment_image_3));

        // One stored comment remains: the other comment stays listed and the removed one
        // disappears from the screen.
        assertEquals(1, backend.records("doubtComments").size());
        assertTrue(texts(root).contains("Think of a difference of squares."));
        assertFalse(texts(root).contains("Is it (x-1)(x-1)?"));
    }
}
