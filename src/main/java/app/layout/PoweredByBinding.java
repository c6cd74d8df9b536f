/*
 * Holds the footer's root layout and an int variant, both fixed when the binding is built.
 */
package app.layout;

import android.widget.LinearLayout;

/**
 * The "powered by" footer layout.
 */
public final class PoweredByBinding {
    public final LinearLayout root;
    public final int variant;

    public PoweredByBinding(LinearLayout root, int variant) {
        this.root = root;
        this.variant = variant;
    }

    /**
     * Returns the same object as the public root field.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
