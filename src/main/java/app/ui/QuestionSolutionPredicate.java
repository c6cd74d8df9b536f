/*
 * Matches a TestQuestionSolutionModel to the held TestQuestionModel by comparing the solution's id
 * with the question's questionId.
 */
package app.ui;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;

import app.predicate.ItemPredicate;

public final class QuestionSolutionPredicate implements ItemPredicate {

    public final int kind;
    public final TestQuestionModel question;

    @Override
    public final boolean apply(Object it) {
        // Matches the solution that belongs to the held question
        switch (kind) {
            // Both cases run the same test, so kind never changes the result. The item must be a
            // TestQuestionSolutionModel or the cast throws ClassCastException, and getId() must be
            // non-null.
            case 0: {
                TestQuestionSolutionModel solution = (TestQuestionSolutionModel) it;
                return solution.getId().equals(question.getQuestionId());
            }
            default: {
                TestQuestionSolutionModel solution = (TestQuestionSolutionModel) it;
                return solution.getId().equals(question.getQuestionId());
            }
        }
    }

    public QuestionSolutionPredicate(TestQuestionModel question, int kind) {
        this.kind = kind;
        this.question = question;
    }

}
