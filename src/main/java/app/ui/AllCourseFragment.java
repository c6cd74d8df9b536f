/*
 * Shows a course list in one of four modes chosen in onViewCreated: the stacked courses of a study
 * pass read as JSON from preferences, one class number's courses, subscription courses, or all
 * courses. Each mode asks courseViewModel5 for data, passing the fragment as the callback, and
 * onCoursesLoaded or showCourses switch between the recycler, loading and no-data layouts and
 * install an adapter. showCourses picks one of three adapters, and only its paginated one is fed
 * further pages by the scroll listener added in onViewCreated. onResume redisplays cached
 * view-model data and relies on onViewCreated having set the view model.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.CourseAdapter3;
import app.adapters.CourseAdapter4;
import app.adapters.CourseListAdapter3;
import app.callback.IndexedCallback;
import app.callback.MultiCallback;
import app.dispatch.CallbackDispatcher;
import app.callbacks.ClickHandler;
import app.form.AppUtils;
import app.callbacks.CourseCallback;
import app.callbacks.CourseCategoryCallback;
import app.json.JsonParser;
import app.logging.Logger;
import app.ui.binding.FragmentCourseListBinding;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.paytm.pgsdk.e;

import java.util.ArrayList;
import java.util.List;

public class AllCourseFragment extends BaseFragment implements CourseCallback, CourseCategoryCallback {
    public FragmentCourseListBinding binding;
    public CourseViewModel courseViewModel5;
    public CourseAdapter4 courseAdapter;
    public CourseListAdapter3 paginatedAdapter;
    /**
     * Set to this in onViewCreated and handed to the adapters as their fragment reference.
     */
    public AllCourseFragment self;
    /**
     * Parsed from the SELECTED_STUDYPASS preference; when non-null it overrides every other mode
     * in both onViewCreated and onResume.
     */
    public StudyPassDataModel studyPass;
    /**
     * Handed to both CourseListAdapter3 constructors and not otherwise read or written here.
     */
    public final ArrayList pendingCourses;
    /**
     * The list last passed to showCourses, stored even when empty; the scroll listener compares
     * its size with the paginated adapter's item count to tell whether pages remain.
     */
    public List<CourseModel> courses;
    /**
     * -1 means no class; only the one-argument constructor sets another value, which selects class
     * mode in onViewCreated.
     */
    public int classNumber;
    /**
     * Exam-category text to match, from the "filter" argument; empty means unfiltered, though
     * filterCourses may replace an empty value and so change later showCourses branch tests.
     */
    public String filter;
    public boolean subscriptionOnly;
    /**
     * Boxed flag that blocks the scroll listener from starting another page while one is pending;
     * it is unboxed by the ! test, so it must never be null.
     */
    public Boolean loadingMore;

    public AllCourseFragment() {
        this.pendingCourses = new ArrayList();
        this.classNumber = -1;
        this.filter = "";
        this.loadingMore = false;
    }

    /**
     * Repeats the no-argument initialisation, then overwrites the class number so onViewCreated
     * fetches that class's courses.
     */
    public AllCourseFragment(final int classNumber) {
        this.pendingCourses = new ArrayList();
        this.classNumber = -1;
        this.filter = "";
        this.loadingMore = false;
        this.classNumber = classNumber;
    }

    /**
     * Keeps courses by a case-insensitive substring test on the exam category: b true keeps
     * matches, b false keeps non-matches or every course when the filter is empty. For filter
     * "ssc" with categories "SSC CGL" and "Banking", true keeps "SSC CGL" and false keeps
     * "Banking".
     */
    public List<CourseModel> filterCourses(final List<CourseModel> courseModelList, final boolean b) {
        final ArrayList<CourseModel> list = new ArrayList<CourseModel>();
        // An empty or null filter is replaced by e.t0() and stored in the field, so the isEmpty
        // test below and later checks in showCourses see the new value.
        if (AppUtils.isNullOrEmpty(this.filter)) {
            this.filter = e.t0();
        }
        if (b) {
            for (final CourseModel courseModel : courseModelList) {
                if (courseModel.getExamCategory().toUpperCase().contains(this.filter.toUpperCase())) {
                    list.add(courseModel);
                }
            }
        }
        else {
            for (final CourseModel courseModel2 : courseModelList) {
                if (!courseModel2.getExamCategory().toUpperCase().contains(this.filter.toUpperCase()) || this.filter.isEmpty()) {
                    list.add(courseModel2);
                }
            }
        }
        Logger.debug("filterCourseList : %s", courseModelList.size());
        return list;
    }

    /**
     * Reads studyPass.getId(), so it is only called once studyPass is set, as both call sites
     * check; the refresh listener keeps the same URL for later pulls.
     */
    public void loadStackedCourses(final String s) {
        this.courseViewModel5.fetchStackedCourses(this, s, this.studyPass.getId());
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new IndexedCallback(this, s, 3));
    }

    @Override
    public void onCategoriesLoaded(final List<? extends CourseCategoryItem> list) {
    }

    @Override
    public void onCoursesLoaded(final List<CourseModel> list) {
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        // A null or empty list shows the no-data layout; otherwise a new CourseAdapter4 replaces
        // any earlier adapter. Both branches stop the refresh spinner and dismiss progress.
        if (list != null && !list.isEmpty()) {
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.loadingLayout).setVisibility(View.GONE);
            this.binding.noDataLayout.setVisibility(View.GONE);
            ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.getActivity(), 1, false));
            this.courseAdapter = new CourseAdapter4(this.getActivity(), this.self, list, true, this, this.subscriptionOnly);
            ((RecyclerView) this.binding.recyclerView).setAdapter(this.courseAdapter);
            this.courseAdapter.notifyDataSetChanged();
            this.dismissProgress();
        }
        else {
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) this.binding.loadingLayout).setVisibility(View.GONE);
            this.binding.noDataLayout.setVisibility(View.VISIBLE);
            this.dismissProgress();
        }
    }

    @Override
    public void reloadMain() {
        // A no-op unless the host is MainActivity.
        if (this.getActivity() instanceof MainActivity) {
            ((MainActivity)this.getActivity()).reload();
        }
    }

    @Override
    public void selectCourse(final CourseModel selectedCourse) {
        this.courseViewModel5.setSelectedCourse(selectedCourse);
    }

    /** The card or Buy of a paid course (isPaid "1"): its details, with its purchase, open in the course screen. */
    @Override
    public void OpenCourseEnroll(final CourseModel course) {
        // The cast requires the host to be ExampurStyleCourseActivity; any other host throws
        // ClassCastException.
        this.selectCourse(course);
        ((ExampurStyleCourseActivity) this.getActivity()).openCourseDetails();
    }

    /** The partner or downgrade address of a course opens outside the app. */
    @Override
    public void openUrlEnroll(final String url) {
        AppUtils.openUrl(this.requireContext(), url);
    }

    /** Enrol and EMI: the course's pricing plans, or its checkout when it has none. */
    @Override
    public void openPricingPlansForEnroll(final CourseModel course) {
        // Uses paginatedAdapter, which only the paginated branch of showCourses assigns.
        this.paginatedAdapter.openPurchaseOptions(course);
    }

    @Override
    public void showCourses(List<CourseModel> filterCourses) {
        // Stored before the empty check so the scroll listener always compares against the newest
        // list.
        this.courses = filterCourses;
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        if (AppUtils.isListEmpty(filterCourses)) {
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) this.binding.loadingLayout).setVisibility(View.GONE);
            this.binding.noDataLayout.setVisibility(View.VISIBLE);
            this.dismissProgress();
        }
        else {
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.loadingLayout).setVisibility(View.GONE);
            this.binding.noDataLayout.setVisibility(View.GONE);
            ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.getActivity(), 1, false));
            // Study-pass mode: CourseAdapter3 receives through its differ only the courses whose
            // category does not contain the filter, after filterCourses has replaced an empty
            // filter.
            if (AppUtils.hasStudyPass()) {
                final CourseAdapter3 adapter = new CourseAdapter3();
                ((RecyclerView) this.binding.recyclerView).setAdapter(adapter);
                adapter.differ.submitList(this.filterCourses(filterCourses, false));
            }
            else {
                // Paginated mode, the same test under which onViewCreated adds the scroll
                // listener. With 25 courses the adapter starts with the first 10, and 10 differing
                // from 25 lets scrolling load more; with 8 courses it gets the whole list.
                if (e.P() && this.filter.isEmpty()) {
                    if (filterCourses.size() > 10) {
                        this.paginatedAdapter = new CourseListAdapter3((ExampurStyleCourseActivity) this.getActivity(), this.self, this, this.pendingCourses);
                        // subList(0, 10) is a view backed by the caller's list, not a copy.
                        this.paginatedAdapter.addCourses(filterCourses.subList(0, 10));
                    }
                    else {
                        this.paginatedAdapter = new CourseListAdapter3((ExampurStyleCourseActivity) this.getActivity(), this.self, this, filterCourses, this.pendingCourses);
                    }
                    ((RecyclerView) this.binding.recyclerView).setAdapter(this.paginatedAdapter);
                }
                else if (!AppUtils.isNullOrEmpty(this.filter)) {
                    // The second argument is always true here because this branch requires a
                    // non-empty filter, so only matching courses are shown.
                    filterCourses = this.filterCourses(filterCourses, !AppUtils.isNullOrEmpty(this.filter));
                    this.courseAdapter = new CourseAdapter4(this.getActivity(), this.self, filterCourses, true, this, this.subscriptionOnly);
                    ((RecyclerView) this.binding.recyclerView).setAdapter(this.courseAdapter);
                    this.courseAdapter.notifyDataSetChanged();
                }
                else {
                    // No pagination and no filter: every course is shown unfiltered.
                    this.courseAdapter = new CourseAdapter4(this.getActivity(), this.self, filterCourses, true, this, this.subscriptionOnly);
                    ((RecyclerView) this.binding.recyclerView).setAdapter(this.courseAdapter);
                    this.courseAdapter.notifyDataSetChanged();
                }
            }
            this.dismissProgress();
        }
    }

    @Override
    public void showLoading() {
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
        ((LinearLayout) this.binding.loadingLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onStudyPassesLoaded(final ArrayList<StudyPassDataModel> list) {
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = FragmentCourseListBinding.inflate(layoutInflater);
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        // On first display this runs after onViewCreated and repeats its display with cached data.
        // Class mode has no branch here, and with both subscriptionOnly and a class number set,
        // this order favours subscription courses while onViewCreated favours the class.
        super.onResume();
        if (this.studyPass != null) {
            this.loadStackedCourses(this.studyPass.getApiUrl());
        }
        else if (this.subscriptionOnly) {
            this.onCoursesLoaded(this.courseViewModel5.getSubscriptionCourses());
        }
        else if (this.classNumber == -1) {
            this.showCourses(this.courseViewModel5.getAllCourse());
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // self and the view model are set first because every mode below uses them;
        // ViewModelProvider(this) gives this fragment its own view model instance.
        this.self = this;
        this.courseViewModel5 = new ViewModelProvider(this).get(CourseViewModel.class);
        // getArguments() is null when no arguments were set, as for the AllCourseFragment that
        // DashboardPagerFragment creates; the catch then leaves filter empty and subscriptionOnly
        // false.
        try {
            this.filter = this.getArguments().getString("filter", "");
            this.subscriptionOnly = this.getArguments().getBoolean("course_subscription", false);
        }
        catch (Exception ex) {}
        // A non-null result selects stacked mode below, whatever the class number or arguments.
        this.studyPass = new JsonParser().parse(this.appPreferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        if (this.studyPass == null) {
            if (this.classNumber != -1) {
                Logger.debug("AllCourseFragment: Class Number. %s", this.classNumber);
                this.showProgress();
                this.courseViewModel5.fetchAllCoursesByClass(this.classNumber, this);
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new ClickHandler(this, 9));
            }
            else if (this.subscriptionOnly) {
                // Cached subscription courses are shown at once and then fetched again; the
                // refresh gesture repeats that fetch.
                this.onCoursesLoaded(this.courseViewModel5.getSubscriptionCourses());
                this.courseViewModel5.fetchSubscriptionCourses(this, false);
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(() -> this.courseViewModel5.fetchSubscriptionCourses(this, false));
            }
            else {
                // Cached all-course data is reused when non-empty; otherwise a fetch is started.
                if (!AppUtils.isListEmpty(this.courseViewModel5.getAllCourse())) {
                    this.showCourses(this.courseViewModel5.getAllCourse());
                }
                else {
                    this.courseViewModel5.fetchAllCourses(this);
                }
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new MultiCallback(this, 10));
            }
        }
        else {
            this.loadStackedCourses(this.studyPass.getApiUrl());
        }
        // Pagination is wired only in the same mode in which showCourses builds paginatedAdapter.
        // The listener reads paginatedAdapter and courses, and does nothing until both are set.
        if (e.P() && this.filter.isEmpty()) {
            // Loads the next page when the list is scrolled to its end
            ((RecyclerView) this.binding.recyclerView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
                    // All five tests must hold: both fields set, the list near its bottom, no page
                    // pending, and fewer items shown than courses holds, such as 10 against 25.
                    if (AllCourseFragment.this.paginatedAdapter != null && AllCourseFragment.this.courses != null && AppUtils.isNearBottom((RecyclerView) AllCourseFragment.this.binding.recyclerView) && !AllCourseFragment.this.loadingMore && AllCourseFragment.this.paginatedAdapter.getItemCount() != AllCourseFragment.this.courses.size()) {
                        // A null entry is appended to the adapter's list before the next page is
                        // loaded.
                        AllCourseFragment.this.paginatedAdapter.courses.add(null);
                        ((RecyclerView) AllCourseFragment.this.binding.recyclerView).post(new androidx.lifecycle.a_2(AllCourseFragment.this, 14));
                        // Set before the delayed task is posted so scroll events during the 500 ms
                        // wait fail the !loadingMore test.
                        AllCourseFragment.this.loadingMore = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.g_2(AllCourseFragment.this, 22), 500L);
                    }
                }
            });
        }
    }
}
