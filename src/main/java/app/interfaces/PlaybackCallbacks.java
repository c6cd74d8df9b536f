package app.interfaces;

import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestTitleModel;

/** Tests and quizzes opened from a folder course's contents. */
public interface PlaybackCallbacks {
    void openQuizAttempt(QuizTitleModel quiz);

    void onTestTitleSelected(TestTitleModel test);

    void onTestTitleClicked(TestTitleModel test, boolean combo);

    void showTestOptionsDialog(TestTitleModel test, boolean combo);
}
