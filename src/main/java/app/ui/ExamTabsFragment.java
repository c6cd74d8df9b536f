/*
 * Shows one exam's name above three swipeable tabs for videos, test series and notes, and each tab
 * is given the exam's ID under "examid". The ID and name are read from this fragment's arguments
 * in onCreateView, before onViewCreated uses them. The inner ExamPagerAdapter reads examId from
 * the enclosing fragment each time it builds a page.
 */
package app.ui;

import com.appx.core.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class ExamTabsFragment extends PaymentFragment {

    public String examId, examName;

    public ExamTabsFragment() { }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be set, with "examid" and "examName", before the view is created;
        // with no bundle, getArguments() returns null and this line throws.
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        return inflater.inflate(R.layout.fragment_exam_tabs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View itemView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
        TextView titleTxt = itemView.findViewById(R.id.titleTxt);
        titleTxt.setText(examName);
        Fragment fragment = new FreeCourseListFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);
        fragment.setArguments(bundle);
        TabLayout tabLayout = itemView.findViewById(R.id.tabs);
        ViewPager viewPager = itemView.findViewById(R.id.viewPager);
        // The child fragment manager ties the tab pages to this fragment's lifecycle.
        ExamPagerAdapter pagerAdapter = new ExamPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With only three pages, a limit of two keeps every page alive whichever tab is showing.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    public final class ExamPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public ExamPagerAdapter(FragmentManager fragmentManager) {
            // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page is resumed.
            super(fragmentManager, 1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles cover positions 0 to 2 and must stay aligned with getItem and the count of 3. Any
            // other position gets a null title.
            return (position == 0) ? getActivity().getResources().getString(R.string.vids) :
                    (position == 1) ? getActivity().getResources().getString(R.string.test_series) :
                            (position == 2) ? getActivity().getResources().getString(R.string.notes) : null;
        }

        @Override
        public Fragment getItem(int position) {
            // A plain Fragment is what a position outside 0 to 2 gets; the three known positions
            // replace it with their page, each carrying examId in its arguments.
            Fragment fragment = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            if (position == 0) {
                fragment = new FreeClassesFragment2();
                fragment.setArguments(bundle);
            } else if (position == 1) {
                fragment = new ExamTestSeriesFragment();
                fragment.setArguments(bundle);
            } else if (position == 2) {
                fragment = new FreeCourseListFragment2();
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the three titles and three pages above.
            return 3;
        }
    }
}
