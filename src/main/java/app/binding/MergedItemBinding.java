/*
 * Holds a category row's views exactly as passed in. Nothing is looked up or inflated here, and
 * variant is stored as given.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A category row: image and title.
 */
public final class MergedItemBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final TextView textView;
    public final int variant;

    public MergedItemBinding(LinearLayout root, ImageView imageView, TextView textView, int variant) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.variant = variant;
    }

    /**
     * Returns the row's LinearLayout, the view to add to a parent or hand to a holder.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
