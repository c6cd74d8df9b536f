/*
 * Shows the courses of one category, either as a single embedded CourseListFragment or as tabs
 * over a ViewPager of sub-categories. onCreateView packs the layout's container, pager,
 * swipe-refresh and tab views into a PanelLayoutHolder, and the rest of the class reads them back
 * through its list, header, footer and extra fields by cast. onViewCreated resolves categoryName
 * and takes the activity-scoped CourseViewModel. It then either fetches all courses, with this
 * fragment as the CourseCallback, or observes the category at once. onCoursesLoaded ends the
 * refresh and progress and then observes. showSubCategories chooses between the single list and
 * the tabbed pager from the sub-category count.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.adapters.SubCategoryPagerAdapter;
import app.callbacks.CourseCallback;
import app.form.AppUtils;
import app.callbacks.ClickHandler;
import app.listeners.CategoryObserver;
import app.listeners.ChatObserver;
import app.navigation.FragmentNavigator;
import app.ui.binding.PanelLayoutHolder;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.SubCategoryType;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseCategoryFragment extends BaseFragment implements CourseCallback {

    /**
     * Null until it is set by the one-argument constructor or read from the arguments in
     * onViewCreated. It is the category key for the list fragment, the pager adapter and the view
     * model.
     */
    public String categoryName=null;
    public PanelLayoutHolder binding;
    public CourseViewModel courseViewModel;
    public FragmentActivity hostActivity= null;
    public static final int DEFAULT_TYPE = 0;

    @Override
    public void onLoadingStarted() {
    }

    @Override
    public void onLoadingFinished() {
    }

    /**
     * Types equal to "all", ignoring case, are dropped only to count the rest. Example: [All,
     * Maths] leaves one, so Maths is shown directly. [All, Maths, Physics], or [All] alone, takes
     * the pager path, which is built from the unfiltered list and so includes All as a tab.
     */
    public void showSubCategories(CourseSubCategoryResponse data) {
        List<SubCategoryType> allCatData = data.getTypes();
        ArrayList<SubCategoryType> subCategories = new ArrayList<>();
        for(SubCategoryType item:allCatData){
            if(!item.getType().equalsIgnoreCase("all")){
                subCategories.add(item);
            }
        }

        hostActivity = getActivity();

        // A single sub category is shown directly instead of in tabs
        if(!AppUtils.isListEmpty(subCategories) && subCategories.size() == 1){
            // Neither path changes anything unless the fragment is added and has an activity.
            if(isAdded()){
                Boolean isNotActivity = (hostActivity == null);
                if(!isNotActivity){
                    Fragment fragment = new CourseListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("category",categoryName);
                    bundle.putString("sub_category",subCategories.get(0).getType());
                    fragment.setArguments(bundle);
                    ((FrameLayout) binding.list).setVisibility(View.VISIBLE);
                    ((SwipeRefreshLayout) binding.footer).setVisibility(View.GONE);
                    // The list fragment goes into the FrameLayout under the tag COURSE_CATEGORY,
                    // replacing whatever that container held.
                    FragmentNavigator.replaceFragment(requireActivity(),((FrameLayout)binding.list).getId(),fragment,"COURSE_CATEGORY");
                }
            }
        }else if(isAdded()){
            Boolean isNotActivity = (hostActivity == null);
            if(!isNotActivity){
                ((FrameLayout) binding.list).setVisibility(View.GONE);
                ((SwipeRefreshLayout) binding.footer).setVisibility(View.VISIBLE);
                SubCategoryPagerAdapter adapter =
                        new SubCategoryPagerAdapter(getChildFragmentManager(), data.getTypes(), categoryName, Boolean.FALSE);
                ((ViewPager) binding.header).setAdapter(adapter);
            }
        }
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        // Clears the pull-to-refresh spinner and the progress shown before fetchAllCourses, then
        // observes the now-loaded category.
        if (((SwipeRefreshLayout) binding.footer).isRefreshing())
            ((SwipeRefreshLayout) binding.footer).setRefreshing(false);
        dismissProgress();

        if (getActivity() != null) {
            // The observer is bound to this fragment's view lifecycle, so it goes with the view.
            if (getView() != null) {
                courseViewModel.getCategory(categoryName).observe(getViewLifecycleOwner(), new CategoryObserver(CourseCategoryFragment.this,1));
            }
        }
    }

    @Override
    public void onCourseListUpdated(List<CourseModel> course) {

    }

    @Override
    public void selectCourse(CourseModel course) {
    }

    /**
     * Looks up the four child views in a fixed order. fragment_course_category is reassigned to
     * each id just before its lookup, so the exception names the first view that is missing.
     * Example: if the ViewPager is absent, the variable already holds the pager's id when the
     * throw is reached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the fragment manager attaches the returned root itself.
        View inflates = inflater.inflate(2131558786,null,false);
        int fragment_course_category = 2131362600;
        View course_tabs = inflates;

        FrameLayout searchBar = (FrameLayout) l5.f_2.J(course_tabs,fragment_course_category);
        if(searchBar != null){
            FrameLayout fragmentContainer = searchBar;
            int viewPager_fragment_course_category = 2131363762;
            fragment_course_category = viewPager_fragment_course_category;
            ViewPager viewPager = (ViewPager) l5.f_2.J(course_tabs,viewPager_fragment_course_category);
            if(viewPager != null){
                ViewPager viewPager_fragment_course_category_parsed = viewPager;
                int mainActivity_fragment_course_category = 2131363783;
                fragment_course_category = mainActivity_fragment_course_category;
                SwipeRefreshLayout courseSwipeRefresh = (SwipeRefreshLayout) l5.f_2.J(course_tabs,mainActivity_fragment_course_category);
                if(courseSwipeRefresh != null){
                    SwipeRefreshLayout courseSwipeRefresh_fragment_course_category_parsed = courseSwipeRefresh;
                    int tabs_category_fragment_course_category = 2131363911;
                    fragment_course_category = tabs_category_fragment_course_category;
                    TabLayout courseTab = (TabLayout) l5.f_2.J(course_tabs,tabs_category_fragment_course_category);
                    if(courseTab != null){
                        TabLayout courseTab_fragment_course_category_parsed = courseTab;
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout courseLinearLayout = (LinearLayout) course_tabs;
                        PanelLayoutHolder courseTabLayout_fragment_course_category_parsed= this.binding=new PanelLayoutHolder(courseLinearLayout,fragmentContainer,viewPager_fragment_course_category_parsed,courseSwipeRefresh_fragment_course_category_parsed,courseTab_fragment_course_category_parsed,2);
                        return this.binding.getLayout();
                    }
                }
            }
        }
        String missingId = course_tabs.getResources().getResourceName(fragment_course_category);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only fills a null field, so a name given to the constructor wins over the arguments.
        if (categoryName == null && getArguments() != null) {
            categoryName = getArguments().getString("categoryName");
        }
            // Scoped to the activity, so the course list cached by fetchAllCourses outlives this
            // fragment and is shared with other fragments that get the view model from the same
            // activity.
            courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
            ProgressDialog progressDialog = new ProgressDialog(getContext());

            ((ViewPager) binding.header).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrolled(int position, float v, int positionOffsetPixels) {

                }

                // Pull-to-refresh is only enabled while the pager is at rest
                @Override
                public void onPageScrollStateChanged(int state) {

                    // State 0 is ViewPager.SCROLL_STATE_IDLE. While the pager is dragging or
                    // settling, the refresh gesture is disabled so a sideways swipe is not taken
                    // as a pull.
                    boolean isIdle = (state == 0) ? true : false;
                    boolean isViewNull = (binding.footer== null) ? true: false;

                    if (!isViewNull) {
                        ((SwipeRefreshLayout) binding.footer).setEnabled(isIdle);
                    }
                }
            });
            ((SwipeRefreshLayout) binding.footer).setOnRefreshListener(new ClickHandler(this,12));
            ((TabLayout) binding.extra).setupWithViewPager((ViewPager) binding.header);
            // With no cached courses, the progress is shown and the result comes back through
            // onCoursesLoaded, which then observes with CategoryObserver. With a cached list, the
            // category is observed at once through ChatObserver instead.
            if (AppUtils.isListEmpty(courseViewModel.getAllCourse()) ){
                showProgress();
                courseViewModel.fetchAllCourses(this);
            }else if(getActivity() !=null) {
                courseViewModel.getCategory(categoryName).observe(getViewLifecycleOwner(), new ChatObserver(CourseCategoryFragment.this,1));
            }
    }


        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        /**
         * categoryName is kept in this field and in the arguments.
         */
        public CourseCategoryFragment(String categoryName){
            // The copy in the arguments matters because the system re-creates fragments through
            // the no-argument constructor and restores only the arguments, which onViewCreated
            // then reads.
            this.categoryName=categoryName;
            Bundle args = new Bundle();
            args.putString("categoryName", categoryName);
            setArguments(args);
        }

        /**
         * A fragment created through this constructor has a null categoryName until it is read
         * from the arguments in onViewCreated.
         */
        public CourseCategoryFragment(){
            
        }
    }
