package app.ui.binding;

import android.view.View;

/**
 * The extra panel included in PostItemBinding's variant 0; only its root is held.
 */
public final class ExtraPanelBinding {
    public final View root;

    public ExtraPanelBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
