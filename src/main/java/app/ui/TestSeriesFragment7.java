/*
 * Shows the test series screen as tabs in a ViewPager under a title. onCreateView builds the list
 * of tab titles from two view model checks and from checks made through e. The pager adapter maps
 * each title back to a fragment by comparing it with the same string resources, so the order of
 * the titles sets the order of the tabs. onViewCreated wires the tabs to the pager and asks the
 * view model for all, free, my and live test series, with this fragment as the callback.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.R;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.tabs.TabLayout;
import com.paytm.pgsdk.e;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.SeriesDetailsCallback;

public class TestSeriesFragment7 extends BaseFragment implements SeriesDetailsCallback {
    public String title;
    public TestSeriesViewModel viewModel;
    public Resources resources;
    public ArrayList<String> tabTitles;
    public ViewPager viewPager;
    /**
     * Set to this fragment in onCreateView and handed both to the view model and to the
     * TestSeriesFragment4 tab.
     */
    public TestSeriesFragment7 callback;

    public TestSeriesFragment7() {
    }

    public TestSeriesFragment7(String title) {
        this.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After recreation the no-argument constructor leaves title null, so it is read back from
        // the arguments.
        if (title == null && getArguments() != null) {
            title = getArguments().getString("title");
        }
        View view = inflater.inflate(2131558908, container, false);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        callback = this;
        tabTitles = new ArrayList<>();
        resources = getActivity().getResources();

        // For example, with only live series present, the first two tabs are those that getItem
        // maps to LiveTestSeriesFragment and TestSeriesFragment2.
        if (viewModel.isLiveTestSeriesPresent() && viewModel.isMyTestSeriesPresent()) {
            tabTitles.add(resources.getString(2132017822));
            if (e.N())
                tabTitles.add(resources.getString(2132018013));
            tabTitles.add(resources.getString(2132017217));
        } else if (viewModel.isLiveTestSeriesPresent()) {
            tabTitles.add(resources.getString(2132017822));
            tabTitles.add(resources.getString(2132017217));
        } else if (viewModel.isMyTestSeriesPresent()) {
            if (e.N())
                tabTitles.add(resources.getString(2132018013));
            tabTitles.add(resources.getString(2132017217));
        } else {
            // With neither kind present, only the TestSeriesFragment2 tab is added here, so the
            // tab strip may be hidden later.
            tabTitles.add(resources.getString(2132017217));
        }

        // e.y1 is tested first, so e.y() is read only when it returns true; the tab is added only
        // when the setting equals "1".
        if (e.y1() ? "1".equals(e.y().getTest().getPREVIOUS_YEAR_IN_TEST_SERIES()) : false)
            tabTitles.add(resources.getString(2132018211));

        if (e.y1() ? "1".equals(e.y().getTest().getTELEGRAM_IN_TEST_SERIES()) : false)
            tabTitles.add(resources.getString(2132018444));

        // When my series are absent, the TestSeriesFragment4 tab can still be added, but at the
        // end of the list rather than near the start.
        if (!viewModel.isMyTestSeriesPresent()) {
            if (e.N())
                tabTitles.add(resources.getString(2132018013));
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TabLayout tablayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        TextView courseTitleTextView = view.findViewById(R.id.instrumentTitle);
        courseTitleTextView.setText(title);
        TestSeriesPagerAdapter adapter = new TestSeriesPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps all but one page in memory, with a floor of 1; for example, 4 tabs give a limit of
        // 3, and 1 or 2 tabs give 1.
        int size = 1;
        if (adapter.getCount() > 1) {
            size = adapter.getCount() - 1;
        }
        viewPager.setOffscreenPageLimit(size);
        // The tab titles come from getPageTitle; the two listeners added next keep the pager and
        // the tabs in step in both directions.
        tablayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // All four fetches report through the same callback, whose interface methods below receive
        // the results.
        viewModel.fetchAllTestSeries(callback);
        viewModel.fetchFreeTestSeries(callback);
        viewModel.fetchMyTestSeries(callback);
        viewModel.fetchLiveTestSeries(callback);

        // A single tab needs no tab strip.
        if (tabTitles.size() > 1) {
            tablayout.setVisibility(View.VISIBLE);
        } else {
            tablayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeries) {

    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeriesModelList) {

    }

    @Override
    public void onQuizDataLoaded(QuizTestSeriesDataModel quizTestSeries) {

    }

    @Override
    public void onQuizListLoaded(List<QuizTestSeriesDataModel> quizTestSeriesDataModelList) {

    }

    @Override
    public void onRefreshed() {

    }

    @Override
    public void onFetchFailed() {

    }

    public final class TestSeriesPagerAdapter extends FragmentPagerAdapter {
        public TestSeriesPagerAdapter(FragmentManager manager) {
            // Behavior flag 1 lets only the current page reach the resumed state.
            super(manager, 1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            String tabTitle = tabTitles.get(position);
            // Titles are matched against the same resources used to build the list, so two
            // resources with equal text would both map to the first matching branch, and any
            // unmatched title falls back to TestSeriesFragment2.
            if (tabTitle.equals(resources.getString(2132017822))) {
                return new LiveTestSeriesFragment();
            } else if (tabTitle.equals(resources.getString(2132018013))) {
                return new TestSeriesFragment4(callback);
            } else if (tabTitle.equals(resources.getString(2132017217))) {
                return new TestSeriesFragment2();
            } else if (tabTitle.equals(resources.getString(2132018211))) {
                return new TestSeriesFragment6();
            } else if (tabTitle.equals(resources.getString(2132018444))) {
                return new TelegramFragment();
            }
            return new TestSeriesFragment2();
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }
    }

}
