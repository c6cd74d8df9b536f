/*
 * Shows three tabbed pages for test series, practice and teachers in a ViewPager, each created on
 * demand by TabPagerAdapter and given the argument string from the constructor. onCreateView must
 * set resources before building the adapter, because the adapter's constructor reads its titles
 * from it.
 */
package app.ui;

import com.appx.core.R;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class TabbedPagerFragment extends BaseFragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabbedPagerFragment.TabPagerAdapter pagerAdapter;
    public Resources resources;
    public String argument;

    public TabbedPagerFragment() {}

    public TabbedPagerFragment(final String argument){
        this.argument = argument;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_with_tablayout, container, false);
        resources = getActivity().getResources();

        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.view_pager);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        // With three titles the limit is 2, which keeps every page alive; a single page still gets
        // 1.
        int offScreenLimit = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
        viewPager.setOffscreenPageLimit(offScreenLimit);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.setAdapter(pagerAdapter);

        return view;
    }

    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> titles;

        public TabPagerAdapter(final FragmentManager fragmentManager) {
            // Mode 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is resumed,
            // the others stay started.
            super(fragmentManager, 1);
            titles = new ArrayList<>();

            titles.add(resources.getString(R.string.tab_test_series));
            titles.add(resources.getString(R.string.tab_practice));
            titles.add(resources.getString(R.string.tab_teachers));
        }

        // Page title
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions beyond the three tabs get an empty title.
            switch (position) {
                case 0:
                    return resources.getString(2132018552);

                case 1:
                    return resources.getString(R.string.tab_practice);

                case 2:
                    return resources.getString(R.string.tab_teachers);

                default:
                    return "";
            }
        }

        // Page fragment
        @Override
        public Fragment getItem(int pos) {
            // The plain Fragment is returned only for a position outside 0 to 2, which getCount
            // keeps the pager from requesting.
            Fragment fragment = new Fragment();

            switch (pos) {
                case 0:
                    fragment = new TestSeriesAdapter(argument);
                    break;

                case 1:
                    fragment = new PracticeFragment(argument);
                    break;

                case 2:
                    fragment = new TeacherCoursesFragment(argument);
                    break;
            }

            return fragment;
        }

        // Page count
        @Override
        public int getCount() {
            // The page count comes from titles, so a new title also needs cases in getPageTitle
            // and getItem, or that page is blank.
            return titles.size();
        }
    }
}
