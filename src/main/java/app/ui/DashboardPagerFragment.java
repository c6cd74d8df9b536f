/*
 * Builds a tabbed dashboard: onCreateView binds the pager, tab strip and title by hand and throws
 * if one is missing, and onViewCreated fills a TitledFragmentAdapter with up to three tabs, each
 * gated on a config flag. Several child fragments receive this fragment's arguments.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapters.TitledFragmentAdapter;
import app.runtime.KotlinIntrinsics;
import app.ui.binding.PagerTabsHolder;

import com.google.android.material.tabs.TabLayout;
import com.paytm.pgsdk.e;
import com.razorpay.R;

public class DashboardPagerFragment extends BaseFragment {
    public PagerTabsHolder binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_tabs, container, false);

        // i always holds the id being looked up, so the exception names the first missing view;
        // with the pager found but no tab strip, the message ends with the tabs resource name.
        int i = R.id.pager;
        ViewPager pager = (ViewPager) l5.f_2.J(view, R.id.pager);
        if (pager != null) {
            i = R.id.tabs;
            TabLayout tabLayout = (TabLayout) l5.f_2.J(view, R.id.tabs);
            if (tabLayout != null) {
                i = R.id.title;
                TextView title = (TextView) l5.f_2.J(view, R.id.title);
                if (title != null) {
                    binding = new PagerTabsHolder((ConstraintLayout) view, pager, tabLayout, title);
                    return view;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tabs.setupWithViewPager(binding.pager);

        TitledFragmentAdapter adapter = new TitledFragmentAdapter(getChildFragmentManager());

        Fragment myCoursesFragment = new MyCoursesFragment();
        Fragment allCoursesFragment = new AllCourseFragment();
        Fragment studyPassFragment = new StudyPassPurchasedFragment();
        Fragment timeTableFragment = new TimeTableFragment();
        Fragment recentClassFragment = new fragments.RecentClassesFragment();
        Fragment studyMaterialFragment = new StudyMaterialFragment5(true);

        // Only three of the six fragments created above can become tabs below; allCoursesFragment
        // receives no arguments.
        myCoursesFragment.setArguments(getArguments());
        studyPassFragment.setArguments(getArguments());
        timeTableFragment.setArguments(getArguments());
        recentClassFragment.setArguments(getArguments());
        studyMaterialFragment.setArguments(getArguments());

        // When e.y1() is false the tab is always added; when it is true, only if the config value
        // equals "1", so "0" or null hides it.
        if (e.y1() ? KotlinIntrinsics.areEqual("1", e.y().getBasic().getMY_COURSE_IN_MY_ZONE()) : true) {
            adapter.addFragment(myCoursesFragment, getActivity().getResources().getString(R.string.my_course));
        }

        if (e.y1() ? KotlinIntrinsics.areEqual("1", e.y().getBasic().getTIMETABLE_IN_MY_ZONE()) : true) {
            adapter.addFragment(timeTableFragment, getActivity().getResources().getString(R.string.time_table));
        }

        if (e.y1() ? KotlinIntrinsics.areEqual("1", e.y().getBasic().getRECENT_CLASSES_IN_MY_ZONE()) : true) {
            adapter.addFragment(recentClassFragment, getActivity().getResources().getString(R.string.my_recorded));
        }


        // Keeps two pages on each side of the current one, so with all three tabs none is
        // destroyed while switching.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(adapter);
    }
}
