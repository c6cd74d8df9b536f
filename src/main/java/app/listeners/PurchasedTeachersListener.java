package app.listeners;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;
import java.util.List;

/** Purchased study passes: their teachers and courses. */
public interface PurchasedTeachersListener {
    void showPurchasedTeachers(List<StudyPassDataModel> teachers);

    void onCoursesLoaded(List<CourseModel> courses);
}
