/*
 * Holds the views of a test-series list screen as passed in. The public constructor fixes their
 * concrete types, then forwards them to a private constructor that stores them as plain View
 * fields, so users must cast back to use them.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A test-series list: empty layout (firstView), refresh layout (secondView) and list (thirdView).
 */
public final class FragmentSupportBinding {
    public final RelativeLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final int variant;

    /**
     * The boolean only sets this signature apart from the public constructor. It is not stored.
     */
    private FragmentSupportBinding(RelativeLayout root, View firstView, View secondView, View thirdView, int variant, boolean canonical) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.variant = variant;
    }

    /**
     * Callers must pass a LinearLayout, a SwipeRefreshLayout and a RecyclerView in this order,
     * which become firstView, secondView and thirdView.
     */
    public FragmentSupportBinding(RelativeLayout root, LinearLayout firstView, SwipeRefreshLayout secondView, RecyclerView thirdView, int variant) {
        this(root, firstView, secondView, thirdView, variant, true);
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
