/*
 * Seven abstract callbacks deliver records, folder records, topics, concepts, study models and two
 * loading flags. Only onPaymentMessage has an empty default, so an implementer must handle all the
 * others.
 */
package app.contracts;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import java.util.List;

/** Recorded videos screen: the records, topics and study items loaded. */
public interface RecordsView {
    void showRecords(List<AllRecordModel> records);

    void onFolderRecords(List<AllRecordModel> records);

    void onTopicsLoaded(List<AllTopicModel> topics);

    void onStudyModelsLoaded(List<MyCourseStudyModel> studyModels);

    void onLoadingChanged(boolean loading);

    void setRefreshing2(boolean refreshing);

    void onConceptsLoaded(List<AllConceptModel> concepts);

    default void onPaymentMessage(String message) {
    }
}
