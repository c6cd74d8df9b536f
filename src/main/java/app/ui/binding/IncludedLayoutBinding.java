package app.ui.binding;

import android.view.View;

/**
 * A layout included in a row or panel binding (PostItemBinding, MixedPanelBinding, ListRowBinding,
 * FormRowBinding, RefreshListBinding); only its root is held.
 */
public final class IncludedLayoutBinding {
    public final View root;

    public IncludedLayoutBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
