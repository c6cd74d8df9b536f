package app.callbacks;

import com.appx.core.model.TeacherPaidCourseModel;

/** Host of a teacher's course list: the course picked. */
public interface TeacherCourseListener {
    void onCourseSelected(TeacherPaidCourseModel course);
}
