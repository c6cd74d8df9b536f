/*
 * Handles clicks on a course from CategorizedCourseAdapter, using the action code to choose
 * between two flows through the adapter's activity. Code 0 opens the course content and first
 * submits a "View Demo" lead when isPaid is "0". Every other code opens the content for paid
 * courses. For any other course it logs the course, passes it to the adapter's listener and asks
 * the activity to show the selected course.
 */
package app.adapters;

import android.view.View;

import com.appx.core.model.CourseModel;

import app.logging.Logger;

import java.util.Objects;

public final class CourseDetailClickListener implements View.OnClickListener {
    public final CourseModel course;
    public final int action;
    public final CategorizedCourseAdapter owner;

    public CourseDetailClickListener(CategorizedCourseAdapter owner, CourseModel course, int action) {
        this.action = action;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                CategorizedCourseAdapter owner = this.owner;
                CourseModel course = this.course;
                Objects.requireNonNull(owner);

                // isPaid is compared by calling equals on the value, so a null isPaid throws here.
                // The lead's id must parse as an integer.
                if (course.getIsPaid().equals("0")) {
                    owner.activity.submitLeads("View Demo", 1,
                            Integer.parseInt(course.getId()), false);
                }

                owner.activity.openCourseContent(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                break;
            }
            // Every action code other than 0 lands here.
            default: {
                CategorizedCourseAdapter owner = this.owner;
                CourseModel course = this.course;
                Objects.requireNonNull(owner);
                // Only "1" counts as paid here. Null and any other value take the selection path.
                if ("1".equals(course.getIsPaid())) {
                    owner.activity.openCourseContent(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else {
                    Logger.debug(course.toString());
                    // The listener receives the course before the activity shows it.
                    owner.listener.selectCourse(course);
                    owner.activity.showSelectedCourse();
                }
            }
        }
    }

}
