package app.interfaces;

import com.appx.core.model.TeacherPaidCourseModel;

/** Detail screen of a teacher's paid course, with its OTP and payment steps. */
public interface CourseDetailView {
    void showCourseDetails(TeacherPaidCourseModel course);

    void showOtpDialog();

    void hideProgress();

    default void showProgress() {
    }

    default void closeAndFinish() {
    }

    default void closeOtpAndFinish() {
    }

    default void showProgress4() {
    }

    default void openTeacherCheckout() {
    }

    default void generateChecksum() {
    }

    default void enrollCourse() {
    }

    default void startPayment() {
    }
}
