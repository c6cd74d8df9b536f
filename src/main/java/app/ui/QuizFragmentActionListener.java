package app.ui;

import android.view.View;

/**
 * Quiz screen buttons: kind 0 moves to the next question, kind 1 shows or hides the solution of
 * the question shown.
 */
public final class QuizFragmentActionListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final int kind;

    public QuizFragmentActionListener(QuizFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        QuizFragment quiz = this.fragment;
        if (this.kind == 0) {
            int next = quiz.currentIndex + 1;
            if (quiz.questionList != null && next < quiz.questionList.size()) {
                quiz.setCurrentQuestion(quiz.questionList.get(next), next);
            }
        } else {
            View solution = quiz.binding.solutionLayout;
            solution.setVisibility(solution.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
