package listeners;

import com.appx.core.model.AllRecordModel;
import java.util.List;

/** Recent videos and the search filter of the home screen. */
public interface QuizCallback {
    void showRecentVideos(List<? extends AllRecordModel> records);

    void onSearchFilter(String query);
}
