/*
 * Builds a course screen of swipeable tabs. onCreateView binds the layout's views, and
 * onViewCreated reads the course arguments, collects the selected course's VOD ids, builds
 * tabOrdering and asks LiveUpcomingViewModel for live and upcoming data with this fragment as the
 * callback. populateTabs then fills tabTitles from the ordering flags and attaches
 * TabPagerAdapter, while setEmptyState swaps the tabs for the empty layout. The adapter turns each
 * title back into a child fragment by comparing strings, so the titles added in populateTabs and
 * the branches in getItem must stay in step.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.CourseTabsView;
import app.form.AppUtils;
import app.listeners.CourseTabsClickListener;
import app.listeners.SwitchClickListener;
import app.logging.Logger;
import app.ui.binding.CardLayoutHolder;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchasedTabOrderingClass;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.paytm.pgsdk.e;
import l5.f_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseTabsFragment extends BaseFragment implements CourseTabsView{
    /**
     * Tab labels in display order, whose indexes are the pager positions. It is created in
     * onViewCreated and only ever appended to in populateTabs, which does not clear it first, so
     * another populateTabs call on the same list would add the titles again.
     */
    public ArrayList tabTitles;
    /**
     * Set in onCreateView. second is used as the TabLayout, panel as the ViewPager, button as the
     * empty-state layout, and tag and first as the two floating buttons.
     */
    public CardLayoutHolder binding;
    public TabPagerAdapter pagerAdapter;
    public CourseModel selectedCourse;
    /**
     * Built in onViewCreated before the live data is requested. populateTabs overwrites its
     * recorded-first flag before reading it, and getItem reads its Demo and VOD flags to find
     * where the VOD tabs sit.
     */
    public PurchasedTabOrderingClass tabOrdering;
    public static final int DEFAULT_INDEX = 0;
    public String courseId;
    public String testId;
    public String purchased;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    /**
     * Trimmed, non-empty ids from the selected course's VOD list, filled only when e.s1() returns
     * true. populateTabs adds one tab per id, and getItem maps those tabs back to ids by position.
     */
    public final ArrayList vodCourseIds = new ArrayList();
    /**
     * Set in onViewCreated; the tab titles from string resources are read through it, both when
     * titles are added and when getItem matches them.
     */
    public FragmentActivity activity;


    /**
     * Page count and titles come straight from tabTitles, so the list must be complete before this
     * adapter is attached to the pager.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the visible page reaches the resumed state.
            super(fm, 1);
        }

        /**
         * Every page gets a fresh fragment with the same argument keys. The VOD check runs first,
         * so a tab in the VOD range is chosen by its position whatever its title. The remaining
         * branches match the title in order, and any title no branch matches gets a
         * LiveUpcomingFragment.
         */
        @Override
        public Fragment getItem(int position) {

            String tab = (String) tabTitles.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseId);
            bundle.putString("testid", testId);
            bundle.putString("isPurchased", purchased);
            bundle.putBoolean("isFolderCourse", false);
            // The VOD tabs come after Demo with VodAsFirst, otherwise last, in their listed order
            int vodStart = tabOrdering.getVodAsFirst() ? (tabOrdering.getDemoAsFirst() ? 1 : 0) : tabTitles.size() - vodCourseIds.size();
            // The bounds checks keep the get call inside vodCourseIds. With VodAsFirst,
            // DemoAsFirst and 2 ids, vodStart is 1: positions 1 and 2 take ids 0 and 1, and
            // position 3 fails the size check and falls through to title matching.
            if(e.s1() && !vodCourseIds.isEmpty() && position >= vodStart && position - vodStart < vodCourseIds.size() && e.s1()){
                // Maps the VOD positions onto vodCourseIds in order. With 8 titles and 3 trailing
                // ids, positions 5, 6 and 7 take ids 0, 1 and 2.
                bundle.putString("courseid", (String) vodCourseIds.get(position - vodStart));
                // The fragment receives the VOD id under "courseid" in place of this course's own
                // id.
                RecordedCourseFragment testFragment = new RecordedCourseFragment();
                testFragment.setArguments(bundle);
                return testFragment;
            }else if (tab.equals(e.L0())) {
                // The recorded tab uses the same fragment type as the VOD tabs but keeps this
                // course's id.
                RecordedCourseFragment testFragment = new RecordedCourseFragment();
                testFragment.setArguments(bundle);
                return testFragment;
            } else if (tab.equals("All")) {
                ReportFragment testFragment = new ReportFragment();
                testFragment.setArguments(bundle);
                return testFragment;
            } else if (tab.equals(e.i0())) {

                LiveUpcomingFragment testFragment = new LiveUpcomingFragment();
                testFragment.setArguments(bundle);
                return testFragment;
            } else if (tab.equals(activity.getResources().getString((int) R.string.telegram))) {
                TelegramFragment testFragment = new TelegramFragment();
                testFragment.setArguments(bundle);
                return testFragment;
            } else if (tab.equals("Demo")) {
                RecordedVideosFragment testFragment = new RecordedVideosFragment();
                testFragment.setArguments(bundle);
                return testFragment;
            } else if (tab.equals(e.k1())) {
                TestSeriesFragment testFragment = new TestSeriesFragment();
                testFragment.setArguments(bundle);
                return testFragment;
            } else if (tab.equals(AppUtils.getStringResource(R.string.all_doubts))) {
                // The two doubt tabs share CameraRetryFragment and differ only in the first
                // withDoubtMode flag: false here, true for my doubts.
                Fragment testFragment = new CameraRetryFragment().withDoubtMode(false, true);
                testFragment.setArguments(bundle);
                return testFragment;
            } else if (tab.equals(AppUtils.getStringResource(R.string.my_doubts))) {
                Fragment testFragment = new CameraRetryFragment().withDoubtMode(true, true);
                testFragment.setArguments(bundle);
                return testFragment;
            } else if (tab.equals(activity.getResources().getString((int) R.string.feed))) {

                FeedFragment testFragment = new FeedFragment();
                testFragment.setArguments(bundle);
                return testFragment;
            } else if (tab.equals("Timetable")) {

                LiveCourseFragment testFragment = new LiveCourseFragment();
                testFragment.setArguments(bundle);
                return testFragment;
            } else if (tab.equals(AppUtils.getStringResource(R.string.ask_a_doubt))) {
                PhotoUploadFragment testFragment = new PhotoUploadFragment();
                testFragment.setArguments(bundle);
                return testFragment;
            } else if (tab.equals(AppUtils.getStringResource(R.string.video_dountss))) {
                DoubtsFragment2 doubtsFragment2 = new DoubtsFragment2();
                doubtsFragment2.setArguments(bundle);
                return doubtsFragment2;
            }  else if (tab.equals(AppUtils.getStringResource(R.string.quiz))) {
                CourseQuizFragment testFragment = new CourseQuizFragment();
                testFragment.setArguments(bundle);
                return testFragment;
            } else {
                // Fallback for any title no branch above matched.
                LiveUpcomingFragment testFragment = new LiveUpcomingFragment();
                testFragment.setArguments(bundle);
                return testFragment;
            }
        }

        @Override
        public int getCount() {

            // Read by the pager when the adapter is set, which is why populateTabs adds every
            // title before setAdapter.
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return (String) tabTitles.get(position);
        }
    }

    /**
     * The progress is hidden in both cases, but the views change only when isEmpty is true. Then
     * the empty layout shows and the tabs, pager and tag button are hidden. With false, nothing
     * else is changed.
     */
    @Override
    public void setEmptyState(boolean isEmpty) {

        dismissProgress();
        if (isEmpty) {
            ((RelativeLayout) binding.button).setVisibility(View.VISIBLE);
            ((TabLayout) binding.second).setVisibility(View.GONE);
            ((ViewPager) binding.panel).setVisibility(View.GONE);
            ((FloatingActionButton) binding.tag).setVisibility(View.GONE);
        }
    }

    /**
     * The recorded-first flag is recomputed from the live data first. With no live and no upcoming
     * items, the recorded tab goes before the live tab; otherwise it goes after the test tab.
     * Exactly one recorded tab is added either way, because the two recorded checks negate each
     * other. The remaining tabs follow in a fixed order, each gated by its own flag.
     */
    @Override
    public void populateTabs(UpcomingLiveModel upcomingLiveModel) {

        Logger.debug("isLiveAndUpcomingDataEmpty: %s", isLiveAndUpcomingEmpty(upcomingLiveModel));
        tabOrdering.setRecordedAsFirst(isLiveAndUpcomingEmpty(upcomingLiveModel));
        Logger.debug("Populating Fragments - %s", tabOrdering.toString());
        // When e.s1() returns true, the VOD tabs are added too: after Demo when getVodAsFirst is
        // set, otherwise at the very end. The else branch keeps the same order without them.
        // getItem derives vodStart from the same flags, so these placements must match it.
        if(e.s1()){
            if (tabOrdering.getDemoAsFirst()) {
                tabTitles.add("Demo");
            }
            if (tabOrdering.getVodAsFirst()) {
                // Titles are e.t1() plus a space and a 1-based number, so with 3 ids the titles
                // end in 1, 2 and 3.
                for(int i=1;i<=vodCourseIds.size();i++){
                    tabTitles.add(e.t1() + " " + i);
                }
            }
            if (tabOrdering.getRecordedAsFirst()) {
                tabTitles.add(!vodCourseIds.isEmpty() ? e.L0() : e.L0());
            }
            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(e.i0());
            }
            if (tabOrdering.getTest()) {
                tabTitles.add(e.k1());
            }
            if (!tabOrdering.getRecordedAsFirst()) {
                tabTitles.add(!vodCourseIds.isEmpty() ? e.L0() : e.L0());
            }
            if (tabOrdering.getRecordedUpcoming()) {
                tabTitles.add("All");
            }
            if (tabOrdering.getOnlyUpcoming()) {
                tabTitles.add("Timetable");
            }
            if (tabOrdering.getTelegram()) {
                tabTitles.add(activity.getResources().getString((int) R.string.telegram));
            }
            if (tabOrdering.getAllDoubts()) {
                tabTitles.add(AppUtils.getStringResource(R.string.all_doubts));
            }
            if (tabOrdering.getMyDoubts()) {
                tabTitles.add(AppUtils.getStringResource(R.string.my_doubts));
            }
            if (tabOrdering.getFeed()) {
                tabTitles.add(activity.getResources().getString((int) R.string.feed));
            }
            if (tabOrdering.getLiveDoubts()) {
                tabTitles.add(activity.getResources().getString((int) R.string.ask_a_doubt));
            }

            if (tabOrdering.getVideoDoubts()) {
                tabTitles.add(activity.getResources().getString((int) R.string.video_dountss));
            }

            if (tabOrdering.getQuiz()) {
                tabTitles.add(activity.getResources().getString((int) R.string.quiz));
            }
            // Added last, so the VOD tabs are the final vodCourseIds.size() titles. getItem
            // assumes this when it computes tabTitles.size() - vodCourseIds.size().
            if(!tabOrdering.getVodAsFirst()){
                for(int i=1;i<=vodCourseIds.size();i++){
                    tabTitles.add(e.t1() + " " + i);
                }
            }
        }else{
            // No VOD tabs in this branch. getItem's VOD check also requires e.s1(), so no position
            // is taken as a VOD tab here.
            if (tabOrdering.getDemoAsFirst()) {
                tabTitles.add("Demo");
            }
            if (tabOrdering.getRecordedAsFirst()) {
                tabTitles.add(!vodCourseIds.isEmpty() ? e.L0() : e.L0());
            }
            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(e.i0());
            }
            if (tabOrdering.getTest()) {
                tabTitles.add(e.k1());
            }
            if (!tabOrdering.getRecordedAsFirst()) {
                tabTitles.add(!vodCourseIds.isEmpty() ? e.L0() : e.L0());
            }
            if (tabOrdering.getRecordedUpcoming()) {
                tabTitles.add("All");
            }
            if (tabOrdering.getOnlyUpcoming()) {
                tabTitles.add("Timetable");
            }
            if (tabOrdering.getTelegram()) {
                tabTitles.add(activity.getResources().getString((int) R.string.telegram));
            }
            if (tabOrdering.getAllDoubts()) {
                tabTitles.add(AppUtils.getStringResource(R.string.all_doubts));
            }
            if (tabOrdering.getMyDoubts()) {
                tabTitles.add(AppUtils.getStringResource(R.string.my_doubts));
            }
            if (tabOrdering.getFeed()) {
                tabTitles.add(activity.getResources().getString((int) R.string.feed));
            }
            if (tabOrdering.getLiveDoubts()) {
                tabTitles.add(activity.getResources().getString((int) R.string.ask_a_doubt));
            }

            if (tabOrdering.getVideoDoubts()) {
                tabTitles.add(activity.getResources().getString((int) R.string.video_dountss));
            }

            if (tabOrdering.getQuiz()) {
                tabTitles.add(activity.getResources().getString((int) R.string.quiz));
            }
        }
        // Ends the progress shown in onViewCreated while the live data was requested.
        dismissProgress();
        Logger.debug("Setting Adapter");
        ((ViewPager) binding.panel).setAdapter(pagerAdapter);
        // More than three tabs puts the TabLayout in mode 0 (MODE_SCROLLABLE), after giving it a
        // minimum width from AppUtils. Three or fewer use mode 1 (MODE_FIXED). Gravity 0 is
        // GRAVITY_FILL either way.
        if (pagerAdapter.getCount() > 3) {
            ((TabLayout) binding.second).setMinimumWidth(AppUtils.getTabLayoutWidth((TabLayout) binding.second));
            ((TabLayout) binding.second).setTabMode(0);
        } else {
            ((TabLayout) binding.second).setTabMode(1);
        }
        ((TabLayout) binding.second).setTabGravity(0);
        // Keeps every page except the current one alive offscreen; with 5 tabs the limit is 4.
        // With one tab or none, the count minus one would drop below 1, so 1 is used instead.
        int limit = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
        ((ViewPager) binding.panel).setOffscreenPageLimit(limit);
        ((TabLayout) binding.second).setupWithViewPager((ViewPager) binding.panel);
    }

    /**
     * The layout is inflated without a parent, and six required ids are checked in turn, each
     * result being tested for null. i holds the id under check, so a failure can name it. The
     * binding is built and its root returned only when all six are non-null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.course_tabs_fragment, null, false);
        int i = R.id.fab;
        FloatingActionButton floatingActionButton = (FloatingActionButton) f_2.J(view, R.id.fab);
        if (floatingActionButton != null) {
            i = R.id.tablayout_course;
            TabLayout tabLayout = (TabLayout) f_2.J(view, R.id.tablayout_course);
            if (tabLayout != null) {
                i = R.id.viewPager_main;
                ViewPager viewPager = (ViewPager) f_2.J(view, R.id.viewPager_main);
                if (viewPager != null) {
                    i = R.id.view_empty_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) f_2.J(view, R.id.view_empty_layout);
                    if (relativeLayout != null) {
                        i = R.id.view_img;
                        ImageView imageView = (ImageView) f_2.J(view, R.id.view_img);
                        if (imageView != null) {
                            i = R.id.whatsAppFeb;
                            FloatingActionButton floatingActionButton2 = (FloatingActionButton) f_2.J(view, R.id.whatsAppFeb);
                            if (floatingActionButton2 != null) {
                                binding = new CardLayoutHolder((RelativeLayout) view, floatingActionButton, tabLayout, viewPager, relativeLayout, imageView, floatingActionButton2);
                                return binding.getRelativeLayout();
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six results is null; i holds that id, so the message names the
        // first one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The order matters: tabTitles, the arguments, the adapter, vodCourseIds and tabOrdering are
     * all set before getLiveUpcomingClass is called with this fragment as the callback, because
     * populateTabs and getItem read them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        appPreferences = AppUtils.getAppPreferences(activity);
        tabTitles = new ArrayList();
        // The fragment must be created with an arguments bundle. courseid, testid and isPurchased
        // are read as strings and copied into every tab's bundle.
        courseId = getArguments().getString("courseid");
        testId = getArguments().getString("testid");
        purchased = getArguments().getString("isPurchased");

        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        ((ViewPager) binding.panel).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.second));
        ((TabLayout) binding.second).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.panel));
        selectedCourse = courseViewModel.getSelectedCourseModel();
        // Cleared first because the field outlives the view, so a recreated view would otherwise
        // keep the previous ids.
        vodCourseIds.clear();
        if (e.s1() && selectedCourse != null && !AppUtils.isNullOrEmpty(selectedCourse.getVodCourses())) {
             // The regex also swallows whitespace around commas, so "a, b ,c" gives a, b and c.
             // Empty pieces, such as the middle of "a,,b", are dropped by the isNullOrEmpty check
             // below.
             List<String> vodCourseList = Arrays.asList(courseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));
             if(!AppUtils.isListEmpty(vodCourseList)){
                 for(String s : vodCourseList){
                     if(!AppUtils.isNullOrEmpty(s)){
                         vodCourseIds.add(s);
                     }
                 }
             }
        }
        // Dismissed by populateTabs or setEmptyState, or just below when the fragment is not
        // attached.
        showProgress();
        Logger.debug("OrderingTabsFromBuild");
        tabOrdering = AppUtils.buildPurchasedTabOrdering(testId, purchased, selectedCourse);

        // When the fragment is not attached, no request is made and the progress is dismissed at
        // once, which leaves the pager without tabs.
        if (isAdded()) {
            liveUpcomingViewModel.getLiveUpcomingClass(courseId, this);
        } else {
            dismissProgress();
        }
        // The tag button shows only when e.y1() returns true and the course flag equals "1". Any
        // other value, null included, hides it.
        if(e.y1()){
            if("1".equals(e.y().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES())) {
                ((FloatingActionButton) binding.tag).setVisibility(View.VISIBLE);
            }else{
                ((FloatingActionButton) binding.tag).setVisibility(View.GONE);
            }
        }else{
            ((FloatingActionButton) binding.tag).setVisibility(View.GONE);
        }

        ((FloatingActionButton) binding.tag).setOnClickListener(new CourseTabsClickListener(this, 21));
        // The first button's visibility follows e.u(); its click handler is attached either way.
        if (e.u()) {
            ((FloatingActionButton) binding.first).setVisibility(View.VISIBLE);
        } else {
            ((FloatingActionButton) binding.first).setVisibility(View.GONE);
        }
        ((FloatingActionButton) binding.first).setOnClickListener(new SwitchClickListener(this, 25));
    }

    /**
     * True only when both the live and the upcoming lists are empty. populateTabs uses it to put
     * the recorded tab first. upcomingLiveModel must not be null.
     */
    public boolean isLiveAndUpcomingEmpty(UpcomingLiveModel upcomingLiveModel) {

        return AppUtils.isListEmpty(upcomingLiveModel.getLive()) && AppUtils.isListEmpty(upcomingLiveModel.getUpcoming());
    }
}
