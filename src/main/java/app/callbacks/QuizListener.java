package app.callbacks;

import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizSolutionModel;
import java.util.List;

/** Quiz screen: its questions, the question picked in the navigator, and the submission. */
public interface QuizListener {
    void onQuestionsLoaded(List<? extends QuizQuestionsModel> questions);

    void setCurrentQuestion(QuizQuestionsModel question, int index);

    void submitQuiz(QuizSolutionModel solution);
}
