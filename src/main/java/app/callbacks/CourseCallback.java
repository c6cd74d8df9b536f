package app.callbacks;

import com.appx.core.model.CourseModel;
import java.util.List;

/** A screen that lists courses: the lists loaded, a course picked, and buy actions. */
public interface CourseCallback extends ActionCallback2 {
    /** The course picked; screens keep it as the selected course. */
    void selectCourse(CourseModel course);

    default void onCoursesLoaded(List<CourseModel> courses) {
    }

    default void showCourses(List<CourseModel> courses) {
    }

    default void onCourseListUpdated(List<CourseModel> courses) {
    }

    default void onCoursesUpdated(List<CourseModel> courses) {
    }

    default void showSubscriptionCourses(List<CourseModel> courses) {
    }

    default void onSubscriptionCoursesChanged(List<CourseModel> courses) {
    }

    default void onComboCoursesLoaded(List<CourseModel> courses) {
    }

    default void showLoading() {
    }

    default void onLoadingStarted() {
    }

    default void onLoadingFinished() {
    }

    default void showEmptyState() {
    }

    default void onLoadFailed() {
    }

    default void onRetry() {
    }

    default void onRefresh() {
    }

    /** Categories given as courses, by the category lists that hold them. */
    default void onCourseCategoriesLoaded(List<CourseModel> categories) {
    }

    default void reloadMain() {
    }

    default void refreshHost() {
    }

    default void openMainDrawer() {
    }

    /** Buy tapped on a course card. */
    default void onBuyNowClicked(CourseModel course) {
    }

    /** Opens the pricing plans of a course for enrolment. */
    default void openPricingPlansForEnroll(CourseModel course) {
    }

    /** Opens the in-app enrolment of a paid course. */
    default void OpenCourseEnroll(CourseModel course) {
    }

    /** Opens an outside enrolment or downgrade address. */
    default void openUrlEnroll(String url) {
    }
}
