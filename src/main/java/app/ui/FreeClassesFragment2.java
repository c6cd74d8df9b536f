/*
 * Lists free classes for one exam id. onCreateView binds the layout's views into an ItemBinding.
 * onViewCreated reads the "examid" argument, sets up the list and asks FreeCoursesViewModel for
 * classes, passing this fragment as the ExamListView callback. Results come back through
 * showFreeClasses, or through showEmptyState when there are none, and both clear the progress and
 * refresh indicators. attachedContext is held from onAttach to onDetach and supplies the resources
 * used for messages.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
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

import app.adapters.FreeClassAdapter2;
import app.callback.ResultCallback;
import app.callbacks.ExamListView;
import app.ui.binding.ItemBinding;
import app.views.ViewFinder;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

public class FreeClassesFragment2 extends BaseFragment implements ExamListView {
    public static final int DEFAULT_MODE = 0;
    public ItemBinding binding;
    public Context attachedContext;
    public String examId;
    public FreeClassAdapter2 freeClassAdapter;
    public Resources resources;
    public FreeCoursesViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the root must be a ConstraintLayout, as the cast below
        // requires.
        View inflate = layoutInflater.inflate(2131559163, (ViewGroup) null, false);
        // missingId is moved to each id just before that lookup, so the exception names the first
        // view that is absent. For example, if the list is found but the second view is not, the
        // message names the second id.
        int missingId = 2131362372;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131362372);
        if (recyclerView != null) {
            missingId = 2131362382;
            TextView searchTextView = (TextView) ViewFinder.findChildViewById(inflate, 2131362382);
            if (searchTextView != null) {
                missingId = 2131362383;
                TextView createItemText = (TextView) ViewFinder.findChildViewById(inflate, 2131362383);
                if (createItemText != null) {
                    missingId = 2131362384;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(inflate, 2131362384);
                    if (swipeRefreshLayout != null) {
                        missingId = 2131363089;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, 2131363089);
                        if (imageView != null) {
                            missingId = 2131363090;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, 2131363090);
                            if (relativeLayout != null) {
                                missingId = 2131363091;
                                TextView noItemText = (TextView) ViewFinder.findChildViewById(inflate, 2131363091);
                                if (noItemText != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    this.binding = new ItemBinding(constraintLayout, recyclerView, searchTextView, createItemText, swipeRefreshLayout, imageView, relativeLayout, noItemText);
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the resource name is resolved
        // only here.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        // Cleared on detach; onViewCreated reads it while the fragment is attached.
        this.attachedContext = null;
        super.onDetach();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // getArguments() must be non-null or this throws NullPointerException; a missing "examid"
        // key leaves examId null, and that null is passed to the view model.
        this.examId = getArguments().getString("examid");
        this.resources = this.attachedContext.getResources();
        ((RecyclerView) this.binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        this.viewModel = (FreeCoursesViewModel) new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((SwipeRefreshLayout) this.binding.refreshLayout).setOnRefreshListener(new ResultCallback(this, 29));
        // Progress starts before the request, and both result paths dismiss it.
        showProgress();
        this.viewModel.getLive(this.examId, "1", this);
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> list) {
        // An empty list takes the empty-state path; a null list would throw NullPointerException
        // here.
        if (list.isEmpty()) {
            showEmptyState();
            return;
        }
        dismissProgress();
        ((SwipeRefreshLayout) this.binding.refreshLayout).setRefreshing(false);
        // A new adapter is built on every result, so a swipe refresh replaces the whole list.
        this.freeClassAdapter = new FreeClassAdapter2(getActivity(), 1, (List) list);
        ((RecyclerView) this.binding.recyclerView).setAdapter(this.freeClassAdapter);
        this.freeClassAdapter.notifyDataSetChanged();
        ((TextView) this.binding.messageText).setVisibility(View.GONE);
        ((RelativeLayout) this.binding.emptyLayout).setVisibility(View.GONE);
        ((TextView) this.binding.headerText).setVisibility(View.GONE);
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        dismissProgress();
        ((SwipeRefreshLayout) this.binding.refreshLayout).setRefreshing(false);
        ((TextView) this.binding.messageText).setText(this.resources.getString(2132018045));
        ((TextView) this.binding.messageText).setVisibility(View.VISIBLE);
        ((RelativeLayout) this.binding.emptyLayout).setVisibility(View.VISIBLE);
        ((TextView) this.binding.headerText).setVisibility(View.GONE);
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
    }

    /**
     * This screen shows only free classes; exam and study lists are ignored.
     */
    @Override
    public void showExams(List<? extends YoutubeClassExamListModel> list) {
    }

    @Override
    public void showStudyClasses(List<? extends YoutubeClassStudyModel> list) {
    }
}
