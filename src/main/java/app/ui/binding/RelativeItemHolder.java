/*
 * Pairs a RelativeLayout with an ImageView and a kind chosen by the caller; getRelativeLayout
 * returns the stored layout for every kind.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class RelativeItemHolder {
    public final int kind;
    public final RelativeLayout layout;
    public final ImageView image;

    public RelativeItemHolder(RelativeLayout layout,
                             ImageView image, int count) {
        kind = count;
        this.layout = layout;
        this.image = image;
    }

    public RelativeLayout getRelativeLayout() {
        if (kind == 0) {
            return layout;
        } else {
            return layout;
        }
    }
}
