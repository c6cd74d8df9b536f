package app.ui.binding;

import android.view.View;

/**
 * The panel layout included in PaymentBinding (its includedPanel); only its root is held.
 */
public final class ActionClickListener {
    public final View root;

    public ActionClickListener(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** The binding of an included layout whose root is view. */
    public static ActionClickListener bind(View view) {
        return new ActionClickListener(view);
    }
}
