package app.listeners;

import android.view.View;

/**
 * Long-press handlers of test questions and options. Each consumes the long press, so the text
 * of a question can be neither selected nor copied.
 */
public final class QuestionLongClickListener implements View.OnLongClickListener {
    public static final QuestionLongClickListener INSTANCE = new QuestionLongClickListener(0);
    public static final QuestionLongClickListener WEB_VIEW_LONG_CLICK = new QuestionLongClickListener(1);
    public static final QuestionLongClickListener NOOP = new QuestionLongClickListener(2);

    public final int kind;

    private QuestionLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
