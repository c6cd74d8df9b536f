/*
 * Only showCourse is abstract. Every other method is an empty default, so a detail screen
 * overrides just the content sections it displays, along with its loading, error, OTP-dialog and
 * payment steps. The ContentView members come through inheritance.
 */
package app.callbacks;

import app.listeners.ContentView;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;
import java.util.List;

/** Course detail screen: the course shown, its contents, FAQs and errors. */
public interface CourseDetailView2 extends ContentView {
    /**
     * The one method every implementer must provide.
     */
    void showCourse(CourseModel course);

    /**
     * The section setters each take a fully typed list; a screen that does not override a setter
     * drops that section silently.
     */
    default void setCourseList(List<CourseModel> courses) {
    }

    default void setStudyMaterials(List<StudyModel> materials) {
    }

    default void setAllRecords(List<AllRecordModel> records) {
    }

    default void setYoutubeClasses(List<AllRecordYoutubeClassModel> classes) {
    }

    default void setPdfNotes(List<PDFNotesDynamicListDataModel> notes) {
    }

    default void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries) {
    }

    default void setTestSeries(List<TestSeriesModel> testSeries) {
    }

    default void setProducts(List<ProductDataItem> products) {
    }

    default void hideLoading() {
    }

    default void showError(String message) {
    }

    /**
     * showOtpDialog and dismissOtpDialog are separate no-ops, so a screen that shows the dialog
     * must override both to close it.
     */
    default void showOtpDialog() {
    }

    default void dismissOtpDialog() {
    }

    default void startPayment() {
    }

    default void startPaymentGateway() {
    }
}
