package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.JobNotificationAdapter;
import app.form.AppUtils;

/**
 * Loads the next page of job notifications when the list is scrolled to its end. isLoadingMore stops
 * later scroll events from queuing the same request again.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final JobNotificationFragment fragment;

    public PagingScrollListener(JobNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (AppUtils.isScrolledToEnd((RecyclerView) fragment.binding.recyclerView)) {
            if (!fragment.isLoadingMore) {
                // Adds a loading placeholder row and requests the next page
                JobNotificationAdapter adapter = fragment.adapter;
                // The null item is the loading placeholder row. The offset passed below leaves it
                // out: 20 real items plus the placeholder give a count of 21 and an offset of 20.
                adapter.items.add(null);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                fragment.isLoadingMore = true;
                fragment.viewModel.getJobNotification(fragment.notificationType, fragment.adapter.getItemCount() - 1, fragment);
            }
        }
    }
}
