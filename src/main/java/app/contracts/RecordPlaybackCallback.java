/*
 * All four methods are abstract, so an implementer must handle test clicks, check changes,
 * selections with the combo flag, and quiz selections.
 */
package app.contracts;

import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestTitleModel;

/** Tests and quizzes attached to recorded videos. */
public interface RecordPlaybackCallback {
    void onTestTitleClicked(TestTitleModel test);

    void onTestTitleChecked(TestTitleModel test, boolean checked);

    void onTestTitleSelected(TestTitleModel test, boolean combo);

    void onQuizSelected(QuizTitleModel quiz);
}
