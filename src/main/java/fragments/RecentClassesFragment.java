/*
 * Shows recently watched recorded classes in a list inside a pull-to-refresh layout. onCreate
 * obtains the two view models, onCreateView builds the list, adapter and refresh layout, and
 * onViewCreated asks the recorded view model for the classes, which arrive through
 * showRecentVideos. Stream, quality, details and view-count requests go to the video view model.
 * The fragment lifecycle runs onCreate before the view is built, so both view models exist by the
 * time any view method uses them.
 */
package fragments;

import adapters.RecentClassesAdapter;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapters.RecordAdapter;
import app.contracts.HlsLinksListener;
import app.contracts.LiveQualityCallback;
import app.contracts.LiveVideoPresenter;
import app.dispatch.CallbackDispatcher;
import app.ui.BaseFragment;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.List;
import listeners.QuizCallback;

/**
 * Recently watched classes (My Zone's recorded tab); pulling down reloads them (CallbackDispatcher
 * kind 24). A tapped class plays as the home's recent videos do (RecordAdapter, HomeFragment3).
 */
public class RecentClassesFragment extends BaseFragment implements QuizCallback, RecordAdapter.OnRecordActionListener, LiveVideoPresenter {
    /**
     * The adapter is null until onCreateView runs, and showRecentVideos checks it so that a result
     * arriving without a view is dropped.
     */
    public RecentClassesAdapter adapter;
    public RecordedViewModel viewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive
        // configuration changes while the fragment exists.
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new RecentClassesAdapter(new RecordAdapter(this, new Dialog(inflater.getContext()), inflater.getContext(), this, requireActivity()));
        list.setAdapter(adapter);
        // The refresh layout wraps the list and is the view this method returns, so it is the
        // fragment's root.
        refreshLayout = new SwipeRefreshLayout(inflater.getContext());
        refreshLayout.addView(list);
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 24));
        return refreshLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is passed as the receiver, so the fetched classes come back through
        // showRecentVideos.
        viewModel.getRecentClasses(this, 0);
    }

    /** The recent classes the view model fetched replace the shown ones. */
    @Override
    public void showRecentVideos(List<? extends AllRecordModel> records) {
        if (adapter == null) {
            return;
        }
        // The refresh spinner stops whether the load came from a pull-down or from the first
        // request.
        refreshLayout.setRefreshing(false);
        // The list is replaced as a whole, so an empty result clears every row.
        adapter.items.clear();
        adapter.items.addAll(records);
        // The whole list was swapped, so every row is redrawn.
        adapter.notifyDataSetChanged();
    }

    /**
     * Search queries have no effect on this screen.
     */
    @Override
    public void onSearchFilter(String query) {
    }

    @Override
    public void onStreamRequested(AllRecordModel model) {
        // The chosen class is recorded in the video view model.
        videoRecordViewModel.setSelectedRecordVideo(model);
    }

    @Override
    public void showQualityOptions(String videoId, HlsLinksListener callback) {
        // The HLS links come back through the given callback.
        videoRecordViewModel.getHlsLinks(videoId, callback, this);
    }

    @Override
    public boolean isStreamingAllowed() {
        // Streaming is allowed only when the ACTIVATE_SCREENSHOT preference is false or missing
        // and the window lacks FLAG_SECURE. For example, with FLAG_SECURE set, the masked flags
        // are non-zero and the method returns false.
        int flags = requireActivity().getWindow().getAttributes().flags;
        return !appPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void fetchVideoDetails(LiveQualityCallback callback, String videoId, String videoTitle, String videoType) {
        // The signed-in user's id from loginManager is added to the request.
        videoRecordViewModel.getVideoDetailsById(callback, videoId, videoTitle, videoType, loginManager.getUserId());
    }

    @Override
    public void updateVideoViews(String videoId, int watchTime) {
        // The watch time is passed on unchanged.
        videoRecordViewModel.updateVideoViews(this, videoId, watchTime);
    }
}
