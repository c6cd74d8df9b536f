package app.ui.binding;

import android.view.View;

/**
 * The section layout included in PlayerControlsBinding; only its root is held.
 */
public final class PlayerSectionBinding {
    public final View root;

    public PlayerSectionBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
