/*
 * Filters items with a predicate whose rule is picked by an integer mode: mode 0 accepts question
 * models whose attempt type is wrong, and any other mode accepts non-empty strings. The two shared
 * instances cover both modes, and the and, negate and or overrides only defer to the interface
 * defaults.
 */
package app.ui;

import com.appx.core.model.AttemptType;
import com.appx.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class AnswerFilter implements Predicate {
    public final int mode;

    public AnswerFilter(int mode) {
        this.mode = mode;
    }
    public static final AnswerFilter wrongAnswerFilter = new AnswerFilter(0);
    public static final AnswerFilter nonEmptyFilter = new AnswerFilter(1);

    @Override
    public final boolean test(Object o) {
        switch (mode) {
            case 0:
                NewTestQuestionCombinedModel combinedModel = (NewTestQuestionCombinedModel) o;
                return combinedModel.getType() == AttemptType.wrong;
            default:
                // Every mode other than 0 treats the argument as a String, so an empty string is
                // rejected and a non-String argument throws ClassCastException.
                return ((String) o).length() > 0;
        }
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
