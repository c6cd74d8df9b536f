package app.listeners;

import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizTitleModel;
import java.util.List;

/** Quiz lists: titles loaded and the quiz opened. */
public interface QuizExamListener {
    void showQuizList(List<? extends QuizTitleModel> titles);

    void onTitlesLoaded(List<? extends QuizTitleModel> titles);

    /** The quiz tapped; the screen keeps it and opens it. */
    void saveCurrentQuiz(QuizTitleModel quiz);

    /** Marks the quiz as opened. */
    void onQuizAttempted(QuizTitleModel quiz);

    default void showQuizExams(List<? extends QuizExam> exams) {
    }
}
