package app.adapters;

import android.view.View;

import com.appx.core.model.TeacherPaidCourseModel;

/**
 * The enroll button of an unbought TeacherCourseAdapter2 course: selects the course on the teacher
 * screen and starts its checkout.
 */
public final class TeacherCourseEnrollClickListener implements View.OnClickListener {
    public final TeacherCourseAdapter2 owner;
    public final TeacherPaidCourseModel course;

    public TeacherCourseEnrollClickListener(TeacherCourseAdapter2 owner, TeacherPaidCourseModel course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        owner.activity.selectedCourse = course;
        owner.activity.itemType = 1;
        owner.activity.showSelectedTeacherCourse();
    }
}
