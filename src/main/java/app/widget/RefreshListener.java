package app.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.TestTitleFragment;

/** Pull-to-refresh of the tests of a series: the tests are loaded again. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        TestTitleFragment fragment = (TestTitleFragment) target;
        // Marks the titles for reloading, then runs the reload that onResume does.
        fragment.onTestAction();
        fragment.onResume();
    }
}
