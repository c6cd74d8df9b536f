/*
 * Shows subscription courses as tabs: an "All Courses" tab first, then one tab per cached course
 * category that at least one subscription course belongs to. onCreateView binds the empty-state
 * view, the tab strip and the pager. onViewCreated links pager and tabs, shows progress and asks
 * CourseViewModel to fetch subscription courses, passing this fragment as the CourseCallback.
 * onCoursesLoaded fills the adapter's page list, while showEmptyState hides the tabs and shows a
 * message; both dismiss the progress shown before the fetch. The adapter's pageList is the shared
 * state: its order decides the tab titles and which fragment each page gets.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ScriptContext;

import com.appx.core.R;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import app.callbacks.CourseCallback;
import app.runtime.KotlinIntrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import app.ui.binding.EmptyStateBinding;

public final class SubscriptionCoursesFragment extends PaymentFragment implements CourseCallback {

    /**
     * Set in onCreateView; the casts elsewhere treat evaluator as the empty-state binding,
     * variables as the TabLayout and fixedVariables as the ViewPager.
     */
    public ScriptContext binding;
    public CoursesPagerAdapter viewPagerAdapter;
    /**
     * Obtained in onViewCreated; the source of both the subscription courses and the cached
     * categories read in onCoursesLoaded.
     */
    public CourseViewModel courseViewModel20;
    /**
     * Lower-cased exam categories of the subscription courses, rebuilt on each onCoursesLoaded and
     * used only to test which cached categories get a tab.
     */
    public ArrayList<String> courseCategories;
    public LinkedHashMap cache = new LinkedHashMap();

    public static final class CoursesPagerAdapter extends FragmentPagerAdapter {

        /**
         * Tab titles; index 0 is expected to be the "All Courses" entry, since getItem treats
         * position 0 specially whatever its text.
         */
        public ArrayList<String> pageList = new ArrayList<>();

        public CoursesPagerAdapter(FragmentManager fm) {
            // Behavior 1 resumes only the visible page's fragment; the others stay started.
            super(fm, 1);
            KotlinIntrinsics.checkNotNull(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Every page, the first included, gets course_subscription set to true.
            bundle.putBoolean("course_subscription", true);
            Fragment fragment;
            // Position 0 shows all courses; any other position builds a list for the category
            // whose title sits at that position in pageList.
            if (position == 0) {
                fragment = new AllCourseFragment();
                fragment.setArguments(bundle);
            } else {
                fragment = new CourseListFragment(this.pageList.get(position));
                fragment.setArguments(bundle);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return this.pageList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            Object entry = this.pageList.get(position);
            KotlinIntrinsics.checkNotNullExpressionValue(entry, "pageList[position]");
            return (CharSequence) entry;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached; the fragment machinery attaches the returned
        // root.
        View inflate = inflater.inflate(R.layout.original_structure_layout, (ViewGroup) null, false);
        // id follows the current lookup so that the exception at the end names the first missing
        // view.
        int id = R.id.emptyState;
        View findChildViewById = l5.f_2.J(inflate, R.id.emptyState);
        if (findChildViewById != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(findChildViewById);
            id = R.id.tabs;
            TabLayout tabLayout = (TabLayout) l5.f_2.J(inflate, R.id.tabs);
            if (tabLayout != null) {
                id = R.id.viewPager;
                ViewPager viewPager = (ViewPager) l5.f_2.J(inflate, R.id.viewPager);
                if (viewPager != null) {
                    this.binding = new ScriptContext((LinearLayout) inflate, emptyState, tabLayout, viewPager, 4);
                    LinearLayout root = this.binding.getLayout();
                    KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the model outlives configuration changes but not the
        // fragment itself.
        this.courseViewModel20 = new ViewModelProvider(this).get(CourseViewModel.class);
        this.viewPagerAdapter = new CoursesPagerAdapter(this.getChildFragmentManager());
        ScriptContext binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ViewPager pager = (ViewPager) binding.fixedVariables;
        CoursesPagerAdapter adapter = this.viewPagerAdapter;
        // Attached while pageList is still empty; pages added later rely on the
        // notifyDataSetChanged calls in onCoursesLoaded.
        pager.setAdapter(adapter);
        // The adapter was just created and holds no pages, so count is 0 here and the limit stays
        // 1; tabs added later do not change it.
        int limit = 1;
        adapter = this.viewPagerAdapter;
        if (adapter == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        }

        if (adapter.getCount() > 1) {
            adapter = this.viewPagerAdapter;
            if (adapter == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            }

            limit = adapter.getCount() - 1;
        }

        binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((ViewPager) binding.fixedVariables).setOffscreenPageLimit(limit);
        binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TabLayout) binding.variables).setupWithViewPager((ViewPager) binding.fixedVariables);
        binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ViewPager tabsPager = (ViewPager) binding.fixedVariables;
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.variables);
        tabsPager.addOnPageChangeListener(pageChangeListener);
        binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TabLayout tabs = (TabLayout) binding.variables;
        TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.fixedVariables);
        tabs.addOnTabSelectedListener(tabSelectedListener);
        // Shown before the fetch starts; onCoursesLoaded and showEmptyState each dismiss it.
        this.showProgress();
        CourseViewModel model = this.courseViewModel20;
        if (model == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
        }

        // The results come back through this fragment's CourseCallback methods.
        model.fetchSubscriptionCourses(this, false);
    }

    /**
     * Left empty: this screen acts only on onCoursesLoaded and showEmptyState.
     */
    @Override
    public void selectCourse(@NonNull CourseModel course) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onSubscriptionCoursesChanged(@NonNull List<CourseModel> courses) {
    }

    @Override
    public void onCoursesLoaded(@NonNull List<CourseModel> courses) {

        // Undo any earlier empty state: show the pager and the tabs, then hide the empty-state
        // view.
        ScriptContext binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((ViewPager) binding.fixedVariables).setVisibility(View.VISIBLE);
        binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TabLayout) binding.variables).setVisibility(View.VISIBLE);
        binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((EmptyStateBinding) binding.evaluator).getRoot().setVisibility(View.GONE);
        // Replaced on each call, but pageList is not cleared, so a second call appends another
        // "All Courses" tab and the matching categories again.
        this.courseCategories = new ArrayList<>();
        CoursesPagerAdapter adapter = this.viewPagerAdapter;
        if (adapter == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        }

        // Added first so it sits at position 0, which getItem maps to AllCourseFragment.
        adapter.pageList.add("All Courses");
        adapter.notifyDataSetChanged();
        CourseViewModel model = this.courseViewModel20;
        if (model == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
        }

        // Reads the courses held by the view model, not the courses argument.
        Iterator iterator = model.getSubscriptionCourses().iterator();

        while (iterator.hasNext()) {
            CourseModel course = (CourseModel) iterator.next();
            ArrayList<String> categories = this.courseCategories;
            if (categories == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("courseCategories");
            }

            String examCategory = course.getExamCategory();
            KotlinIntrinsics.checkNotNullExpressionValue(examCategory, "course.examCategory");
            // Locale.ROOT keeps lower-casing the same on every device locale, e.g. "IIT" becomes
            // "iit" even under a Turkish default locale.
            Locale locale = Locale.ROOT;
            KotlinIntrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = examCategory.toLowerCase(locale);
            KotlinIntrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            categories.add(lowerCase);
        }

        model = this.courseViewModel20;
        if (model == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
        }

        // Tabs follow the order of the cached categories, not the order of the courses.
        iterator = model.getCourseCategoriesFromCache().iterator();

        while (iterator.hasNext()) {
            CourseCategoryItem category = (CourseCategoryItem) iterator.next();
            ArrayList<String> categories = this.courseCategories;
            if (categories == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("courseCategories");
            }

            String examCategory = category.getExamCategory();
            KotlinIntrinsics.checkNotNullExpressionValue(examCategory, "category.examCategory");
            Locale locale = Locale.ROOT;
            KotlinIntrinsics.checkNotNullExpressionValue(locale, "ROOT");
            examCategory = examCategory.toLowerCase(locale);
            KotlinIntrinsics.checkNotNullExpressionValue(examCategory, "this as java.lang.String).toLowerCase(locale)");
            // The match ignores case, but the tab keeps the category's own text. Example: courses
            // in "SSC" and "banking" with a cache of "ssc", "Railway", "Banking" give the tabs All
            // Courses, ssc, Banking. Two cached entries differing only in case would each get a
            // tab.
            if (categories.contains(examCategory)) {
                adapter = this.viewPagerAdapter;
                if (adapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                }

                examCategory = category.getExamCategory();
                KotlinIntrinsics.checkNotNullExpressionValue(examCategory, "category.examCategory");
                adapter.pageList.add(examCategory);
                // Notified after each add so the pager and the linked tabs pick up the new page.
                adapter.notifyDataSetChanged();
            }
        }

        this.dismissProgress();
    }

    @Override
    public void showEmptyState() {
        this.dismissProgress();
        ScriptContext binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((ViewPager) binding.fixedVariables).setVisibility(View.GONE);
        binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TabLayout) binding.variables).setVisibility(View.GONE);
        binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((EmptyStateBinding) binding.evaluator).getRoot().setVisibility(View.VISIBLE);
        binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }

        EmptyStateBinding emptyState = (EmptyStateBinding) binding.evaluator;
        ((TextView) emptyState.messageText).setText(this.requireActivity().getResources().getString(R.string.no_subscription_courses));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }
}
