/*
 * Runs the search of an InstructorCoursesFragment when the keyboard's search action fires. Any
 * other editor action is left to the field.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.InstructorCoursesFragment;

/** The search key of a search field runs the screen's search. */
public final class MultiEditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public MultiEditorActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false lets the TextView handle actions such as Done or Next in its default
            // way.
            return false;
        }
        ((InstructorCoursesFragment) target).search();
        // Returning true consumes the action. The target must be an InstructorCoursesFragment, or
        // the cast above throws.
        return true;
    }
}
