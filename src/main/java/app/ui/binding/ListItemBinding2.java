/*
 * Holds a LinearLayout root, a FrameLayout, a TextView and a nested ScriptContext toolbar binding,
 * together with a variant number chosen by the caller; all fields are final and set only by the
 * constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ListItemBinding2 {
    public final int variant;

    public final LinearLayout root;

    public final FrameLayout frame;

    public final TextView text;

    public final ScriptContext toolbar;

    public ListItemBinding2(LinearLayout rootView, FrameLayout frame,
            TextView text, ScriptContext toolbar, int variant) {
        this.variant = variant;
        this.root = rootView;
        this.frame = frame;
        this.text = text;
        this.toolbar = toolbar;
    }
}
