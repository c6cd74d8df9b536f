/*
 * A touch handler shared by several row types and chosen by kind. Kinds 0 and 1 turn a finger lift
 * into a click on the row's option button or option layout. Any other kind, on lift, may clear j
 * and then calls w and x on its target. onTouch always returns false, so the touched view still
 * receives the event.
 */
package app.adapters;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ViewTouchListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                QuizQuestionAdapter.QuestionViewHolder questionViewHolder = (QuizQuestionAdapter.QuestionViewHolder) target;
                questionViewHolder.getClass();
                // Action 1 is MotionEvent.ACTION_UP. Only that action triggers the click, so
                // presses and moves do not.
                if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
                    questionViewHolder.optionButton.performClick();
                }
                return false;
            case 1:
                TestOptionAdapter2.OptionViewHolder optionViewHolder = (TestOptionAdapter2.OptionViewHolder) target;
                if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
                    ((LinearLayout) optionViewHolder.binding.optionLayout).performClick();
                }
                return false;
            default:
                vb.k_2 delegate = (vb.k_2) target;
                delegate.getClass();
                // Only the up action is acted on here as well. j is cleared only when u() is true,
                // and w then x run after that check in every case.
                if (motionEvent.getAction() == 1) {
                    if (delegate.u()) {
                        delegate.j = false;
                    }
                    delegate.w();
                    delegate.x();
                }
                return false;
        }
    }
}
