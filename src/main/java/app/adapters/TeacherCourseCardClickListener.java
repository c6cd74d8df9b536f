package app.adapters;

import android.view.View;

import com.appx.core.model.TeacherPaidCourseModel;

/**
 * A tap on a TeacherCourseAdapter2 card: a bought course opens straight away, any other course is
 * handed to the adapter's listener.
 */
public final class TeacherCourseCardClickListener implements View.OnClickListener {
    public final TeacherCourseAdapter2 owner;
    public final TeacherPaidCourseModel course;

    public TeacherCourseCardClickListener(TeacherCourseAdapter2 owner, TeacherPaidCourseModel course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        if ("1".equals(String.valueOf(course.getIsPaid()))) {
            owner.activity.openPurchasedCourse(course.getId(), course.getTestSeriesId());
        } else if (owner.listener != null) {
            owner.listener.onCourseSelected(course);
        }
    }
}
