/*
 * Lists the test series of a course given in the fragment arguments and opens the right screen
 * when one is chosen. onCreateView builds a FragmentSupportBinding from three required child views
 * and throws if any is missing, so binding exists before onViewCreated uses it. onViewCreated
 * reads the arguments, wires the adapter and refresh listener, and asks the view model to fetch by
 * course id. The callbacks showCourses and showEmptyState then toggle the list and the empty
 * layout. A course click stores it as the selection and fetches its subjects, and openSubjects
 * picks an activity by how many subjects arrive.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.CourseTestSeriesAdapter;
import app.bindings.FragmentSupportBinding;
import app.callback.MultiCallback;
import app.form.AppUtils;
import app.listeners.CourseTestSeriesView;
import app.listeners.SubjectListView;
import app.logging.Logger;
import app.views.ViewUtils;

import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.TestSeriesSubjectDataModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.LinkedHashMap;
import java.util.List;

public final class TestSeriesFragment extends PaymentFragment implements CourseTestSeriesView, CourseTestSeriesAdapter.CourseTestSeriesListener, SubjectListView {
    public static final int DEFAULT_POSITION = 0;

    public CourseTestSeriesAdapter adapter;
    public LinkedHashMap itemCache = new LinkedHashMap();
    public FragmentSupportBinding binding;
    public TestSeriesViewModel viewModel;
    public String courseId;
    /**
     * Passed on unchanged as the "isPurchased" extra to NewTestTitleActivity.
     */
    public String isPurchased;
    public boolean isFolderCourse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is later cast to RelativeLayout for the binding.
        View view = inflater.inflate(2131558645, null, false);
        // Tracks the view being looked up, so a missing one can be reported by name.
        int missingId = 2131363104;
        LinearLayout emptyLayout = (LinearLayout) ViewUtils.findChildViewById(view, 2131363104);
        if (emptyLayout != null) {
            // missingId is advanced before each lookup, so the exception names the first view not
            // found; if the first lookup succeeds and the second fails, the message uses
            // 2131363784.
            missingId = 2131363784;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewUtils.findChildViewById(view, 2131363784);
            if (refreshLayout != null) {
                missingId = 2131363897;
                RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(view, 2131363897);
                if (recyclerView != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    // The binding keeps the empty layout as firstView, the refresh layout as
                    // secondView and the list as thirdView, as the casts below expect.
                    this.binding = new FragmentSupportBinding(root, emptyLayout, refreshLayout, recyclerView, 3);
                    return root;
                }
            }
        }
        // The ID is turned into its resource name so the exception message shows a readable name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // requireArguments throws when no arguments were set; the catch then logs and sets
            // courseId to "-1", and if that throw happens on this first read, isPurchased stays
            // null and isFolderCourse false.
            this.courseId = this.requireArguments().getString("courseid");
            this.requireArguments().getString("testid");
            this.isPurchased = this.requireArguments().getString("isPurchased");
            this.isFolderCourse = this.requireArguments().getBoolean("isFolderCourse", false);
        } catch (Exception e) {
            Logger.logThrowable(e);
            this.courseId = "-1";
        }

        // The view model is scoped to this fragment, so it is kept across configuration changes of
        // this fragment.
        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The fragment itself is passed for both adapter constructor parameters.
        this.adapter = new CourseTestSeriesAdapter(this, this);
        ((RecyclerView) this.binding.thirdView).setAdapter(this.adapter);
        ((RecyclerView) this.binding.thirdView).setHasFixedSize(true);
        ((RecyclerView) this.binding.thirdView).setLayoutManager(new LinearLayoutManager(this.context));
        // The fetch uses courseId as read, which is "-1" when the arguments failed to load.
        this.viewModel.fetchTestSeriesByCourseID(this, this.courseId, this.isFolderCourse);
        ((SwipeRefreshLayout) this.binding.secondView).setOnRefreshListener(new MultiCallback(this, 14));
    }

    @Override
    public void showCourses(List<CourseTestSeriesDataModel> list) {
        ((LinearLayout) this.binding.firstView).setVisibility(View.GONE);
        ((RecyclerView) this.binding.thirdView).setVisibility(View.VISIBLE);
        ((SwipeRefreshLayout) this.binding.secondView).setRefreshing(false);
        // The old rows are cleared before the new list is added, so each result replaces the
        // previous one rather than piling up across refreshes.
        this.adapter.items.clear();
        this.adapter.notifyDataSetChanged();
        this.adapter.items.addAll(list);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        ((SwipeRefreshLayout) this.binding.secondView).setRefreshing(false);
        ((RecyclerView) this.binding.thirdView).setVisibility(View.GONE);
        ((LinearLayout) this.binding.firstView).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCourseClick(CourseTestSeriesDataModel courseTestSeriesDataModel) {
        // The selected course is stored on the view model before its subjects are requested by id.
        this.viewModel.setSelectedCourseTestSeries(courseTestSeriesDataModel);
        this.viewModel.fetchTestSeriesSubject(this, courseTestSeriesDataModel.getId());
    }

    @Override
    public void openSubjects(List<TestSeriesSubjectDataModel> subjectList) {
        // With exactly one subject, NewTestTitleActivity opens with that subject's id; with two or
        // more, TestSeriesSubjectActivity opens with only a type extra; when AppUtils.isListEmpty
        // reports the list empty, NewTestTitleActivity opens without a subject id.
        if (!AppUtils.isListEmpty(subjectList)) {
            if (subjectList.size() >= 2) {
                Intent intent = new Intent(this.getActivity(), TestSeriesSubjectActivity.class);
                intent.putExtra("type", "course");
                this.startActivity(intent);
            } else {
                Intent intent = new Intent(this.getActivity(), NewTestTitleActivity.class);
                intent.putExtra("isPurchased", this.isPurchased);
                intent.putExtra("subjectId", subjectList.get(0).getSubjectid());
                // The test id extra is the int -1 here, not a string.
                intent.putExtra("testid", -1);
                this.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this.getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", this.isPurchased);
            intent.putExtra("testid", -1);
            this.startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied each time the view is destroyed, after the superclass teardown.
        this.itemCache.clear();
    }
}
