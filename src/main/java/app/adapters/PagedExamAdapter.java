/*
 * Shows exam-special entries in a RecyclerView and drives endless scrolling. A scroll listener on
 * a LinearLayoutManager asks the owning ExamSpecialFragment for the next page when the user nears
 * the end of the list. A null entry in items stands for a loading row: getItemViewType gives it 0
 * and onCreateViewHolder builds a progress row for it, while real models get type 1 and a bound
 * card. While the shared loading flag is true, further scroll events request nothing.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.CallbackDispatcher;
import app.form.AppUtils;
import app.listeners.CourseTabsClickListener;
import app.listeners.SwitchClickListener;
import app.ui.ExamSpecialFragment;
import app.ui.binding.ExamSpecialBinding;

import com.appx.core.model.ExamSpecialModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class PagedExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ExamSpecialModel> items;
    
    /**
     * Adapter position of the last visible row, refreshed on every scroll event.
     */
    public int lastVisibleItem;

    /**
     * Item count the layout manager reported at the last scroll event.
     */
    public int totalItemCount;

    /**
     * Set once a page request is dispatched; while true, scroll events trigger no new request.
     */
    public boolean loading;

    /**
     * Rows before the end that trigger a load. With 20 items and threshold 2, the last visible
     * position 18 gives 20 <= 18 + 2, so a load starts.
     */
    public int visibleThreshold;
    
    /**
     * Its target is cast to ExamSpecialFragment on load; when it is null, the scroll check still
     * sets loading but requests nothing.
     */
    public CallbackDispatcher loadListener;
    
    public ExamSpecialClickListener host;
    
    public PagedExamAdapter(final RecyclerView recyclerView) {
        this.visibleThreshold = 2;
        this.items = new ArrayList<ExamSpecialModel>();
        // With no LinearLayoutManager set before construction, no scroll listener is attached and
        // paging never starts.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
                    PagedExamAdapter.this.totalItemCount = linearLayoutManager.getItemCount();
                    PagedExamAdapter.this.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    final PagedExamAdapter adapter = PagedExamAdapter.this;
                    // Request the next page once the last visible item comes near the end of the list
                    if (!adapter.loading && adapter.totalItemCount <= adapter.lastVisibleItem + adapter.visibleThreshold) {
                        final CallbackDispatcher callbackDispatcher = adapter.loadListener;
                        if (callbackDispatcher != null) {
                            // The target fragment owns the paging state: its own adapter, the
                            // currentPage offset and totalCount.
                            final ExamSpecialFragment examSpecialFragment = (ExamSpecialFragment)callbackDispatcher.target;
                            // Appends a null placeholder so a progress row shows at the bottom
                            // while the page loads.
                            examSpecialFragment.adapter.items.add(null);
                            examSpecialFragment.adapter.notifyItemInserted(examSpecialFragment.adapter.items.size() - 1);
                            // The next value is an offset, not a page index. For example,
                            // currentPage 0 with 10 entries in ExamSpecialFragment.items gives 10.
                            final int nextPage = ExamSpecialFragment.items.size() + examSpecialFragment.currentPage;
                            examSpecialFragment.currentPage = nextPage;
                            // Once the offset reaches totalCount, no page is loaded.
                            if (nextPage >= examSpecialFragment.totalCount) {
                                // No data is left, so the placeholder is dropped again; after
                                // removal the new size equals the removed row's old index, which
                                // is what notifyItemRemoved is given.
                                examSpecialFragment.adapter.items.remove(examSpecialFragment.adapter.items.size() - 1);
                                examSpecialFragment.adapter.notifyItemRemoved(examSpecialFragment.adapter.items.size());
                                examSpecialFragment.adapter.loading = false;
                            }
                            else {
                                examSpecialFragment.loadPage(nextPage);
                            }
                        }
                        // Set after dispatch whatever the outcome, so the next scroll event does
                        // not fire another request.
                        PagedExamAdapter.this.loading = true;
                    }
                }
            });
        }
    }
    
    @Override
    public final int getItemViewType(final int n) {
        // Null entries are loading placeholders (type 0); onCreateViewHolder relies on these same
        // two values.
        return (this.items.get(n) == null) ? 0 : 1;
    }
    
    @Override
    public final int getItemCount() {
        final ArrayList<ExamSpecialModel> items = this.items;
        // items is public and can be reassigned, so a null list reports zero rows.
        if (items == null) {
            return 0;
        }
        return items.size();
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        if (n == 1) {
            final ExamSpecialBinding examSpecialBinding = (ExamSpecialBinding) androidx.databinding.c_2.c(LayoutInflater.from(viewGroup.getContext()), 2131559118, viewGroup);
            return new ItemViewHolder(examSpecialBinding);
        }
        final View view = android.support.v4.media.b_2.d(viewGroup, 2131558954, viewGroup, false);
        return new LoadingViewHolder(view);
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        if (viewHolder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
            final ExamSpecialModel examSpecialModel = this.items.get(n);
            // Glide loads a thumbnail derived from the entry's link before the model is handed to
            // the binding.
            Glide.with(itemViewHolder.binding.getRoot()).load(AppUtils.getYoutubeMqThumbUrl(examSpecialModel.getLink())).into(itemViewHolder.binding.iconImage);
            itemViewHolder.binding.setExamSpecialModel(examSpecialModel);
        }
        else if (viewHolder instanceof LoadingViewHolder) {
            ((LoadingViewHolder)viewHolder).progressBar.setIndeterminate(true);
        }
    }
    
    /**
     * Card row; the card and share-button click handlers are attached once here, not on each bind.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder
    {
        /** The adapter this row belongs to. */
        public final PagedExamAdapter adapter = PagedExamAdapter.this;
        public ExamSpecialBinding binding;
        
        public ItemViewHolder(final ExamSpecialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cardView.setOnClickListener((View.OnClickListener)new CourseTabsClickListener(this, 7));
            this.binding.shareButton.setOnClickListener((View.OnClickListener)new SwitchClickListener(this, 12));
        }
    }
    
    /**
     * Placeholder row for a null entry; binding only switches its progress bar to indeterminate.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder
    {
        public ProgressBar progressBar;
        
        public LoadingViewHolder(final View view) {
            super(view);
            this.progressBar = (ProgressBar)view.findViewById(2131363342);
        }
    }
}
