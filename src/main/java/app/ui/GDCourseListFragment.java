/*
 * Shows Google Drive courses for one category and sub-category, both read from the fragment's
 * arguments. Once the view exists, it takes the activity-scoped CourseViewModel and observes that
 * model's sub-categorized list for the category. Updates go to a FilterObserver, which also gets
 * the sub-category. As the CourseListListener, this fragment shows the empty state on request and
 * pushes a selected course back into the shared view model.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseListListener;
import com.appx.core.R;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class GDCourseListFragment extends BaseFragment implements CourseListListener {
    public RecyclerView courseList;
    public LinearLayout emptyLayout;
    private List<GoogleDriveCourseModel> tempCoursesList = new ArrayList<>();
    private List<GoogleDriveCourseModel> tempAllCourses = new ArrayList<>();
    public String category = "";
    public CourseViewModel viewModel;
    public static final int DEFAULT_POSITION = 0;

    public GDCourseListFragment() {
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_latest_course_batch, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        courseList = view.findViewById(R.id.courseList);
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and see the course set in onCourseSelected.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        emptyLayout = view.findViewById(R.id.layoutEmptyState);

        // getArguments() must be non-null here. A missing key yields null, which also replaces the
        // empty-string default of category.
        String subCategory = getArguments().getString("sub_category");
        category = getArguments().getString("category");
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed,
        // and a recreated view registers a fresh observer.
        viewModel.getGDSubCategorizedList(this.category).observe(getViewLifecycleOwner(), new FilterObserver(this, subCategory));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * This method and showDriveCourses are both empty, so only showEmpty and onCourseSelected have
     * any effect.
     */
    @Override
    public final void onRefresh() {

    }

    @Override
    public final void showEmpty() {
        courseList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showDriveCourses(List<GoogleDriveCourseModel> courses) {

    }

    @Override
    public final void onCourseSelected(GoogleDriveCourseModel course) {
        viewModel.setSelectedGDCourse(course);
    }
}
