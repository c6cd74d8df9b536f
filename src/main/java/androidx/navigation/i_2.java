package androidx.navigation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row binding of a root, an icon and a title (the shrunken build placed the program's binding
 * under this name): a the kind (7 a navigation-drawer row, 8 a stock-tracker row), b the root,
 * c the icon, d the title; d() the root of a drawer row.
 */
public final class i_2 {

    public final int a;
    public final View b;
    public final View c;
    public final View d;

    public i_2(ViewGroup root, ImageView icon, TextView title, int kind) {
        this.a = kind;
        this.b = root;
        this.c = icon;
        this.d = title;
    }

    /** The root of a navigation-drawer row. */
    public LinearLayout d() {
        return (LinearLayout) b;
    }
}
