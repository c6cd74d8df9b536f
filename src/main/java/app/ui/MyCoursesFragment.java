/*
 * Shows the courses returned by CourseViewModel's my-courses fetches, optionally filtered by a
 * class number, in a swipe-to-refresh RecyclerView that reveals them in pages. The class number
 * comes from the constructor or, after recreation, from the arguments bundle read in onCreateView.
 * onViewCreated then picks the matching fetch call and passes this fragment as the CourseCallback,
 * whose showLoading and showCourses switch between the loading layout, the list and the empty
 * view. The adapter starts with at most 10 items, and a scroll listener adds a null placeholder
 * and schedules more work while loadingMore blocks repeat triggers.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazonaws.mobile.client.R;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import app.adapters.CourseAdapter5;
import app.callback.ResultCallback;
import app.form.AppUtils;
import app.callbacks.ClickHandler;
import app.callbacks.CourseCallback;
import app.listeners.ClickDispatcher2;
import app.logging.Logger;
import app.ui.binding.PagerBinding;

public class MyCoursesFragment extends PaymentFragment implements CourseCallback {

    public MyCoursesFragment self;
    /**
     * -1 means no class filter; onViewCreated then uses fetchMyCourses instead of
     * fetchMyCoursesByClass.
     */
    public int classNumber = -1;
    public CourseViewModel courseViewModel14;
    public PagerBinding binding;
    public CourseAdapter5 courseAdapter;

    /**
     * Full list from the last non-empty showCourses call. The adapter may hold only the first 10
     * of it, and the scroll listener compares the two sizes to decide whether more remain.
     */
    public List<CourseModel> courses;
    /**
     * Set to true when a further page is scheduled; while it is true, scroll events start nothing
     * more.
     */
    public Boolean loadingMore = false;

    @Override
    public final void reloadMain() {
        // Only a MainActivity host can reload; under any other host the call does nothing.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.reloadMain();
        }
    }

    @Override
    public final void selectCourse(CourseModel courseModel) {
        courseViewModel14.setSelectedCourse(courseModel);
    }

    @Override
    public final void onCoursesLoaded(List<CourseModel> list) {

    }

    public MyCoursesFragment() {
    }

    /**
     * The number is also stored in the arguments so it survives recreation. The framework rebuilds
     * fragments through the no-argument constructor, which leaves classNumber at -1.
     */
    public MyCoursesFragment(int n) {
        this.classNumber = n;
        Bundle args = new Bundle();
        args.putInt("classNumber", n);
        setArguments(args);
    }

    /**
     * Stops the refresh spinner and hides both the list and the empty view, leaving only the
     * slider_adapter layout visible.
     */
    @Override
    public final void showLoading() {
        ((SwipeRefreshLayout) binding.viewPager).setRefreshing(false);
        binding.tabView.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);
        ((LinearLayout) binding.sliderAdapter).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showCourses(List<CourseModel> _courseList) {
        ((LinearLayout) binding.sliderAdapter).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.viewPager).setRefreshing(false);
        // A list that AppUtils.isListEmpty rejects shows the empty view and leaves courses and the
        // adapter unchanged.
        if (!AppUtils.isListEmpty(_courseList)) {
            courses = _courseList;
            binding.tabView.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.GONE);
            ((RecyclerView) binding.tabView)
                    .setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // Large lists are paged: with 25 courses the adapter starts with items 0 to 9, and the
            // scroll listener handles the rest. With 10 or fewer, the adapter gets the whole list
            // at once.
            if (courses.size() > 10) {
                Logger.debug("Initial 10");
                courseAdapter = new CourseAdapter5(getActivity());
                courseAdapter.addCourses(courses.subList(0, 10));
            } else
                courseAdapter = new CourseAdapter5(getActivity(), courses);
            ((RecyclerView) binding.tabView).setAdapter(courseAdapter);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.tabView.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup view,
                                   Bundle bundle) {
        // The arguments are read only when the constructor did not set the number, as happens
        // after the framework recreates the fragment.
        if (classNumber == -1 && getArguments() != null) {
            classNumber = getArguments().getInt("classNumber", -1);
        }
        // Inflated without a parent; the root must be a ConstraintLayout because it is cast to one
        // below.
        View inflate = layoutInflater.inflate(R.layout.fragment_pager, null, false);
        int i = R.id.all_empty_text_txt;
        // Each required view is looked up in turn. The first null result stores its ID in i and
        // skips to the exception, which names the missing resource; a null at this first lookup
        // keeps i at all_empty_text_txt.
        TextView textView = (TextView) l5.f_2.J(inflate, R.id.all_empty_text_txt);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            RecyclerView recyclerView = (RecyclerView) l5.f_2.J(inflate, R.id.test_series_recycler);
            if (recyclerView != null) {
                SwipeRefreshLayout swipeRefreshLayout =
                        (SwipeRefreshLayout) l5.f_2.J(inflate, R.id.view_pager);
                if (swipeRefreshLayout != null) {
                    ImageView imageView = (ImageView) l5.f_2.J(inflate, R.id.shimmer_view_container);
                    if (imageView != null) {
                        LinearLayout linearLayout = (LinearLayout) l5.f_2.J(inflate, R.id.slider_adapter);
                        if (linearLayout != null) {
                            LinearLayout linearLayout2 =
                                    (LinearLayout) l5.f_2.J(inflate, R.id.tabs);
                            if (linearLayout2 != null) {
                                TextView textView2 =
                                        (TextView) l5.f_2.J(inflate, R.id.title_text);
                                if (textView2 != null) {
                                    // The root layout is passed twice, once as the root and once
                                    // as one of the bound views.
                                    this.binding = new PagerBinding(constraintLayout, textView,
                                            constraintLayout, recyclerView, swipeRefreshLayout, imageView,
                                            linearLayout, linearLayout2, textView2);
                                    return constraintLayout;
                                }
                                i = R.id.title_text;
                            } else {
                                i = R.id.tabs;
                            }
                        } else {
                            i = R.id.slider_adapter;
                        }
                    } else {
                        i = R.id.shimmer_view_container;
                    }
                } else {
                    i = R.id.view_pager;
                }
            } else {
                i = R.id.test_series_recycler;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears SELECTED_STUDYPASS every time the screen resumes, using the context stored by
        // PaymentFragment.onAttach.
        AppUtils.getAppPreferences(context).edit().remove("SELECTED_STUDYPASS").apply();
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle bundle) {
        // super creates the view models and preferences this class relies on, so it must run
        // first.
        super.onViewCreated(view, bundle);
        self = this;
        // For the same owner and class, ViewModelProvider returns the existing instance, so this
        // is the same CourseViewModel that PaymentFragment.onViewCreated stored in
        // courseViewModel.
        courseViewModel14 = new ViewModelProvider(this).get(CourseViewModel.class);

        binding.titleText.setOnClickListener(new ClickDispatcher2(this, 21));
        // The two paths differ in fetch call and refresh handler. Without a class number, whatever
        // getMyCourse currently returns is shown straight away.
        if (classNumber != -1) {
            Logger.debug("MyCourseFragment: Class Number. %s", classNumber);
            courseViewModel14.fetchMyCoursesByClass(classNumber, self);
            ((SwipeRefreshLayout) binding.viewPager).setOnRefreshListener(new ResultCallback(this, 22));
        } else {
            courseViewModel14.fetchMyCourses(self);
            showCourses(courseViewModel14.getMyCourse());
            ((SwipeRefreshLayout) binding.viewPager).setOnRefreshListener(new ClickHandler(this, 21));
        }

        ((RecyclerView) binding.tabView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
                // Paging runs only when the list is near its bottom, no load is pending, and the
                // adapter count differs from courses.size(), for example 10 shown out of 25.
                if (AppUtils.isNearBottom((RecyclerView) binding.tabView)) {
                    if (!loadingMore) {
                        if (courseAdapter
                                .getItemCount() !=
                                courses.size()) {
                            // The null entry goes straight into the adapter's items, so it counts
                            // toward getItemCount in later comparisons.
                            courseAdapter.items.add(null);
                            binding.tabView.post(new androidx.activity.g_2(MyCoursesFragment.this, 26));
                            // Set before the delayed runnable is posted, so scroll events during
                            // the next second do not add a second placeholder.
                            loadingMore = true;
                            // Initializing a new Handler and a Runnable
                            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DispatchRunnable(
                                    MyCoursesFragment.this, 17), 1000L);
                        }
                    }
                }
            }
        });
    }
}
