package app.ui;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import app.adapters.TestTitleAdapter;

import com.appx.core.model.TestTitleModel;

import java.util.List;

/**
 * Pages the test titles of QuizTestSeriesFragment: once its scroll view is at the bottom, the next
 * ten titles of recyclerList go to the adapter (showTestTitles hands it the first ten).
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public static final int PAGE_SIZE = 10;

    public final QuizTestSeriesFragment fragment;
    public final int kind;

    public ScrollListener(QuizTestSeriesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        NestedScrollView scrollView = (NestedScrollView) fragment.binding.primaryButton;
        if (scrollView.getChildCount() == 0) {
            return;
        }
        int distance = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()
                - (scrollView.getScrollY() + scrollView.getHeight());
        if (distance != 0) {
            return;
        }
        TestTitleAdapter adapter = fragment.recyclerAdapter;
        List<TestTitleModel> all = fragment.recyclerList;
        int shown = adapter.getItemCount();
        if (shown < all.size()) {
            adapter.addItems(all.subList(shown, Math.min(shown + PAGE_SIZE, all.size())));
        }
    }
}
