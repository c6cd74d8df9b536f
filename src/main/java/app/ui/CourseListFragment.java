/*
 * Lists courses for one exam category and picks the data source by state: a study pass stored
 * under "SELECTED_STUDYPASS", the "course_subscription" argument, or all courses from
 * CourseViewModel. onCreateView must run first, because every method here writes through the view
 * binding. onViewCreated must set the view model before onResume reads it. Fetches receive this
 * fragment as their callback, and showCourses, showSubscriptionCourses and showEmptyState refill
 * or empty the list. The CourseCallback methods forward course taps to the view model, the host
 * activity, an external URL or the current adapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategorizedCourseAdapter;
import app.adapters.CourseAdapter3;
import app.adapters.CourseAdapter4;
import app.adapters.CourseListAdapter3;
import app.callback.MultiCallback;
import app.callback.ResultCallback;
import app.dispatch.CallbackDispatcher;
import app.form.AppUtils;
import app.callbacks.ClickHandler;
import app.callbacks.CourseCallback;
import app.callbacks.CourseCategoryCallback;
import app.ui.binding.FragmentCourseListBinding;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment implements CourseCallback,
        CourseCategoryCallback {

    public ArrayList courses = new ArrayList<>();

    /**
     * Exam category matched against each course's exam category; null or empty means no category
     * filter, and a "category" argument replaces the constructor value when present.
     */
    public String category;

    /** The sub-category tab shown ("sub_category"), or null for all of the category. */
    public String subCategory;

    /**
     * Set from the "course_subscription" argument; when true and no study pass is stored,
     * subscription courses are fetched and shown.
     */
    public boolean isSubscription;

    /**
     * Read from the "SELECTED_STUDYPASS" preference in onViewCreated; when non-null it takes
     * precedence over the subscription and all-course sources, both there and in onResume.
     */
    public StudyPassDataModel studyPassData;

    public FragmentCourseListBinding binding;

    public CourseViewModel viewModel;

    /**
     * Points to this fragment; it is the instance handed to fetches and adapters.
     */
    public CourseListFragment fragment;

    public CourseListFragment(String category) {
        this.category = category;
    }

    public CourseListFragment(CourseCategoryItem categoryItem) {
    }

    public CourseListFragment() {
    }

    // Courses of the given exam category, or the featured ones when no category is given
    public final List<CourseModel> filterCourses(List<CourseModel> finalCourses, String category) {
        ArrayList<CourseModel> filteredCourse = new ArrayList<>();
        // Example: with category "ssc" and courses whose exam categories are "SSC", "Bank" and
        // "ssc", the first and third are kept, in their original order.
        if (!AppUtils.isNullOrEmpty(category)) {
            for (CourseModel course : finalCourses) {
                if (category.equalsIgnoreCase(course.getExamCategory())) {
                    filteredCourse.add(course);
                }
            }
        } else {
            for (CourseModel course : finalCourses) {
                // Only an isFeatured value of exactly "1" counts; showCourses calls this branch
                // with "" to pick the trending list.
                if (course.getIsFeatured().equals("1")) {
                    filteredCourse.add(course);
                }
            }
        }
        return filteredCourse;
    }

    @Override
    public void onCategoriesLoaded(List<? extends CourseCategoryItem> categories) {

    }

    @Override
    public void onStudyPassesLoaded(ArrayList<StudyPassDataModel> studyPasses) {

    }

    @Override
    public void openMainDrawer() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openDrawer();
        }
    }

    @Override
    public void selectCourse(CourseModel model) {
        viewModel.setSelectedCourse(model);
    }

    /** The card or Buy of a paid course (isPaid "1"): its details, with its purchase, open in the course screen. */
    @Override
    public void OpenCourseEnroll(CourseModel model) {
        // The course is stored in the view model before the details open; the cast requires the
        // host to be an ExampurStyleCourseActivity, otherwise it throws ClassCastException.
        selectCourse(model);
        ((ExampurStyleCourseActivity) getActivity()).openCourseDetails();
    }

    /** The partner or downgrade address of a course opens outside the app. */
    @Override
    public void openUrlEnroll(String url) {
        AppUtils.openUrl(requireContext(), url);
    }

    /** Enrol and EMI: the course's pricing plans, or its checkout when it has none. */
    @Override
    public void openPricingPlansForEnroll(CourseModel model) {
        ((CourseListAdapter3) binding.recyclerView.getAdapter()).openPurchaseOptions(model);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        binding = FragmentCourseListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same precedence as onViewCreated, so returning to the fragment shows the data
        // again; the all-courses list is still narrowed by category and sub-category inside
        // showCourses.
        if (studyPassData != null) {
            showCourses(viewModel.getStudyPassCategoryCourses(category));
        } else if (isSubscription) {
            showSubscriptionCourses(viewModel.getSubcriptionCategoryCourses(category));
        } else {
            showCourses(viewModel.getAllCourse());
        }
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // getArguments() may be null; the resulting exception is swallowed and the fields keep
            // their constructor values. The "category" lookup falls back to the current category,
            // while "sub_category" becomes null when absent.
            isSubscription = getArguments().getBoolean("course_subscription", false);
            category = getArguments().getString("category", category);
            subCategory = getArguments().getString("sub_category");
        } catch (Exception ignored) {

        }


        fragment = this;

        binding.headerView.setVisibility(android.view.View.VISIBLE);

        binding.headerView.setVisibility(android.view.View.GONE);

        // Scoped to this fragment's own ViewModelStore, not to the activity's.
        viewModel = new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) this).get(CourseViewModel.class);

        appPreferences = AppUtils.getAppPreferences(getActivity());
        courses = new ArrayList();

        String schudulePrefs = appPreferences.getString("SELECTED_STUDYPASS", null);

        // A null result selects the non-study-pass branch below.
        studyPassData = new gf.j_2().b(schudulePrefs, StudyPassDataModel.class);

        if (studyPassData == null) {

            // Subscription courses are always requested in this branch, while all courses are
            // fetched only when the view model holds none; whatever it already holds is then shown
            // at once.
            if (isSubscription) {
                viewModel.fetchSubscriptionCourses(fragment, false);
            } else if (AppUtils.isListEmpty(viewModel.getAllCourse())) {
                viewModel.fetchAllCourses(fragment);
            }

            if (isSubscription) {
                showSubscriptionCourses(viewModel.getSubcriptionCategoryCourses( category));

                // Each source installs its own refresh listener, and every listener receives this
                // fragment.
                binding.swipeRefresh.setOnRefreshListener(new ClickHandler(this, 11));

            } else {
                // An empty category shows every course, and a named one shows the view model's
                // courses for that category.
                if (AppUtils.isNullOrEmpty(category)) {
                    showCourses(viewModel.getAllCourse());
                    binding.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 13));
                } else {
                    showCourses(viewModel.getCategoryCourses( category));
                    binding.swipeRefresh.setOnRefreshListener(new MultiCallback(this, 11));
                }
            }
        } else {
            studyPassData.getApiUrl();
            showCourses(viewModel.getStudyPassCategoryCourses(category));
            binding.swipeRefresh.setOnRefreshListener(new ResultCallback(this, 12));
        }


    }


    @Override
    public final void showSubscriptionCourses(List<CourseModel> finalCourses) {

        // Stops the refresh spinner and swaps the empty view for the list before the new adapter
        // is set.
        binding.swipeRefresh.setRefreshing(false);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);

        binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // A new adapter is built on each call rather than updating the previous one.
        CourseAdapter4 courseAdapter5 = new CourseAdapter4(
                getActivity(), fragment, finalCourses, category, this, isSubscription);
        binding.recyclerView.setAdapter(courseAdapter5);
        courseAdapter5.notifyDataSetChanged();
    }

    @Override
    public final void showCourses(List<CourseModel> finalCourses) {
        binding.swipeRefresh.setRefreshing(false);
        // The list is narrowed to the current category and sub-category tab before any adapter
        // sees it.
        finalCourses = viewModel.getTabCourses(finalCourses, category, subCategory);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);

        try {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

            // Adapter choice: a stored study pass gives CourseAdapter3, fed through its differ
            // with the category filter. When com.paytm.pgsdk.e.P() is true, CourseListAdapter3
            // gets the whole list, and openPricingPlansForEnroll casts to that adapter. Otherwise
            // CourseAdapter4 is used.
            if (AppUtils.hasStudyPass()) {
                CourseAdapter3 courseAdapter3 = new CourseAdapter3();
                binding.recyclerView.setAdapter(courseAdapter3);
                courseAdapter3.differ.submitList(filterCourses(finalCourses, category));
            } else if (com.paytm.pgsdk.e.P()) {
                CourseListAdapter3 courseAdapter = new CourseListAdapter3(
                        (ExampurStyleCourseActivity) getActivity(), fragment, finalCourses, category, this, courses);
                binding.recyclerView.setAdapter(courseAdapter);
                courseAdapter.notifyDataSetChanged();
            } else {

                // filterCourses with "" keeps only featured courses. Example: 10 courses with 2
                // featured give an adapter of 2 with the trailing true flag; with none featured,
                // all 10 are shown together with the category.
                dm.a_2.b("Trending - %s", filterCourses(finalCourses, "").size());
                if (!AppUtils.isListEmpty(filterCourses(finalCourses, ""))) {
                    CourseAdapter4 courseAdapter4 = new CourseAdapter4(
                            getActivity(), fragment, filterCourses(finalCourses, ""), this, isSubscription, true);
                    binding.recyclerView.setAdapter(courseAdapter4);
                    courseAdapter4.notifyDataSetChanged();
                } else {
                    CourseAdapter4 courseAdapter4 = new CourseAdapter4(
                            getActivity(), fragment, finalCourses, category, this, isSubscription);
                    binding.recyclerView.setAdapter(courseAdapter4);
                    courseAdapter4.notifyDataSetChanged();
                }
            }

        } catch (Exception e) {
            CategorizedCourseAdapter categorizedCourseAdapter = new CategorizedCourseAdapter(
                    (CategorizedCourseActivity) getActivity(), fragment, this, finalCourses, category);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            binding.recyclerView.setAdapter(categorizedCourseAdapter);
            categorizedCourseAdapter.notifyDataSetChanged();
            e.printStackTrace();
        }
    }

    @Override
    public final void showEmptyState() {
        // The reverse of the list state: spinner stopped, list hidden, empty view shown.
        binding.swipeRefresh.setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }


}
