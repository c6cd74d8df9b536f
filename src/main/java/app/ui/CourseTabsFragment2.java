/*
 * Shows course tabs in a ViewPager kept in step with a TabLayout. onViewCreated builds the
 * adapter, registers the Home tab and starts the course fetch with this fragment as the callback.
 * onCoursesLoaded may add a second tab, hides the progress indicator and queues main-thread work
 * that ends with attaching the adapter. The adapter reads two shared structures: tabTitles gives
 * tab order and count, and fragmentsByTitle maps each title to its fragment, so both must change
 * together.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.form.AppUtils;
import app.ui.binding.TabPagerBinding;
import app.callbacks.CourseCallback;
import androidx.collection.ArrayMap;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CourseTabsFragment2 extends BaseFragment implements CourseCallback {

    public CourseViewModel courseViewModel23;
    public TabPagerBinding binding;
    /**
     * Each onViewCreated overwrites this static field with the newest adapter, while
     * ownPagerAdapter stays the one this instance attaches.
     */
    public static CoursePagerAdapter pagerAdapter;
    private CoursePagerAdapter ownPagerAdapter;
    /**
     * List order is tab position, so Home, added first, is always position 0.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayMap<String, Fragment> fragmentsByTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabPagerBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        courseViewModel23 = new ViewModelProvider(this).get(CourseViewModel.class);
        final ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        ownPagerAdapter = new CoursePagerAdapter(getChildFragmentManager());
        pagerAdapter = ownPagerAdapter;
        // Both listeners are needed: the first moves the tab indicator on swipes, and the second
        // moves the pager on tab taps.
        binding.pagerView.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pagerView));

        showProgress();

        CourseListFragment2 courseListFragment = new CourseListFragment2(this);
        fragmentsByTitle = new ArrayMap<>();
        fragmentsByTitle.put("Home", courseListFragment);
        tabTitles.add("Home");
        // The result arrives through onCoursesLoaded, which adds tabs and dismisses the progress
        // shown above.
        courseViewModel23.fetchAllCourses(this);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        // a second tab is only added when there are courses to show
        if (!AppUtils.isListEmpty(courses)) {
            AllCourseFragment allCoursesFragment = new AllCourseFragment();
            // The same resource string is both map key and title, since getItem looks fragments up
            // by title.
            fragmentsByTitle.put(AppUtils.getStringResource(2132017211), allCoursesFragment);
            tabTitles.add(AppUtils.getStringResource(2132017211));
        }
        dismissProgress();
        // Both steps run on the main thread: a tab is added for each exam category with courses and
        // the pager is shown under its tab row (g_2 kind 24), and about one second later the adapter
        // is attached again.
        new Handler(Looper.getMainLooper()).post(new androidx.activity.g_2(this, 24));
        // With a non-empty course list the attached adapter reports two tabs, otherwise one.
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.pagerView.setAdapter(ownPagerAdapter), 1000);
    }

    @Override
    public void onComboCoursesLoaded(List<CourseModel> demoCourses) {
    }

    public @Override void onLoadFailed() {
    }

    public @Override void selectCourse(CourseModel course) {
    }

    public @Override void onRetry() {
    }

    public final class CoursePagerAdapter extends FragmentPagerAdapter {
        public CoursePagerAdapter(FragmentManager fm) {
            // Flag 1 keeps only the current page's fragment in the resumed state.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragmentsByTitle.getOrDefault(tabTitles.get(position), null);
            // A title with no mapped fragment throws NullPointerException here instead of handing
            // null to the pager.
            Objects.requireNonNull(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
