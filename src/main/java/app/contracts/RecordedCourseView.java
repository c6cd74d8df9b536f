package app.contracts;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;

import java.util.List;

/** A paid course's recorded classes, step by step: subjects, topics, concepts, then records. */
public interface RecordedCourseView {
    void showCourseSubjects(List<MyCourseStudyModel> subjects);

    void handleTopics(List<AllTopicModel> topics);

    void handleConcepts(List<AllConceptModel> concepts);

    void showRecords(List<AllRecordModel> records);

    void showEmptyRecords(List<AllRecordModel> records);

    void setRefreshing(boolean refreshing);
}
