/*
 * Stores the parts of a refreshable list screen: a root LinearLayout, a RecyclerView, a
 * SwipeRefreshLayout, a title, an included layout's binding and an AllCoursesFragment reference.
 * The caller chooses the variant, and the constructor stores it unchanged without any checks.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AllCoursesFragment;

public final class RefreshListBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Holds a fragment rather than a view, although it sits among view fields.
     */
    public final AllCoursesFragment adapterHolder;
    public final TextView titleView;
    public final IncludedLayoutBinding dataHolder;
    // Which layout filled the fields
    public final int variant;

    public RefreshListBinding(LinearLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AllCoursesFragment adapterHolder, TextView titleView, IncludedLayoutBinding dataHolder, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.adapterHolder = adapterHolder;
        this.titleView = titleView;
        this.dataHolder = dataHolder;
    }
}
