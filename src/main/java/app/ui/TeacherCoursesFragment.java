/*
 * Lists a teacher's courses, fetched by teacherId through CourseViewModel, in a RecyclerView with
 * pull to refresh. The id comes from the constructor and is also saved in the arguments bundle, so
 * onCreateView can restore it when the fragment is rebuilt through the empty constructor.
 * onCreateView binds the views, starts a fetch and draws the cached list at once; onResume and
 * every pull fetch again. showDriveCourses and showEmpty toggle the list against emptyView and
 * progressView.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.GoogleDriveCourseAdapter;
import app.callbacks.CourseListListener;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

public class TeacherCoursesFragment extends BaseFragment implements CourseListListener {

    public CourseViewModel courseViewModel7;
    public GoogleDriveCourseAdapter courseAdapter;
    public LinearLayout progressView;
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public TeacherCoursesFragment host, self;
    public SwipeRefreshLayout swipeRefresh;
    public String teacherId;

    public TeacherCoursesFragment(){}

    /**
     * The id goes into the arguments bundle as well as the field, because Android recreates
     * fragments through the empty constructor and keeps only the bundle.
     */
    public TeacherCoursesFragment(String teacherId){
        this.teacherId = teacherId;
        Bundle args = new Bundle();
        args.putString("teacherId", teacherId);
        setArguments(args);
    }

    @Override
    public void showDriveCourses(List<GoogleDriveCourseModel> gDCourse) {
        swipeRefresh.setRefreshing(false);
        // An empty list shows emptyView and leaves progressView as it was. A non-empty list hides
        // both views and installs a new adapter that holds the list.
        if (gDCourse.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            // The host activity must be a TeacherDetailsActivity for this cast.
            courseAdapter = new GoogleDriveCourseAdapter(((TeacherDetailsActivity) getActivity()), host, gDCourse);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmpty() {
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCourseSelected(GoogleDriveCourseModel googleDriveCourseModel) {
        courseViewModel7.setSelectedGDCourse(googleDriveCourseModel);
    }

    @Override
    public void hideRefresh() {
        // The null check allows this call before onCreateView has bound the layout.
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The field takes precedence; the bundle is read only when the field is null, as it is
        // after recreation.
        if (teacherId == null && getArguments() != null) {
            teacherId = getArguments().getString("teacherId");
        }
        View view = inflater.inflate(2131558899, container, false);
        // host and self both refer to this fragment: host goes to the adapter and self to each
        // fetch.
        this.host = this;
        this.self = this;

        swipeRefresh = view.findViewById(2131363783);

        view.findViewById(2131362879).setVisibility(View.GONE);
        view.findViewById(2131363827).setVisibility(View.VISIBLE);

        this.emptyView = view.findViewById(2131363087);
        courseViewModel7 = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel7.fetchAllGDCoursesbyTeacherId(self, teacherId);

        recyclerView = view.findViewById(2131362216);
        // Every view that showDriveCourses uses must be bound before this call, because it runs at once
        // on the cached course list.
        progressView = view.findViewById(2131363104);
        showDriveCourses(courseViewModel7.getAllTeacherGDCourse());

        swipeRefresh.setOnRefreshListener(()-> courseViewModel7.fetchAllGDCoursesbyTeacherId(self, teacherId));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first display right after
        // onCreateView has already started a fetch.
        courseViewModel7.fetchAllGDCoursesbyTeacherId(self, teacherId);
    }
}
