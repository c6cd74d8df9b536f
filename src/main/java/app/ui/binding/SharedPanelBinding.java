package app.ui.binding;

import android.view.View;

/**
 * A panel shared by MainPanelBinding and PlayerControlsBinding as an include; only its root is
 * held.
 */
public final class SharedPanelBinding {
    public final View root;

    public SharedPanelBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
