/*
 * Shows a paged list of job notifications in a RecyclerView, with an empty-state panel in its
 * place when nothing has loaded. onCreateView builds the binding; onViewCreated then creates the
 * view model and adapter, attaches a PagingScrollListener and requests the first batch with this
 * fragment as the callback. setJobNotifications takes each batch, switches the empty state, drops
 * a trailing loading row when isLoadingMore is set, and appends the batch to the adapter's items.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.JobNotification;
import com.appx.core.viewmodel.JobNotificationViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapters.JobNotificationAdapter;
import app.form.AppUtils;
import interfaces.JobNotificationCallback;
import app.ui.binding.PricingPlansBinding;
import app.ui.binding.EmptyStateBinding;

public class JobNotificationFragment extends PaymentFragment implements JobNotificationCallback {
    public PricingPlansBinding binding;
    public JobNotificationViewModel viewModel;
    public JobNotificationAdapter adapter;
    public int notificationType;
    public String title;
    public boolean isLoadingMore;
    
    public JobNotificationFragment() {
        super();
        this.isLoadingMore = false;
    }
    
    public final void setJobNotifications(final List<? extends JobNotification> list) {
        // The empty state wins only when both the batch and the adapter are empty. The count is
        // taken before the loading row is removed, so while isLoadingMore is true that row keeps
        // the empty state from showing. A null title formats as "null is empty".
        final boolean b = AppUtils.isListEmpty(list) && this.adapter.getItemCount() == 0;
        ((RecyclerView)this.binding.recyclerView).setVisibility((b ? View.GONE : View.VISIBLE));
        ((EmptyStateBinding)this.binding.emptyLayout).getRoot().setVisibility((b ? View.VISIBLE : View.GONE));
        ((TextView)((EmptyStateBinding)this.binding.emptyLayout).message).setText((CharSequence)String.format("%s is empty", this.title));
        if (this.isLoadingMore) {
            // Drop the trailing loading row before appending the next page
            final JobNotificationAdapter adapter = this.adapter;
            final ArrayList items = adapter.items;
            items.remove(items.size() - 1);
            // After the removal, the list size equals the removed row's index. With 10 items plus
            // the loading row, index 10 is removed and position 10 is notified.
            adapter.notifyItemRemoved(adapter.items.size());
            this.isLoadingMore = false;
        }
        if (!AppUtils.isListEmpty(list)) {
            final JobNotificationAdapter adapter = this.adapter;
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(2131558829, (ViewGroup)null, false);
        // n always holds the id being looked up, so the exception below names the first required
        // view that was not found.
        int n = 2131362782;
        final RecyclerView recyclerView = (RecyclerView) l5.f_2.J(inflate, 2131362782);
        if (recyclerView != null) {
            n = 2131363090;
            final View emptyView = l5.f_2.J(inflate, 2131363090);
            if (emptyView != null) {
                this.binding = new PricingPlansBinding((LinearLayout)inflate, recyclerView, EmptyStateBinding.bind(emptyView), 8);
                return this.binding.getRoot();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);
        // The adapter takes notificationType, so that field has to be set before this runs.
        this.adapter = new JobNotificationAdapter(this.notificationType, this.getActivity());
        ((RecyclerView)this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.getContext()));
        ((RecyclerView)this.binding.recyclerView).setAdapter(this.adapter);
        ((RecyclerView)this.binding.recyclerView).addOnScrollListener(new PagingScrollListener(this));
        // The request goes out last, after the adapter and scroll listener are attached, because
        // setJobNotifications reads this.adapter.
        this.viewModel.getJobNotification(this.notificationType, 0, this);
    }
}
