/*
 * Shows a class title over a tab strip whose pages come from CategoryPagerAdapter. The adapter
 * builds its tab titles once, in its constructor: an optional my-course tab, the all tab, one tab
 * per stored exam category when dynamic courses are on, and the combos tab last. getPageTitle and
 * getItem map positions back onto that list, so their branches depend on that order. The adapter
 * reads the outer resources and courseViewModel, which onViewCreated sets before building it, and
 * it also replaces the outer categoryItems. The static pagerAdapter is shared by every instance
 * and cleared in onDestroyView only if it still belongs to this view's pager.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.R;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.form.AppUtils;
import app.runtime.KotlinIntrinsics;

public class ClassCourseCategoryFragment extends BaseFragment {

    public CourseViewModel courseViewModel;
    public ArrayList<CourseCategoryItem> categoryItems;
    public int classNumber;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView titleView;

    public Context context;
    public Resources resources;
    /**
     * Static, so it holds the adapter of whichever instance ran onViewCreated last, across all
     * instances of this fragment.
     */
    public static CategoryPagerAdapter pagerAdapter;

    @Override
    public void onDestroyView() {
        // Cleared only when the static still points at this view's adapter, so destroying an older
        // view does not drop a newer fragment's adapter.
        if (viewPager != null && pagerAdapter == viewPager.getAdapter()) {
            pagerAdapter = null;
        }
        super.onDestroyView();
    }

    public ClassCourseCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * When the system re-creates the fragment it uses the empty constructor, so classNumber is
     * then left at 0.
     */
    @SuppressLint("ValidFragment")
    public ClassCourseCategoryFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_category, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // context is the one stored in onAttach; resources must be set here because the adapter
        // constructor reads it.
        resources = context.getResources();
        categoryItems = new ArrayList<>();

        titleView = view.findViewById(R.id.title);
        titleView.setVisibility(View.VISIBLE);
        // For example, classNumber 5 gives the title "Class 5".
        titleView.setText(String.format("Class %s", classNumber));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.pager);

        // Tabs and pages are wired only while the fragment is attached to an activity.
        if(getActivity() != null) {
            pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
            // Keeps every other page alive off screen: with tabs [all, Maths, combos] the count is
            // 3 and the limit 2. Since all and combos are always added, the count is at least 2,
            // and the fallback of 1 is used only when the count is 1 or less.
            int pageLimit = (pagerAdapter.getCount() > 1) ? pagerAdapter.getCount() - 1 : 1;
            viewPager.setOffscreenPageLimit(pageLimit);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            viewPager.setAdapter(pagerAdapter);
        }
    }


    /**
     * Inner class, so it uses the enclosing fragment's courseViewModel, resources, classNumber and
     * categoryItems.
     */
    public final class CategoryPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public ArrayList<String> tabTitles;

        public CategoryPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            // Flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // page on screen is resumed.
            super(fm, 1);

            tabTitles = new ArrayList<>();
            // The my-course tab is added only when e.i1() is true and the view model reports a
            // course; its presence shifts every later tab by one.
            if(com.paytm.pgsdk.e.i1()) {
                if(courseViewModel.isMyCoursePresent()) {
                    tabTitles.add(resources.getString(R.string.my_course));
                }
            }

            tabTitles.add(resources.getString(R.string.all));
            Type type =  new CategoryListToken().getType();
            categoryItems = new ArrayList<>();

            // The stored ALL_CATEGORIES_LIST string is converted with the list type from
            // CategoryListToken. A null result is replaced by an empty list, so the loop below
            // never sees null.
            categoryItems = new gf.j_2().c(AppUtils.getAppPreferences(getContext()).getString("ALL_CATEGORIES_LIST", ""), type);
            if(categoryItems==null)
                categoryItems = new ArrayList<>();

            // Category tabs need both checks to pass, and DYNAMIC_COURSES must be exactly the
            // string "1".
            boolean isDynamicCourseOn = com.paytm.pgsdk.e.y1() && KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getCourse().getDYNAMIC_COURSES());

            if(isDynamicCourseOn) {
                for (CourseCategoryItem courseCategoryModel : categoryItems) {
                    // Categories named "For All", in any letter case such as "for all", get no tab
                    // of their own.
                    if (!courseCategoryModel.getExamCategory().equalsIgnoreCase("For All"))
                        tabTitles.add(courseCategoryModel.getExamCategory());
                }
            }

            // Combos must stay last, because getPageTitle and getItem treat the final position as
            // combos.
            tabTitles.add(resources.getString(R.string.combos));
        }

        /**
         * The last position uses the fixed combos label, and the others come from tabTitles. For
         * example, with [all, Maths, combos], position 1 gives "Maths".
         * Out-of-range positions return null.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return tabTitles.get(0);
            } else if (position == tabTitles.size()-1) {
                return resources.getString(R.string.combos);
            }
            else {
                // For middle positions this loop returns tabTitles.get(position).
                for (int i = 1; i < tabTitles.size()-1; i++) {
                    if (position == i) {
                        return tabTitles.get(i);
                    }
                }
            }
            return null;
        }

        /**
         * The my-course, all and combos tabs get their own screens, and the other middle positions
         * a CourseListFragment for that tab's title. A position matching no branch returns a blank
         * Fragment.
         */
        @Override
        public Fragment getItem(int position) {
            // The blank Fragment is returned only when no branch below replaces it.
            Fragment fragment = new Fragment();

            // When the first tab is not my-course, position 0 is the all tab and falls through to
            // the next branch.
            if (position == 0 && tabTitles.get(0).equals(resources.getString(R.string.my_course))) {
                return new MyCoursesFragment(classNumber);
            } else if (position == tabTitles.indexOf(resources.getString(R.string.all))) {
                fragment = new AllCourseFragment(classNumber);
            } else if (position == tabTitles.size()-1) {
                return new ComboFragment();
            } else {
                for (int i = 1; i < tabTitles.size()-1; i++) {
                    if (position == i) {
                        // A category tab gets a list built from its title, for example "Maths".
                        fragment = new CourseListFragment(tabTitles.get(i));
                        break;
                    }
                }
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // At least 2, since the all and combos tabs are always added.
            return tabTitles.size();
        }
    }
}
