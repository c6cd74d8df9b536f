/*
 * Handles a tap on a drive course row. Unless the course's paid flag reads "1", the course is
 * logged, handed to the adapter's listener and a folder screen is opened. A paid course instead
 * opens a course screen with its id and "0". In both cases isHeaderVisible picks the adapter's
 * teacherActivity over its activity.
 */
package app.adapters;

import android.view.View;

import app.logging.Logger;
import com.appx.core.model.GoogleDriveCourseModel;

public final class DriveCourseClickListener implements View.OnClickListener {
    public final GoogleDriveCourseAdapter adapter;
    public final GoogleDriveCourseModel course;

    public DriveCourseClickListener(GoogleDriveCourseAdapter googleDriveCourseAdapter, GoogleDriveCourseModel googleDriveCoursesItem) {
        this.adapter = googleDriveCourseAdapter;
        this.course = googleDriveCoursesItem;
    }

    @Override
    public final void onClick(View v) {
        // Comparing the text form means any value other than "1", including a null object, takes
        // the unpaid path.
        if (!"1".equals(String.valueOf(course.getIsPaid()))) {
            Logger.debug(course.toString());
            adapter.listener.onCourseSelected(course);
            if (!adapter.isHeaderVisible) {
                adapter.activity.openFolder();
                return;
            } else {
                adapter.teacherActivity.openTeacherFolder();
                return;
            }
        }
        if (!adapter.isHeaderVisible) {
            adapter.activity.openCourse(course.getId(), "0");
        } else {
            adapter.teacherActivity.openTeacherCourse(course.getId(), "0");
        }
    }
}
