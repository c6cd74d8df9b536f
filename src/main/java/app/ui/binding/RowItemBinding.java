package app.ui.binding;

import android.view.View;

/**
 * A row that only its root is used of.
 */
public final class RowItemBinding {
    public final View root;

    public RowItemBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
