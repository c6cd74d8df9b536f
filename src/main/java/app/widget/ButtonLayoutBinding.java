/*
 * Holds one inflated button row: the LinearLayout root, which getRoot returns, and its Button,
 * plus an int variant that this class only stores.
 */
package app.widget;

import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A LinearLayout holding one action button.
 */
public final class ButtonLayoutBinding {
    public final LinearLayout root;
    public final Button button;
    public final int variant;

    public ButtonLayoutBinding(LinearLayout root, Button button, int variant) {
        this.root = root;
        this.button = button;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
