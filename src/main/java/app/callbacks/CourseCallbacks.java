package app.callbacks;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import java.util.List;

/** Folder course lists on the home and folder screens. */
public interface CourseCallbacks {
    void showCourses(List<? extends CourseModel> courses);

    default void onPaymentFailed() {
    }

    default void placeOrder(CustomOrderModel order) {
    }
}
