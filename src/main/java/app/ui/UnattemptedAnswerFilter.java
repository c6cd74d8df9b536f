package app.ui;

import com.appx.core.model.AttemptType;
import com.appx.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

/** Keeps combined questions whose attempt type is unattempted (see {@link AnswerFilter}). */
public final class UnattemptedAnswerFilter implements Predicate<Object> {
    public static final UnattemptedAnswerFilter filter = new UnattemptedAnswerFilter();

    @Override
    public boolean test(Object o) {
        return ((NewTestQuestionCombinedModel) o).getType() == AttemptType.unattempted;
    }
}
