/*
 * Only onCoursesLoaded and onRetry must be implemented. The empty-list, unsupported-course and
 * payment callbacks do nothing unless overridden.
 */
package app.contracts;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import java.util.List;

/** Paged folder course list. */
public interface ListActionListener {
    void onCoursesLoaded(List<CourseModel> courses, int offset);

    void onRetry();

    default void onEmptyAction() {
    }

    default void onFolderCourseUnsupported(CourseModel course) {
    }

    default void onPaymentFailed() {
    }

    default void onPayOrder(CustomOrderModel order) {
    }
}
