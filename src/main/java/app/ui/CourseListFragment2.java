/*
 * Shows a paged list of featured courses and a three-column grid of exam categories, both built
 * once in onViewCreated from data the CourseViewModel already holds. onCreateView must run first,
 * since it creates the ScreenLayoutBinding that every later method reads. Featured courses start
 * with up to ten and grow by ten each time the list is scrolled near its bottom, with loadingMore
 * keeping pages from overlapping. The course and category adapters call back into this fragment,
 * which stores the chosen course in the view model or hands off to the hosting
 * ExampurStyleCourseActivity, AppUtils or the course adapter.
 */
package app.ui;

import com.appx.core.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CourseCategoryAdapter5;
import app.adapters.CourseListAdapter3;
import app.callbacks.CourseCallback;
import app.form.AppUtils;
import app.ui.binding.ScreenLayoutBinding;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CourseListFragment2 extends PaymentFragment implements CourseCallback, CourseCategoryAdapter5.CourseCategoryListener {
    public CourseViewModel viewModel;
    public ScreenLayoutBinding binding;
    /**
     * Replaced with a fresh empty list in onViewCreated and then handed to the course adapter in
     * both of its constructors.
     */
    public ArrayList courseList = new ArrayList<>();
    public CourseListAdapter3 courseAdapter;
    /**
     * Holds the courses whose isFeatured is exactly "1", in the view model's order; the scroll
     * listener pages through this list.
     */
    public ArrayList featuredCourses;
    /**
     * Stays empty unless the "filter" argument is set; a non-empty value narrows the category grid
     * by a case-insensitive substring match.
     */
    public String filter = "";
    /**
     * Set only by the one-argument constructor, so it is null when the fragment is built through
     * the no-argument one.
     */
    public CourseTabsFragment2 listener;
    /**
     * Final, so it is cleared and refilled in place each time the view is created rather than
     * replaced.
     */
    public final ArrayList<CourseCategoryItem> categoryList = new ArrayList<>();
    /**
     * True from the moment a page is scheduled until that page is added 500 ms later, so scroll
     * events in between don't schedule a second page.
     */
    public Boolean loadingMore = false;
    public Context attachedContext;

    /**
     * Android re-creates fragments through this constructor, which leaves listener null.
     */
    public CourseListFragment2() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // attachedContext is non-null only between onAttach and onDetach.
        this.attachedContext = context;
    }

    @NotNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so nothing is attached here; the root must be a RelativeLayout,
        // because the binding below casts it to one.
        View view = inflater.inflate(R.layout.fragment_course_list_2, null, false);
        // the id of the first missing view is reported in the exception
        int missingId = R.id.course_recycler;
        RecyclerView courseRecycler = (RecyclerView) l5.f_2.J(view, R.id.course_recycler);
        if (courseRecycler != null) {
            missingId = R.id.course_title;
            TextView courseTitle = (TextView) l5.f_2.J(view, R.id.course_title);
            if (courseTitle != null) {
                missingId = R.id.exam_recycler;
                RecyclerView examRecycler = (RecyclerView) l5.f_2.J(view, R.id.exam_recycler);
                if (examRecycler != null) {
                    missingId = R.id.exam_title;
                    TextView examTitle = (TextView) l5.f_2.J(view, R.id.exam_title);
                    if (examTitle != null) {
                        missingId = R.id.no_data_layout;
                        LinearLayout noDataLayout = (LinearLayout) l5.f_2.J(view, R.id.no_data_layout);
                        if (noDataLayout != null) {
                            missingId = R.id.see_all;
                            TextView seeAllText = (TextView) l5.f_2.J(view, R.id.see_all);
                            if (seeAllText != null) {
                                // Reached only when all six lookups returned a view; the binding
                                // keeps them for onViewCreated and showEmptyState.
                                binding = new ScreenLayoutBinding((RelativeLayout) view, courseRecycler, courseTitle,
                                        examRecycler, examTitle, noDataLayout, seeAllText);
                                return binding.asRelativeLayout();
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; getResourceName turns missingId into the
        // view's full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // With no arguments, getArguments() returns null and the call throws; the exception is
        // swallowed, so filter keeps its earlier value, which is "" on the first run.
        try {
            filter = getArguments().getString("filter");
        } catch (Exception ignored2) {

        }

        binding.iconView.setNestedScrollingEnabled(false);
        binding.actionView.setNestedScrollingEnabled(false);
        // Fresh lists each time the view is created, so a re-created view keeps no courses from
        // before.
        courseList = new ArrayList<>();
        featuredCourses = new ArrayList<>();
        viewModel.fetchCategories();

        List<CourseModel> list = viewModel.getAllCourse();
        ArrayList featuredList = new ArrayList<>();
        for (CourseModel course : list) {
            // The constant is on the left, so a null flag is simply skipped: flags "1", "0" and
            // null give one featured course.
            if ("1".equals(course.getIsFeatured())) {
                featuredList.add(course);
            }
        }
        this.featuredCourses = featuredList;
        // With featured courses the featured title and list show and containerLayout, the view
        // that showEmptyState reveals, is hidden; without them only the title and list are hidden.
        if (!AppUtils.isListEmpty(featuredCourses)) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.iconView.setVisibility(View.VISIBLE);
            binding.containerLayout.setVisibility(View.GONE);
            androidx.appcompat.widget.a_2.q(1, false, (RecyclerView) binding.iconView);
            // Over ten featured courses, the adapter starts from courseList and only the first ten
            // are added, so 25 featured courses show 10 at first; at ten or fewer, the whole list
            // goes in through the five-argument constructor.
            if (featuredList.size() > 10) {
                courseAdapter = new CourseListAdapter3((ExampurStyleCourseActivity) getActivity(), this, this, courseList);
                courseAdapter.addCourses(featuredList.subList(0, 10));
            } else {
                courseAdapter = new CourseListAdapter3((ExampurStyleCourseActivity) getActivity(), this, this, featuredList, courseList);
            }
            ((RecyclerView) binding.iconView).setAdapter(courseAdapter);
        } else {
            binding.titleView.setVisibility(View.GONE);
            binding.iconView.setVisibility(View.GONE);
        }

        categoryList.clear();
        List<CourseCategoryItem> categories = viewModel.getCourseCategoriesFromCache();
        for (CourseCategoryItem category : categories) {
            // Drops "For All" and "My Courses" in any letter case; a category with a null exam
            // category makes this throw.
            if (!category.getExamCategory().equalsIgnoreCase("For All") &&
                    !category.getExamCategory().equalsIgnoreCase("My Courses")) {
                categoryList.add(category);
            }
        }

        CourseCategoryAdapter5 courseExamAdapter;
        // With a filter, categories are kept by case-insensitive substring whether or not they
        // have courses, so "ssc" keeps "SSC CGL"; without one, only categories whose
        // getCategoryCourses list is non-empty are kept.
        if (!AppUtils.isNullOrEmpty(filter)) {
            ArrayList<CourseCategoryItem> filteredCategories = new ArrayList<>();
            for (CourseCategoryItem category : categoryList) {
                if (category.getExamCategory().toUpperCase().contains(filter.toUpperCase())) {
                    filteredCategories.add(category);
                }
            }
            courseExamAdapter = new CourseCategoryAdapter5(filteredCategories, this);
        } else {
            ArrayList<CourseCategoryItem> categoriesWithCourses = new ArrayList<>();
            for (CourseCategoryItem category : categoryList) {
                if (!AppUtils.isListEmpty(viewModel.getCategoryCourses(category.getExamCategory()))) {
                    categoriesWithCourses.add(category);
                }
            }
            courseExamAdapter = new CourseCategoryAdapter5(categoriesWithCourses, this);
        }
        ((RecyclerView) binding.actionView).setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ((RecyclerView) binding.actionView).setAdapter(courseExamAdapter);

        ((RecyclerView) binding.iconView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, but acts only near the bottom, while no page is
                // pending and while the item count still differs from the featured list size.
                if (AppUtils.isNearBottom((RecyclerView) binding.iconView) && !loadingMore) {
                    if (courseAdapter.getItemCount() != CourseListFragment2.this.featuredCourses.size()) {
                        binding.iconView.post(() -> courseAdapter.notifyDataSetChanged());
                        loadingMore = true;
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            // The next page starts at the current item count and ends ten later,
                            // capped at the list size; if each addCourses call grows the count by
                            // what it adds, 25 courses load as 0–10, then 10–20, then 20–25, and
                            // paging stops once the count equals 25.
                            int count = courseAdapter.getItemCount();
                            courseAdapter.addCourses(featuredCourses.subList(count,
                                    Math.min(count + 10, featuredCourses.size())));
                            // Clearing the flag only after the page is added lets the next scroll
                            // to the bottom schedule the page after it.
                            loadingMore = false;
                }, 500);
                    }
                }
            }
        });
    }

    @Override
    public void onRetry() {
        // Only a MainActivity host is refreshed; under any other host a retry does nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).refresh();
        }
    }

    @Override
    public void showEmptyState() {
        // Hides both lists and shows containerLayout in their place.
        binding.iconView.setVisibility(View.GONE);
        binding.actionView.setVisibility(View.GONE);
        binding.containerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * These load notifications leave this screen unchanged.
     */
    @Override
    public void onCourseCategoriesLoaded(List<CourseModel> courses) {
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
    }

    @Override
    public void selectCourse(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }

    /** The card or Buy of a paid course (isPaid "1"): its details, with its purchase, open in the course screen. */
    @Override
    public void OpenCourseEnroll(CourseModel course) {
        // openCourseDetails takes no course, so the selection is stored before it is called; the
        // host must be an ExampurStyleCourseActivity or the cast throws.
        selectCourse(course);
        ((ExampurStyleCourseActivity) getActivity()).openCourseDetails();
    }

    /** The partner or downgrade address of a course opens outside the app. */
    @Override
    public void openUrlEnroll(String url) {
        AppUtils.openUrl(requireContext(), url);
    }

    /** Enrol and EMI: the course's pricing plans, or its checkout when it has none. */
    @Override
    public void openPricingPlansForEnroll(CourseModel course) {
        // courseAdapter is assigned in onViewCreated only when there are featured courses.
        courseAdapter.openPurchaseOptions(course);
    }

    /**
     * Keeps the tabs fragment passed in as listener.
     */
    public CourseListFragment2(CourseTabsFragment2 courseTabsFragmentNew) {
        this.listener = courseTabsFragmentNew;
    }
}
