/*
 * Walks from home through My Courses into a course, on to its chat rooms screen (a
 * FolderCourseChatFragment in the rooms activity) and into one room, checking the room list, the
 * empty-message rule, the refused picture upload, and that a sent message is still there when the
 * room is reopened. Before each test a user id is set and the backend's first configuration record
 * is written into the preferences the screens read it from. The steps depend on each other: the
 * room must be sent a message before it is finished and reopened from the still-open rooms list.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.form.SessionManager;
import app.ui.FolderCourseChatFragment;

import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FolderCourseChatRoomsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;


/** The screens joined to their hosts: a course's chat rooms and a room's chat. */
public class ScreensJobsTest extends AppTest {

    @Override
    protected String dataName() {
        // Names the backend data file the tests here use.
        return "screens";
    }

    @Before
    public void signedInWithConfiguration() {
        SessionManager.getInstance().setUserId("7");
        // commit writes the preferences synchronously, so the configuration is stored before any
        // screen launches.
        context().getSharedPreferences("sk_classapp", 0).edit()
                .putString("CONFIGURATION_MODEL", backend.records("configuration").get(0).toString()).commit();
    }


    @Test
    public void courseChatButtonListsTheRoomsAndARoomKeepsItsMessages() {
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
        // Rooms opened from a course, not a folder, so the fragment's folder flag must be false.
        assertFalse(screen.isFolder);
        RecyclerView list = screen.binding.recyclerView;
        assertTrue(list.isShown());
        // This course has two rooms in the data.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(withText(list, "Numericals"));

        tap(tappable(list, "Mechanics Doubts"));
        FolderCourseChatActivity room = follow(rooms, FolderCourseChatActivity.class);
        assertNotNull(withText(root(room), "Mechanics Doubts"));
        // Sending with an empty input shows a toast and adds no message.
        tap(room.findViewById(R.id.course_chat_send));
        assertEquals(context().getString(R.string.enter_message), ShadowToast.getTextOfLatestToast());
        RecyclerView messages = room.findViewById(R.id.course_chat_list);
        assertEquals(0, messages.getAdapter().getItemCount());
        ((EditText) room.findViewById(R.id.course_chat_input)).setText("Is friction a force?");
        tap(room.findViewById(R.id.course_chat_send));
        assertNotNull(withText(messages, "Is friction a force?"));

        // A picked picture: the upload is refused and the user told.
        Shadows.shadowOf(room.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(room.findViewById(R.id.course_chat_picture));
        Uri picture = Uri.parse("content://media/external/images/media/1");
        // Registers an 8-byte stream for the picture URI so the app can read it, then answers the
        // picker request with that URI.
        Shadows.shadowOf(room.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[8]));
        Shadows.shadowOf(room).receiveResult(Shadows.shadowOf(room).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(picture));
        settle();
        // The upload of the picked picture is refused and the user is told by a toast.
        assertEquals(context().getString(R.string.upload_failed), ShadowToast.getTextOfLatestToast());

        // The room is finished and opened again from the rooms list, which must show the earlier
        // message.
        room.finish();
        tap(tappable(list, "Mechanics Doubts"));
        FolderCourseChatActivity reopened = follow(rooms, FolderCourseChatActivity.class);
        assertNotNull(withText(reopened.findViewById(R.id.course_chat_list), "Is friction a force?"));
    }
}
