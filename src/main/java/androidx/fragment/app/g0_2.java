package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.islamkhsh.CardSliderViewPager;

/**
 * The program's small three-view binding that the shrunken build merged under this name: w is the
 * root, x and y the two views the caller works with, v the kind it was built for.
 * b(view) binds the card slider (w its root, x the slider pager), d(view) a text row (x the row
 * layout, y its text).
 * <p>Kind 9 is a stage of the supplier chain ItemLayoutHolder's kind 5 builds (w, x, y three
 * suppliers; an event-transport library's component merged under this name). Nothing in the
 * program builds that chain, and what the stage makes isn't known here, so get() has no value.
 */
public final class g0_2 implements supply.Supplier {

    public final int v;
    public final Object w;
    public final Object x;
    public final Object y;

    public g0_2(Object root, Object first, Object second, int kind) {
        this.w = root;
        this.x = first;
        this.y = second;
        this.v = kind;
    }

    /** The root view. */
    @SuppressWarnings("unchecked")
    public <T extends View> T m() {
        return (T) w;
    }

    /** Binds the card slider included at view. */
    public static g0_2 b(View view) {
        return new g0_2(view, first(view, CardSliderViewPager.class), null, 0);
    }

    /** Binds a text row. */
    public static g0_2 d(View view) {
        Object row = view instanceof LinearLayout ? view : first(view, LinearLayout.class);
        return new g0_2(view, row, first(view, TextView.class), 1);
    }

    private static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A supplier chain stage (kind 9): see the class comment. */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("g0_2 kind " + v + " supplies no value in this build");
    }
}
