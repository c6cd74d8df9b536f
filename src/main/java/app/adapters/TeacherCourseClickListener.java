/*
 * Opens a teacher course from its list item. A course whose paid flag reads "1" goes to the host
 * activity's paid teacher course screen. Any other course is set as the selected teacher course,
 * and course details are opened.
 */
package app.adapters;

import android.view.View;

import com.appx.core.model.TeacherPaidCourseModel;

public final class TeacherCourseClickListener implements View.OnClickListener {
    public final TeacherCourseAdapter owner;
    public final TeacherPaidCourseModel course;

    public TeacherCourseClickListener(TeacherCourseAdapter teacherCourseAdapter, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.owner = teacherCourseAdapter;
        this.course = teacherPaidCourseModel;
    }

    @Override
    public final void onClick(View view) {
        // String.valueOf turns the paid flag into text before comparing, so a null flag becomes
        // "null" and takes the else branch instead of throwing.
        if ("1".equals(String.valueOf(course.getIsPaid()))) {
            owner.activity.openPaidTeacherCourse(course.getId(), course.getTestSeriesId(), String.valueOf(course.getIsPaid()));
        } else {
            dm.a_2.b(course.toString());
            // The course is set on the view model before openCourseDetails runs, so the details
            // step finds it already selected.
            owner.activity.courseViewModel.setSelectedTeacherCourse(course);
            owner.activity.openCourseDetails();
        }
    }
}
