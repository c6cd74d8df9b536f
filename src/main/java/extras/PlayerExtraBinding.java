package extras;

import android.view.View;

/**
 * An extra panel included in the player controls; only its root is held.
 */
public final class PlayerExtraBinding {
    public final View root;

    public PlayerExtraBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
