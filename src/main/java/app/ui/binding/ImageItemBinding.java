/*
 * Keeps the three views of one image row in final fields; the root LinearLayout comes back through
 * getLayout rather than a getRoot method.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * An image row: the image (fixedVariables), its frame and the title (variables).
 */
public final class ImageItemBinding {
    public final LinearLayout root;
    public final ImageView fixedVariables;
    public final RelativeLayout imageLayout;
    public final TextView variables;

    /**
     * Arguments follow field order, and the fields are assigned only here.
     */
    public ImageItemBinding(LinearLayout root, ImageView fixedVariables, RelativeLayout imageLayout, TextView variables) {
        this.root = root;
        this.fixedVariables = fixedVariables;
        this.imageLayout = imageLayout;
        this.variables = variables;
    }

    public LinearLayout getLayout() {
        return root;
    }
}
