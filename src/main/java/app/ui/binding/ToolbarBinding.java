package app.ui.binding;

import android.view.View;

/**
 * The toolbar layout included in the list and player screens of ListItemBinding and in
 * ScreenBinding; only its root is held.
 */
public final class ToolbarBinding {
    public final View root;

    public ToolbarBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** The binding of an included layout whose root is view. */
    public static ToolbarBinding bind(View view) {
        return new ToolbarBinding(view);
    }
}
