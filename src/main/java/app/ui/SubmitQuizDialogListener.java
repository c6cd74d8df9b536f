/*
 * Handles a dialog button press, whichever button it is, by submitting the owning fragment's quiz
 * through its live view model, with the fragment as callback.
 */
package app.ui;

import android.content.DialogInterface;

public final class SubmitQuizDialogListener implements DialogInterface.OnClickListener {
    public final QuizFragment owner;

    public SubmitQuizDialogListener(QuizFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.liveViewModel.submitQuiz(this.owner.quizId, this.owner);
    }
}
