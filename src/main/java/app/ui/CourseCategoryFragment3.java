/*
 * Builds a tabbed pager of course pages for the study pass saved in preferences. onViewCreated
 * creates a CategoryPagerAdapter on the child fragment manager and adds a Doubts tab when e.i1()
 * holds and a my-course is present. It always adds All Courses with this fragment's arguments,
 * then shows progress and asks CourseViewModel for stacked categories using the pass's API URL,
 * with this fragment as callback. onCategoriesLoaded hides progress and appends one
 * CourseListFragment per category not yet titled; only if the fragment still has a view does it
 * attach the adapter and link tabs and pager. Tab order is therefore Doubts, All Courses, then
 * categories in arrival order.
 */
package app.ui;

import com.appx.core.R;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.CourseCategoryCallback;
import app.ui.binding.TabPagerBinding;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CourseCategoryFragment3 extends BaseFragment implements CourseCategoryCallback {
    public TabPagerBinding binding;
    public CourseViewModel courseViewModel;
    public CategoryPagerAdapter viewPagerAdapter;
    /**
     * Read from the SELECTED_STUDYPASS preference in onViewCreated; its API URL selects which
     * categories are requested.
     */
    public StudyPassDataModel selectedStudyPass;
    public LinkedHashMap cachedViews = new LinkedHashMap<>();

    @Override
    public void onCategoriesLoaded(List<? extends CourseCategoryItem> list) {
        s2.o_2.m(list, "stackCategories");
        dismissProgress();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            CourseCategoryItem item = (CourseCategoryItem) iterator.next();
            // Items for which uk.j_2.L(category, "For All") is true get no tab of their own.
            if (!uk.j_2.L(item.getExamCategory(), "For All")) {
                CategoryPagerAdapter categoryPagerAdapter = this.viewPagerAdapter;
                if (categoryPagerAdapter == null) {
                    s2.o_2.u("viewPagerAdapter");
                    throw null;
                }
                // Titles are the adapter's keys, so a category already present, from an earlier
                // callback or a repeat within this list, is not added again. A second addPage with
                // the same title would leave titles one longer than the fragment map that getCount
                // reads.
                if (!categoryPagerAdapter.titles.contains(item.getExamCategory())) {
                    CategoryPagerAdapter pagerAdapter = this.viewPagerAdapter;
                    if (pagerAdapter == null) {
                        s2.o_2.u("viewPagerAdapter");
                        throw null;
                    }
                    String itemCategory = item.getExamCategory();
                    s2.o_2.l(itemCategory, "item.examCategory");
                    pagerAdapter.addPage(itemCategory, new CourseListFragment(item.getExamCategory()));
                }
            }
        }
        // The callback can arrive after the fragment is detached or its view is destroyed. Touching
        // binding or the pager then would act on a view that is gone.
        if (this.isAdded() && this.getView() != null) {
            // Offscreen page limit; it stays 1 unless the adapter holds more than one page.
            int i = 1;
            TabPagerBinding tabPagerBinding = this.binding;
            if (tabPagerBinding == null) {
                s2.o_2.u("binding");
                throw null;
            }
            ViewPager viewPager = tabPagerBinding.pagerView;
            CategoryPagerAdapter pagerAdapter = this.viewPagerAdapter;
            if (pagerAdapter == null) {
                s2.o_2.u("viewPagerAdapter");
                throw null;
            }
            // Set after all pages are added so the pager reads the final count; the same adapter
            // instance is reused on every call.
            viewPager.setAdapter(pagerAdapter);

            CategoryPagerAdapter pagerAdapter1 = this.viewPagerAdapter;
            if (pagerAdapter1 == null) {
                s2.o_2.u("viewPagerAdapter");
                throw null;
            }
            // Keeps every page alive: with 5 pages the limit becomes 4, so from any tab the other
            // four stay loaded; with 1 page it remains 1.
            if (pagerAdapter1.getCount() > 1) {
                CategoryPagerAdapter pagerAdapter2 = this.viewPagerAdapter;
                if (pagerAdapter2 == null) {
                    s2.o_2.u("viewPagerAdapter");
                    throw null;
                }
                i = pagerAdapter2.getCount() - 1;
            }

            CategoryPagerAdapter pagerAdapter3 = this.viewPagerAdapter;
            if (pagerAdapter3 == null) {
                s2.o_2.u("viewPagerAdapter");
                throw null;
            }
            // Tab mode 1 is TabLayout.MODE_FIXED, spreading up to three tabs across the width;
            // four or more tabs use mode 0, MODE_SCROLLABLE.
            if (pagerAdapter3.getCount() <= 3) {
                TabPagerBinding tabPagerBinding3 = this.binding;
                if (tabPagerBinding3 == null) {
                    s2.o_2.u("binding");
                    throw null;
                }
                tabPagerBinding3.tabLayout.setTabMode(1);
            } else {
                TabPagerBinding tabPagerBinding2 = this.binding;
                if (tabPagerBinding2 == null) {
                    s2.o_2.u("binding");
                    throw null;
                }
                tabPagerBinding2.tabLayout.setTabMode(0);
            }

            TabPagerBinding tabPagerBinding4 = this.binding;
            if (tabPagerBinding4 == null) {
                s2.o_2.u("binding");
                throw null;
            }
            tabPagerBinding4.pagerView.setOffscreenPageLimit(i);
            TabPagerBinding tabPagerBinding5 = this.binding;
            if (tabPagerBinding5 == null) {
                s2.o_2.u("binding");
                throw null;
            }
            // Builds one tab per page from getPageTitle, so the tab labels follow the titles list
            // in order.
            tabPagerBinding5.tabLayout.setupWithViewPager(tabPagerBinding5.pagerView);

            TabPagerBinding tabPagerBinding6 = this.binding;
            if (tabPagerBinding6 == null) {
                s2.o_2.u("binding");
                throw null;
            }
            tabPagerBinding6.pagerView.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabPagerBinding6.tabLayout));

            TabPagerBinding tabPagerBinding7 = this.binding;
            if (tabPagerBinding7 == null) {
                s2.o_2.u("binding");
                throw null;
            }
            tabPagerBinding7.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(tabPagerBinding7.pagerView));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        s2.o_2.m(layoutInflater, "inflater");
        View v = layoutInflater.inflate(R.layout.tab_pager, null, false);
        // id always names the view being looked up, so if either lookup returns null the exception
        // below reports that view's resource name, for example pager_view when only the pager is
        // absent from the layout.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) l5.f_2.J(v, R.id.tab_layout);
        if (tabLayout != null) {
            id = R.id.pager_view;
            ViewPager viewPager = (ViewPager) l5.f_2.J(v, R.id.pager_view);
            if (viewPager != null) {
                this.binding = new TabPagerBinding((ConstraintLayout) v, tabLayout, viewPager, 1);
                ConstraintLayout root = this.binding.getRoot();
                s2.o_2.l(root, "binding.root");
                return root;
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        s2.o_2.m(view, "view");
        super.onViewCreated(view, bundle);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        FragmentManager childFragmentManager = getChildFragmentManager();
        s2.o_2.l(childFragmentManager, "childFragmentManager");
        // Pages are nested fragments, hence the child manager; a new adapter per view creation
        // means the tab list is rebuilt from scratch each time the view is recreated.
        this.viewPagerAdapter = new CategoryPagerAdapter(childFragmentManager);

        // Get Selected Study Pass
        Object fromJson = new gf.j_2().b(appPreferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        s2.o_2.l(fromJson, "Gson().fromJson(\n       \u2026del::class.java\n        )");
        this.selectedStudyPass = (StudyPassDataModel) fromJson;
        // Add Doubts Tab
        if (com.paytm.pgsdk.e.i1()) {
            CourseViewModel courseViewModel1 = this.courseViewModel;
            if (courseViewModel1 == null) {
                s2.o_2.u("courseViewModel");
                throw null;
            }
            if (courseViewModel1.isMyCoursePresent()) {
                CategoryPagerAdapter pagerAdapter = this.viewPagerAdapter;
                if (pagerAdapter == null) {
                    s2.o_2.u("viewPagerAdapter");
                    throw null;
                }
                String string = getResources().getString(R.string.doubts);
                s2.o_2.l(string, "resources.getString(R.string.doubts)");
                pagerAdapter.addPage(string, new DoubtsFragment2());
            }
        }
        // Add All Courses Tab
        Fragment allCoursesFragment = new AllCourseFragment();
        // All Courses receives the same arguments Bundle this fragment was given. It is always
        // added, so the pager has at least one page before categories arrive.
        Bundle arguments = getArguments();
        allCoursesFragment.setArguments(arguments);
        CategoryPagerAdapter pagerAdapter2 = this.viewPagerAdapter;
        if (pagerAdapter2 == null) {
            s2.o_2.u("viewPagerAdapter");
            throw null;
        }
        String string2 = getResources().getString(R.string.all_courses);
        s2.o_2.l(string2, "resources.getString(R.string.all_courses)");
        pagerAdapter2.addPage(string2, allCoursesFragment);

        // Get stacked categories
        showProgress();
        CourseViewModel courseViewModel = this.courseViewModel;
        if (courseViewModel == null) {
            s2.o_2.u("courseViewModel");
            throw null;
        }

        StudyPassDataModel studyPassDataModel = this.selectedStudyPass;
        if (studyPassDataModel == null) {
            s2.o_2.u("selectedStudyPass");
            throw null;
        }
        // The result comes back through onCategoriesLoaded on this fragment.
        courseViewModel.fetchStackedCategories(studyPassDataModel.getApiUrl(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cachedViews.clear();
    }

    @Override
    public void onStudyPassesLoaded(ArrayList<StudyPassDataModel> arrayList) {
        // Study passes delivered through this callback are not used beyond the argument check.
        s2.o_2.m(arrayList, "stackList");
    }

    /**
     * Pages are kept as an ordered list of titles plus a map from title to fragment. Position i
     * means titles[i], and each title must be unique for the two to stay the same size.
     */
    public static final class CategoryPagerAdapter extends FragmentPagerAdapter {
        public ArrayMap<String, Fragment> fragments = new ArrayMap<>();
        public ArrayList titles = new ArrayList();

        public CategoryPagerAdapter(FragmentManager fragmentManager) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is moved
            // to the resumed state.
            super(fragmentManager, 1);
        }

        /**
         * Appends at the end, so insertion order is tab order; a repeated title replaces the
         * stored fragment but is listed twice.
         */
        public final void addPage(String str, Fragment fragment) {
            this.titles.add(str);
            this.fragments.put(str, fragment);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return (CharSequence) this.titles.get(i);
        }

        @Override
        public final Fragment getItem(int i) {
            // Looks up the fragment by the title at that position; for example, titles [Doubts,
            // All Courses, Maths] and i = 2 return the Maths CourseListFragment.
            Object obj = this.fragments.get(this.titles.get(i));
            s2.o_2.i(obj);
            return (Fragment) obj;
        }
    }
}
