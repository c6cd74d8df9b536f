/*
 * Handles a click on a teacher's paid course by logging it, passing it to the owning adapter's
 * listener, and then telling the adapter's activity that a course was selected.
 */
package app.adapters;

import android.view.View;

import app.logging.Logger;
import com.appx.core.model.TeacherPaidCourseModel;

public final class TeacherPaidCourseClickListener implements View.OnClickListener {
    public final TeacherPaidCourseModel course;
    public final TeacherCourseAdapter owner;

    public TeacherPaidCourseClickListener(TeacherCourseAdapter teacherCourseAdapter, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.owner = teacherCourseAdapter;
        this.course = teacherPaidCourseModel;
    }

    @Override
    public void onClick(View view) {
        Logger.debug(this.course.toString());
        this.owner.listener.onCourseSelected(this.course);
        // The activity is told after the listener, and it gets no course argument.
        this.owner.activity.onCourseSelected();
    }
}
