package app.callbacks;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import java.util.List;

/** Folder course screen: filtered courses and the order and request results. */
public interface CourseListCallback {
    void onCoursesFiltered(List<CourseModel> courses);

    void refreshCourses();

    void onActionCompleted();

    void onRequestComplete();

    void hideLoading();

    void startOrderFlow(CustomOrderModel order);
}
