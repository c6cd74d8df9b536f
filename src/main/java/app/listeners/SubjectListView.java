package app.listeners;

import com.appx.core.model.TestSeriesSubjectDataModel;
import java.util.List;

/** Subjects of a test series. */
public interface SubjectListView {
    void openSubjects(List<TestSeriesSubjectDataModel> subjects);
}
