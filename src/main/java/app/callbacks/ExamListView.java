/*
 * The three list methods are abstract and take wildcard lists, so lists of subclasses can be
 * passed. The empty state and tab refresh are optional no-ops.
 */
package app.callbacks;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import java.util.List;

/** Free classes screens: classes, YouTube study classes and exams. */
public interface ExamListView {
    void showFreeClasses(List<? extends FreeClassModel> classes);

    void showStudyClasses(List<? extends YoutubeClassStudyModel> classes);

    void showExams(List<? extends YoutubeClassExamListModel> exams);

    default void showEmptyState() {
    }

    default void refreshTabs() {
    }
}
