package app.listeners;

import com.appx.core.model.CourseTestSeriesDataModel;
import java.util.List;

/** Test series of a course. */
public interface CourseTestSeriesView {
    void showCourses(List<CourseTestSeriesDataModel> testSeries);

    void showEmptyState();
}
