package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.adapters.TestTitleAdapter;

/**
 * Pages the test titles of TestTitleFragment. Once its scroll view is exactly at the bottom and
 * more titles wait in recyclerList, a null loading row is added and isLoading set; a second later
 * androidx.activity.g_2 case 28 removes that row and adds the next page.
 */
public final class ScrollChangeHandler implements ViewTreeObserver.OnScrollChangedListener {
    public static final long PAGE_DELAY_MS = 1000;

    public final TestTitleFragment fragment;
    public final int kind;

    public ScrollChangeHandler(TestTitleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        ViewGroup scrollView = fragment.binding.loading;
        if (scrollView.getChildCount() == 0) {
            return;
        }
        int distance = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()
                - (scrollView.getScrollY() + scrollView.getHeight());
        if (distance != 0 || fragment.isLoading) {
            return;
        }
        TestTitleAdapter adapter = fragment.recyclerAdapter;
        if (adapter.getItemCount() != fragment.recyclerList.size()) {
            adapter.items.add(null);
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            fragment.isLoading = true;
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.g_2(fragment, 28), PAGE_DELAY_MS);
        }
    }
}
