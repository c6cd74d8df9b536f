package app.ui.binding;

import android.view.View;

/**
 * A layout shared by MainPanelBinding, PagerBinding and PlayerControlsBinding as an include; only
 * its root is held.
 */
public final class SharedLayoutBinding {
    public final View root;

    public SharedLayoutBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
