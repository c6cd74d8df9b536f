package app.listeners;

import androidx.lifecycle.Observer;

import app.ui.QuizFragment;

/**
 * Observer of a screen's live data; {@code kind} selects the screen. Kind 1 is the category
 * observer of the course category screen, the same as {@link ChatObserver} kind 1; kind 2
 * watches whether a live quiz is over.
 */
public final class CategoryObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public CategoryObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                new ChatObserver(target, 1).onChanged(value);
                return;
            case 2: {
                // A finished quiz hides its questions.
                QuizFragment fragment = (QuizFragment) target;
                if (Boolean.TRUE.equals(value)) {
                    fragment.setContentVisible(false);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
