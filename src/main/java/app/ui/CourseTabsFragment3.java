/*
 * Shows course lists in a tab pager: an all-courses page, preceded by a my-course page when e.i1()
 * is true and the course view model reports isMyCoursePresent. onAttach keeps the context, and
 * onViewCreated reads resources from it, gets the view models and then builds the adapter. The
 * adapter's constructor reads resources, courseViewModel and binding from the enclosing fragment,
 * so those must be set first. The adapter is kept in a static field shared by all instances of
 * this fragment.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.TabPagerBinding;

import com.appx.core.R;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class CourseTabsFragment3 extends BaseFragment {
    public TabPagerBinding binding;
    public CourseViewModel courseViewModel;
    public static CourseTabsAdapter courseTabsAdapter;
    public Resources resources;
    public Context attachedContext;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabPagerBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public void onDetach() {
        this.attachedContext = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Clearing only when this pager still holds the static adapter leaves in place one that a
        // newer instance has stored.
        if (binding != null && binding.pagerView.getAdapter() == courseTabsAdapter) {
            courseTabsAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachedContext is set in onAttach, which runs before this, and is null again after
        // onDetach.
        resources = attachedContext.getResources();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        new ViewModelProvider(this).get(ComboViewModel.class);

        // Without an activity no adapter is built and the pager stays empty, though the view
        // models above already exist.
        if (getActivity() == null) return;

        courseTabsAdapter = new CourseTabsAdapter(getChildFragmentManager());
        // One tab gives a limit of 1, two tabs give 1, and n tabs above one give n - 1, so once
        // created every page stays alive.
        int limit = (courseTabsAdapter.getCount() > 1 ? courseTabsAdapter.getCount() - 1 : 1);
        binding.pagerView.setOffscreenPageLimit(limit);

        binding.tabLayout.setupWithViewPager(binding.pagerView);
        binding.pagerView.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pagerView));
        // setupWithViewPager watches for adapter changes, so setting the adapter last still fills
        // the tab strip from getPageTitle.
        binding.pagerView.setAdapter(courseTabsAdapter);
    }

    public final class CourseTabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public androidx.collection.ArrayMap<String, Fragment> fragmentsByTitle = new androidx.collection.ArrayMap<>();
        public ArrayList<String> titles = new ArrayList<>();

        public CourseTabsAdapter(FragmentManager manager) {
            super(manager, 1);

            // When added, the my-course page always comes first, at position 0.
            if (com.paytm.pgsdk.e.i1() && courseViewModel.isMyCoursePresent()) {
                fragmentsByTitle.put(resources.getString(R.string.my_course), new MyCoursesFragment());
                titles.add(resources.getString(R.string.my_course));
            }

            Fragment allCoursesFragment = new AllCourseFragment();
            allCoursesFragment.setArguments(getArguments());

            fragmentsByTitle.put(resources.getString(R.string.all_courses), allCoursesFragment);
            titles.add(resources.getString(R.string.all_courses));

            // The tab strip is shown only when fragmentsByTitle holds at least 2.
            binding.tabLayout.setVisibility(fragmentsByTitle.size() < 2 ? View.GONE : View.VISIBLE);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Pages are looked up by title, so two equal title strings would share one fragment,
            // and a title with no entry makes requireNonNull throw.
            fragment = fragmentsByTitle.getOrDefault(titles.get(position), null);
            return Objects.requireNonNull(fragment);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @NonNull
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
