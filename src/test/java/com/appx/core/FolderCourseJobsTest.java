package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.form.SessionManager;
import app.ui.FolderCourseChatFragment;
import com.appx.core.activity.FolderCourseChatRoomsActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.SearchActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Folder courses: their search bars, a course's tab screen with its chat rooms, the detail screens' purchase sheets. */
@Config(qualifiers = "w400dp-h3000dp")
public class FolderCourseJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "folderjobs";
    }

    @Before
    public void signedInWithConfiguration() {
        SessionManager.getInstance().setUserId("7");
        context().getSharedPreferences("sk_classapp", 0).edit()
                .putString("CONFIGURATION_MODEL", backend.records("configuration").get(0).toString()).commit();
    }

    /** The view showing the text inside the list row that shows the title, or its nearest parent that takes taps. */
    private static View inRow(View root, String title, String text) {
        View row = withText(root, title);
        assertNotNull("no view shows " + title, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View view = withText(row, text);
        assertNotNull("no " + text + " in the row of " + title, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private FolderCoursesActivity folderCourses() {
        return launch(FolderCoursesActivity.class, new Intent(context(), FolderCoursesActivity.class));
    }

    @Test
    public void folderSearchBarsOpenTheSearchOfFolders() {
        FolderCoursesActivity courses = folderCourses();
        tap(courses.findViewById(R.id.folder_courses_search));
        assertTrue(follow(courses, SearchActivity.class).getIntent().getBooleanExtra("showOnlyFolder", false));

        FolderLevelCoursesActivity level = launch(FolderLevelCoursesActivity.class, new Intent(context(), FolderLevelCoursesActivity.class));
        tap(level.findViewById(R.id.folder_level_search_icon));
        assertTrue(follow(level, SearchActivity.class).getIntent().getBooleanExtra("showOnlyFolder", false));
    }

    @Test
    public void aFolderCoursesTabsOpenItsChatRooms() {
        FolderCoursesActivity courses = folderCourses();
        tap(inRow(root(courses), "Folder Physics", "Buy Now"));
        FolderCourseTabContentsActivity tabs = follow(courses, FolderCourseTabContentsActivity.class);
        View chat = tabs.findViewById(R.id.folder_course_chat);
        assertTrue(chat.isShown());
        assertEquals("Chat rooms", ((android.widget.TextView) chat).getText().toString());

        tap(chat);
        FolderCourseChatRoomsActivity rooms = follow(tabs, FolderCourseChatRoomsActivity.class);
        FolderCourseChatFragment screen = (FolderCourseChatFragment) rooms.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(screen.isFolder);
        List<String> shown = texts(screen.binding.recyclerView);
        assertTrue(shown.toString(), shown.containsAll(List.of("Physics Doubts", "Physics Numericals")));
        assertEquals(2, screen.binding.recyclerView.getAdapter().getItemCount());
    }
}
