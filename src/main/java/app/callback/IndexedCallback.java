package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AllCourseFragment;

/** Pull-to-refresh of a study pass's course list: the list at {@code url} is loaded again. */
public final class IndexedCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final String url;
    public final int kind;

    public IndexedCallback(Object target, String url, int kind) {
        this.target = target;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        AllCourseFragment fragment = (AllCourseFragment) target;
        fragment.courseViewModel5.fetchStackedCourses(fragment, url, fragment.studyPass.getId());
    }
}
