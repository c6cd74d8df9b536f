package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.form.SessionManager;
import app.ui.FolderCourseChatFragment;

import com.appx.core.activity.FolderCourseChatRoomsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;

import org.junit.Before;
import org.junit.Test;


/** The screens joined to their hosts: a course's chat rooms. */
public class ScreensJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "screens";
    }

    @Before
    public void signedInWithConfiguration() {
        SessionManager.getInstance().setUserId("7");
        context().getSharedPreferences("sk_classapp", 0).edit()
                .putString("CONFIGURATION_MODEL", backend.records("configuration").get(0).toString()).commit();
    }

    private static View tappable(View root, String text) {
        View view = withText(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void courseChatButtonOpensTheCourseChatRooms() {
        MainActivity main = launch(MainActivity.class, null);
        tap(main.findViewById(R.id.nav_my_courses));
        tap(tappable(root(main), "Mechanics"));
        MyCourseActivity course = follow(main, MyCourseActivity.class);
        View chat = course.findViewById(R.id.fab);
        assertEquals(View.VISIBLE, chat.getVisibility());

        tap(chat);
        FolderCourseChatRoomsActivity rooms = follow(course, FolderCourseChatRoomsActivity.class);
        FolderCourseChatFragment screen = (FolderCourseChatFragment)
                rooms.getSupportFragmentManager().findFragmentById(R.id.container);
        assertFalse(screen.isFolder);
        RecyclerView list = screen.binding.recyclerView;
        assertTrue(list.isShown());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
