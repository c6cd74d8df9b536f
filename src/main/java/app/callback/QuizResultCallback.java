/*
 * Callbacks for the quiz result screen; all three are abstract, so an implementer must handle the
 * ranking progress, the top scorers and the pop-ups.
 */
package app.callback;

import com.appx.core.model.PopUpModel;
import com.appx.core.model.TopScorerItem;
import java.util.ArrayList;
import java.util.List;

/** Quiz result screen: ranking and top scorers. */
public interface QuizResultCallback {
    void showRankingProgress(boolean show);

    void showTopScorers(List<TopScorerItem> scorers);

    /**
     * Takes an ArrayList rather than a List, so callers must pass that concrete type.
     */
    void showPopup(ArrayList<PopUpModel> popups);
}
