package app.callbacks;

import com.appx.core.model.CourseModel;
import com.appx.core.model.GoogleDriveCourseModel;
import java.util.List;

/** Lists of an instructor's courses and of Google Drive courses. */
public interface CourseListListener {
    default void showCourseList(List<CourseModel> courses) {
    }

    default void hideCourseList() {
    }

    /** The Google Drive courses loaded. */
    default void showDriveCourses(List<GoogleDriveCourseModel> courses) {
    }

    default void showEmpty() {
    }

    /** A Google Drive course picked. */
    default void onCourseSelected(GoogleDriveCourseModel course) {
    }

    default void hideRefresh() {
    }

    /** Courses found by a search. */
    default void showSearchResults(List<CourseModel> courses) {
    }

    default void onRefresh() {
    }
}
