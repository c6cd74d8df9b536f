/*
 * Reads QuizFragment's currentIndex and questionList and hands the previous entry to
 * setCurrentQuestion.
 */
package app.ui;

import android.view.View;

/** The quiz screen's previous button (kind 2): moves back one question. */
public final class IndexedClickListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final int kind;

    public IndexedClickListener(QuizFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        QuizFragment quiz = this.fragment;
        int previous = quiz.currentIndex - 1;
        // On the first question previous is -1, and with no list loaded questionList is null, so
        // in either case the click does nothing.
        if (quiz.questionList != null && previous >= 0 && previous < quiz.questionList.size()) {
            quiz.setCurrentQuestion(quiz.questionList.get(previous), previous);
        }
    }
}
