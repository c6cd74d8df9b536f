package app.callback;

import com.appx.core.model.FeedDataModel;
import java.util.List;

/** The feed: its posts loaded and a post opened. */
public interface FeedView {
    void showFeed(List<FeedDataModel> feed);

    void openFeedItem(FeedDataModel feed);
}
