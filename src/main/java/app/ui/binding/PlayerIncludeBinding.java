package app.ui.binding;

import android.view.View;

/**
 * The controls layout included in PlayerControlsBinding; only its root is held.
 */
public final class PlayerIncludeBinding {
    public final View root;

    public PlayerIncludeBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
