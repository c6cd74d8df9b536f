/*
 * Shows two tabbed pages with a ViewPager and a TabLayout. onCreateView inflates the layout and
 * wraps both views in a g0_2 binding, and it fails fast if either view is missing. onViewCreated
 * fills TabPagerAdapter with two tab titles from string resources and links the pager and tabs in
 * both directions. TabPagerAdapter picks each page's fragment by comparing that page's title with
 * the test series title.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.g0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import app.form.AppUtils;
import app.views.ViewBindings;

public final class PurchasesTabsFragment extends BaseFragment {
    public g0_2 binding;
    public LinkedHashMap pageCache = new LinkedHashMap();
    public TabPagerAdapter pagerAdapter;

    public static final class TabPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            // Behavior flag 1 is the androidx setting that resumes only the current page.
            // onViewCreated supplies the child fragment manager, so the pages belong to this
            // fragment.
            super(fragmentManager, 1);
        }

        /**
         * The page count follows the titles list, so each page needs a title added before the
         * adapter is attached.
         */
        public int getCount() {
            return this.titles.size();
        }

        // The test series tab gets its own fragment, every other tab shows courses.
        public Fragment getItem(int i) {
            // A new fragment is created on each call. With titles added as in onViewCreated, index
            // 1 matches the second resource and gets TestSeriesFragment4, while index 0 gets
            // MyCoursesFragment.
            return Objects.equals(this.titles.get(i), AppUtils.getStringResource(2132018363))
                    ? new TestSeriesFragment4()
                    : new MyCoursesFragment();
        }

        public CharSequence getPageTitle(int i) {
            String str = this.titles.get(i);
            return str;
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        // pageCache is emptied together with the view, so no entries outlive it.
        this.pageCache.clear();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so the root takes no layout params from the container.
        View view = layoutInflater.inflate(2131558886, null, false);
        // id is set to each view's id just before that view is looked up. If the pager is missing,
        // the exception names 2131363353's resource; if only the tabs are missing, it names
        // 2131363354's.
        int id = 2131363353;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131363353);
        if (viewPager != null) {
            id = 2131363354;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131363354);
            if (tabLayout != null) {
                this.binding = new g0_2((LinearLayout) view, viewPager, tabLayout, 6);
                LinearLayout root = this.binding.m();
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(childFragmentManager);
        this.pagerAdapter = tabPagerAdapter;
        String stringResource = AppUtils.getStringResource(2132018362);
        // Titles are added in page order: the first resource becomes page 0, and the second, the
        // test series title, becomes page 1.
        tabPagerAdapter.titles.add(stringResource);
        TabPagerAdapter tabPagerAdapter3 = this.pagerAdapter;
        String stringResource2 = AppUtils.getStringResource(2132018363);
        tabPagerAdapter3.titles.add(stringResource2);
        // The binding keeps the pager in x and the tab strip in y.
        ViewPager viewPager = (ViewPager) this.binding.x;
        viewPager.setAdapter(this.pagerAdapter);
        TabLayout tabLayout = (TabLayout) this.binding.y;
        tabLayout.setupWithViewPager((ViewPager) this.binding.x);
        ViewPager viewPager2 = (ViewPager) this.binding.x;
        TabLayout tabLayout2 = (TabLayout) this.binding.y;
        // These extra listeners keep the tab indicator following pager swipes and the pager
        // following tab selection.
        viewPager2.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout2));
        TabLayout tabLayout3 = (TabLayout) this.binding.y;
        tabLayout3.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.x));
    }
}
