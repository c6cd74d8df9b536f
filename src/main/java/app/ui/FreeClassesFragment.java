/*
 * Shows a list of free classes for one exam, chosen by the "examid" argument. onCreateView
 * inflates the layout and wraps its seven required children in a ListItemBinding, and every later
 * method reads that binding. onViewCreated sets up the list and the two view models, then shows
 * progress and asks FreeCoursesViewModel for live and upcoming videos, passing the fragment itself
 * as the view that gets the answer. The answer comes back through showFreeClasses or
 * showEmptyState. These switch between the list with its info text and the no-data layout, and
 * they stop both the progress indicator and the pull-to-refresh spinner.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;

import java.util.List;

import app.adapters.FreeClassAdapter;
import app.dispatch.CallbackDispatcher;
import app.logging.Logger;
import app.ui.binding.ListItemBinding;

public class FreeClassesFragment extends BaseFragment implements app.contracts.FreeClassClickListener, app.contracts.FreeCoursesView {
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    public Context context11;
    /**
     * Created in onCreateView; every show method dereferences it, so none of them may run before
     * the view exists.
     */
    public ListItemBinding binding;

    public static final int START = 0;

    public String examId;
    public FreeCoursesViewModel freeCoursesViewModel;
    public VimeoVideoViewModel vimeoViewModel;

    /**
     * Also called directly by showFreeClasses for an empty list. It stops progress and the swipe
     * spinner, shows the no-data text and layout, and hides the info text and the list.
     */
    @Override
    public final void showEmptyState() {
        dismissProgress();
        Logger.debug("noData: ");
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((TextView) binding.noDataText).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.noDataLayout).setVisibility(View.VISIBLE);
        ((TextView) binding.infoText).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        context11 = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout parameters of the root in the XML are not applied
        // here. The root is cast to ConstraintLayout when the binding is built.
        View view = inflater.inflate(2131559162, null, false);
        // Each child is looked up in turn; the id of the first missing one is reported
        int missingId = 2131362372;
        RecyclerView list = (RecyclerView) l5.f_2.J(view, 2131362372);
        if (list != null) {
            missingId = 2131362382;
            TextView text1 = (TextView) l5.f_2.J(view, 2131362382);
            if (text1 != null) {
                missingId = 2131362383;
                TextView text2 = (TextView) l5.f_2.J(view, 2131362383);
                if (text2 != null) {
                    missingId = 2131363089;
                    ImageView image = (ImageView) l5.f_2.J(view, 2131363089);
                    if (image != null) {
                        missingId = 2131363090;
                        RelativeLayout layout = (RelativeLayout) l5.f_2.J(view, 2131363090);
                        if (layout != null) {
                            missingId = 2131363091;
                            TextView text3 = (TextView) l5.f_2.J(view, 2131363091);
                            if (text3 != null) {
                                missingId = 2131363782;
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) l5.f_2.J(view, 2131363782);
                                if (refreshLayout != null) {
                                    // Reached only when all seven lookups returned non-null views.
                                    this.binding = new ListItemBinding((ConstraintLayout) view, list, text1, text2, image, layout, text3, refreshLayout);
                                    return this.binding.getConstraintLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. missingId was set just before that lookup, so the
        // message names the exact view that was absent rather than the whole layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDetach() {
        context11 = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here. A missing "examid" key gives null, which is passed
        // on unchanged to the request.
        examId = getArguments().getString("examid");
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity. The FreeCoursesViewModel below is scoped to this fragment instead.
        this.vimeoViewModel = new ViewModelProvider(getActivity()).get(VimeoVideoViewModel.class);
        this.freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new CallbackDispatcher(this, 20));

        // Progress is dismissed by whichever of showFreeClasses or showEmptyState receives the result.
        showProgress();
        // Passing the fragment as the view ties the reply to this instance; examId is sent as
        // read, even when it is null.
        freeCoursesViewModel.getLiveAndUpcomingVideos(examId, this);
    }

    @Override
    public final void showFreeClasses(List<? extends FreeClassModel> list) {
        // An empty list is handled as no data, so the empty-state path does the progress and
        // spinner handling in that case.
        if (list.isEmpty()) {
            showEmptyState();
            return;
        }
        dismissProgress();
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((TextView) binding.noDataText).setVisibility(View.GONE);
        ((RelativeLayout) binding.noDataLayout).setVisibility(View.GONE);
        ((TextView) binding.infoText).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        // The wildcard list is cast unchecked to List<FreeClassModel>. A new adapter is built for
        // each result and replaces any earlier one, and the fragment receives the item clicks.
        FreeClassAdapter videoAdapter = new FreeClassAdapter(getActivity(), (List<FreeClassModel>) list, this);
        ((RecyclerView) binding.recyclerView).setAdapter(videoAdapter);
    }

    @Override
    public final void showExams(List<? extends YoutubeClassExamListModel> list) {

    }

    @Override
    public final void showStudyClasses(List<? extends YoutubeClassStudyModel> list) {

    }
}
