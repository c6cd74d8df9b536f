package app.ui;

import com.appx.core.model.AttemptType;
import com.appx.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

/** Keeps combined questions whose attempt type is correct (see {@link AnswerFilter}). */
public final class CorrectAnswerFilter implements Predicate<Object> {
    public static final CorrectAnswerFilter filter = new CorrectAnswerFilter();

    @Override
    public boolean test(Object o) {
        return ((NewTestQuestionCombinedModel) o).getType() == AttemptType.correct;
    }
}
