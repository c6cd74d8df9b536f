/*
 * Holds a root RelativeLayout with a LinearLayout and a RecyclerView. The first constructor takes
 * the variant from the caller; the second fixes it at 0 and takes the list before the linear
 * layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarLayoutBinding {
    public final int variant;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    public ToolbarLayoutBinding(RelativeLayout rootView, LinearLayout returnLayout, RecyclerView rvToolbarList, int variant) {
        this.variant = variant;
        this.rootLayout = rootView;
        this.linearLayout = returnLayout;
        this.recyclerView = rvToolbarList;
    }

    public ToolbarLayoutBinding(RelativeLayout rootView, RecyclerView rvToolbarList, LinearLayout returnLayout) {
        this.variant = 0;
        this.rootLayout = rootView;
        this.linearLayout = returnLayout;
        this.recyclerView = rvToolbarList;
    }

    /**
     * Every branch returns rootLayout, so the result is the same for any variant.
     */
    public final RelativeLayout getRoot() {
        switch (this.variant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
