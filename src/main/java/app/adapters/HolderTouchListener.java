/*
 * Turns a finger lift on a question row into a click on that row's option button, without
 * consuming the touch.
 */
package app.adapters;

import android.view.MotionEvent;
import android.view.View;

public final class HolderTouchListener implements View.OnTouchListener {
    public final TestQuestionAdapter.QuestionViewHolder holder;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 2 is MotionEvent.ACTION_MOVE and 1 is ACTION_UP. Every path returns false, so the
        // view's own touch handling still runs.
        if (motionEvent.getAction() == 2) {
            return false;
        }
        if (motionEvent.getAction() == 1) {
            TestQuestionAdapter.QuestionViewHolder questionViewHolder = this.holder;
            View optionButton = questionViewHolder.optionButton;
            optionButton.performClick();
        }
        return false;
    }

    public HolderTouchListener(TestQuestionAdapter.QuestionViewHolder questionViewHolder) {
        this.holder = questionViewHolder;
    }
}
