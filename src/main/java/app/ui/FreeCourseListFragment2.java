/*
 * Shows a three-column grid of study classes for one exam, which it fetches through
 * FreeCoursesViewModel. onCreateView inflates the layout and builds the ItemLayoutHolder binding,
 * and it throws if a required child view is missing. onViewCreated reads the exam id, sets up the
 * grid and pull-to-refresh, shows progress and requests the classes, passing itself as the
 * ExamListView callback. The view model answers through showStudyClasses, which fills a new
 * adapter or falls back to showEmptyState. Both of those stop the progress indicator and the
 * refresh spinner, while the exam and free-class callbacks are left empty.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.SubjectAdapter2;
import app.callbacks.ClickHandler;
import app.callbacks.ExamListView;
import app.ui.binding.ItemLayoutHolder;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.razorpay.R;

import java.util.List;

public class FreeCourseListFragment2 extends BaseFragment implements ExamListView {

    public static final int DEFAULT_INDEX = 0;
    public FreeCoursesViewModel viewModel;
    public String examId;
    /**
     * activity and examId are set only in onViewCreated, so showStudyClasses and showEmptyState
     * rely on that having run before the view model answers.
     */
    public FragmentActivity activity;
    public SubjectAdapter2 adapter;
    /**
     * Built in onCreateView: slot second is the RecyclerView, third and fourth are TextViews, and
     * fifth is the SwipeRefreshLayout, matching the constructor argument order.
     */
    public ItemLayoutHolder binding;

    @Override
    public final void showExams(List<? extends YoutubeClassExamListModel> list) {

    }

    @Override
    public final void showFreeClasses(List<? extends FreeClassModel> freeClassModels) {

    }

    @Override
    public final void showStudyClasses(List<? extends YoutubeClassStudyModel> models) {

        // An empty result shows the empty message instead of an empty grid.
        if (models.isEmpty()) {
            this.showEmptyState();
            return;
        }

        this.dismissProgress();
        ((SwipeRefreshLayout) this.binding.fifth).setRefreshing(false);
        // A new adapter is built on every delivery, so a refresh replaces the whole list rather
        // than appending to it.
        this.adapter = new SubjectAdapter2(this.activity, (List) models, this.examId);
        ((RecyclerView) this.binding.second).setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        ((TextView) this.binding.third).setVisibility(View.GONE);
        ((TextView) this.binding.fourth).setVisibility(View.GONE);
        ((RecyclerView) this.binding.second).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showEmptyState() {
        // Mirrors showStudyClasses in reverse: the message goes into the third view, which becomes
        // the only visible one of the three.
        this.dismissProgress();
        ((SwipeRefreshLayout) this.binding.fifth).setRefreshing(false);
        ((TextView) this.binding.third).setText(this.activity.getResources().getString(2132018045));
        ((TextView) this.binding.third).setVisibility(View.VISIBLE);
        ((TextView) this.binding.fourth).setVisibility(View.GONE);
        ((RecyclerView) this.binding.second).setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        View view = layoutInflater.inflate(2131559124, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first view that is missing.
        int id = 2131362372;
        RecyclerView recyclerView = (RecyclerView) l5.f_2.J(view, 2131362372);
        if (recyclerView != null) {
            id = 2131362382;
            TextView firstText = (TextView) l5.f_2.J(view, 2131362382);
            if (firstText != null) {
                id = 2131362383;
                TextView secondText = (TextView) l5.f_2.J(view, 2131362383);
                if (secondText != null) {
                    id = 2131362384;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) l5.f_2.J(view, 2131362384);
                    if (refreshLayout != null) {
                        id = R.id.title;
                        TextView titleView = (TextView) l5.f_2.J(view, R.id.title);
                        if (titleView != null) {
                            // The binding is stored as a side effect before its root layout is
                            // returned.
                            return (this.binding = new ItemLayoutHolder((LinearLayout) view, recyclerView, firstText, secondText, refreshLayout, titleView, 4)).getLayout();
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);

        this.activity = this.getActivity();
        // The arguments must carry an examid entry; the same id goes to both the adapter and the
        // request.
        this.examId = this.getArguments().getString("examid");

        ((RecyclerView) this.binding.second).setHasFixedSize(true);
        ((RecyclerView) this.binding.second).setLayoutManager(new GridLayoutManager(this.activity, 3));
        // Passing this scopes the view model to the fragment, so it outlives configuration changes
        // along with it.
        this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((SwipeRefreshLayout) this.binding.fifth).setOnRefreshListener(new ClickHandler(this, 29));

        // Progress is shown before the request so that showStudyClasses or showEmptyState can
        // dismiss it when the answer arrives.
        this.showProgress();
        this.viewModel.getYoutubeClassStudy(this.examId, this);
    }
}
