/*
 * Routes a click on a quiz result screen to QuizResultFragment by kind.
 */
package app.ui;

import android.view.View;

/** Quiz result buttons: kind 0 goes home, kind 1 opens the quiz's top scorers. */
public final class ResultActionClickListener implements View.OnClickListener {
    public final QuizResultFragment fragment;
    public final int kind;

    public ResultActionClickListener(QuizResultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        QuizResultFragment result = this.fragment;
        if (this.kind == 0) {
            result.openHome();
        } else {
            // Every kind other than 0 comes here, and the fragment is passed as the callback that
            // receives the scorers for its quizId.
            result.viewModel.getQuizTopScorers(result.quizId, result);
        }
    }
}
