package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A refreshable list screen, in two layouts each built by its own constructor: the quiz test-series
 * list (with a title) and the feed (with an error text). swipeRefresh and refreshLayout are the same
 * view.
 */
public final class FeedBinding {
    public final RelativeLayout root;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    public final TextView errorText;

    private FeedBinding(RelativeLayout root, LinearLayout emptyView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, SwipeRefreshLayout refreshLayout, TextView titleView, TextView errorText) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.errorText = errorText;
    }

    public FeedBinding(RelativeLayout root, LinearLayout emptyView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView titleView) {
        this(root, emptyView, recyclerView, swipeRefresh, swipeRefresh, titleView, null);
    }

    public FeedBinding(RelativeLayout root, TextView errorText, LinearLayout emptyView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this(root, emptyView, recyclerView, refreshLayout, refreshLayout, null, errorText);
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
