/*
 * Holds a LinearLayout root, a FrameLayout and a ScriptContext for one of several layouts, tagged
 * by the int layout. getLayout returns the root whatever that tag is.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class LayoutHolderAlt {

    // Which of the layouts sharing this holder is bound
    public final int layout;
    public final LinearLayout owner;
    public final FrameLayout frame;
    public final ScriptContext kind;

    /**
     * Each case, default included, returns owner; the tag never changes the result.
     */
    public final LinearLayout getLayout() {
        switch (layout) {
            case 0:
                return owner;
            case 1:
                return owner;
            case 2:
                return owner;
            case 3:
                return owner;
            case 4:
                return owner;
            default:
                return owner;
        }
    }

    /**
     * The tag is taken last and stored as given, unchecked.
     */
    public LayoutHolderAlt(LinearLayout owner, FrameLayout frame, ScriptContext kind, int layout) {
        this.layout = layout;
        this.owner = owner;
        this.frame = frame;
        this.kind = kind;
    }

}
