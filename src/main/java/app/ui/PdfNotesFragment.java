/*
 * Shows a paged list of PDF notes for a filter string and loads more as the user scrolls.
 * onCreateView builds the view holder, creates the view model and adapter, and requests the first
 * page at offset 0. The view model reports back through showNotes and setLoading. The scroll
 * listener asks for the next page once the last item is visible, using the adapter's item count as
 * the offset. Two flags keep this to one request at a time and stop it after an empty page, and an
 * empty first result switches to the empty layout.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.List;
import java.util.Objects;

import app.adapters.PdfNotesAdapter;
import app.callback.MultiCallback;
import app.contracts.PdfNotesView;
import app.form.AppUtils;
import app.ui.binding.ItemLayoutHolder;
import app.views.ViewLookup;

public class PdfNotesFragment extends BaseFragment implements PdfNotesView {
    public String filter;
    public PDFNotesDynamicViewModel viewModel;
    public PdfNotesAdapter adapter;
    /**
     * Set when a page is requested from scrolling and cleared when a result arrives or loading
     * ends, so a burst of scroll events issues only one request.
     */
    private boolean pageRequested;
    /**
     * Recomputed on each result: true after an empty page, which stops the scroll listener from
     * asking for more until a later result is non-empty.
     */
    private boolean lastPageReached;

    @Override
    public void showStudyList(List<StudyModel> list) {
        if (((SwipeRefreshLayout) binding.sixth).isRefreshing()) {
            ((SwipeRefreshLayout) binding.sixth).setRefreshing(false);
        }
        throw null;
    }


    @Override
    public void showNotes(List<PDFNotesDynamicListDataModel> list) {
        if (((SwipeRefreshLayout) binding.sixth).isRefreshing()) {
            ((SwipeRefreshLayout) binding.sixth).setRefreshing(false);
        }
        pageRequested = false;
        // An empty page marks the end of the data.
        lastPageReached = AppUtils.isListEmpty(list);
        // The empty message appears only when nothing has been shown yet and the page is empty; an
        // empty later page leaves the loaded items in place.
        if (adapter.getItemCount() == 0 && AppUtils.isListEmpty(list))
            onPaymentMessage(getString(2132018045));
        else if (!AppUtils.isListEmpty(list)) {
            ((RelativeLayout) binding.second).setVisibility(View.GONE);
            ((RecyclerView) binding.fifth).setVisibility(View.VISIBLE);
            // Pages are appended rather than replaced, so the adapter's item count equals the
            // number of items loaded and can serve as the next offset.
            adapter.appendItems(list);
        }
    }

    @Override
	public void setLoading(boolean loading) {
		((ProgressBar)binding.fourth).setVisibility(loading ? View.VISIBLE : View.GONE);
		// The fetch has ended, with a page or a failure, so the next scroll may ask again.
		if (!loading) pageRequested = false;
	}

	@Override
	public void onPaymentMessage(String message) {
		((RelativeLayout)binding.second).setVisibility(View.VISIBLE);
		((RecyclerView)binding.fifth).setVisibility(View.GONE);
	}

    /**
     * Used in this class as follows: first is the root frame, second the empty layout, fourth the
     * progress bar, fifth the list and sixth the refresh layout, matching the order passed in
     * onCreateView.
     */
    public ItemLayoutHolder binding;

    public PdfNotesFragment() {
        // Uses an empty filter string when none is given.
        filter = "";
    }

    public PdfNotesFragment(String filter) {
        this.filter = filter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here; the returned root is added by the
        // fragment machinery.
        View view = inflater.inflate(2131558863, container, false);
        // Every required child view is looked up; the first missing one is reported.
        int missingId = 2131363090;
        RelativeLayout emptyLayout = (RelativeLayout) ViewLookup.findChildViewById(view, 2131363090);
        if (emptyLayout != null) {
            missingId = 2131363102;
            ImageView emptyImage = (ImageView) ViewLookup.findChildViewById(view, 2131363102);
            if (emptyImage != null) {
                missingId = 2131363345;
                ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(view, 2131363345);
                if (progressBar != null) {
                    missingId = 2131363440;
                    RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, 2131363440);
                    if (recyclerView != null) {
                        missingId = 2131363784;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewLookup.findChildViewById(view, 2131363784);
                        if (refreshLayout != null) {
                            binding = new ItemLayoutHolder((FrameLayout) view, emptyLayout, emptyImage, progressBar, recyclerView, refreshLayout, 3);
                            // The view model is scoped to this fragment, so it lives as long as
                            // the fragment does, including across configuration changes.
                            viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            ((RecyclerView) binding.fifth).setLayoutManager(layoutManager);
                            adapter = new PdfNotesAdapter(getActivity());
                            ((RecyclerView) binding.fifth).setAdapter(adapter);
                            // The first page starts at offset 0.
                            viewModel.getPDFNotesDynamicList(this, filter,0);
                            ((SwipeRefreshLayout) binding.sixth).setOnRefreshListener(new MultiCallback(this, 24));
                            ((RecyclerView)binding.fifth).addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				RecyclerView rv = (RecyclerView)binding.fifth;
				boolean isLastItemReached = false;
				int itemCount = rv.getAdapter().getItemCount();
				if (itemCount != 0) {
					RecyclerView.LayoutManager recyclerLayoutManager = rv.getLayoutManager();
					Objects.requireNonNull(recyclerLayoutManager);
					int lastVisibleItemPosition = ((LinearLayoutManager) recyclerLayoutManager).findLastVisibleItemPosition();

					// -1 means no item is visible. With 20 items the last one sits at position 19,
					// so seeing position 19 counts as reaching the end.
					if (lastVisibleItemPosition != -1 && lastVisibleItemPosition == itemCount - 1) {
						isLastItemReached = true;
					}
				}
				// Both flags must be clear: one request at a time, and none after an empty page.
				if (isLastItemReached && !pageRequested && !lastPageReached) {
					pageRequested = true;
					// The offset is the number of items already shown; for example, after one page
					// of 20 items the next request starts at 20.
					viewModel.getPDFNotesDynamicList(PdfNotesFragment.this, filter, adapter.getItemCount());
				}
			}
		});
                            return (FrameLayout) binding.first;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
