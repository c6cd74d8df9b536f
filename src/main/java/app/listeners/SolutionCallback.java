package app.listeners;

import com.appx.core.model.TestQuestionModel;
import java.util.List;

/** Opens the solution of a question. */
public interface SolutionCallback {
    void showSolution(TestQuestionModel question, List<TestQuestionModel> questions, int index);
}
