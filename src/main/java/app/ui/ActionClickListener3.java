/*
 * Handles a click on a QuizFragment control in one of two ways, chosen by kind: it submits the
 * owner's question list through its view model at once, or it opens a Yes/No dialog whose Yes
 * handler is built around the same fragment.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
  // 0 submits the response directly; any other value asks for confirmation first.
  public final int kind;
  public final QuizFragment owner;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        QuizFragment quizFragment = this.owner;
        // The list is read from the fragment at click time, not when the listener is built, and 0
        // is passed as the first argument.
        quizFragment.liveViewModel.submitResponse(0, quizFragment.questionList);
        return;
      }
      default: {
        QuizFragment quizFragment = this.owner;
        int initialIndex = QuizFragment.initialIndex;
        AlertDialog.Builder builder = new AlertDialog.Builder(quizFragment.getActivity());
        builder.setMessage(quizFragment.getActivity().getResources().getString(2132017238));
        builder.setPositiveButton("Yes", new SubmitQuizDialogListener(quizFragment));
        builder.setNegativeButton("No", DismissClickListener.INSTANCE);
        builder.create().show();
        return;
      }
    }
  }

  public ActionClickListener3(QuizFragment quizFragment, int kind) {
    this.kind = kind;
    this.owner = quizFragment;
  }
}
