package app.ui;

import com.appx.core.model.QuizQuestionsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of the quiz questions kept as JSON under CURRENT_QUIZ_DATA. */
public final class SolutionListToken extends TypeToken<List<QuizQuestionsModel>> {
}
