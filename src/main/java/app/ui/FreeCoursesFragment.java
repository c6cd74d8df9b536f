/*
 * Shows the free classes of one exam, either as a single list in a container or as tabs in a
 * ViewPager. onViewCreated reads the exam arguments and decides from a course setting whether tabs
 * are used. It then either calls populateTabs at once or asks FreeCoursesViewModel for live and
 * upcoming videos. That request answers through showFreeClasses, which sets the tab order from the
 * result and calls populateTabs. TabPagerAdapter maps each title in tabTitles back to a fragment
 * by comparing it with the same string resources that populateTabs added.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.form.AppUtils;
import app.runtime.KotlinIntrinsics;
import app.callbacks.ExamListView;
import app.logging.Logger;
import app.navigation.FragmentNavigator;
import app.ui.binding.FreeCoursesBinding;
import app.views.ViewUtils;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.FreeCourseTabOrdering;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FreeCoursesFragment extends BaseFragment implements ExamListView {
  public String examId;

  public String examName;

  /**
   * Titles of the current tabs in display order; TabPagerAdapter takes its count, titles and page
   * types from this list.
   */
  public ArrayList<String> tabTitles;

  /**
   * True when the course setting rules out live content; populateTabs then shows one fragment in
   * container instead of tabs.
   */
  public boolean recordedOnly;

  /**
   * Created with all three flags false in onViewCreated and set before the first populateTabs
   * call.
   */
  public FreeCourseTabOrdering tabOrdering;

  public FreeCoursesBinding binding;

  public FreeCoursesViewModel viewModel;

  public FragmentActivity activity;

  @Override
  public final void showExams(List<? extends YoutubeClassExamListModel> paramList) {}

  @Override
  public final void showFreeClasses(List<? extends FreeClassModel> paramList) {
    // An empty live list puts the recordedAsFirst title first; a non-empty one moves it to the
    // end.
    this.tabOrdering.setRecordedAsFirst(AppUtils.isListEmpty(paramList));
    populateTabs();
  }

  @Override
  public final void showStudyClasses(List<? extends YoutubeClassStudyModel> paramList) {}

  /**
   * tabTitles is rebuilt on each call, so a reload shows the same tabs again.
   */
  public final void populateTabs() {
    Logger.debug("Populating Fragments - %s", this.tabOrdering.toString());
    if (this.recordedOnly) {
      // only recorded classes: show a single fragment instead of tabs
      ((TabLayout)this.binding.tabLayout).setVisibility(View.GONE);
      ((ViewPager)this.binding.viewPager).setVisibility(View.GONE);
      ((FrameLayout)this.binding.container).setVisibility(View.VISIBLE);
      ((TextView)this.binding.titleView).setText(this.activity.getResources().getString(2132018260));
      Bundle bundle = new Bundle();
      bundle.putString("examid", this.examId);
      Fragment fragment = new FreeCourseListFragment2();
      fragment.setArguments(bundle);
      // In this branch tabTitles and the pager are not used; the fragment goes straight into
      // container.
      FragmentNavigator.showFragment(this.activity, ((FrameLayout)this.binding.container).getId(), fragment, "YoutubeClassStudyFragment");
    } else {
      ((TabLayout)this.binding.tabLayout).setVisibility(View.VISIBLE);
      ((ViewPager)this.binding.viewPager).setVisibility(View.VISIBLE);
      ((FrameLayout)this.binding.container).setVisibility(View.GONE);
      this.tabTitles.clear();
      // The first check and the negated check at the end exclude each other, so the
      // recordedAsFirst title is added exactly once. Example: with live videos present,
      // liveAndUpcoming true and onlyLive false give two tabs, the liveAndUpcoming title and then
      // the recordedAsFirst one. With no live videos the order flips.
      if (this.tabOrdering.getRecordedAsFirst())
        this.tabTitles.add(this.activity.getResources().getString(2132018260)); 
      if (this.tabOrdering.getOnlyLive())
        this.tabTitles.add(this.activity.getResources().getString(2132017810)); 
      if (this.tabOrdering.getLiveAndUpcoming())
        this.tabTitles.add(this.activity.getResources().getString(2132017824)); 
      if (!this.tabOrdering.getRecordedAsFirst())
        this.tabTitles.add(this.activity.getResources().getString(2132018260)); 
      // A fresh adapter is built on each call, and it reads tabTitles as the list currently
      // stands.
      TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
      ((ViewPager)this.binding.viewPager).setAdapter(tabPagerAdapter);
      // Keeps every other page in memory: 3 tabs give a limit of 2, 2 tabs give 1, and a single
      // tab still gets the minimum of 1.
      int pageLimit = tabPagerAdapter.getCount() > 1 ? tabPagerAdapter.getCount() - 1 : 1;
      ((ViewPager)this.binding.viewPager).setOffscreenPageLimit(pageLimit);
      ((TabLayout)this.binding.tabLayout).setupWithViewPager((ViewPager)this.binding.viewPager);
      ((ViewPager)this.binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout)this.binding.tabLayout));
      ((TabLayout)this.binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager)this.binding.viewPager));
    } 
    // Runs in both branches and closes the progress shown in onViewCreated.
    dismissProgress();
  }

  @Override
  public final void refreshTabs() {
    // Reuses the current tabOrdering unchanged; no new data is requested.
    dismissProgress();
    populateTabs();
  }

  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    View view = getLayoutInflater().inflate(2131558921, null, false);
    // i tracks the id being looked up, for the error message below
    int i = com.karumi.dexter.R.id.container;
    FrameLayout frameLayout = (FrameLayout)ViewUtils.findChildViewById(view, com.karumi.dexter.R.id.container);
    if (frameLayout != null) {
      i = 2131364239;
      TextView textView = (TextView)ViewUtils.findChildViewById(view, 2131364239);
      if (textView != null) {
        i = 2131364263;
        TabLayout tabLayout = (TabLayout)ViewUtils.findChildViewById(view, 2131364263);
        if (tabLayout != null) {
          i = 2131364264;
          ViewPager viewPager = (ViewPager)ViewUtils.findChildViewById(view, 2131364264);
          if (viewPager != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout)view;
            FreeCoursesBinding freeCoursesBinding = new FreeCoursesBinding(constraintLayout, frameLayout, textView, tabLayout, viewPager);
            this.binding = freeCoursesBinding;
            return constraintLayout;
          } 
        } 
      } 
    } 
    // Names the first of the four views that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle) {
    super.onViewCreated(paramView, paramBundle);
    this.activity = getActivity();
    // getArguments() is not null-checked here, so the fragment must be created with arguments.
    this.examId = getArguments().getString("examid");
    this.examName = getArguments().getString("examName");
    this.tabTitles = new ArrayList<>();
    ((TextView)this.binding.titleView).setText(this.examName);
    // showLive is true unless the first check passes and the course's SHOW_LIVE_IN_FREE_COURSES
    // value differs from "1". Only in that case is recordedOnly true.
    boolean showLive = com.paytm.pgsdk.e.y1() ? KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getCourse().getSHOW_LIVE_IN_FREE_COURSES()) : true;
    this.recordedOnly = !showLive;
    this.tabOrdering = new FreeCourseTabOrdering(false, false, false);
    this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
    // The progress stays up until populateTabs dismisses it. If isAdded() is false, neither branch
    // runs from here.
    showProgress();
    if (isAdded())
      if (this.recordedOnly) {
        this.tabOrdering.setRecordedAsFirst(true);
        populateTabs();
      } else {
        this.tabOrdering.setRecordedAsFirst(false);
        // Live mode starts with only the liveAndUpcoming tab; where the recordedAsFirst title goes
        // is settled later in showFreeClasses.
        this.tabOrdering.setLiveAndUpcoming(true);
        this.tabOrdering.setOnlyLive(false);
        // Passes this fragment as the ExamListView, so the result comes back through
        // showFreeClasses.
        this.viewModel.getLiveAndUpcomingVideos(this.examId, this);
      }  
  }

  /**
   * Count, titles and pages all come from the outer tabTitles list, so that list must be filled
   * before this adapter is set on the pager.
   */
  public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public TabPagerAdapter(FragmentManager param1FragmentManager) {
      // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode: off-screen pages
      // are kept, but only the visible one is resumed.
      super(param1FragmentManager, 1);
    }

    @Override
    public final Fragment getItem(int param1Int) {
      String str = FreeCoursesFragment.this.tabTitles.get(param1Int);
      Bundle bundle = new Bundle();
      bundle.putString("examid", FreeCoursesFragment.this.examId);
      Fragment fragment;
      // The recordedAsFirst title gives FreeCourseListFragment2 and the liveAndUpcoming title
      // gives FreeClassesFragment. The onlyLive title, or any other text, gives
      // FreeClassesFragment2. Each page gets only the examid argument.
      if (str.equals(FreeCoursesFragment.this.activity.getResources().getString(2132018260))) {
        fragment = new FreeCourseListFragment2();
        fragment.setArguments(bundle);
      } else if (str.equals(FreeCoursesFragment.this.activity.getResources().getString(2132017824))) {
        fragment = new FreeClassesFragment();
        fragment.setArguments(bundle);
      } else if (str.equals(FreeCoursesFragment.this.activity.getResources().getString(2132017810))) {
        fragment = new FreeClassesFragment2();
        fragment.setArguments(bundle);
      } else {
        fragment = new FreeClassesFragment2();
        fragment.setArguments(bundle);
      } 
      return fragment;
    }

    @Override
    public final int getCount() {
      return FreeCoursesFragment.this.tabTitles.size();
    }

    @Override
    public final CharSequence getPageTitle(int param1Int) {
      return FreeCoursesFragment.this.tabTitles.get(param1Int);
    }
  }
}
