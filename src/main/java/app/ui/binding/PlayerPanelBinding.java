package app.ui.binding;

import android.view.View;

/**
 * The settings panel included in PlayerControlsBinding; only its root is held.
 */
public final class PlayerPanelBinding {
    public final View root;

    public PlayerPanelBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
