/*
 * Routes a tap on a course row to the adapter's listener, choosing the action from the mode fixed
 * at construction. Mode 0 reports a details request for the course. Any other mode either asks the
 * listener to generate a link from the course's id, name and thumbnail, or, when
 * com.paytm.pgsdk.e.A() returns false, asks it to open a link by course name.
 */
package app.adapters;

import android.view.View;

import app.callbacks.ActionCallback2;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;

public final class CourseClickListener6 implements View.OnClickListener {
    public final int mode;
    public final CourseAdapter adapter;
    public final CourseModel course;

    public CourseClickListener6(CourseAdapter courseAdapter, CourseModel course, int mode) {
        this.mode = mode;
        this.adapter = courseAdapter;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is matched explicitly, so every other mode value, for example 1 or 7, falls
        // through to the default branch.
        switch (mode) {
        case 0:
                CourseAdapter courseAdapter = adapter;
                CourseModel course = this.course;
                courseAdapter.listener.onDetailsClicked(course);
			break;
        default:
                CourseAdapter courseAdapter2 = adapter;
                CourseModel course2 = this.course;
                if (com.paytm.pgsdk.e.A()) {
                    ActionCallback2 actionCallback2 = courseAdapter2.listener;
                    String id = course2.getId();
                    String courseName = course2.getCourseName();
                    String courseThumbnail = course2.getCourseThumbnail();
                    // The third constructor argument is the fixed string "folder-courses"; the
                    // other three are read straight from the course.
                    actionCallback2.generateLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
                } else {
                    courseAdapter2.listener.openLink(course2.getCourseName());
                }
			break;
        }
    }
}
