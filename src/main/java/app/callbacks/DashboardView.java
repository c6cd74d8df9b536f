/*
 * Only showCategories is abstract; each home screen overrides just the section methods it shows,
 * and the rest do nothing.
 */
package app.callbacks;

import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestimonialsDataModel;
import java.util.List;

/** Home screens: the sections the dashboard view models load. */
public interface DashboardView {
    void showCategories(List<CourseCategoryItem> categories);

    /**
     * Does nothing unless overridden, so an implementer that skips it shows no empty state.
     */
    default void onNoCategories() {
    }

    default void showCounselling(List<CounsellingDataModel> counselling) {
    }

    default void showTestimonials(List<TestimonialsDataModel> testimonials) {
    }

    /**
     * The wildcard accepts lists of any CourseModel subtype, unlike showCourseList and
     * showPopularCourses, which need exactly List<CourseModel>.
     */
    default void showFolderCourses(List<? extends CourseModel> courses) {
    }

    default void showCourseList(List<CourseModel> courses) {
    }

    default void showPopularCourses(List<CourseModel> courses) {
    }

    default void showFeaturedCourses(List<? extends CourseModel> courses) {
    }

    default void openMainMenu() {
    }

    default void refreshMainMenu() {
    }

    default void refreshMain() {
    }
}
