/*
 * Builds a course screen made of a banner slider, an optional testimonials carousel and a set of
 * course tabs. onViewCreated gets the view models, fills the slider from data already held by
 * dashboardViewModel, and asks it for testimonials and fresh slider data with this fragment as
 * receiver. It also assembles the starting tab titles; showCategories later appends exam
 * categories and rebuilds the tabs. setupTabs shows a lone title's fragment directly in a frame,
 * or otherwise a TabLayout over a ViewPager2, and createTabFragment maps each title to a fragment.
 * Static flags decide the slider style, whether testimonials load and which default tabs appear.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.SliderAdapter;
import app.adapters.SliderAdapter2;
import app.adapters.TestimonialsAdapter2;
import app.form.AppUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.contracts.DashboardListener;
import app.callbacks.DashboardNavigator;
import app.callbacks.DashboardView;
import app.logging.Logger;
import app.navigation.FragmentNavigator;
import app.pager.TabPagerAdapter;
import app.text.StringHelper;
import com.smarteist.autoimageslider.SliderAnimations;
import app.ui.binding.CourseSliderBinding;
import app.views.ViewFinder;

import com.appx.core.R;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CourseWithSliderFragment extends BaseFragment implements DashboardNavigator, DashboardView, DashboardListener {

    /**
     * Ordered tab titles as strings, where list order is tab order. createTabFragment matches
     * titles by text, and showCategories checks them for duplicates.
     */
    public ArrayList tabList;
    public CourseViewModel courseViewModel;
    public CourseSliderBinding binding;

    public CourseWithSliderFragment() {
        super();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Scoped to this fragment, so each fragment instance gets its own view models.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        // Fills the slider from whatever slider data dashboardViewModel already holds, before the
        // fetch below is started.
        setupSliders();
        // When this flag is false, testimonials are never requested and their section is hidden.
        if (com.paytm.pgsdk.e.Z0()) {
            dashboardViewModel.getTestimonials(this);
        } else {
            binding.testimonialsLayout.setVisibility(View.GONE);
        }
        dashboardViewModel.fetchSliderData(this , false);
        // Rebuilt from scratch each time the view is created, so categories added by an earlier
        // showCategories are dropped until it is called again.
        tabList = new ArrayList<>();

        // trending tab is shown unless the basic config sets ENABLE_TRENDING to something other than "1"
        if (com.paytm.pgsdk.e.y1() ? "1".equals(com.paytm.pgsdk.e.y().getBasic().getENABLE_TRENDING()) : true) {
            tabList.add(AppUtils.getStringResource(R.string.trending));
        }
        // The Doubts tab needs both this flag and a course the user owns.
        if (com.paytm.pgsdk.e.i1()) {
            if (courseViewModel.isMyCoursePresent()) {
                tabList.add(getResources().getString(R.string.doubts));
            }
        }
        // All Courses is always added, so tabList is never empty. Example: with trending disabled
        // and no Doubts tab there is one title, and setupTabs shows All Courses alone in the
        // frame; with trending enabled there are two tabs.
        tabList.add(getResources().getString(R.string.all_courses));
        // setupTabs needs requireContext and getChildFragmentManager, which only work while the
        // fragment is attached and throw otherwise.
        if (isAdded()) {
            setupTabs();
        }

        Logger.debug("CourseWithSliderFragment");
    }

    /**
     * Tabs are matched by their displayed string, so titles must come from the same string
     * resources. Any other title, such as an exam category, falls back to AllCourseFragment with
     * this fragment's arguments.
     */
    public Fragment createTabFragment(String tabTitle) {
        // Each call builds a new fragment instance; nothing is cached.
        Fragment fragment;
        if (tabTitle.equals(AppUtils.getStringResource(R.string.app_name))) {
            fragment = new ComboFragment();
        } else if (tabTitle.equals(AppUtils.getStringResource(R.string.my_courses))) {
            fragment = new MyCoursesFragment();
        } else if (tabTitle.equals(AppUtils.getStringResource(R.string.doubts))) {
            fragment = new DoubtsFragment2();
        } else if (tabTitle.equals(AppUtils.getStringResource(R.string.trending))) {
            fragment = new CourseListFragment();
        } else if (tabTitle.equals(AppUtils.getStringResource(R.string.all_courses))) {
            fragment = new AllCourseFragment();
            fragment.setArguments(getArguments());
        } else {
            fragment = new AllCourseFragment();
            fragment.setArguments(getArguments());
        }
        return fragment;
    }

    public TabPagerAdapter pagerAdapter;
    /**
     * Cleared in onDestroyView, so cached entries never outlive the view.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();
    private PagerTabSelectedListener tabSelectedListener;
    private TabPageChangeListener pageChangeListener;

    public void setupTabs() {
        // Single-title case: the fragment goes straight into the frame container, and the tab
        // strip and pager are hidden.
        if (tabList.size() == 1) {
            binding.frameContainer.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);

            // The fragment placed in the frame is the first instance; a second instance is created
            // only to read its tag.
            FragmentNavigator.replaceFragment(requireContext(), binding.frameContainer.getId(), createTabFragment((String) tabList.get(0)),
                    createTabFragment((String) tabList.get(0)).getTag());
        } else {
            binding.frameContainer.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);

            // A new adapter is created on every call, so rebuilding after showCategories replaces
            // the pager's pages.
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getLifecycle());
            binding.viewPager.setAdapter(pagerAdapter);
            // Existing tabs are removed first, so repeated calls do not duplicate titles.
            binding.tabLayout.removeAllTabs();
            for (String title : (ArrayList<String>) tabList) {
                TabLayout.Tab tTab = binding.tabLayout.newTab();
                tTab.setText(title);
                binding.tabLayout.addTab(tTab);
            }
            // The adapter gets the same list object that the tabs were built from, together with
            // this fragment's arguments.
            pagerAdapter.titles = tabList;
            pagerAdapter.arguments = getArguments();

            // Each old listener is removed before its replacement is added, so repeated calls keep
            // one tab listener and one page callback. On the first call the stored listeners are
            // still null.
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            tabSelectedListener = new PagerTabSelectedListener(this);
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener);
            pageChangeListener = new TabPageChangeListener(this);
            binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
        }

    }

    @Override
    public void showCategories(List<CourseCategoryItem> examCategory) {
        // A null list adds nothing but still rebuilds the tabs.
        if (examCategory != null) {
            for (CourseCategoryItem item : examCategory) {
                // Skips categories matching For All and any title already present, whether a
                // default or one added earlier. Example: with tabs Trending and All Courses and
                // categories For All, Maths, Maths, Physics, the result is Trending, All Courses,
                // Maths, Physics. The new tabs fall through to AllCourseFragment in
                // createTabFragment.
                if (!StringHelper.matchesText(item.getExamCategory(), "For All") &&
                        !tabList.contains(item.getExamCategory())) {
                    tabList.add(item.getExamCategory());
                }
            }
        }
        if (isAdded()) {
            setupTabs();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_slider, null, false);
        // i tracks the ID under check, so the exception message names the first missing view; once
        // one view is absent, no later view is checked.
        int i = R.id.container;
        View containerView = ViewFinder.findChildView(view, R.id.container);
        if (containerView != null) {
            // The container child is wrapped in its own nested binding; setupSliders reads its w
            // and x fields as the card slider section and its pager.
            androidx.fragment.app.g0_2 containerBinding = androidx.fragment.app.g0_2.b(containerView);
            i = R.id.course_container_tab;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(view, R.id.course_container_tab);
            if (tabLayout != null) {
                i = R.id.course_container_viewpager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildView(view, R.id.course_container_viewpager);
                if (viewPager2 != null) {
                    i = R.id.frameContainer;
                    FrameLayout font_view = (FrameLayout) ViewFinder.findChildView(view, R.id.frameContainer);
                    if (font_view != null) {
                        i = R.id.imageCard;
                        CardView cardView = (CardView) ViewFinder.findChildView(view, R.id.imageCard);
                        if (cardView != null) {
                            i = R.id.imageView;
                            ImageView imageView = (ImageView) ViewFinder.findChildView(view, R.id.imageView);
                            if (imageView != null) {
                                i = R.id.pageIndicatorView;
                                CardSliderIndicator cardSliderIndicator = (CardSliderIndicator) ViewFinder.findChildView(view, R.id.pageIndicatorView);
                                if (cardSliderIndicator != null) {
                                    i = R.id.player_view;
                                    PlayerView playerView = (PlayerView) ViewFinder.findChildView(view, R.id.player_view);
                                    if (playerView != null) {
                                        i = R.id.slider;
                                        SliderView sliderView = (SliderView) ViewFinder.findChildView(view, R.id.slider);
                                        if (sliderView != null) {
                                            i = R.id.testimonialSlider;
                                            CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) ViewFinder.findChildView(view, R.id.testimonialSlider);
                                            if (cardSliderViewPager != null) {
                                                i = R.id.testimonials_ll;
                                                RelativeLayout ll_testimonials = (RelativeLayout) ViewFinder.findChildView(view, R.id.testimonials_ll);
                                                if (ll_testimonials != null) {
                                                    i = R.id.video_img;
                                                    ImageView imageView2 = (ImageView) ViewFinder.findChildView(view, R.id.video_img);
                                                    if (imageView2 != null) {
                                                        // The root must be a NestedScrollView, or this cast
                                                        // throws.
                                                        NestedScrollView rootView = (NestedScrollView) view;
                                                        this.binding = new CourseSliderBinding(rootView, containerBinding, tabLayout, viewPager2, font_view, cardView, imageView, sliderView, cardSliderViewPager, ll_testimonials);
                                                        return rootView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public List<? extends SliderModel> sliderList;

    @Override
    public void setupSliders() {
        // Uses whatever slider list dashboardViewModel currently holds, which may be null or
        // empty.
        List<SliderModel> data = dashboardViewModel.getSliderData();
        sliderList = data;
        // Visibility is set before the emptiness check, so the chosen section shows even with no
        // slides. When t() is true the container section is shown and the image card hidden;
        // otherwise it is the reverse.
        binding.imageCard.setVisibility(com.paytm.pgsdk.e.t() ? View.GONE : View.VISIBLE);
        ((RelativeLayout) binding.container.w).setVisibility(com.paytm.pgsdk.e.t() ? View.VISIBLE : View.GONE);
        if (!AppUtils.isListEmpty(sliderList)) {
            if (com.paytm.pgsdk.e.t()) {
                // Card-style slider placed in the container section's pager.
                SliderAdapter2 sliderAdapter = new SliderAdapter2(sliderList);
                ((CardSliderViewPager) binding.container.x).setAdapter(sliderAdapter);
            } else {
                // Otherwise the auto-cycling image slider in the image card is used, with a worm
                // indicator, a white selected and gray unselected dot, and a new slide every 10
                // seconds.
                SliderAdapter adapter = new SliderAdapter(getActivity(), (List) sliderList, false);
                binding.slider.setSliderAdapter(adapter);
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.slider.setAutoCycleDirection(2);
                binding.slider.setIndicatorSelectedColor(Color.WHITE);
                binding.slider.setIndicatorUnselectedColor(Color.GRAY);
                binding.slider.setScrollTimeInSec(10);
                binding.slider.startAutoCycle();
            }
        }
    }

    @Override
    public void onLoadingStarted() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onTestimonialsLoaded(List<TestimonialsDataModel> tList) {
        // A null or empty list hides the testimonials section. Otherwise a new adapter is attached
        // before the list is handed to it.
        if (!AppUtils.isListEmpty(tList)) {
            binding.testimonialsLayout.setVisibility(View.VISIBLE);
            TestimonialsAdapter2 testimonialsAdapter = new TestimonialsAdapter2();
            binding.testimonialSlider.setAdapter(testimonialsAdapter);
            testimonialsAdapter.setTestimonials(tList);
        } else {
            binding.testimonialsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingFinished() {
        // The end of loading calls dismissProgress; the start callback above does nothing.
        dismissProgress();
    }

}
