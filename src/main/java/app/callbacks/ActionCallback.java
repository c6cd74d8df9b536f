package app.callbacks;

import com.appx.core.model.TestQuestionModel;
import java.util.List;

/** Receives a tap on a question of a test's question list. */
public interface ActionCallback {
    void onQuestionSelected(TestQuestionModel question, List<TestQuestionModel> questions, int position);
}
