package app.interfaces;

import com.appx.core.model.TopScorerItem;

import java.util.List;

/** Top scorers screen: the scorers of the test, once loaded. */
public interface TopScorersCallback {
    void showTopScorers(List<TopScorerItem> scorers);
}
