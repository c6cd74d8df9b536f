package app.ui;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import app.adapters.InstructorAdapter;

/**
 * Loads the next page of study-pass stacks for StudyPassHomeFragment. Once its scroll view is
 * exactly at the bottom, and no loading row is shown and the list is not complete, a null loading
 * row is added and the next page is asked for from the number of rows already shown.
 * showStackList then drops that row and appends the page.
 */
public final class StudyPassScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final StudyPassHomeFragment fragment;

    public StudyPassScrollListener(StudyPassHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        NestedScrollView scrollView = (NestedScrollView) fragment.binding.tabView;
        if (scrollView.getChildCount() == 0) {
            return;
        }
        int distance = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()
                - (scrollView.getScrollY() + scrollView.getHeight());
        if (distance != 0 || fragment.isListComplete() || fragment.getHasLoader()) {
            return;
        }
        InstructorAdapter adapter = fragment.instructorAdapter;
        fragment.setStackOffset(adapter.getItemCount());
        adapter.items.add(null);
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        fragment.setHasLoader(true);
        fragment.dashboardViewModel.getStackList(fragment, fragment.getStackOffset());
    }
}
