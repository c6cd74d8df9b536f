/*
 * Reacts to a scroll view reaching its very bottom by appending a null placeholder row to the
 * fragment's adapter. The fragment's loadingMore flag then blocks repeats for one second.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class BottomScrollListener(private val fragment: TestSeriesFragment3) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val scrollView = fragment.binding.action as NestedScrollView
        // The gap must be exactly zero. With a last-child bottom of 2000, scrollY 1200 and height
        // 800 it fires; one pixel short, it does not.
        if (scrollView.getChildAt(scrollView.childCount - 1).bottom - ((fragment.binding.action as NestedScrollView).getScrollY() + (fragment.binding.action as NestedScrollView).getHeight()) == 0) {
            if (!fragment.loadingMore) {
                try {
                    if (fragment.recyclerAdapter.getItemCount() != fragment.recyclerList.size) {
                        fragment.recyclerAdapter.items.add(null)
                        fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.getItemCount() - 1)
                        fragment.loadingMore = true
                        Handler(Looper.getMainLooper()).postDelayed(
                            { fragment.loadingMore = false },
                            1000
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
